/*
 * Shows one map point-of-interest result in a list row, putting its title in the name view and its
 * direction text in the address view.
 */
package pro.calratra.user.ui.activity.addaddress.selectaddress.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.user.R2;

public class SelectAddressHolder extends VBaseHolder<PoiItem> {

    /**
     * Bound from the row layout, but setData never writes to it, so the icon is whatever the
     * layout defines.
     */
    @BindView(R2.id.iv_location)
    ImageView ivLocation;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;

    public SelectAddressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, PoiItem item) {
        super.setData(position, item);
        tvName.setText(item.getTitle());
        tvAddress.setText(item.getDirection());
    }
}
