/*
 * Wraps two HttpProxy calls for the code step, each with its own listener. Success forwards to the
 * matching view method, and failures go to geterror. The two calls differ only in the failure text
 * the view receives.
 */
package pro.calratra.user.ui.activity.updatepasswordone;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdatePasswordOnePresenter extends BasePresenterImpl<UpdatePasswordOneContract.View>
    implements UpdatePasswordOneContract.Presenter {

  @Override
  public void getGifCode(String mobilePhone) {
    HttpProxy.getInstance(mView.getContext()).getGifCode(mobilePhone, new HttpNetListener() {
      @Override
      public void netSuccess(String datas, String message) {
        // The response's datas string is passed on unchanged as the code, and the activity writes
        // it into the code field.
        mView.getGifCode(datas);
      }

      @Override
      public void onNetError() {
        mView.geterror("");
      }

      @Override
      public void netFail(String message) {
        mView.geterror(message);
      }
    });
  }

  @Override
  public void verifyCode(String phone, String code) {
    HttpProxy.getInstance(mView.getContext()).verifyCode(phone, code, new HttpNetListener() {
      @Override
      public void netSuccess(String datas, String message) {
        mView.verifyCode();
      }

      @Override
      public void onNetError() {
        mView.geterror("");
      }

      @Override
      public void netFail(String message) {
        // The server's message is dropped here, so every failed check shows the same fixed text. A
        // network error still passes an empty string.
        mView.geterror("验证码错误");
      }
    });
  }
}
