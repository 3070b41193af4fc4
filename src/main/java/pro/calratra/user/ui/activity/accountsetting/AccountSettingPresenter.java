/*
 * Loads the current user's info over the network and hands the parsed model to the view.
 */
package pro.calratra.user.ui.activity.accountsetting;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class AccountSettingPresenter extends BasePresenterImpl<AccountSettingContract.View> implements AccountSettingContract.Presenter {
    @Override
    public void getUserInfo() {
        HttpProxy.getInstance(mView.getContext()).getUserInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // fastjson parses the success payload into AskUserInfoModel before getCurrent is
                // called.
                AskUserInfoModel userBean = JSONObject.parseObject(datas, AskUserInfoModel.class);
                mView.getCurrent(userBean);
            }

            // Failures and network errors reach no view callback, so the screen keeps what it
            // already shows.
            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
