/*
 * Declares empty view and presenter interfaces that tie the counselor search activity to its
 * presenter.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselor;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class SearchCounselorContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
