package pro.calratra.shortvideo.ui.activity.searchvideo;

import java.util.List;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * Contract between the search screen and its presenter: the presenter takes page number, page size
 * and keywords as strings, and the view receives each page's parsed videos.
 */
public class SearchVideoContract {
    interface View extends BaseView {
        void videoList(List<VideoBean> content);
    }

    interface Presenter extends BasePresenter<View> {
        void videoList(String pageNum, String pageSize, String keywords);
    }
}
