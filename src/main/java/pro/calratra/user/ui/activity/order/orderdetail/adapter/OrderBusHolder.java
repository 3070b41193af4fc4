/*
 * Binds one order row to a single text view that shows the name of the order's store; a null store
 * makes setData throw a NullPointerException.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.UserOrderBean;
import pro.calratra.user.R2;

public class OrderBusHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.tv_busname)
    TextView tvBusname;

    public OrderBusHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, UserOrderBean item) {
        super.setData(position, item);
        // tvBusname must already hold the view found by OrderBusHolder_ViewBinding, or this call
        // throws.
        tvBusname.setText(item.getStore().getName());
    }
}
