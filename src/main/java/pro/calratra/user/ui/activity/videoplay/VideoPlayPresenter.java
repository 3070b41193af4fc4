/*
 * Hands the given URL straight to the attached view's play method, doing no loading or checking
 * itself.
 */
package pro.calratra.user.ui.activity.videoplay;

import pro.calratra.mvp.BasePresenterImpl;

public class VideoPlayPresenter extends BasePresenterImpl<VideoPlayContract.View> implements VideoPlayContract.Presenter {
    @Override
    public void setVideoUrl(String url) {
        mView.play(url);
    }
}
