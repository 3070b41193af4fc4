/*
 * Declares both sides of the invite-code screen. The presenter fetches user info with no arguments
 * and hands the parsed profile back through the view's getUserInfo.
 */
package pro.calratra.user.ui.activity.userinvitecode;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserInviteCodeContract {
    interface View extends BaseView {
        void getUserInfo(AskUserInfoModel askUserInfoModel);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo();
    }
}
