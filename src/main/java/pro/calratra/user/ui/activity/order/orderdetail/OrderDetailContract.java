/*
 * Declares the order-detail pair: the presenter loads, cancels or confirms an order by id, and the
 * view gets either the parsed order or a bare success call for cancel and confirm.
 */
package pro.calratra.user.ui.activity.order.orderdetail;

import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class OrderDetailContract {
    interface View extends BaseView {
        void getUserOrderDetail(UserOrderBean userOrderBean);
        void cancelOrder();
        void confirmOrder();
    }

    interface Presenter extends BasePresenter<View> {
        void getUserOrderDetail(String orderId);
        void cancelOrder(String orderId);
        void confirmOrder(String orderId);
    }
}
