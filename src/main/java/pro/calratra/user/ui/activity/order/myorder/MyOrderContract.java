/*
 * Declares the order screen's view and presenter pair, adding no methods beyond BaseView and
 * BasePresenter.
 */
package pro.calratra.user.ui.activity.order.myorder;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class MyOrderContract {
    interface Presenter extends BasePresenter<MyOrderContract.View> {
    }

    interface View extends  BaseView{
    }
}
