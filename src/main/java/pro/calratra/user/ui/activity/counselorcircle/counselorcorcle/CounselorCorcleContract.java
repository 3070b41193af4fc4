/*
 * Defines the view and presenter pair for the circle badge: the presenter asks for the new-video
 * state and hands the parsed reply to the view.
 */
package pro.calratra.user.ui.activity.counselorcircle.counselorcorcle;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class CounselorCorcleContract {
    interface View extends BaseView {
        void isNewVideo(JSONObject object);
    }
    interface Presenter extends BasePresenter<View> {

        void isNewVideo();

    }


}
