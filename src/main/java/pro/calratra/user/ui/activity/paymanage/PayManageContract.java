/*
 * Empty contract that pairs the pay manage view and presenter through the base types.
 */
package pro.calratra.user.ui.activity.paymanage;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class PayManageContract {
  interface Presenter extends BasePresenter<View> {
  }

  interface View extends BaseView {
  }
}
