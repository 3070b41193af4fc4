/*
 * Binds one of the user's own videos to a grid cell and sends close taps to the holder's observer.
 * An item with user id -1 gets a white cell that shows only the push icon and the info text. Any
 * other item shows its thumbnail, title, close and play icons, plus a status label chosen by its
 * approval status. Each bind installs a new close listener bound to that item, so a tap reports
 * the current item even after the cell is recycled.
 */
package pro.calratra.user.ui.activity.myvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import pro.calratra.adapter.VBaseHolder;
import pro.calratra.model.AskMyVideoModel;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ImageUtils;

public class MyVideoHolder extends VBaseHolder<AskMyVideoModel> {

    @BindView(R2.id.iv_video_image)
    ImageView ivVideoImage;
    @BindView(R2.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    @BindView(R2.id.iv_push)
    ImageView ivPush;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    public MyVideoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, final AskMyVideoModel item) {
        super.setData(position, item);
        // Clearing first keeps a recycled cell from showing the previous item's thumbnail, because
        // the user id -1 branch loads no image.
        ImageUtils.clearImg(ivVideoImage.getContext(), ivVideoImage);
        if (item.getUserId() == -1) {
            ivVideoImage.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            tvVideoName.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);

            ivPush.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
        } else {
            tvVideoName.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            ivPush.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            // Status 1 shows "未通过" (not approved) and status 3 shows "待审核" (awaiting review).
            // Every other value hides the label; for example, status 2 shows nothing.
            if (item.getApproveStatus() == 1) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("未通过");
            } else if (item.getApproveStatus() == 3) {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待审核");
            } else {
                tvStatus.setVisibility(View.GONE);
            }
            ImageUtils.loadVideoImg(ivVideoImage.getContext(), ivVideoImage, item.getVideoUrl());
            tvVideoName.setText(item.getTitle());
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap wraps the item in an Observable that emits it once, synchronously, to
                // the observer. It never completes, so onNext is the only callback the subscriber
                // receives.
                Observable.create(new ObservableOnSubscribe<AskMyVideoModel>() {
                    @Override
                    public void subscribe(ObservableEmitter<AskMyVideoModel> e) throws Exception {
                        e.onNext(item);
                    }
                }).subscribe(observer);
            }
        });
    }
}
