/*
 * Binds one order to a row of the order list: store name, a status label, the first item's picture
 * and summary, price, time and a payment countdown. The holder keeps its own countdown timer and
 * replaces it on each bind, so a recycled row counts down only for the order it now shows.
 */
package pro.calratra.user.ui.activity.order.myorder.orderlist.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.text.SimpleDateFormat;
import java.util.Date;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.UserOrderBean;
import pro.calratra.user.R2;
import pro.calratra.user.utils.OrderCodeTimer;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.ImageUtils;

public class MyOrderHolder extends VBaseHolder<UserOrderBean> {
    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.tv_busanme)
    TextView tvBusanme;
    @BindView(R2.id.tv_message)
    TextView tvMessage;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_pay)
    LinearLayout llPay;
    @BindView(R2.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R2.id.tv_daojishi)
    TextView tvDaojishi;
    private OrderCodeTimer orderCodeTimer;

    public MyOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final UserOrderBean item) {
        super.setData(position, item);
        // Tapping the store name opens the shop page with the store id as the string extra id.
        tvBusanme.setText(item.getStore().getName());
        tvBusanme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", "" + item.getStore().getId());
                ARouterUtils.onpenActivity("/shopping/ShopDetail", bundle);
            }
        });
        // The pay area shows only for status 1, the status labelled below as awaiting payment.
        if (item.getStatus() == 1) {
            llPay.setVisibility(View.VISIBLE);
        } else {
            llPay.setVisibility(View.GONE);
        }
        // Statuses 1 to 5 map to awaiting payment, awaiting delivery, in delivery, completed and
        // cancelled; any other value sets no label, so the text already on the view stays.
        switch (item.getStatus()) {
            case 1:
                tvOrderState.setText("待支付");
                break;
            case 2:
                tvOrderState.setText("待配送");
                break;
            case 3:
                tvOrderState.setText("配送中");
                break;
            case 4:
                tvOrderState.setText("已完成");
                break;
            case 5:
                tvOrderState.setText("已取消");
                break;
        }
        // Picture, summary, price and time are set only when the order has goods. The picture is
        // the first comma-separated path of the first item's img, and the summary is that item's
        // name plus the order's total, e.g. name 等3件.
        if (item.getGoods() != null&&item.getGoods().size()>0) {
            ImageUtils.showImage(mContext, ivImage, pro.calratra.net.ServerSetting.url("http://shop.example/api/") + item.getGoods().get(0).getGoods().getImg().split(",")[0]);
            tvMessage.setText(item.getGoods().get(0).getGoods().getName() + " 等" + item.getTotal() + "件");
            tvPrice.setText("￥" + item.getPrice());
            tvTime.setText(item.getCreatedAt());
        }
        // The row may have counted down for another order before: that countdown stops here.
        if (orderCodeTimer != null) {
            orderCodeTimer.cancel();
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date createdAt = format.parse(item.getCreatedAt());
            // count down the five-minute payment window from the order's creation time
            orderCodeTimer = new OrderCodeTimer(tvDaojishi, 5 * 60 * 1000 - (System.currentTimeMillis() - createdAt.getTime()), 1000);
            orderCodeTimer.start();
        } catch (Exception e) {
        }
    }
}
