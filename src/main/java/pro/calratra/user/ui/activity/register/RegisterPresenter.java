/*
 * Forwards the code and registration requests to HttpProxy and reports each outcome back to the
 * view. netSuccess goes to the view's matching method with the response data, netFail goes to
 * geterror with the server message, and onNetError goes to geterror with an empty string.
 */
package pro.calratra.user.ui.activity.register;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {


    @Override
    public void sendMessage(String phone, String type) {
        // mView comes from BasePresenterImpl and must be attached before this runs, since its
        // context is used to obtain HttpProxy.
        HttpProxy.getInstance(mView.getContext()).sendMessage(phone, type, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String msg) {
                mView.sendMessage(datas);
            }

            @Override
            public void netFail(String msg) {
                mView.geterror(msg);
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }

        });
    }

    @Override
    public void userRegister(String faceImage, String nickName, String phone, String code, String passWord,
                             String sex, String latitude, String longitude, String city, String inviteCode) {

        // Arguments pass through in the same order; the view supplies the Base64 avatar as
        // faceImage.
        HttpProxy.getInstance(mView.getContext()).userRegister(faceImage, nickName, phone, code, passWord, sex, latitude, longitude, city, inviteCode,
                new HttpNetListener() {
                    @Override
                    public void netSuccess(String datas, String msg) {
                        mView.userRegister(datas);
                    }

                    @Override
                    public void netFail(String msg) {
                        mView.geterror(msg);
                    }

                    @Override
                    public void onNetError() {
                        mView.geterror("");
                    }

                });

    }
}
