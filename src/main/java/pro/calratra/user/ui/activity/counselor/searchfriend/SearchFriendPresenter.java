/*
 * Wraps HttpProxy.searchUser for both the paged list and the autocomplete, parsing the reply's
 * "list" field into AskFansModel objects. searchUser passes the requested page number back with
 * the result so the view can tell page 1 from later pages; searchUserKey passes only the list.
 * Errors of either kind reach the view as a null list.
 */
package pro.calratra.user.ui.activity.counselor.searchfriend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class SearchFriendPresenter extends BasePresenterImpl<SearchFriendContract.View>
        implements SearchFriendContract.Presenter {


    @Override
    public void searchUser(String keyword, final int pageNum, int pageSize) {
        HttpProxy.getInstance(mView.getContext()).searchUser(keyword, pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The reply's datas string is a JSON object whose "list" field is parsed into the
                // models.
                JSONObject object = JSONObject.parseObject(datas);
                List<AskFansModel> list = JSONArray.parseArray(object.getString("list"), AskFansModel.class);
                mView.searchUser(pageNum, list);
            }

            @Override
            public void onNetError() {
                // Failures still report the page, with a null list, so the view ends its spinners
                // and load-more.
                mView.searchUser(pageNum, null);
            }

            @Override
            public void netFail(String message) {
                mView.searchUser(pageNum, null);

            }
        });
    }

    @Override
    public void searchUserKey(String keyword, int pageNum, int pageSize) {
        // Same request and parsing as searchUser, but the result goes to the autocomplete callback
        // and carries no page.
        HttpProxy.getInstance(mView.getContext()).searchUser(keyword, pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                JSONObject object = JSONObject.parseObject(datas);
                List<AskFansModel> list = JSONArray.parseArray(object.getString("list"), AskFansModel.class);
                mView.searchUserKey(list);
            }

            @Override
            public void onNetError() {
                // A null list leaves the view's current suggestions unchanged.
                mView.searchUserKey(null);
            }

            @Override
            public void netFail(String message) {
                mView.searchUserKey(null);

            }
        });
    }
}
