/*
 * Fills one list row from a VideoBean. It first passes the position and item to
 * VBaseHolder.setData, then shows the video's name in tvName and loads its image into ivImage
 * through ImageUtils, using the base holder's mContext.
 */
package pro.calratra.shortvideo.ui.activity.videouserinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.VideoBean;
import pro.calratra.shortvideo.R2;
import pro.calratra.utils.ImageUtils;


public class UserVideoHolder extends VBaseHolder<VideoBean> {

    @BindView(R2.id.iv_image)
    ImageView ivImage;
    @BindView(R2.id.tv_name)
    TextView tvName;

    public UserVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, VideoBean item) {
        super.setData(position, item);
        tvName.setText(item.getName());
        ImageUtils.showImage(mContext, ivImage, item.getImg());

    }

}
