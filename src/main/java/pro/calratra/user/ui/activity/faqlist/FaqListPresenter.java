/*
 * Fetches one page of notices through HttpProxy and hands the outcome to the view, passing the
 * requested page number back with every result so the view knows whether to replace or append.
 */
package pro.calratra.user.ui.activity.faqlist;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskNoticeModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class FaqListPresenter extends BasePresenterImpl<FaqListContract.View> implements FaqListContract.Presenter {

    @Override
    public void getNoticeList(final int pageNum, int pageSize) {
        HttpProxy.getInstance(mView.getContext()).getNoticeList(pageNum, pageSize, new HttpNetListener() {
            @Override
            public void onNetError() {
                // A network failure reports a fixed message, while a server failure below forwards
                // the server's own message.
                mView.getNoticeListFail(pageNum, "网络错误");
            }

            @Override
            public void netSuccess(String datas, String message) {
                // The data string is parsed as a JSON object whose "list" field holds the array of
                // notice records, each mapped onto AskNoticeModel.
                JSONObject json = JSONObject.parseObject(datas);
                List< AskNoticeModel > list = JSONArray.parseArray(json.getString("list"), AskNoticeModel.class);
                mView.getNoticeList(pageNum, list);
            }

            @Override
            public void netFail(String message) {
                mView.getNoticeListFail(pageNum, message);
            }
        });
    }
}
