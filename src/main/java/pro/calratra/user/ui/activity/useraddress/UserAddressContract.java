/*
 * Pairs a presenter that fetches the user's addresses with a view that receives them as a parsed
 * list of UserAddress.
 */
package pro.calratra.user.ui.activity.useraddress;

import java.util.List;

import pro.calratra.model.UserAddress;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserAddressContract {

    interface Presenter extends BasePresenter<View> {
        void getUserAddress();
    }

    interface View extends BaseView {
        void getUserAddress(List<UserAddress> userAddress);
    }


}
