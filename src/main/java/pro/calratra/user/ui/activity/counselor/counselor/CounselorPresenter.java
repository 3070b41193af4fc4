/*
 * Sends the counselor screen's three requests through HttpProxy and converts successful responses
 * into view callbacks. The list reply is a JSON object whose "list" field holds an AskFansModel
 * array. The approval status reply is parsed directly into AskCounselorState. Network errors are
 * ignored. A failure response reaches the view only for the status request, through geterror.
 */
package pro.calratra.user.ui.activity.counselor.counselor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

public class CounselorPresenter extends BasePresenterImpl<CounselorContract.View> implements CounselorContract.Presenter {


	@Override
	public void getConsultantList(String pageNum, String pageSize) {
		HttpProxy.getInstance(mView.getContext()).getConsultantList(pageNum,pageSize,new HttpNetListener() {
			@Override
			public void netSuccess(String datas, String msg) {
				JSONObject object = JSONObject.parseObject(datas);
				// Only the "list" field is read; other fields in the response object are ignored.
				List<AskFansModel> list = JSONArray.parseArray(object.getString("list"), AskFansModel.class);
				mView.getConsultantList(list);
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
	public void followUser(String goalUserId, String type) {
		HttpProxy.getInstance(mView.getContext()).followUser(goalUserId,type,new HttpNetListener() {
			@Override
			public void netSuccess(String datas, String msg) {
				// The view is notified only on success; failures of the follow request produce no
				// callback.
				mView.followUser();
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
	public void getConsultantApproveStatus() {
		HttpProxy.getInstance(mView.getContext()).getConsultantApproveStatus(new HttpNetListener() {
			@Override
			public void netSuccess(String datas, String msg) {
				// A blank body or "{}" counts as no status. The message is reported through
				// geterror and getConsultantApproveStatus is not called, so the fragment keeps the
				// locked state set in onResume.
				if(!BaseUtility.isNull(datas)&&!"{}".equals(datas)) {
					AskCounselorState counselorState = JSONObject.parseObject(datas, AskCounselorState.class);
					mView.getConsultantApproveStatus(counselorState);
				}else {
					mView.geterror(msg);
				}
			}

			@Override
			public void netFail(String msg) {
				// A failure response reports its message through geterror. A network error does
				// nothing, so the fragment stays locked.
				mView.geterror(msg);
			}

			@Override
			public void onNetError() {

			}
		});
	}
}
