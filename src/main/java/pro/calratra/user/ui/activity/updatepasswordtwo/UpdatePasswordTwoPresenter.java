/*
 * Turns each request into an HttpProxy call and maps the three listener outcomes onto the view.
 * Success goes to the matching view callback, netFail goes to geterror with the server message,
 * and onNetError goes to geterror with an empty string. The presenter keeps no state of its own.
 * It uses mView from BasePresenterImpl for both the Context and the callbacks, so a view must be
 * attached before any call.
 */
package pro.calratra.user.ui.activity.updatepasswordtwo;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdatePasswordTwoPresenter extends BasePresenterImpl<UpdatePasswordTwoContract.View> implements UpdatePasswordTwoContract.Presenter {


    @Override
    public void resetPassword(String mobile, String password,String code) {
        // The outcomes are mapped the same way as in updatePassword, and success also calls
        // updatePwd.
        HttpProxy.getInstance(mView.getContext()).resetPassword(mobile, password,code, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updatePwd();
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

    @Override
    public void updatePassword(String mobile, String password, String oldPassword,String code) {
        // HttpProxy takes the arguments in the same order the view passes them: mobile, new
        // password, old password, code.
        HttpProxy.getInstance(mView.getContext()).updatePassword(mobile, password, oldPassword, code, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updatePwd();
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

    @Override
    public void sendMessage(String mobile,String type) {
        HttpProxy.getInstance(mView.getContext()).sendMessage(mobile, type, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The response datas is forwarded as the code argument, and the activity does not
                // read it.
                mView.sendMessage(datas);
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
}
