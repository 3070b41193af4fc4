/*
 * Login contract: the presenter sends phone, code and password, and the view receives the result
 * as a raw user-info string.
 */
package pro.calratra.user.ui.activity.passwordlogin;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PasswordLoginContract {
  interface Presenter extends BasePresenter<View> {
    void login(String mobilePhone, String code, String password);
  }

  interface View extends BaseView {
    void login(String userinfo);
  }
}
