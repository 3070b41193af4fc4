/*
 * Requests payment data from the server through HttpProxy and passes the raw response string to
 * the view unchanged. payOrder pays by order id and chooses the view callback from paytype. aliPay
 * and wechatPay pay by serial number and always use their matching callback. Every failure path
 * reports through geterror, so the view can hide its spinner in one place.
 */
package pro.calratra.user.ui.activity.order.payorder;

import android.util.Log;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class PayOrderPresenter extends BasePresenterImpl<PayOrderContract.View> implements PayOrderContract.Presenter {

    @Override
    public void payOrder(String orderid,final String paytype) {
        HttpProxy.getInstance(mView.getContext()).payOrder(orderid, paytype,new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin",datas);
                // paytype "1" goes to aliPay, and any other string, such as "2", goes to
                // weixinPay.
                if(paytype.equals("1")){
                    mView.aliPay(datas);
                }else{
                    mView.weixinPay(datas);
                }

            }

            @Override
            public void onNetError() {
                // A network error carries no server text, so an empty message is passed.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                // The server's failure message is forwarded as-is for the view to show.
                mView.geterror(message);
            }
        });
    }

    @Override
    public void aliPay(String serialnumber) {
        HttpProxy.getInstance(mView.getContext()).aliPay(serialnumber, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.aliPay(datas);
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
    public void wechatPay(String serialnumber) {
        HttpProxy.getInstance(mView.getContext()).wechatPay(serialnumber, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.weixinPay(datas);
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


}
