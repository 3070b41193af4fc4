/*
 * Pairs the two presenter calls, loading one page of videos and deleting a video by id, with the
 * view callbacks that receive that page along with its page number and confirm that a delete went
 * through.
 */
package pro.calratra.user.ui.activity.myvideo.mypushvideo;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyPushVideoContract {

    interface Presenter extends BasePresenter<View> {
        void getMyVideoList(int pager, int pageSize);
        void deleteVideo(String videoId);
    }


    interface View extends BaseView {
        void getVideoList(int page, List<AskMyVideoModel> list);
        void deleteVideo();
    }
}
