/*
 * Presenter for the first payment screen; it adds nothing to BasePresenterImpl.
 */
package pro.calratra.user.ui.activity.counselor.payone;

import pro.calratra.mvp.BasePresenterImpl;

public class PayOnePresenter extends BasePresenterImpl<PayOneContract.View> implements PayOneContract.Presenter {

}
