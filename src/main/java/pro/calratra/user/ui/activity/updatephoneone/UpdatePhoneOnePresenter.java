/*
 * Forwards the phone screen's two requests to HttpProxy and reports back through the view.
 * netSuccess goes to getGifCode or updateMobile, netFail goes to geterror with the server message,
 * and onNetError goes to geterror with an empty string. Every call uses mView for the Context, so
 * the view must be attached.
 */
package pro.calratra.user.ui.activity.updatephoneone;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdatePhoneOnePresenter extends BasePresenterImpl<UpdatePhoneOneContract.View> implements UpdatePhoneOneContract.Presenter {


    @Override
    public void getGifCode(String mobilePhone) {
        // The code request reuses HttpProxy.sendMessage with type "3"; the password screen passes
        // "2".
        HttpProxy.getInstance(mView.getContext()).sendMessage(mobilePhone, "3", new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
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
    public void updateMobile(String mobile, String code) {
        HttpProxy.getInstance(mView.getContext()).updateMobile(mobile, code, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // Success passes no data on, and the activity takes the new number from its own
                // field.
                mView.updateMobile();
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
