/*
 * Two request and answer pairs for the code step. Presenter.getGifCode(phone) is answered by
 * View.getGifCode(code), and Presenter.verifyCode(phone, code) is answered by View.verifyCode().
 * Failures for either go through BaseView's geterror.
 */
package pro.calratra.user.ui.activity.updatepasswordone;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdatePasswordOneContract {

    interface Presenter extends BasePresenter<View> {
        void getGifCode(String phone);

        void verifyCode(String phone, String code);
    }

    interface View extends BaseView {
        void getGifCode(String code);

        void verifyCode();
    }
}
