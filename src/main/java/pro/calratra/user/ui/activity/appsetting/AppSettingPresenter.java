/*
 * Presenter for the settings screen; it adds nothing to the base.
 */
package pro.calratra.user.ui.activity.appsetting;

import pro.calratra.mvp.BasePresenterImpl;

public class AppSettingPresenter extends BasePresenterImpl<AppSettingContract.View> implements AppSettingContract.Presenter {
}
