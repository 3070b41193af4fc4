package pro.calratra.shortvideo.ui.activity.recommend;

import pro.calratra.mvp.BasePresenterImpl;

/**
 * Adds nothing to BasePresenterImpl, because the screen sends no requests.
 */
public class RecommendPresenter extends BasePresenterImpl<RecommendContract.View>
		implements RecommendContract.Presenter {


}
