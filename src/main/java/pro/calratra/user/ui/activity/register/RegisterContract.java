/*
 * View and presenter contracts for registration. The presenter requests a verification code for a
 * phone number and type, and submits the sign-up fields with location, city and invite code; the
 * view has a callback of the same name for each.
 */
package pro.calratra.user.ui.activity.register;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * 注册：获取验证码、提交注册
 */
public class RegisterContract {
    interface View extends BaseView {
        void sendMessage(String code);

        void userRegister(String datas);
    }

    interface Presenter extends BasePresenter<View> {
        void sendMessage(String phone, String type);

        void userRegister(String faceImage, String nickName, String phone, String code, String passWord,
                          String sex, String latitude, String longitude, String city, String inviteCode);
    }
}
