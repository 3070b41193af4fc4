/*
 * Pairs the user profile screen with its presenter: the view receives the video page, the total
 * count and a like-success signal, and the presenter takes paging strings and a user id.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo;

import java.util.List;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class VideoUserInfoContract {

    interface View extends BaseView {

        void videoList(List<VideoBean> listBean);

        void allVideoCount(String theCount);

        void likeUser();
    }

    interface Presenter extends BasePresenter<View> {

        void videoList(String page, String size, String id);

        void likeUser(String followId);

    }
}
