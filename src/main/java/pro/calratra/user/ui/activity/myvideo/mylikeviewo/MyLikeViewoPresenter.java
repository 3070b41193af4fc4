/*
 * Fetches one page of liked videos through HttpProxy and passes the parsed list, or an error
 * message, to the view.
 */
package pro.calratra.user.ui.activity.myvideo.mylikeviewo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class MyLikeViewoPresenter extends BasePresenterImpl<MyLikeViewoContract.View> implements MyLikeViewoContract.Presenter {


    @Override
    public void getMyLikeVideoList(final int pageNum, int pageSize) {
        // pageNum is final so the callback can return it to the view, which uses it to decide
        // whether to replace or append.
        HttpProxy.getInstance(mView.getContext()).getMyLikeVideoList(pageNum, pageSize, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The response data is a JSON object whose "list" field holds the array that is
                // mapped to video models.
                JSONObject object = JSONObject.parseObject(datas);
                List<AskMyVideoModel> list =
                        JSONArray.parseArray(object.getString("list"), AskMyVideoModel.class);
                mView.getVideoList(pageNum, list);
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                // A network error reports an empty message, so the view still stops its refresh
                // and load-more animations.
                mView.geterror("");
            }

        });
    }
}
