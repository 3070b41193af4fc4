/*
 * Fetches the consultant info through HttpProxy and hands it to the view. On success, fastjson
 * parses the datas string into an AskCounselorInfo, which goes to the view's getConsultantInfo. On
 * failure or network error nothing is reported to the view, so the QR image stays empty.
 */
package pro.calratra.user.ui.activity.userreceipt;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserReceiptPresenter extends BasePresenterImpl<UserReceiptContract.View> implements UserReceiptContract.Presenter {

    @Override
    public void getConsultantInfo() {
        // mView must already be attached, because its context is used to obtain the HttpProxy.
        HttpProxy.getInstance(mView.getContext()).getConsultantInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.getConsultantInfo(JSONObject.parseObject(datas, AskCounselorInfo.class));
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
