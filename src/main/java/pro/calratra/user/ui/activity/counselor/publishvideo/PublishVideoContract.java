/*
 * Declares empty view and presenter interfaces that tie the publish-video activity to its
 * presenter.
 */
package pro.calratra.user.ui.activity.counselor.publishvideo;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PublishVideoContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
