/*
 * Exchanges third-party credentials for an app user through HttpProxy. wxCallBack sends the WeChat
 * authorization code and qqLogin sends the QQ openid. Both parse the returned data string into
 * LoginUser with fastjson and pass it to the view's wxCallBack. Network errors reach the view as
 * geterror with an empty message, and server failures as geterror with the server's message.
 */
package pro.calratra.user.ui.activity.userlogin;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.LoginUser;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserLoginPresenter extends BasePresenterImpl<UserLoginContract.View> implements UserLoginContract.Presenter {
    @Override
    public void wxCallBack(String code) {
        // mView must be set before this call, since its context selects the HttpProxy instance.
        HttpProxy.getInstance(mView.getContext()).wxCallBack(code, new HttpNetListener() {
            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.wxCallBack(JSONObject.parseObject(datas, LoginUser.class));
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void qqLogin(String openId) {
        // Handles responses exactly as wxCallBack does, so the view cannot tell which provider the
        // user signed in with.
        HttpProxy.getInstance(mView.getContext()).qqLogin(openId, new HttpNetListener() {
            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.wxCallBack(JSONObject.parseObject(datas, LoginUser.class));
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
