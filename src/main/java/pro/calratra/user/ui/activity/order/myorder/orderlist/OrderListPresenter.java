/*
 * Fetches one page of the user's orders through HttpProxy and hands the result to the view. A
 * success reply is parsed as a JSON object whose content field holds the array of orders, and both
 * failure callbacks go to the view's geterror.
 */
package pro.calratra.user.ui.activity.order.myorder.orderlist;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.UserOrderBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class OrderListPresenter extends BasePresenterImpl<OrderListContract.View>
        implements OrderListContract.Presenter {
    @Override
    public void getUserOrderList(String pageNum, String pageSize, String status) {
        HttpProxy.getInstance(mView.getContext()).getUserOrderList(pageNum, pageSize, status, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin", datas);
                JSONObject object = JSONObject.parseObject(datas);
                // Only the content array is kept; its entries are mapped onto UserOrderBean and
                // other fields of the reply are dropped.
                List<UserOrderBean> userOrderBeans = JSONArray.parseArray(object.getString("content"), UserOrderBean.class);
                mView.getUserOrderList(userOrderBeans);
            }

            @Override
            public void onNetError() {
                // Network failures carry no message, so the view gets an empty string.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
