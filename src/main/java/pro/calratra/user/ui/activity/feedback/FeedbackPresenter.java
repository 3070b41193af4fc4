/*
 * Sends feedback text through HttpProxy and maps the three outcomes onto the view. Success calls
 * addMessage, while network errors and server failures both go to geterror.
 */
package pro.calratra.user.ui.activity.feedback;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContract.View> implements  FeedbackContract.Presenter  {

    @Override
    public void addMessage(String content) {
        HttpProxy.getInstance(mView.getContext()).addMessage(content, new HttpNetListener() {
            @Override
            public void onNetError() {
                // A network error carries no message text, unlike the server failure path below.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void netSuccess(String datas, String message) {
                mView.addMessage();
            }
        });
    }
}
