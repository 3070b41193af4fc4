/*
 * Defines the user-center contract. Each presenter request method has a view callback of the same
 * name that receives the loaded result; for example, getNotice() delivers a list to
 * getNotice(List). The view methods are result callbacks, not fetches.
 */
package pro.calratra.user.ui.fragment.usercenter;

import java.util.List;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserCenterContract {
    interface View extends BaseView{
         void getUserInfo(AskUserInfoModel askUserInfoModel);
         void getConsultantInfo(AskCounselorInfo askCounselorInfo);
         void getConsultantApproveStatus(AskCounselorState counselorState);
         void getNotice(List<AskNoticeModel> data);
    }
    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
        void getConsultantInfo();
        void getConsultantApproveStatus();
        void getNotice();
    }
}
