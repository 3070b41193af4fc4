/*
 * Fills the delivery and price summary of an order. It shows the free-delivery threshold, the
 * shipping fee, the store's spend-and-save offer and the order total. The offer texts come from
 * the store setting, while the visibility of the offer row comes from isDiscount.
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

public class OrderPeisongHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.tv_manjian)
    TextView tvManjian;
    @BindView(R2.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R2.id.v_manjian_ine)
    View vManjianIne;
    @BindView(R2.id.tv_manjianinfo)
    TextView tvManjianinfo;
    @BindView(R2.id.ll_manjian_lin)
    LinearLayout llManjianLin;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;

    public OrderPeisongHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, UserOrderBean item) {
        super.setData(position, item);

        // When the store has a setting, the threshold, fee and offer texts are filled. Without
        // one, those views keep their earlier text.
        if(!BaseUtility.isNull(item.getStore().getSetting())){
            vManjianIne.setVisibility(View.VISIBLE);
            llManjianLin.setVisibility(View.VISIBLE);
            // Example: freePrice 30 and price 5 read 满30减配送费￥5, and on the next line total 50 and
            // cut 10 read 满50减10.
            tvManjian.setText("满"+ item.getStore().getSetting().getFreePrice()+"减配送费￥"+item.getStore().getSetting().getPrice());
            tvYunfei.setText("￥"+item.getSendPrice());
            tvManjianinfo.setText("满"+item.getStore().getSetting().getTotal()+"减"+item.getStore().getSetting().getCut());
        }else{
            vManjianIne.setVisibility(View.GONE);
            llManjianLin.setVisibility(View.GONE);
        }
        // This check runs after the setting check and overrides its visibility choice. Whether the
        // offer row and its divider show in the end depends only on isDiscount.
        if(item.isDiscount()){
            vManjianIne.setVisibility(View.VISIBLE);
            llManjianLin.setVisibility(View.VISIBLE);
        }else{
            vManjianIne.setVisibility(View.GONE);
            llManjianLin.setVisibility(View.GONE);
        }
        // The total is shown as it is, with no number formatting.
        tvAllPrice.setText("￥"+item.getPrice());

    }
}
