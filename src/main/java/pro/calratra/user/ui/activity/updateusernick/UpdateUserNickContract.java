/*
 * Contract for the nickname screen: the presenter takes image, name and sex for a user update, and
 * the view receives a success callback with no arguments.
 */
package pro.calratra.user.ui.activity.updateusernick;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdateUserNickContract {

    interface Presenter extends BasePresenter<View> {

        void updateUser(String headerImg, String name, String sex);
    }

    interface View extends BaseView {

        void updateUser();
    }

}
