/*
 * Sends the three order-detail requests through HttpProxy, each built from the view's context, and
 * reports back to the view. Detail replies are parsed into a UserOrderBean, cancel and confirm
 * replies only signal success, and every failure path calls geterror. The presenter keeps no state
 * of its own; the view decides what to do next, such as reloading after a successful cancel.
 */
package pro.calratra.user.ui.activity.order.orderdetail;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {
    @Override
    public void getUserOrderDetail(String orderId) {
        HttpProxy.getInstance(mView.getContext()).getUserOrderDetail(orderId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin", datas);
                // The whole reply body maps onto the order bean, unlike the list call, which reads
                // a content array.
                UserOrderBean userOrderBean = JSONObject.parseObject(datas, UserOrderBean.class);
                mView.getUserOrderDetail(userOrderBean);
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        HttpProxy.getInstance(mView.getContext()).cancelOrder(orderId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The reply body is ignored; success alone triggers the view's reload.
                mView.cancelOrder();
            }

            @Override
            public void onNetError() {
                // A network failure sends an empty message, and a server failure sends its own
                // message.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void confirmOrder(String orderId) {
        HttpProxy.getInstance(mView.getContext()).confirmOrder(orderId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.confirmOrder();
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }
        });
    }
}
