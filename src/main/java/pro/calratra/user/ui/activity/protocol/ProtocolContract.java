/*
 * Empty MVP contract that pairs the protocol screen's view type with a presenter bound to it.
 */
package pro.calratra.user.ui.activity.protocol;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class ProtocolContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<ProtocolContract.View> {

    }
}
