/*
 * Shows a payment countdown for an order and a button that opens the payment screen for it.
 * setData parses the creation time and starts an OrderCodeTimer on tvDaojishi. It then sets a tap
 * handler that copies the order's id, store id, serial number and price into an OrderBean. The
 * handler passes that bean, together with a "from" value, to the route that ARouterUtils opens.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.OrderBean;
import pro.calratra.model.UserOrderBean;
import pro.calratra.user.R2;
import pro.calratra.user.utils.OrderCodeTimer;
import pro.calratra.utils.ARouterUtils;

public class OrderPayHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R2.id.tv_topayorder)
    TextView tvTopayorder;

    public OrderPayHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final UserOrderBean item) {
        super.setData(position, item);
        try {
            // createdAt must match the yyyy-MM-dd HH:mm:ss pattern. A parse failure or a null
            // value lands in the catch below, which skips the countdown but still sets up the pay
            // button.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(item.getCreatedAt());

            // counts down what is left of the five minutes after the order was created
            OrderCodeTimer codeTimer = new OrderCodeTimer(tvDaojishi, 1000 * 60 * 5 - (System.currentTimeMillis() - date.getTime()), 1000);
            // Remaining-time example: an order created 2 minutes ago gives 300000 - 120000 =
            // 180000 ms, with a tick every 1000 ms. An order older than five minutes gives a
            // negative duration.
            codeTimer.start();
        } catch (Exception e) {

        }
        tvTopayorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean carries only the four fields that the payment screen receives through
                // the bundle.
                OrderBean orderBean=new OrderBean();
                orderBean.setId(item.getId());
                orderBean.setStoreId(item.getStore().getId());
                orderBean.setSerialNumber(item.getSerialNumber());
                // The price is held as a string and parsed when the button is tapped. A value that
                // is not a number throws NumberFormatException at that point.
                orderBean.setPrice(Double.parseDouble(item.getPrice()));
                Bundle bundle=new Bundle();
                // from is set to "2" and order holds the bean. These are the two extras that the
                // target screen receives.
                bundle.putString("from","2");
                bundle.putParcelable("order",orderBean);
                ARouterUtils.onpenActivity("/user/P1ayOrder",bundle);
            }
        });

    }
}
