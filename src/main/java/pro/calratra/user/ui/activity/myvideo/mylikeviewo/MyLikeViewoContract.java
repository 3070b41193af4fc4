/*
 * Pairs the liked-video list screen's two sides: the presenter requests a page by number and size,
 * and the view receives that page's items together with its number.
 */
package pro.calratra.user.ui.activity.myvideo.mylikeviewo;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyLikeViewoContract {

    interface Presenter extends BasePresenter<View> {

        public void getMyLikeVideoList(int pageNum, int pageSize);
    }

    interface View extends BaseView {
        public void getVideoList(int pageNum, List<AskMyVideoModel> list);

    }
}
