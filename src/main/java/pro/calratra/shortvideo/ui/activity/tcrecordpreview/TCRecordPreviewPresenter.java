/*
 * Presenter for the record preview screen; it adds nothing to the base presenter implementation.
 */
package pro.calratra.shortvideo.ui.activity.tcrecordpreview;

import pro.calratra.mvp.BasePresenterImpl;

public class TCRecordPreviewPresenter extends BasePresenterImpl<TCRecordPreviewContract.View> implements TCRecordPreviewContract.Presenter {
}
