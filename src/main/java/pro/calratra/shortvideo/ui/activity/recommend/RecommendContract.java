package pro.calratra.shortvideo.ui.activity.recommend;

import java.util.List;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * The screen asks for pages of videos and is handed each page.
 */
public class RecommendContract {
    interface Presenter extends BasePresenter<View> {
        void videoList(String pageNum, String pageSize);
    }

    interface View extends BaseView{
        void videoList(List<VideoBean> content);
    }

}
