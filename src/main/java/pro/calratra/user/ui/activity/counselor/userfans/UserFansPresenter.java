/*
 * Turns the view's requests into HttpProxy.getFanList calls and hands the results back to the
 * view. Both methods send the same request and parse the same reply; they differ in which view
 * callback receives the list.
 */
package pro.calratra.user.ui.activity.counselor.userfans;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserFansPresenter extends BasePresenterImpl<UserFansContract.View> implements UserFansContract.Presenter {
    @Override
    public void getFanList(String fanRole, String page, String pageSize) {
        HttpProxy.getInstance(mView.getContext()).getFanList(fanRole,page,pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The reply data is a JSON object whose "list" field holds the array of
                // AskFansModel entries.
                JSONObject jsonObject = JSONObject.parseObject(datas);
                List<AskFansModel> askFansList=JSONArray.parseArray(jsonObject.getString("list"),AskFansModel.class);

                mView.getFanList(askFansList);
            }
            @Override
            public void netFail(String message) {
                // Server failures pass their message to geterror; a network error passes a fixed
                // text instead.
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                mView.geterror("网络异常");
            }
        });


    }

    @Override
    public void getFanListKey(String fanRole, String page, String pageSize) {
        HttpProxy.getInstance(mView.getContext()).getFanList(fanRole,page,pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                JSONObject jsonObject = JSONObject.parseObject(datas);
                List<AskFansModel> askFansList=JSONArray.parseArray(jsonObject.getString("list"),AskFansModel.class);

                // The list goes to getFanListKey instead, which the view uses for nickname
                // suggestions.
                mView.getFanListKey(askFansList);
            }
            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });


    }

}
