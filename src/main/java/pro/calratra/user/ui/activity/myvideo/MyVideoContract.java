/*
 * Declares empty view and presenter contracts for the video tabs screen, which makes no presenter
 * calls.
 */
package pro.calratra.user.ui.activity.myvideo;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyVideoContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        
    }
}
