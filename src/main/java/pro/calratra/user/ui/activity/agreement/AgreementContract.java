/*
 * Declares the empty view and presenter roles that pair AgreementActivity with AgreementPresenter.
 */
package pro.calratra.user.ui.activity.agreement;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class AgreementContract {

  interface View extends BaseView {

  }

  interface Presenter extends BasePresenter<View> {

  }
}
