/*
 * Declares empty View and Presenter interfaces that pair the first payment screen with its
 * presenter.
 */
package pro.calratra.user.ui.activity.counselor.payone;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PayOneContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
