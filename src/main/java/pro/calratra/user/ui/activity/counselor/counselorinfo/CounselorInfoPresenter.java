/*
 * Fetches a user's profile and consultant details through the shared HttpProxy. Each JSON payload
 * is parsed into an AskFansModel with fastjson and passed to the view method of the same name.
 * Server failures and network errors both go to geterror.
 */
package pro.calratra.user.ui.activity.counselor.counselorinfo;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class CounselorInfoPresenter extends BasePresenterImpl<CounselorInfoContract.View>
        implements CounselorInfoContract.Presenter {

    @Override
    public void getUserIndex(String userid) {
        // mView must be attached before this call, because its context is used to obtain the
        // proxy.
        HttpProxy.getInstance(mView.getContext()).getUserIndex(userid, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.getUserIndex(JSONObject.parseObject(datas, AskFansModel.class));
            }

            // On failure the view keeps what it last showed and shows the message.
            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                // A network error has no server message, so a fixed text is shown instead.
                mView.geterror("网络异常");
            }
        });
    }

    @Override
    public void getConsultantInfoByUserId(String userId) {
        HttpProxy.getInstance(mView.getContext()).getConsultantInfoByUserId(userId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The same model class is reused; the view reads only description, type and the
                // organization name fields from this response.
                mView.getConsultantInfoByUserId(JSONObject.parseObject(datas,AskFansModel.class));
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                mView.geterror("网络异常");
            }
        });
    }
}
