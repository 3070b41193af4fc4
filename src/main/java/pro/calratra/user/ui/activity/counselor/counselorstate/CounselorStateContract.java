/*
 * Ties the counselor state screen to its presenter: the presenter loads the approval status and
 * consultant info and changes the open state, and reports each result through the matching view
 * method. setConsultantInfoStateFail carries the requested state and an error message when a
 * change fails.
 */
package pro.calratra.user.ui.activity.counselor.counselorstate;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CounselorStateContract {
    interface View extends BaseView {
        void getConsultantApproveStatus(AskCounselorState counselorState);
        void getConsultantInfo(AskCounselorInfo counselorInfo);
        void setConsultantInfoState(boolean open);

        void setConsultantInfoStateFail(boolean open,String message);
    }

    interface Presenter extends BasePresenter<View> {
        void getConsultantInfo();
        void getConsultantApproveStatus();

        void changeConsultantInfoState(boolean open);

    }
}
