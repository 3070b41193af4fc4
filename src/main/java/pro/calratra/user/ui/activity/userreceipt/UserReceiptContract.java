/*
 * Pairs the receipt screen's presenter and view. The presenter's no-argument getConsultantInfo
 * starts the fetch, and the view's overload of the same name receives the parsed AskCounselorInfo.
 */
package pro.calratra.user.ui.activity.userreceipt;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserReceiptContract {
        /**
     接受来自Activity的通知
   */
    interface Presenter extends BasePresenter<View> {
        void getConsultantInfo();
    }

        /**
     接受来自Presenter的回调
   */
    interface View extends BaseView {
        void getConsultantInfo(AskCounselorInfo info);
    }
}
