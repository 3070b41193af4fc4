/*
 * Declares the feedback screen's success callback and the presenter's submit call, which takes the
 * feedback text.
 */
package pro.calratra.user.ui.activity.feedback;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class FeedbackContract {

    interface View extends BaseView {
        void addMessage();
    }

    interface Presenter extends BasePresenter<View> {
        void addMessage(String content);
    }
}
