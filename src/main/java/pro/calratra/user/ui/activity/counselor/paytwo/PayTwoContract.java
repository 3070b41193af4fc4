/*
 * Declares empty View and Presenter interfaces that pair the second payment screen with its
 * presenter.
 */
package pro.calratra.user.ui.activity.counselor.paytwo;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PayTwoContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
