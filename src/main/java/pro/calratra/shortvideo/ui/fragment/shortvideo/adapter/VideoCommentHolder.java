/*
 * Binds one comment row in the video comment list: avatar, author name, text and relative posting
 * time. A tap on the avatar opens the author's profile screen. setData decides visibility first
 * and then fills the views only when the comment has content.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.CommentBean;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;

public class VideoCommentHolder extends VBaseHolder<CommentBean> {

    @BindView(R2.id.iv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    public VideoCommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final CommentBean item) {
        super.setData(position, item);
        // Rows with empty content bind nothing and stay invisible, so a reused row shows nothing of
        // the comment it held before. This includes the blank CommentBean that CommentPopup appends
        // to the end of the list.
        itemView.setVisibility(BaseUtility.isNull(item.getContent()) ? View.INVISIBLE : View.VISIBLE);
        if (!BaseUtility.isNull(item.getContent())){
            // The avatar address is the server base from ServerSetting.url followed by the user's
            // headImg. The mipmap resource is the placeholder image.
            ImageUtils.showImage(mContext,rivUserimage,pro.calratra.net.ServerSetting.url("http://media.example/api/")+item.getUser().getHeadImg(),R.mipmap.hc_df_user_head);
            tvName.setText(item.getUser().getName());
            tvContent.setText(item.getContent());
            // A new listener is set on every bind and replaces the old one, so a recycled row
            // opens the user of the comment it now shows.
            rivUserimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user object goes into the bundle as a Parcelable under "user" for the
                    // "/video/VideoUserInfo" route.
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("user",item.getUser());
                    ARouterUtils.onpenActivity("/video/VideoUserInfo",bundle);
                }
            });
            // createdAt is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone. It
            // is turned into epoch milliseconds as a string for getTimeStateNew. If parsing fails,
            // tvTime keeps whatever text it had.
            try {
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = sdf.parse(item.getCreatedAt());
                tvTime.setText(BaseUtility.getTimeStateNew(date.getTime()+""));
            }catch (Exception ex){

            }


        }
    }
}
