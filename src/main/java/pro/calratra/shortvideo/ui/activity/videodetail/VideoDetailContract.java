/*
 * Declares the video detail screen's MVP pair: an empty view and a presenter whose calls report
 * back through the caller's HttpNetListener.
 */
package pro.calratra.shortvideo.ui.activity.videodetail;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;
import pro.calratra.net.HttpNetListener;

public class VideoDetailContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void follow(String videoId, HttpNetListener netListener);

        void likeUser(String followId, HttpNetListener netListener);
    }
}
