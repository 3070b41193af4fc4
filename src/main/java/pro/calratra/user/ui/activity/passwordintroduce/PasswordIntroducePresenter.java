/*
 * Presenter for the reset-password screen. Each method sends one request through HttpProxy,
 * obtained with the view's context, and routes the listener's result back to the view. Success
 * goes to updatePwd or sendMessage. Both a network error and a server failure go to geterror, the
 * network error with an empty string.
 */
package pro.calratra.user.ui.activity.passwordintroduce;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class PasswordIntroducePresenter extends BasePresenterImpl<PasswordIntroduceContract.View> implements PasswordIntroduceContract.Presenter {
    @Override
    public void resetPassword(String mobile, String pwd, String code) {
        // mView must be attached when this runs, because its context is read before the request
        // starts and the callbacks call it later.
        HttpProxy.getInstance(mView.getContext()).resetPassword(mobile, pwd, code, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updatePwd();
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netFail(String error) {
                mView.geterror(error);
            }
        });
    }

    @Override
    public void sendMessage(String phone, String type) {
        HttpProxy.getInstance(mView.getContext()).sendMessage(phone, type, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // datas is handed to the view as its code argument.
                mView.sendMessage(datas);
            }

            @Override
            public void onNetError() {
                mView.geterror("");

            }

            @Override
            public void netFail(String error) {
                mView.geterror(error);
            }
        });
    }
}
