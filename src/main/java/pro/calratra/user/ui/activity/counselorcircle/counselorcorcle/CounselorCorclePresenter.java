/*
 * Asks HttpProxy for the new-video state and passes the reply's data string, parsed with fastjson,
 * to the view. On netFail or onNetError nothing reaches the view, so the fragment's badge stays as
 * it was.
 */
package pro.calratra.user.ui.activity.counselorcircle.counselorcorcle;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class CounselorCorclePresenter extends BasePresenterImpl<CounselorCorcleContract.View>
        implements CounselorCorcleContract.Presenter {


    @Override
    public void isNewVideo() {
        // mView has to be attached when this runs, since its context is used to get the proxy.
        HttpProxy.getInstance(mView.getContext()).isNewVideo(new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.isNewVideo(JSONObject.parseObject(datas));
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
