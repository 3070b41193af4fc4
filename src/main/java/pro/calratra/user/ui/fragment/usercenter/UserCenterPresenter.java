/*
 * Loads the user-center data through the HttpProxy singleton and passes the results to the
 * attached view. Each request parses its success payload with fastjson into a model and calls the
 * matching view callback. Failure handling differs per request. Every call reads mView's context
 * first, so a view must be attached.
 */
package pro.calratra.user.ui.fragment.usercenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class UserCenterPresenter extends BasePresenterImpl<UserCenterContract.View> implements UserCenterContract.Presenter {
    @Override
    public void getUserInfo() {
        // netFail and onNetError do nothing here, so the fragment keeps showing the previous
        // profile.
        HttpProxy.getInstance(mView.getContext()).getUserInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String data, String msg) {

                AskUserInfoModel askUserInfoModel = JSONObject.parseObject(data,AskUserInfoModel.class);
                mView.getUserInfo(askUserInfoModel);
            }
            @Override
            public void netFail(String msg) {
            }
            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void getConsultantInfo() {
        HttpProxy.getInstance(mView.getContext()).getConsultantInfo(new HttpNetListener() {
            @Override
            public void netSuccess(String data, String msg) {
                AskCounselorInfo askCounselorInfo = JSONObject.parseObject(data,AskCounselorInfo.class);
                mView.getConsultantInfo(askCounselorInfo);
            }
            @Override
            public void netFail(String msg) {
            }
            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void getNotice() {
        // On success the payload is an object whose "list" field holds the notices. Both kinds of
        // failure report null, which the fragment treats like an empty list by hiding the marker.
        HttpProxy.getInstance(mView.getContext()).getNoticeList(1, 1, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                JSONObject object = JSONObject.parseObject(datas);
                List<AskNoticeModel> data =  JSONArray.parseArray(object.getString("list"),AskNoticeModel.class);
                mView.getNotice(data);
            }

            @Override
            public void onNetError() {
                mView.getNotice(null);
            }

            @Override
            public void netFail(String msg) {
                mView.getNotice(null);
            }
        });
    }

    @Override
    public void getConsultantApproveStatus() {
        HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
            @Override
            public void netSuccess(String data, String msg) {
                // An empty payload or "{}" means there is no application; it is passed as null so
                // the fragment clears its state and hides the badge.
                if(BaseUtility.isNull(data) || "{}".equals(data)){
                    mView.getConsultantApproveStatus(null);
                }else {
                    AskCounselorState counselorState = JSONObject.parseObject(data,AskCounselorState.class);
                    mView.getConsultantApproveStatus(counselorState);
                }
            }
            @Override
            public void netFail(String msg) {
                // A server failure goes to the view's generic geterror, while a network error is
                // ignored and the last known status stays in place.
                mView.geterror(msg);
            }
            @Override
            public void onNetError() {

            }
        });
    }
}
