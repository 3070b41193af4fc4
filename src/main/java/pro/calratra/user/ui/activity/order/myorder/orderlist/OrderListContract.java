/*
 * Declares the paged order-list pair: the presenter takes page number, page size and status as
 * strings, and the view receives each parsed page.
 */
package pro.calratra.user.ui.activity.order.myorder.orderlist;

import java.util.List;

import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class OrderListContract {
    interface View extends BaseView {
        void getUserOrderList(List<UserOrderBean> userOrderBeanList);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserOrderList(String pageNum, String pageSize, String status);
    }
}
