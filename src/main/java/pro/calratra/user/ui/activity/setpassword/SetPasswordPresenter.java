/*
 * Sends the new password through HttpProxy and maps the listener's three outcomes onto the view.
 * Success calls View.setPwd, and both kinds of failure call geterror.
 */
package pro.calratra.user.ui.activity.setpassword;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class SetPasswordPresenter extends BasePresenterImpl<SetPasswordContract.View>
    implements SetPasswordContract.Presenter {

  @Override
  public void setPwd(String password) {
    HttpProxy.getInstance(mView.getContext()).setPwd(password, new HttpNetListener() {
      @Override
      public void netSuccess(String datas, String message) {
        mView.setPwd();
      }

      @Override
      public void onNetError() {
        // A network error carries no server message, so geterror receives an empty string.
        mView.geterror("");
      }

      @Override
      public void netFail(String message) {
        mView.geterror(message);
      }
    });
  }
}
