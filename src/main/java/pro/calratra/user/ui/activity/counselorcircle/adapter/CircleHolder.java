/*
 * Fills one row from an AskVideoInfo: avatar, nickname, profession, title and description. Twelve
 * views are bound, but setData writes only these five, so the rest keep whatever the layout or an
 * earlier call set.
 */
package pro.calratra.user.ui.activity.counselorcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

public class CircleHolder extends VBaseHolder<AskVideoInfo> {

    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R2.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.iv_zan)
    ImageView ivZan;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_state)
    ImageView ivState;

    public CircleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, AskVideoInfo item) {
        // super.setData runs first; the mContext used below comes from the base holder.
        super.setData(position,item);

        // Uses the three-argument showImage, with no pixel size or placeholder, unlike the search
        // row holder.
        ImageUtils.showImage(mContext,rivUserimage,item.getFaceImage());
        tvName.setText(item.getNickname());
        tvZhiye.setText(item.getProfession());
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getDescription());

    }
}
