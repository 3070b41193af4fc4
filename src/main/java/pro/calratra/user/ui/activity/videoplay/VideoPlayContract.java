/*
 * Pairs a view that can play a URL with a presenter that takes one; the presenter passes the URL
 * on to play.
 */
package pro.calratra.user.ui.activity.videoplay;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class VideoPlayContract {
    interface View extends BaseView{
        void play(String url);
    }
    interface Presenter extends BasePresenter<View> {
        void setVideoUrl(String url);
    }
}
