/*
 * Declares the login screen's contract. The presenter exchanges either a WeChat code or a QQ
 * openid for a user, and the view receives the resulting LoginUser through wxCallBack in both
 * cases.
 */
package pro.calratra.user.ui.activity.userlogin;

import pro.calratra.model.LoginUser;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserLoginContract {
    interface View extends BaseView {
        void wxCallBack(LoginUser  loginUser);
    }

    interface Presenter extends BasePresenter<View> {
        void wxCallBack(String code);
        void qqLogin(String openId);
    }
}
