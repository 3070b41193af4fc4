/*
 * Presenter for the about screen; it adds nothing to the base.
 */
package pro.calratra.user.ui.activity.agreement;

import pro.calratra.mvp.BasePresenterImpl;

public class AgreementPresenter extends BasePresenterImpl<AgreementContract.View> implements AgreementContract.Presenter {
}
