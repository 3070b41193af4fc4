/*
 * Empty view and presenter interfaces that let EasyCaptureActivity and EasyPresenter plug into the
 * shared MVP base classes; they add no methods.
 */
package pro.calratra.user.ui.activity.easycapture;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class EasyContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {

    }
}
