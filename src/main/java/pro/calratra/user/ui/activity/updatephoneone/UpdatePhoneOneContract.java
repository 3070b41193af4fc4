/*
 * Declares what UpdatePhoneOneActivity and its presenter call on each other. getGifCode and
 * updateMobile exist on both sides; on the view side they are the success callbacks.
 */
package pro.calratra.user.ui.activity.updatephoneone;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdatePhoneOneContract {
  interface View extends BaseView{
    void getGifCode(String code);
    void updateMobile();
  }

  interface Presenter extends BasePresenter<View>{
    void getGifCode(String mobilePhone);
    void updateMobile(String mobile,String code);
  }
}
