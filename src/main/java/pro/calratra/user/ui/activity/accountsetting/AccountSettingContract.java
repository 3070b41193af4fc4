/*
 * Pairs the account screen's callback for loaded user info with the presenter call that loads it.
 */
package pro.calratra.user.ui.activity.accountsetting;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class AccountSettingContract {
    interface View extends BaseView {
        void getCurrent(AskUserInfoModel userBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserInfo();
    }
}
