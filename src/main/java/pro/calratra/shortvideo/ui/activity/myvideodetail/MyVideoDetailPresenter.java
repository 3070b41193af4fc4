/*
 * Turns the view's load and delete requests into HttpProxy calls made with the view's context.
 * Each reply comes back through a listener. On success, the load parses the data string with
 * fastjson into a VideoBean for the view, and the delete just confirms. Failures reach the view
 * through geterror.
 */
package pro.calratra.shortvideo.ui.activity.myvideodetail;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class MyVideoDetailPresenter extends BasePresenterImpl<MyVideoDetailContract.View>
		implements MyVideoDetailContract.Presenter {


	@Override
	public void videoDetail(String id) {
		HttpProxy.getInstance(mView.getContext()).videoDetail(id, new HttpNetListener() {
			@Override
			public void netSuccess(String data, String msg) {
                // Logs the raw reply at verbose level under the tag "userlogin".
                Log.v("userlogin", data);
                // The data is parsed straight as one VideoBean object, not wrapped in another
                // field.
                mView.videoDetail(JSONObject.parseObject(data, VideoBean.class));
			}

			@Override
			public void onNetError() {
				// A network error sends the fixed text 网络错误; a server failure sends the server's
				// own message.
				mView.geterror("网络错误");
			}

			@Override
			public void netFail(String msg) {
				mView.geterror(msg);
			}
		});
	}

	@Override
	public void deleteVideo(String id) {
		HttpProxy.getInstance(mView.getContext()).deleteVideo(id, new HttpNetListener() {
			@Override
			public void netSuccess(String data, String msg) {
				mView.deleteVideo();
			}

			// A network error reports 网络错误; a server failure passes its own message on.
			@Override
			public void onNetError() {
				mView.geterror("网络错误");

			}

			@Override
			public void netFail(String msg) {
				mView.geterror(msg);

			}
		});
	}
}
