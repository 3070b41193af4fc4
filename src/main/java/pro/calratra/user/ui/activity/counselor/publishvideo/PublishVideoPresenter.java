/*
 * Presenter for the publish-video screen that adds nothing to its base implementation.
 */
package pro.calratra.user.ui.activity.counselor.publishvideo;

import pro.calratra.mvp.BasePresenterImpl;

public class PublishVideoPresenter extends BasePresenterImpl<PublishVideoContract.View>
        implements PublishVideoContract.Presenter {
}
