/*
 * Fetches one page of the user's wanted videos and hands it to the view. The response's "list"
 * field is parsed into AskMyVideoModel objects and delivered together with the requested page
 * number. Failures and network errors both go to geterror, the network error with an empty
 * message.
 */
package pro.calratra.user.ui.activity.myvideo.mywantbuy;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class MyWantBuyPresenter extends BasePresenterImpl<MyWantBuyContract.View> implements MyWantBuyContract.Presenter {


    @Override
    public void getMyWantVideoList(final int pageNum, int pageSize) {
        HttpProxy.getInstance(mView.getContext())
                .getMyWantVideoList(pageNum, pageSize, new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(datas);
                        String list = jsonObject.getString("list");
                        List<AskMyVideoModel> listdatas = JSONArray.parseArray(list, AskMyVideoModel.class);
                        mView.getVideoList(pageNum, listdatas);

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
