/*
 * Sends the page request through HttpProxy.videoList with page and size as strings. On success, it
 * reads the "content" field of the reply object and parses it as a VideoBean array for the view.
 * If BaseUtility.isNull reports the data blank, the view gets null instead of a list. A server
 * failure passes its message to geterror, and a network error passes the fixed 网络错误.
 */
package pro.calratra.shortvideo.ui.activity.recommend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.utils.BaseUtility;

/**
 * Pages through all videos with the search call and an empty keyword.
 */
public class RecommendPresenter extends BasePresenterImpl<RecommendContract.View>
		implements RecommendContract.Presenter {

	@Override
	public void videoList(String pageNum, String pageSize) {
		HttpProxy.getInstance(mView.getContext()).videoList(pageNum, pageSize, "", new HttpNetListener() {
			@Override
			public void netSuccess(String datas, String message) {
				if (!BaseUtility.isNull(datas)) {
					// The reply is an object, and only its "content" array is used; the other
					// fields are ignored.
					mView.videoList(JSONArray.parseArray(JSONObject.parseObject(datas).getString("content"), VideoBean.class));
				} else {
					mView.videoList(null);
				}
			}

			@Override
			public void netFail(String message) {
				mView.geterror(message);
			}

			@Override
			public void onNetError() {
				mView.geterror("网络错误");
			}
		});
	}
}
