/*
 * Binds each AskFansModel to an item_counselor row of a RecyclerView list. Each row gets the
 * nickname, a 40 dp avatar loaded through ImageUtils, and a level icon chosen by the model's type.
 * Taps on the row's delete view are passed, with the row position, to the OnDeleteClickLister
 * given to setOnDeleteClickListener; until one is set, those taps do nothing.
 */
package pro.calratra.user.ui.activity.counselor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pro.calratra.model.AskFansModel;
import pro.calratra.user.R;
import pro.calratra.utils.ImageUtils;

public class CounselorAdapter
        extends BaseRecyclerViewAdapter<AskFansModel> {

    public CounselorAdapter(Context context, List<AskFansModel> mdatas) {
        super(context, mdatas, R.layout.item_counselor);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onBindData(RecyclerViewHolder holder, AskFansModel bean, int position) {
        View v_delete = holder.getView(R.id.tv_delete);
        // The position is written to the tag on every bind, but the listener is added only once
        // per view. The listener reads the tag at tap time, so a recycled row reports the position
        // of its latest bind, not its first.
        v_delete.setTag(position);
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
        // 40 dp is converted to pixels for the current display, e.g. 80 px at a density of 2, and
        // passed as the requested image size.
        ImageUtils.showImageWithSize(context, riv_img, bean.getFaceImage(), AutoSizeUtils.dp2px(context, 40));
        ImageView iv_level = holder.getView(R.id.iv_level);
		// Visibility is set on every bind, so a recycled row never keeps a hidden icon. Types
		// other than 2 and 3, including 0 or unknown values, fall through to the last icon.
		iv_level.setVisibility(View.VISIBLE);
        //按类型显示等级图标
        if (bean.getType() == 2) {
			iv_level.setImageResource(R.mipmap.at_v_lan);
        } else if (bean.getType() == 3) {
			iv_level.setImageResource(R.mipmap.at_v_hone);
        } else {
			iv_level.setImageResource(R.mipmap.at_v_huang);
        }
    }

    private CounselorAdapter.OnDeleteClickLister mDeleteClickListener;

    public interface OnDeleteClickLister {
        void onDeleteClick(View v, int pos);
    }

    public void setOnDeleteClickListener(CounselorAdapter.OnDeleteClickLister onDeleteClickListener) {
        mDeleteClickListener = onDeleteClickListener;
    }
}
