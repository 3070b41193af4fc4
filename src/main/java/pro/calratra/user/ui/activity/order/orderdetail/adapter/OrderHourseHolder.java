/*
 * Shows the driver's name and phone number for an order, and a tap on the phone row starts a call
 * to that number. It binds the same view ids as OrderInfoHolder, so it expects a row layout that
 * has those ids.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.UserOrderBean;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;

public class OrderHourseHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.tv_ordernum)
    TextView tvDriverName;
    @BindView(R2.id.v_paytypeline)
    View vDriverPhoneLine;
    @BindView(R2.id.tv_paytype)
    TextView tvDriverPhone;
    @BindView(R2.id.ll_paytype)
    LinearLayout llDriverPhone;

    public OrderHourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final UserOrderBean item) {
        super.setData(position, item);

        // The views with ids tv_ordernum and tv_paytype show the driver's name and phone number.
        tvDriverName.setText(item.getDriverName());
        tvDriverPhone.setText(item.getDriverPhone());
        // The listener captures item, so item is declared final. Each setData call replaces the
        // earlier listener, so a tap dials the number of the order bound last.
        llDriverPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read again from the same item when the row is tapped, so it
                // matches the text in tvDriverPhone.
                BaseUtility.callPhone(mContext,item.getDriverPhone());

            }
        });

    }
}
