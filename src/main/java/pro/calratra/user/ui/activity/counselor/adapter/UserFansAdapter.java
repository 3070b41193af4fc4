/*
 * Binds AskFansModel items into item_user_fans rows: a nickname, a 40 dp avatar and three tap
 * targets. All three report to one OnDeleteClickLister. The delete view calls onDeleteClick with
 * the position read from its tag. Avatar and whole-row taps call onAvatarClick and onItemClick
 * with the position this bind received. With no listener set, every tap is ignored.
 */
package pro.calratra.user.ui.activity.counselor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pro.calratra.model.AskFansModel;
import pro.calratra.user.R;
import pro.calratra.utils.ImageUtils;

public class UserFansAdapter
        extends BaseRecyclerViewAdapter<AskFansModel> {

    public UserFansAdapter(Context context, List<AskFansModel> mdatas) {
        super(context, mdatas, R.layout.item_user_fans);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onBindData(RecyclerViewHolder holder, AskFansModel bean, final int pos) {
        View v_delete = holder.getView(R.id.tv_delete);
        // This uses the same tag scheme as CounselorAdapter's delete view: the listener is
        // attached once, and the tag, rewritten on each bind, supplies the current position.
        v_delete.setTag(pos);
        if (!v_delete.hasOnClickListeners()) {
            v_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = ((int) v.getTag());
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, pos);
                    }
                }
            });
        }

        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getNickname());

        RoundedImageView riv_img = holder.getView(R.id.riv_userimage);
        ImageUtils.showImageWithSize(context, riv_img, bean.getFaceImage(), AutoSizeUtils.dp2px(context, 40));
        // Unlike the delete view, these two listeners are replaced on every bind and capture pos
        // directly. Each therefore carries the position from the most recent bind of this holder.
        riv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onAvatarClick(pos);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onItemClick(pos);
                }
            }
        });
    }

    private UserFansAdapter.OnDeleteClickLister mDeleteClickListener;

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int pos);
        void onAvatarClick(int pos);
        void onItemClick(int pos);
    }

    public void setOnDeleteClickListener(UserFansAdapter.OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }
}
