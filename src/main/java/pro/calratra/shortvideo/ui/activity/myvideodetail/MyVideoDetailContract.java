/*
 * Pairs the detail screen's two requests by id, load and delete, with the view callbacks that get
 * the loaded video or the delete confirmation.
 */
package pro.calratra.shortvideo.ui.activity.myvideodetail;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyVideoDetailContract {
    interface Presenter extends BasePresenter<View> {

        void videoDetail(String id);

        void deleteVideo(String id);
    }

    interface View extends BaseView{
        void videoDetail(VideoBean bean);

        void deleteVideo();
    }

}
