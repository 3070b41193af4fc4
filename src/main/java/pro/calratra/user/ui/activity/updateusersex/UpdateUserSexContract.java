/*
 * Pairs the sex-update presenter, which takes head image, nickname and sex as strings, with a view
 * that is told when the update succeeded.
 */
package pro.calratra.user.ui.activity.updateusersex;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UpdateUserSexContract {

    interface Presenter extends BasePresenter<View> {
        void updateUser(String headImg, String nickName, String sex);
    }

    interface View extends BaseView {
        void updateUser();
    }

}
