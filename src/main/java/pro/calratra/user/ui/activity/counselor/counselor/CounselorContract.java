/*
 * Pairs the counselor screen's presenter requests with view callbacks of the same name. Each
 * presenter call answers through the matching View method when it succeeds.
 */
package pro.calratra.user.ui.activity.counselor.counselor;

import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CounselorContract {
    interface Presenter extends BasePresenter<CounselorContract.View> {
        /**
         * Page number and page size travel as strings and are handed to the HTTP layer as given.
         */
        void getConsultantList(String pageNum,String pageSize);
        void followUser(String goalUserId, String type);
        void getConsultantApproveStatus();
    }

    interface View extends BaseView {
        void getConsultantList(List<AskFansModel> list);
        void followUser();
        void getConsultantApproveStatus(AskCounselorState counselorState);
    }
}
