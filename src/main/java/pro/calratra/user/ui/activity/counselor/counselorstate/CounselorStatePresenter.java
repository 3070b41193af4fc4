/*
 * Fetches the consultant's info and approval status and changes its open state through the shared
 * HttpProxy, parsing each success body with fastjson before handing it to the view. An empty
 * status body goes to the view's geterror with the server message instead.
 * changeConsultantInfoState reports both network errors and server failures, so the view can put
 * the switch back.
 */
package pro.calratra.user.ui.activity.counselor.counselorstate;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class CounselorStatePresenter extends BasePresenterImpl<CounselorStateContract.View>
        implements CounselorStateContract.Presenter {


    @Override
    public void getConsultantInfo() {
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

    @Override
    public void getConsultantApproveStatus() {
        HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // A datas value that BaseUtility.isNull accepts, or an empty JSON object "{}",
                // holds no status to parse, so geterror gets the server message instead.
                if (BaseUtility.isNull(datas) || "{}".equals(datas)) {
                    mView.geterror(message);
                } else
                    mView.getConsultantApproveStatus(JSONObject.parseObject(datas, AskCounselorState.class));
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void changeConsultantInfoState(final boolean open) {
        // The server takes 1 for open and 2 for closed, e.g. turning the switch on sends 1. The
        // final open is captured so that each callback reports the state that was requested.
        HttpProxy.getInstance(mView.getContext()).setUpConsultant(open ? 1 : 2,new HttpNetListener() {

            @Override
            public void netSuccess(String datas, String message) {
                mView.setConsultantInfoState(open);
            }

            @Override
            public void onNetError() {
                mView.setConsultantInfoStateFail(open,"网络异常");
            }

            @Override
            public void netFail(String message) {
                // A blank server message is replaced by a fixed server-error text, so the view's
                // toast has something to show.
                mView.setConsultantInfoStateFail(open,BaseUtility.isNull(message)?"服务端错误":message);
            }
        });
    }
}
