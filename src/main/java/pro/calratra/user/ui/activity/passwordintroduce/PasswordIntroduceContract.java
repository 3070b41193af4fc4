/*
 * Declares the two-way contract between the reset-password screen and its presenter: reset and
 * code requests go in, and results come back through updatePwd and sendMessage.
 */
package pro.calratra.user.ui.activity.passwordintroduce;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PasswordIntroduceContract {
    interface Presenter extends BasePresenter<View> {

        void resetPassword(String mobile, String pwd, String code);

        void sendMessage(String phone,String type);
    }

    interface View extends BaseView {

        void updatePwd();
        void sendMessage(String code);

    }
}
