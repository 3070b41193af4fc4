/*
 * Pairs the wallet screen's presenter and view. The presenter's getConsultantApproveStatus starts
 * the request, and the view's overload receives the parsed AskCounselorState.
 */
package pro.calratra.user.ui.activity.userwallet;

import pro.calratra.model.AskCounselorState;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserWalletContract {
        /**
     接受来自Activity的通知
   */
    interface Presenter extends BasePresenter<View> {
        void getConsultantApproveStatus();
    }

        /**
     接受来自Presenter的回调
   */
    interface View extends BaseView {
        void getConsultantApproveStatus(AskCounselorState info);
    }
}
