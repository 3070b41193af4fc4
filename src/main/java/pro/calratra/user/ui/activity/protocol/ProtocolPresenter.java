/*
 * Presenter for the protocol screen; it adds nothing beyond BasePresenterImpl.
 */
package pro.calratra.user.ui.activity.protocol;

import pro.calratra.mvp.BasePresenterImpl;

public class ProtocolPresenter extends BasePresenterImpl<ProtocolContract.View> implements ProtocolContract.Presenter{


}
