/*
 * Empty view and presenter contracts for the record preview screen; neither adds methods to its
 * base interface.
 */
package pro.calratra.shortvideo.ui.activity.tcrecordpreview;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class TCRecordPreviewContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
