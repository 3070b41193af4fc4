/*
 * Defines the calls between the user search screen and its presenter: a paged list search whose
 * result carries its page number, and an autocomplete search that returns only the list.
 */
package pro.calratra.user.ui.activity.counselor.searchfriend;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class SearchFriendContract {

    interface Presenter extends BasePresenter<View> {
        void searchUser(String keyword, int pageNum, int pageSize);

        void searchUserKey(String keyword, int pageNum, int pageSize);
    }

    interface View extends BaseView {
        /**
         * page is the requested page echoed back, so the view can tell page 1 from later pages.
         */
        void searchUser(int page, List<AskFansModel> list);

        void searchUserKey(List<AskFansModel> list);
    }
}
