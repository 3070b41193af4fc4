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
    TextView tvOrdernum;
    @BindView(R2.id.v_paytypeline)
    View vPaytypeline;
    @BindView(R2.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R2.id.ll_paytype)
    LinearLayout llPaytype;

    public OrderHourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final UserOrderBean item) {
        super.setData(position, item);

        // Despite their ids, these fields show the driver's name and phone number.
        tvOrdernum.setText(item.getDriverName());
        tvPaytype.setText(item.getDriverPhone());
        // Set on every bind, so a reused row always dials the phone of the order it currently
        // shows.
        llPaytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseUtility.callPhone(mContext,item.getDriverPhone());

            }
        });

    }
}
