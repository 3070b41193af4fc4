/*
 * Defines the calls between the counselor search screen and its presenter: two list requests (one
 * for the results, one for the autocomplete) and an unfollow-style followUser request, each with a
 * matching view callback.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselorlist;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class SearchCounselorListContract {

    interface Presenter extends BasePresenter<View> {
        void getConsultantList(String name, String pageNum, String pageSize);

        /**
         * Takes the same arguments as getConsultantList; its result goes to
         * View.getConsultantListKey instead.
         */
        void getConsultantListKey(String name, String pageNum, String pageSize);

        void followUser(String goalUserId, String type);

    }

    interface View extends BaseView {
        void getConsultantList(List<AskFansModel> list);

        void getConsultantListKey(List<AskFansModel> list);

        void followUser();

    }
}
