/*
 * Presenter with no behavior of its own beyond BasePresenterImpl.
 */
package pro.calratra.user.ui.activity.paymanage;

import pro.calratra.mvp.BasePresenterImpl;

public class PayManagePresenter extends BasePresenterImpl<PayManageContract.View> implements PayManageContract.Presenter {
}
