/*
 * Empty presenter that satisfies the MVP base for the video tabs screen.
 */
package pro.calratra.user.ui.activity.myvideo;

import pro.calratra.mvp.BasePresenterImpl;

public class MyVideoPresenter extends BasePresenterImpl<MyVideoContract.View> implements  MyVideoContract.Presenter  {
}
