/*
 * Shows the status text for an order whose status code is passed in as a string.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.user.R2;

public class OrderHeaderHolder extends VBaseHolder<String> {
    @BindView(R2.id.tv_order_state)
    TextView tvOrderState;
    public OrderHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, String item) {
        super.setData(position, item);
        // Only the codes "2" to "5" set a text; any other code leaves the view's earlier text in
        // place. A null item throws, because a switch on a String dereferences it.
        switch (item){
            case "5":
                tvOrderState.setText("订单已取消");
                break;
            case "3":
                tvOrderState.setText("支付成功等待送达");
                break;
            case "2":
                tvOrderState.setText("支付成功等待配送");
                break;
            case "4":
                tvOrderState.setText("订单已完成");
                break;

        }
    }
}
