/*
 * Adds no behavior and only completes the MVP pairing for the wallet detail screen.
 */
package pro.calratra.user.ui.activity.userwalletdetail;

import pro.calratra.mvp.BasePresenterImpl;

public class UserWalletDetailPresenter extends BasePresenterImpl<UserWalletDetailContract.View> implements UserWalletDetailContract.Presenter {

}
