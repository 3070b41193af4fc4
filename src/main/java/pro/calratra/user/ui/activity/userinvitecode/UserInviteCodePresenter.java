/*
 * Fetches the current user's profile through HttpProxy. On success it parses the JSON data string
 * into AskUserInfoModel with fastjson and passes it to the view. Network errors and server
 * failures produce no view callback, so the screen keeps its layout defaults.
 */
package pro.calratra.user.ui.activity.userinvitecode;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserInviteCodePresenter extends BasePresenterImpl<UserInviteCodeContract.View> implements UserInviteCodeContract.Presenter{
    @Override
    public void getUserInfo() {
        // mView must already be set when this runs, because its context is read before the request
        // starts.
        HttpProxy.getInstance(mView.getContext()).getUserInfo(new HttpNetListener() {
            @Override
            public void onNetError() {

            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.getUserInfo(JSONObject.parseObject(datas, AskUserInfoModel.class));
            }

            @Override
            public void netFail(String message) {

            }
        });
    }
}
