/*
 * Declares empty presenter and view contracts for the wallet detail screen, which only tie it to
 * the shared MVP base types.
 */
package pro.calratra.user.ui.activity.userwalletdetail;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class UserWalletDetailContract {
        /**
     接受来自Activity的通知
   */
    interface Presenter extends BasePresenter<View> {
    }

        /**
     接受来自Presenter的回调
   */
    interface View extends BaseView {

    }
}
