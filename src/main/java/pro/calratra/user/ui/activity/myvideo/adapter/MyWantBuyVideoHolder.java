/*
 * Binds a video entry to a grid cell. Each bind resets the visibility of every child view, loads
 * the thumbnail from the video URL and sets the title. The close icon, push icon and info text
 * stay hidden, so the cell has no per-item button.
 */
package pro.calratra.user.ui.activity.myvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskMyVideoModel;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

public class MyWantBuyVideoHolder extends VBaseHolder<AskMyVideoModel> {

    @BindView(R2.id.iv_video_image)
    ImageView ivVideoImage;
    @BindView(R2.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R2.id.iv_push)
    ImageView ivPush;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    public MyWantBuyVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final AskMyVideoModel item) {
        super.setData(position, item);

        // Visibility is set on every bind because recycled cells keep the state left by their last
        // bind. After this, only the title and the play icon are shown.
        tvVideoName.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.GONE);
        ivPlay.setVisibility(View.VISIBLE);
        ivPush.setVisibility(View.GONE);
        tvInfo.setVisibility(View.GONE);

        ImageUtils.loadVideoImg(ivVideoImage.getContext(), ivVideoImage, item.getVideoUrl());
        tvVideoName.setText(item.getTitle());
    }
}
