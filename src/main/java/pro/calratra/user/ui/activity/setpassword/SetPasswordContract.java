/*
 * Pairs the set-password calls. The view calls Presenter.setPwd with the new password, the
 * presenter reports success through View.setPwd, and failures go through BaseView's geterror.
 */
package pro.calratra.user.ui.activity.setpassword;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class SetPasswordContract {

    interface Presenter extends BasePresenter<View> {
        void setPwd(String pwd);
    }

    interface View extends BaseView {
        void setPwd();
    }
}
