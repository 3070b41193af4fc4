/*
 * Requests suitable consultants through the shared HttpProxy and, on success, parses the response
 * data as a JSON array of AskFansModel and passes it to the view. The proxy instance is obtained
 * with the view's context, so a view must be attached before searchSuitableConsultant is called.
 */
package pro.calratra.user.ui.activity.counselor.counselorlist;

import com.alibaba.fastjson.JSONArray;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class CounselorListPresenter extends BasePresenterImpl<CounselorListContract.View>
        implements CounselorListContract.Presenter {

    @Override
    public void searchSuitableConsultant(String tag_id, String page, String nums) {
        HttpProxy.getInstance(mView.getContext()).searchSuitableConsultant(tag_id, page, nums, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {

                // fastjson turns the whole datas string into a list of AskFansModel in one step;
                // the view copies it into its own list.
                mView.searchSuitableConsultant(JSONArray.parseArray(datas,AskFansModel.class));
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
