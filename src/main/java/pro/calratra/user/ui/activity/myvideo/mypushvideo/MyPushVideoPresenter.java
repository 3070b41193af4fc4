/*
 * Forwards page and delete requests to HttpProxy and passes each outcome back to the view: a
 * loaded page together with the page number that was requested, or a bare deleteVideo callback
 * once a delete succeeds.
 */
package pro.calratra.user.ui.activity.myvideo.mypushvideo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

/**
 * Parses the paged response into models and hands it to the view; errors from either call go
 * to the view's geterror.
 */
public class MyPushVideoPresenter extends BasePresenterImpl<MyPushVideoContract.View> implements MyPushVideoContract.Presenter{
    @Override
    public void getMyVideoList(final int pager, int pageSize) {
        HttpProxy.getInstance(mView.getContext()).getMyVideoList(pager, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String data, String mes) {
                // The response body is a JSON object whose "list" field holds an array of video
                // objects, and fastjson maps each of them to an AskMyVideoModel.
                JSONObject jsonObject = JSONObject.parseObject( data );
                String list = jsonObject.getString( "list" );
                List<AskMyVideoModel> askVideoModels = JSONArray.parseArray( list, AskMyVideoModel.class );
                mView.getVideoList( pager, askVideoModels );
            }

            @Override
            public void netFail(String des) {
                mView.geterror( des );
            }

            @Override
            public void onNetError() {
                // A network error carries no message, so the view receives an empty string.
                mView.geterror( "" );
            }
        } );
    }

    @Override
    public void deleteVideo(String videoId) {
        HttpProxy.getInstance(mView.getContext()).deleteVideo(videoId, new HttpNetListener() {
            @Override
            public void netSuccess(String data, String mes) {
                // The response data is ignored; success alone triggers the view's reload.
                mView.deleteVideo();
            }

            @Override
            public void netFail(String des) {
                mView.geterror( des );
            }

            @Override
            public void onNetError() {
                mView.geterror( "" );
            }
        });
    }
}
