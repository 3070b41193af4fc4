/*
 * Turns the view's requests into HttpProxy calls and hands the parsed results back through the
 * view's callbacks. Both list methods call the same getConsultantList endpoint and parse the reply
 * the same way. They differ only in which view callback receives it: one feeds the result rows,
 * the other the autocomplete. Failures and network errors reach the view as a null list, which it
 * treats like an empty result. followUser reports back only on success.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselorlist;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class SearchCounselorListPresenter extends BasePresenterImpl<SearchCounselorListContract.View>
        implements SearchCounselorListContract.Presenter {


    @Override
    public void getConsultantList(String name, String pageNum, String pageSize) {
        // mView must be set when this runs, since its Context is used to get the proxy.
        HttpProxy.getInstance(mView.getContext()).getConsultantList(name, pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The reply's datas string is a JSON object whose "list" field holds the array
                // that fastjson turns into AskFansModel objects.
                JSONObject object = JSONObject.parseObject(datas);
                List<AskFansModel> list = JSONArray.parseArray(object.getString("list"), AskFansModel.class);
                mView.getConsultantList(list);
            }

            @Override
            public void onNetError() {
                // A null list makes the view show its empty state.
                mView.getConsultantList(null);
            }

            @Override
            public void netFail(String message) {
                mView.getConsultantList(null);

            }
        });
    }

    @Override
    public void getConsultantListKey(String name, String pageNum, String pageSize) {
        // Same endpoint and parsing as getConsultantList; only the view callback that gets the
        // list differs.
        HttpProxy.getInstance(mView.getContext()).getConsultantList(name, pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                JSONObject object = JSONObject.parseObject(datas);
                List<AskFansModel> list = JSONArray.parseArray(object.getString("list"), AskFansModel.class);
                mView.getConsultantListKey(list);
            }

            @Override
            public void onNetError() {
                mView.getConsultantListKey(null);
            }

            @Override
            public void netFail(String message) {
                mView.getConsultantListKey(null);
            }
        });
    }

    @Override
    public void followUser(String goalUserId, String type) {
        HttpProxy.getInstance(mView.getContext()).followUser(goalUserId, type, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.followUser();
            }

            // Failures are not reported, so the view gets no call when a follow request fails.
            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
