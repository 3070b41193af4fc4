/*
 * Forwards follow and like requests straight to the shared HttpProxy with the view's context,
 * leaving all result handling to the listener the caller passes in; a view must be attached first,
 * since mView is dereferenced.
 */
package pro.calratra.shortvideo.ui.activity.videodetail;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class VideoDetailPresenter extends BasePresenterImpl<VideoDetailContract.View> implements VideoDetailContract.Presenter {
    @Override
    public void follow(String videoId, HttpNetListener netListener) {
        HttpProxy.getInstance(mView.getContext()).videoFollow(videoId, netListener);
    }

    @Override
    public void likeUser(String followId, HttpNetListener netListener) {
        HttpProxy.getInstance(mView.getContext()).likeUser(followId, netListener);
    }
}
