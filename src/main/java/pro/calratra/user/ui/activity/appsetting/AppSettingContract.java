/*
 * Declares the empty view and presenter roles that pair AppSettingActivity with
 * AppSettingPresenter.
 */
package pro.calratra.user.ui.activity.appsetting;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class AppSettingContract {

  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
