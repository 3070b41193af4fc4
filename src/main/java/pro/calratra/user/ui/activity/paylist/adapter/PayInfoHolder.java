/*
 * Fills one row of the pay list from an AskPayInfo: the title, the creation time formatted by
 * BaseUtility.getTime, and a signed, colored amount chosen by the record's type.
 */
package pro.calratra.user.ui.activity.paylist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskPayInfo;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.BaseUtility;

public class PayInfoHolder extends VBaseHolder<AskPayInfo> {
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_message)
    TextView tvMessage;

    public PayInfoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final AskPayInfo item) {
        super.setData(position, item);
        // Type 1 shows the amount with a plus sign in the main color, and type 2 shows it with a
        // minus sign in the title color. An amount of 10 shows as +10 or -10. Any other type
        // leaves the price text and color as they were.
        if (item.getType() == 1){
            tvPrice.setText("+"+item.getAmount());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        } else if (item.getType() == 2){
            tvPrice.setText("-"+item.getAmount());
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.app_title_main));
        }
        tvType.setText(item.getTitle());
        tvTime.setText(BaseUtility.getTime(item.getCreateTime(),"MM月dd日 HH:mm"));
    }
}
