/*
 * Pairs the screen's success callbacks, updatePwd and sendMessage, with the presenter requests
 * that trigger them. geterror comes from BaseView. resetPassword also reports success through
 * updatePwd.
 */
package pro.calratra.user.ui.activity.updatepasswordtwo;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdatePasswordTwoContract {
  interface View extends BaseView{
    void updatePwd();
    void sendMessage(String code);
  }

  interface Presenter extends BasePresenter<View>{
    void updatePassword(String mobile, String password, String oldPassword,String code);
    void resetPassword(String mobile, String password,String code);
    void sendMessage(String mobile,String type);
  }
}
