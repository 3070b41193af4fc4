/*
 * Fetches one page of search results through HttpProxy and hands the outcome to the view. On
 * success the payload is parsed as a JSON object whose "content" field holds the VideoBean array.
 * A null or empty payload is passed on as videoList(null). Server failures and network errors both
 * end in geterror, the latter with a fixed message, so the view can close its indicators and roll
 * back its page number.
 */
package pro.calratra.shortvideo.ui.activity.searchvideo;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class SearchVideoPresenter extends BasePresenterImpl<SearchVideoContract.View> implements SearchVideoContract.Presenter {


    @Override
    public void videoList(String pageNum, String pageSize, String keywords) {
        HttpProxy.getInstance(mView.getContext()).videoList(pageNum, pageSize, keywords, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin", datas);
                // An empty payload reaches the view as no videos, so nothing is appended.
                if (!BaseUtility.isNull(datas)) {
                    JSONObject jsonObject = JSONObject.parseObject(datas);
                    // Only the "content" key of the payload is read; the other keys are ignored.
                    mView.videoList(JSONArray.parseArray(jsonObject.getString("content"), VideoBean.class));
                } else {
                    mView.videoList(null);
                }
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                // A network error has no server message, so a fixed text is shown instead.
                mView.geterror("网络错误");
            }
        });
    }
}
