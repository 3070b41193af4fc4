/*
 * Sends the profile screen's requests through the shared HttpProxy and turns each reply into view
 * callbacks.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class VideoUserInfoPresenter extends BasePresenterImpl<VideoUserInfoContract.View> implements VideoUserInfoContract.Presenter {

    @Override
    public void likeUser(String followId) {
        HttpProxy.getInstance(mView.getContext()).likeUser(followId, new HttpNetListener() {
            @Override
            public void netSuccess(String data, String message) {
                // A success carries no state; the view just flips its own currentLike.
                mView.likeUser();
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void videoList(String currentPage, String pageSize, String customerId) {
        HttpProxy.getInstance(mView.getContext()).videoList(currentPage, pageSize, "", customerId, new HttpNetListener() {
            @Override
            public void netSuccess(String data, String message) {
                // data must be a JSON object whose "content" array maps to VideoBean and whose
                // "totalElements" is shown as the count; the list callback runs before the count.
                JSONObject jsonObject = JSONObject.parseObject(data);
                mView.videoList(JSONArray.parseArray(jsonObject.getString("content"), VideoBean.class));
                mView.allVideoCount(jsonObject.getString("totalElements"));
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                // A transport failure also goes through geterror, so the spinners stop and a
                // load-more page is rolled back.
                mView.geterror("网络错误");
            }
        });
    }
}
