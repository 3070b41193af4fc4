/*
 * Binds one UserAddress row in a list, putting its name, phone and address into three text views
 * and hiding the fourth view when BaseUtility.isNull says the item's state is not null (the
 * default address), showing it otherwise.
 */
package pro.calratra.user.ui.activity.useraddress.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.UserAddress;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;

public class UserAddressHolder extends VBaseHolder<UserAddress> {
    @BindView(R2.id.tv_uaername)
    TextView tvUaername;
    @BindView(R2.id.tv_userphone)
    TextView tvUserphone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_bianji)
    TextView tvBianji;

    public UserAddressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, UserAddress item) {
        super.setData(position, item);

        tvAddress.setText(item.getAddress());
        tvUaername.setText(item.getName());
        tvUserphone.setText(item.getPhone());
        tvAddress.setText(item.getAddress());

        // Visibility is set in both branches because holders are reused for other rows; a holder
        // that last showed the default address would otherwise keep the view hidden.
        if(!BaseUtility.isNull(item.getState())){
            //默认地址
            tvBianji.setVisibility(View.GONE);
        }else{
            tvBianji.setVisibility(View.VISIBLE);
        }

    }
}
