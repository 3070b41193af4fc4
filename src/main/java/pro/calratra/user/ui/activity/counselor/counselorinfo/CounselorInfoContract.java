/*
 * Pairs the screen's view callbacks with presenter requests of the same names: each request takes
 * a user id, and its AskFansModel result reaches the matching view method.
 */
package pro.calratra.user.ui.activity.counselor.counselorinfo;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CounselorInfoContract {
    interface View extends BaseView {
        void getUserIndex(AskFansModel askFansModel);

        void getConsultantInfoByUserId(AskFansModel askFansModel);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserIndex(String userid);

        void getConsultantInfoByUserId(String userId);
    }
}
