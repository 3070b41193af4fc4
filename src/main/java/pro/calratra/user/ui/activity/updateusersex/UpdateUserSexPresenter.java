/*
 * Sends the sex update through the shared HttpProxy and reports the outcome to the attached view.
 * It needs mView to be attached, both to get a Context and to receive the callback.
 */
package pro.calratra.user.ui.activity.updateusersex;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdateUserSexPresenter extends BasePresenterImpl<UpdateUserSexContract.View> implements UpdateUserSexContract.Presenter {

    @Override
    public void updateUser(String headImg, String nickName, String sex) {
        HttpProxy.getInstance(mView.getContext()).updateUser(headImg, nickName, sex, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The response data and message are ignored; success only tells the view to
                // finish.
                mView.updateUser();
            }

            @Override
            public void onNetError() {
                // A network-level error reaches the view as an empty message, while a server-side
                // failure passes the server's message on.
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
