/*
 * Defines the pay screen's contract: the presenter fetches payment data by order id or serial
 * number and returns it through weixinPay or aliPay.
 */
package pro.calratra.user.ui.activity.order.payorder;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PayOrderContract {
    interface View extends BaseView {

        void weixinPay(String orderinfo);

        void aliPay(String payDatas);
    }

    interface Presenter extends BasePresenter<View> {

        void payOrder(String orderid, String paytype);

        void aliPay(String serialnumber);

        void wechatPay(String serialnumber);
    }
}
