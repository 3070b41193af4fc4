/*
 * Sends the address form's four requests through the HttpProxy instance obtained from the view's
 * context, each wrapped in an HttpNetListener. Only the area lookup reads the response body,
 * parsing it with fastjson into AllAreaBean. The add, update and delete calls ignore the payload
 * and message on success.
 */
package pro.calratra.user.ui.activity.addaddress;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AllAreaBean;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

/**
 * Each request reports success through its own view callback, and netFail goes to geterror.
 * Network errors reach geterror with an empty message.
 */
public class AddAddressPresenter extends BasePresenterImpl<AddAddressContract.View> implements AddAddressContract.Presenter {
    /**
     * The arguments pass to HttpProxy in the same order they arrive.
     */
    @Override
    public void addUserAddress(String address, String area, String city, String lat, String lng, String name, String phone, String province) {
        HttpProxy.getInstance(mView.getContext()).addUserAddress(address, area, city, lat, lng, name, phone, province, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.addUserAddress();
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

    /**
     * The existing address id goes first. The activity supplies either the stored area ids or
     * newly resolved ones.
     */
    @Override
    public void updateUserAddress(String addressid, String address, String area, String city, String lat, String lng, String name, String phone, String province) {
        HttpProxy.getInstance(mView.getContext()).updateUserAddress(addressid, address, area, city, lat, lng, name, phone, province, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.updateUserAddress();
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


    /**
     * Only the address id is sent; the activity calls this from the confirm action of its delete
     * dialog.
     */
    @Override
    public void deleteAddress(String addressid) {
        HttpProxy.getInstance(mView.getContext()).deleteAddress(addressid, new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                mView.deleteAddress();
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
    /**
     * The view reads the province, city and area ids from the parsed result directly, so the
     * response must contain all three.
     */
    @Override
    public void getAreaByName(String provinceName, String cityName, String zone) {
        HttpProxy.getInstance(mView.getContext()).getByName(provinceName,cityName,zone,new HttpNetListener() {
            @Override
            public void netSuccess(String datas, String message) {
                AllAreaBean areas= JSONObject.parseObject(datas,AllAreaBean.class);
                mView.getAreaByName(areas);
            }

            @Override
            public void onNetError() {
                // A network error still reaches the view, so its loading dialog is dismissed.
                mView.geterror("");
            }

            // Server-side failures pass the server's message on to the view.
            @Override
            public void netFail(String message) {
                mView.geterror(message);
            }
        });
    }
}
