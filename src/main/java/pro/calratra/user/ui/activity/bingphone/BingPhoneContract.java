/*
 * Pairs the bind-phone screen with its presenter: each presenter request ends in the View method
 * of the same name or in BaseView's geterror.
 */
package pro.calratra.user.ui.activity.bingphone;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class BingPhoneContract {

    interface View extends BaseView {

        void bindPhone();

        void getGifCode(String code);
    }

    interface Presenter extends BasePresenter<View> {

        void bindPhone(String mobilePhone, String code);

        void getGifCode(String mobilePhone);
    }
}
