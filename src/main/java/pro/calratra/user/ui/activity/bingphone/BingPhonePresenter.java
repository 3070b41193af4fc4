/*
 * Sends the bind-phone and get-code requests through the shared HttpProxy and turns each listener
 * callback into a call on the attached view.
 */
package pro.calratra.user.ui.activity.bingphone;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class BingPhonePresenter extends BasePresenterImpl<BingPhoneContract.View> implements BingPhoneContract.Presenter {
    @Override
    public void bindPhone(String phone, String code) {
        // A transport error passes an empty message to geterror and a server failure passes its
        // own message. Success carries no data to the view.
        HttpProxy.getInstance(mView.getContext()).bindPhone(phone, code, new HttpNetListener() {
            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.bindPhone();
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void getGifCode(String mobilePhone) {
        HttpProxy.getInstance(mView.getContext()).getGifCode(mobilePhone, new HttpNetListener() {
            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                // The response data string goes to the view unchanged, and the screen writes it
                // into the code field.
                mView.getGifCode(datas);
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
