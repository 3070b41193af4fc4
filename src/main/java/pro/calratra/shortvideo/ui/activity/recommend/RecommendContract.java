package pro.calratra.shortvideo.ui.activity.recommend;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * An empty contract: this screen makes no presenter calls.
 */
public class RecommendContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView{
    }

}
