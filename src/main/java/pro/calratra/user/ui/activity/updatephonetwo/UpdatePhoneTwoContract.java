/*
 * Pairs the phone-change requests a presenter accepts with the view callbacks that report their
 * results: each same-named view method answers the matching presenter request, getGifCode and
 * bingPhone.
 */
package pro.calratra.user.ui.activity.updatephonetwo;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdatePhoneTwoContract {

    interface Presenter extends BasePresenter<View> {

        void getGifCode(String phone);

        void bingPhone(String phone, String code);
    }

    interface View extends BaseView {

        void getGifCode(String code);

        void bingPhone();
    }

}
