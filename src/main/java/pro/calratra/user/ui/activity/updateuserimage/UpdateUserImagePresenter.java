/*
 * Presenter for the avatar screen, with no behaviour beyond the base implementation.
 */
package pro.calratra.user.ui.activity.updateuserimage;

import pro.calratra.mvp.BasePresenterImpl;

public class UpdateUserImagePresenter extends BasePresenterImpl<UpdateUserImageContract.View> implements UpdateUserImageContract.Presenter {
}
