/*
 * Fills one row from an AskFansModel: the nickname as the title, the avatar in a rounded image,
 * and a level icon shown only when identity is 1. The delete label is bound but setData does not
 * set it.
 */
package pro.calratra.user.ui.activity.counselor.searchfriend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskFansModel;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

public class SearchFriendHolder extends VBaseHolder<AskFansModel> {


    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_level)
    ImageView mIvLevel;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    public SearchFriendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, AskFansModel item) {
        super.setData(position, item);

        tvTitle.setText(item.getNickname());

        ImageUtils.showImage(mContext, rivUserimage, item.getFaceImage(), AutoSizeUtils.dp2px(mContext, 40), R.mipmap.at_wentuan_logo);

        // INVISIBLE rather than GONE, so the icon keeps its space and rows stay aligned; for
        // example, identity 0 or 2 hides the icon but leaves the gap.
        mIvLevel.setVisibility(item.getIdentity() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
