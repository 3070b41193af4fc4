/*
 * Pairs the counselor list screen with its presenter: the presenter is asked for consultants by
 * tag, page and count, and passes the parsed list back to the view's searchSuitableConsultant.
 */
package pro.calratra.user.ui.activity.counselor.counselorlist;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CounselorListContract {
    interface View extends BaseView {

        void searchSuitableConsultant(List<AskFansModel> list);
    }

    interface Presenter extends BasePresenter<View> {
        void searchSuitableConsultant(String tag_id, String page, String nums);
    }
}
