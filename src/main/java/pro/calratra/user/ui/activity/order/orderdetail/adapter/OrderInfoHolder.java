/*
 * Fills the order-info section with the serial number, payment type, payment time, creation time
 * and remark. For an order with status 1 it also hides the payment rows and their divider lines.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.UserOrderBean;
import pro.calratra.user.R2;

public class OrderInfoHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R2.id.v_paytypeline)
    View vPaytypeline;
    @BindView(R2.id.tv_paytype)
    TextView tvPaytype;
    @BindView(R2.id.ll_paytype)
    LinearLayout llPaytype;
    @BindView(R2.id.v_payline)
    View vPayline;
    @BindView(R2.id.tv_paytime)
    TextView tvPaytime;
    @BindView(R2.id.ll_paylin)
    LinearLayout llPaylin;
    @BindView(R2.id.tv_ordertime)
    TextView tvOrdertime;
    @BindView(R2.id.tv_orderremark)
    TextView tvOrderremark;
    public OrderInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, UserOrderBean item) {
        super.setData(position, item);
        // Adding "" turns the serial number into a String, so setText shows it as text and does
        // not treat it as a resource id.
        tvOrdernum.setText(item.getSerialNumber()+"");
        // Status 1 hides the payment-type row, the payment-time row and both divider lines. No
        // branch sets them visible again, so for any other status they keep the visibility they
        // already have.
        if(item.getStatus()==1){
            vPayline.setVisibility(View.GONE);
            llPaytype.setVisibility(View.GONE);
            vPaytypeline.setVisibility(View.GONE);
            llPaylin.setVisibility(View.GONE);
        }
        // PayTrade 1 shows 支付宝, 2 shows 微信, and any other value clears the text.
        if(item.getPayTrade()==1){
            tvPaytype.setText("支付宝");
        }else if(item.getPayTrade()==2){
            tvPaytype.setText("微信");
        }else{
            tvPaytype.setText("");

        }
        tvOrdertime.setText(item.getCreatedAt());
        tvPaytime.setText(item.getPayTime());
        tvOrderremark.setText(item.getRemark());
    }
}
