/*
 * Asks the network layer for video lists and sends the results to the attached view. videoList and
 * getFollow each make a request and parse the JSON response. They take the "content" array as
 * VideoBean objects, hand it to the view's videoList, and report a network error or failure
 * through the view's noFollow. The other methods pass a caller-supplied listener straight through
 * to HttpProxy. Every call reads the context from mView, so a view must be attached first.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class ShortVideoPresenter extends BasePresenterImpl<ShortVideoContract.View> implements ShortVideoContract.Presenter {

    @Override
    public void videoList(String pageNum,String pageSize,String keywords) {
        // The three paging and search strings are passed to HttpProxy unchanged. The response
        // arrives in the listener below.
        HttpProxy.getInstance(mView.getContext()).videoList(pageNum,  pageSize,  keywords, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin",datas);
                if (!BaseUtility.isNull(datas)){
                    JSONObject jsonObject=JSONObject.parseObject(datas);
                    // An absent "content" field or the literal "[]" leads to no call at all. So
                    // from this path the view never receives an empty list, and it is not told
                    // through noFollow either.
                    if (!BaseUtility.isNull(jsonObject.getString("content"))&&!jsonObject.getString("content").equals("[]")){
                        try {
                            mView.videoList(JSONArray.parseArray(jsonObject.getString("content"), VideoBean.class));
                        }catch (Exception ex){

                        }
                    }
                }
            }

            @Override
            public void onNetError() {
                mView.noFollow();
            }

            @Override
            public void netFail(String message) {
                mView.noFollow();
            }
        });
    }

    @Override
    public void videoList(String pageNum, String pageSize, String keywords, HttpNetListener httpNetListener) {
        HttpProxy.getInstance(mView.getContext()).videoList(pageNum,pageSize,keywords,httpNetListener);
    }

    @Override
    public void getFollow(String pageNum, String pageSize) {
        // getFollow has the same shape as videoList, but it takes no keywords and has no emptiness
        // checks before parsing "content".
        HttpProxy.getInstance(mView.getContext()).getFollow(pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin",datas);
                JSONObject jsonObject=JSONObject.parseObject(datas);
                mView.videoList(JSONArray.parseArray(jsonObject.getString("content"), VideoBean.class));
            }

            @Override
            public void onNetError() {
                mView.noFollow();
            }

            @Override
            public void netFail(String message) {
                mView.noFollow();
            }
        });
    }

    @Override
    public void follow(String videoId, HttpNetListener httpNetListener) {
        HttpProxy.getInstance(mView.getContext()).videoFollow(videoId,httpNetListener);
    }

    @Override
    public void likeUser(String customerId, HttpNetListener httpNetListener) {
        HttpProxy.getInstance(mView.getContext()).likeUser(customerId,httpNetListener);
    }

}
