package pro.calratra.user.ui.activity.passwordlogin;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class PasswordLoginPresenter extends BasePresenterImpl<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {
  @Override
  public void login(String mobilePhone, String code, String password) {
    // On success the data string goes to the view unparsed. A failure message goes through
    // geterror, and a network error too, with an empty message.
    HttpProxy.getInstance(mView.getContext()).login(mobilePhone, code, password, new HttpNetListener() {

      @Override
      public void netSuccess(String datas, String message) {
        mView.login(datas);
      }

      @Override
      public void netFail(String message) {
        mView.geterror(message);
      }

      @Override
      public void onNetError() {
        mView.geterror("");
      }
    });
  }
}
