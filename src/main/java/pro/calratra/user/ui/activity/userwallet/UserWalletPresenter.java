/*
 * Requests the consultant approval status and routes the outcome to the view. A reply with data is
 * parsed by fastjson into an AskCounselorState and passed to getConsultantApproveStatus. An empty
 * or "{}" reply, a failure and a network error all go to geterror instead, so the view's
 * canOpenReceipt keeps its previous value.
 */
package pro.calratra.user.ui.activity.userwallet;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskCounselorState;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class UserWalletPresenter extends BasePresenterImpl<UserWalletContract.View> implements UserWalletContract.Presenter {

    @Override
    public void getConsultantApproveStatus() {
        HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // An empty JSON object is handled like a missing reply, so no AskCounselorState is
                // built from it.
                if (BaseUtility.isNull(datas) || "{}".equals(datas)) {
                    mView.geterror(message);
                } else {
                    mView.getConsultantApproveStatus(JSONObject.parseObject(datas, AskCounselorState.class));
                }
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                // A network error carries no message, so an empty string is passed to geterror.
                mView.geterror("");
            }
        });
    }
}
