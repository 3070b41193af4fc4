/*
 * Binds one VideoBean into a grid cell: the cover image, the author's name and avatar, the like
 * count and the like icon. Each call sets every field, including both like states, so a reused
 * holder keeps nothing from its previous item.
 */
package pro.calratra.shortvideo.ui.activity.recommend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.VideoBean;
import pro.calratra.shortvideo.R;
import pro.calratra.ui.CustomLikeView;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;

/**
 * 视频适配器
 */
public class VideoHolder extends VBaseHolder<VideoBean> {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.like_view)
    CustomLikeView likeView;
    @BindView(R.id.tv_dianzan)
    TextView tvDianzan;

    public VideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, VideoBean item) {
        super.setData(position, item);
        ImageUtils.showImage(mContext, ivImage, item.getImg());
        tvNickname.setText(item.getUser().getName());
        // The avatar URL is the server media base joined with the user's relative head image path.
        ImageUtils.showImage(mContext, rivUserimage, pro.calratra.net.ServerSetting.url("http://media.example/api/") + item.getUser().getHeadImg(), R.mipmap.hc_df_user_head);
        // A null like count shows as "0" instead of being passed to bigNumToString.
        if (BaseUtility.isNull(item.getThumbup())) {
            tvDianzan.setText("0");
        } else {
            tvDianzan.setText(BaseUtility.bigNumToString(item.getThumbup().intValue()));
        }
        // Both branches are needed: a recycled holder may still show the like state of the item it
        // bound before.
        if (item.isCurrentThumb()) {
            likeView.like();
        } else {
            likeView.unLike();
        }
    }
}
