/*
 * Sends the code request and the phone binding through the HttpProxy singleton, obtained with the
 * view's context, and forwards each outcome to the view. A success either passes the response data
 * on as the code or just signals completion. A server failure passes its message to geterror, and
 * a network error passes an empty string to geterror.
 */
package pro.calratra.user.ui.activity.updatephonetwo;

import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UpdatePhoneTwoPresenter extends BasePresenterImpl<UpdatePhoneTwoContract.View> implements UpdatePhoneTwoContract.Presenter {
    @Override
    public void getGifCode(String phone) {
        HttpProxy.getInstance(mView.getContext()).getGifCode(phone, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                // The whole datas string is handed to the view as the code, without parsing.
                mView.getGifCode(datas);
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }
        });
    }

    @Override
    public void bingPhone(String phone, String code) {
        HttpProxy.getInstance(mView.getContext()).bindPhone(phone, code, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.bingPhone();
            }

            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }

            @Override
            public void onNetError() {
                mView.geterror("");
            }
        });

    }
}
