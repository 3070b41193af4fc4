/*
 * Presenter for the second payment screen; it adds nothing to BasePresenterImpl.
 */
package pro.calratra.user.ui.activity.counselor.paytwo;

import pro.calratra.mvp.BasePresenterImpl;

public class PayTwoPresenter extends BasePresenterImpl<PayTwoContract.View> implements PayTwoContract.Presenter {

}
