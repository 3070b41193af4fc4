/*
 * Presenter for the counselor search screen that adds nothing beyond its base implementation.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselor;

import pro.calratra.mvp.BasePresenterImpl;

public class SearchCounselorPresenter extends BasePresenterImpl<SearchCounselorContract.View>
        implements SearchCounselorContract.Presenter {
}
