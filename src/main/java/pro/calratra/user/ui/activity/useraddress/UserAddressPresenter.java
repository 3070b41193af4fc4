/*
 * Fetches the user's addresses through the shared HttpProxy, parses the JSON array into
 * UserAddress objects and hands them to the attached view. It needs mView attached for both the
 * Context and the callback. Failures of either kind are ignored, so the view keeps whatever list
 * it already shows.
 */
package pro.calratra.user.ui.activity.useraddress;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import pro.calratra.model.UserAddress;
import pro.calratra.mvp.BasePresenterImpl;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

public class UserAddressPresenter extends BasePresenterImpl<UserAddressContract.View> implements UserAddressContract.Presenter {


    @Override
    public void getUserAddress() {
        HttpProxy.getInstance(mView.getContext()).getUserAddress(new HttpNetListener() {


            @Override
            public void netSuccess(String datas, String message) {
                // Logs the raw response text under the "userlogin" tag at verbose level.
                Log.v("userlogin", datas);
                // fastjson maps each element of the JSON array onto a UserAddress by its property
                // names.
                List<UserAddress> userAddressList = JSONArray.parseArray(datas, UserAddress.class);
                mView.getUserAddress(userAddressList);
            }

            @Override
            public void netFail(String message) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

}
