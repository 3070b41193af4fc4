/*
 * Fills one goods line of an order with a thumbnail, name, quantity, line total and the goods'
 * list price. The line total uses the goods' discount price when one is set and the order line's
 * unit price otherwise. Either price is multiplied by the quantity and shown with two decimals.
 */
package pro.calratra.user.ui.activity.order.orderdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.text.DecimalFormat;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.OrderGoodsBean;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

public class OrderGoodsHolder extends VBaseHolder<OrderGoodsBean> {
    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.tv_goodname)
    TextView tvGoodname;
    @BindView(R2.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R2.id.tv_yuan_price)
    TextView tvYuanPrice;
    @BindView(R2.id.tv_goodcount)
    TextView tvGoodcount;

    public OrderGoodsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, OrderGoodsBean item) {
        super.setData(position, item);

        // Only the first entry of the comma-separated img list is loaded, appended to the base
        // address that ServerSetting.url returns.
        ImageUtils.showImage(mContext,ivImage,pro.calratra.net.ServerSetting.url("http://shop.example/api/")+item.getGoods().getImg().split((","))[0]);
        tvGoodname.setText(item.getGoods().getName());
        tvGoodcount.setText("x" + item.getNum());
        // A discount of exactly 0 means none. For example, price 12.5 and num 3 show ￥37.50, while
        // discount 10 and num 3 show ￥30.00.
        if(item.getGoods().getDiscount()==0){
            tvAllPrice.setText("￥"+new DecimalFormat("0.00").format(item.getPrice()* item.getNum()));

        }else{
            tvAllPrice.setText("￥"+new DecimalFormat("0.00").format(item.getGoods().getDiscount()* item.getNum()));

        }

        // The list price is joined to the currency sign as it is, without the two-decimal
        // formatting used for the total.
        tvYuanPrice.setText("￥"+item.getGoods().getPrice());

    }
}
