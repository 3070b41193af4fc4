/*
 * Presenter with no behavior beyond BasePresenterImpl; the scanner activity does all of its work
 * itself.
 */
package pro.calratra.user.ui.activity.easycapture;

import pro.calratra.mvp.BasePresenterImpl;

public class EasyPresenter extends BasePresenterImpl<EasyContract.View> implements EasyContract.Presenter {

}
