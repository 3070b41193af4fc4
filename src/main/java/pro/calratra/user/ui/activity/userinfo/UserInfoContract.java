/*
 * Declares the profile screen's two sides: the presenter loads and updates the user, and the view
 * receives the loaded model or an update confirmation.
 */
package pro.calratra.user.ui.activity.userinfo;

import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserInfoContract {
    interface Presenter extends BasePresenter<View> {
        void getUserInfo();

        /**
         * UserInfoActivity passes sex as "1", "2" or "", and headImg as a Base64 JPEG or "".
         */
        void updateUser(String headImg,String name,String sex);
    }

    interface View extends BaseView {
        void getUserInfo(AskUserInfoModel askUserInfoModel);

        void updateUser();
    }
}
