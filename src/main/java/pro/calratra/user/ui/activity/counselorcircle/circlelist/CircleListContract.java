/*
 * Pairs the presenter's requests for video lists and consultant approval status with the view
 * callbacks that receive their results or failures.
 */
package pro.calratra.user.ui.activity.counselorcircle.circlelist;

import java.util.List;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * 顾问圈的列表
 */
public class CircleListContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * pageNum starts at 1.
         */
        void getVideoList(int pageNum, int pageSize);

        void getUserVideoList(String userId);

        void getConsultantApproveStatus();
    }

    interface View extends BaseView {
        void getVideoList(int pageNum, List<AskVideoInfo> list);

        void getVideoListFail(int pageNum, String err);


        void getConsultantApproveStatus(AskCounselorState counselorState);
    }
}
