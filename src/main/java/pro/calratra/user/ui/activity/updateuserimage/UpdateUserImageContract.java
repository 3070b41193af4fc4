/*
 * Empty presenter and view contracts for the avatar screen, which only tie the activity and
 * presenter types together.
 */
package pro.calratra.user.ui.activity.updateuserimage;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdateUserImageContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }

}
