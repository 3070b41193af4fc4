/*
 * Defines the code-login screen and its presenter: getGifCode and login each report success
 * through the View method of the same name and report failure through BaseView's geterror.
 */
package pro.calratra.user.ui.activity.codelogin;

import pro.calratra.model.LoginUser;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CodeLoginContract {

    interface View extends BaseView {

        void getGifCode(String code);

        void login(LoginUser user);
    }

    interface Presenter extends BasePresenter<View> {

        void getGifCode(String mobilePhone);

        void login(String mobilePhone,String code,String password);
    }
}
