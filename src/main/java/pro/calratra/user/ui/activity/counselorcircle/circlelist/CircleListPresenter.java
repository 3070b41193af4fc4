/*
 * Turns each view request into an HttpProxy call and hands the parsed result back to the view.
 * Feed replies are read from the "list" field of a JSON object and tagged with the requested page.
 * Single-user replies are a bare JSON array and are always reported as page 1. Approval-status
 * replies are parsed into AskCounselorState, while an empty or "{}" reply goes to geterror.
 */
package pro.calratra.user.ui.activity.counselorcircle.circlelist;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class CircleListPresenter extends BasePresenterImpl<CircleListContract.View> implements CircleListContract.Presenter {
    @Override
    public void getVideoList(final int pageNum, int pageSize) {
        HttpProxy.getInstance(mView.getContext()).getVideoList(pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                Log.v("userlogin", datas);
                JSONObject jsonObject = JSONObject.parseObject(datas);
                String list = jsonObject.getString("list");
                List<AskVideoInfo> videoList = JSONArray.parseArray(list, AskVideoInfo.class);
                mView.getVideoList(pageNum, videoList);
            }

            @Override
            public void onNetError() {
                // Network errors pass a fixed message in place of a server message.
                mView.getVideoListFail(pageNum, "网络错误");
            }

            @Override
            public void netFail(String message) {
                mView.getVideoListFail(pageNum, message);
            }
        });
    }

    @Override
    public void getUserVideoList(String userId) {
        HttpProxy.getInstance(mView.getContext()).getUserVideoList(userId, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                List<AskVideoInfo> videoList = JSONArray.parseArray(datas, AskVideoInfo.class);
                // Reported as page 1 so the view replaces its list instead of appending.
                mView.getVideoList(1, videoList);
            }

            @Override
            public void onNetError() {
                mView.getVideoListFail(1, "网络错误");
            }

            @Override
            public void netFail(String message) {
                mView.getVideoListFail(1, message);
            }
        });
    }

    @Override
    public void getConsultantApproveStatus() {
        HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // An empty or "{}" body is reported through geterror and never parsed.
                if (BaseUtility.isNull(datas) || "{}".equals(datas)) {
                    mView.geterror(message);
                    return;
                }
                AskCounselorState counselorState = JSONObject.parseObject(datas, AskCounselorState.class);
                mView.getConsultantApproveStatus(counselorState);
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {

            }
        });
    }
}
