/*
 * Presenter for the order screen that adds nothing to BasePresenterImpl.
 */
package pro.calratra.user.ui.activity.order.myorder;

import pro.calratra.mvp.BasePresenterImpl;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderContract.View> implements MyOrderContract.Presenter {
}
