/*
 * Forwards a user update to HttpProxy's updateUser and maps the listener outcomes onto the view.
 * Success calls updateUser, a server failure passes its message to geterror, and a network error
 * passes an empty string.
 */
package pro.calratra.user.ui.activity.updateusernick;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdateUserNickPresenter extends BasePresenterImpl<UpdateUserNickContract.View> implements UpdateUserNickContract.Presenter {
    @Override
    public void updateUser(String headerImg, String name, String sex) {
        HttpProxy.getInstance(mView.getContext()).updateUser(headerImg, name, sex, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updateUser();
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
