/*
 * Connects the profile screen to HttpProxy: each method starts one request and turns its callback
 * into a view call. An update success calls the view's updateUser, and both failure paths go to
 * geterror. A loaded profile is parsed from JSON into AskUserInfoModel with fastjson and handed to
 * the view's getUserInfo.
 */
package pro.calratra.user.ui.activity.userinfo;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Override
    public void updateUser(String headImg, String name, String sex) {
        HttpProxy.getInstance(mView.getContext()).updateUser(headImg, name, sex, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updateUser();
            }

            @Override
            public void onNetError() {
                // No message is available on a network error, so the view gets an empty string.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }

    @Override
    public void getUserInfo() {
        HttpProxy.getInstance(mView.getContext()).getUserInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.getUserInfo(JSONObject.parseObject(datas,AskUserInfoModel.class));
            }

            // Load failures leave the screen unchanged; the activity shows no loading indicator
            // for this request, so there is nothing to hide.
            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
