/*
 * Sends the code request and the login through HttpProxy, which is obtained from the view's
 * context, and reports each outcome back to the attached view.
 */
package pro.calratra.user.ui.activity.codelogin;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.LoginUser;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class CodeLoginPresenter extends BasePresenterImpl<CodeLoginContract.View> implements CodeLoginContract.Presenter {
    @Override
    public void getGifCode(String mobilePhone) {
        HttpProxy.getInstance(mView.getContext()).getGifCode(mobilePhone, new HttpNetListener() {
            @Override
            public void onNetError() {
                // Transport errors pass an empty message; server failures pass the server's
                // message.
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.getGifCode(datas);
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void login(String mobilePhone, String code, String password) {
        // The password argument is forwarded as given; the login screen passes an empty string.
        HttpProxy.getInstance(mView.getContext()).login(mobilePhone, code, password,new HttpNetListener() {
            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                // The data string is parsed with fastjson into a LoginUser before the view caches
                // it and starts the chat login.
                mView.login(JSONObject.parseObject(datas,LoginUser.class));
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
