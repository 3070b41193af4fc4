/*
 * Shows a vertically scrolling list of video posts that either pages through a general feed or,
 * when the launching intent carries a userid, lists that one user's videos in a single load.
 * initData reads the intent extras, builds the list and pull-to-refresh, then asks the presenter
 * for data. The presenter answers through getVideoList or getVideoListFail, which fill videoList,
 * the list the adapter renders. Each row binds a player and wires like, follow, share, buy and
 * profile clicks to network calls or routed screens. Playback is auto-started on scroll idle, on
 * resume and after each load, and every player is released on pause.
 */
package pro.calratra.user.ui.activity.counselorcircle.circlelist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.qcloud.ugckit.videoediter.TCVideoPickerActivity;
import com.tencent.qcloud.ugckit.videoediter.TCVideoRecordActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskVideoInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.ui.SharePopup;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.adapter.BaseRecAdapter;
import pro.calratra.user.adapter.BaseRecViewHolder;
import pro.calratra.user.ui.activity.counselorcircle.popup.ShootPopup;
import pro.calratra.user.utils.AutoPlayUtils;
import pro.calratra.user.widget.MyVideoPlayer;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;

/**
 * Reached through the router path; the optional extras "identifier" and "userid" are read in
 * initData.
 */
@Route(path = "/user/CircleListActivity")
public class CircleListActivity extends MVPBaseActivity<CircleListContract.View, CircleListPresenter> implements CircleListContract.View {
    @BindView(R2.id.rv_listview)
    RecyclerView rvListview;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.fl_empty)
    View flEmpty;
    /**
     * Renders videoList directly, so edits to that list appear once notifyDataSetChanged runs.
     */
    private ListVideoAdapter videoAdapter;
    /**
     * Last page number delivered to getVideoList; loadMore asks for the page after it. A failed
     * load leaves it unchanged, so the next load-more retries the same page.
     */
    private int nowpage = 1;
    private List<AskVideoInfo> videoList;
    private LinearLayoutManager layoutManager;
    /**
     * userid chooses the mode: when BaseUtility.isNull(userid) holds, the screen shows the paged
     * feed, otherwise that user's videos; identifier becomes the chat target in the user mode.
     */
    private String identifier, userid;
    /**
     * Stays false until the approval-status reply arrives; that status is only requested in feed
     * mode, where it decides what the top-right button does.
     */
    private boolean isConsultant = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_list;
    }

    /**
     * Views and the scroll listener are set up before refresh(), so the first reply finds a list
     * and adapter to fill.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        identifier = getIntent().getStringExtra("identifier");
        userid = getIntent().getStringExtra("userid");
        // Feed mode shows an icon-only top-right button and fetches the consultant approval status
        // that gates it; user mode hides the button.
        if (BaseUtility.isNull(userid)) {
            topRight.setVisibility(View.VISIBLE);
            topRight.setText("");
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.at_circle_user_icon, topRight);
            mPresenter.getConsultantApproveStatus();
        } else {
            topRight.setVisibility(View.GONE);
        }
        // A static setting, so the fill-crop display applies to every player, not only this
        // list's.
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        initView();
        addListener();
        refresh();
    }

    /**
     * Back closes the screen; top-right opens the user's own video list only when isConsultant is
     * true, otherwise a toast asks the user to apply as a consultant first.
     */
    @OnClick({R2.id.top_right, R2.id.topback})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.top_right) {
            if (isConsultant) {
                ARouterUtils.onpenActivity("/user/MyVideo");
            } else {
                showToast("请先申请顾问");
            }
        }

    }

    /**
     * Offers two ways to add a video: the first choice builds a bundle of recording settings and
     * opens the record screen, the second opens the video picker; each dismisses the popup.
     */
    private void showShootPopup() {
        final ShootPopup shootPopup = new ShootPopup(this);
        shootPopup.setPaisheListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("record_config_min_duration", 2000);
                bundle.putInt("record_config_max_duration", 60000);//最长录制时间60秒
                bundle.putInt("record_config_aspect_ratio", 0);
                bundle.putInt("record_config_resolution", 2);
                bundle.putInt("record_config_bite_rate", 2400);
                bundle.putInt("record_config_fps", 30);
                bundle.putInt("record_config_gop", 3);
                bundle.putInt("record_config_home_orientation", 1);
                bundle.putBoolean("record_config_touch_focus", false);
                bundle.putBoolean("record_config_go_editer", true);
                startActivity(new Intent(CircleListActivity.this, TCVideoRecordActivity.class), bundle);
                shootPopup.dismiss();
            }
        });
        shootPopup.setXuanzeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shootPopup.dismiss();
                Intent intent = new Intent(CircleListActivity.this, TCVideoPickerActivity.class);
                startActivity(intent);
            }
        });
        shootPopup.showPopupWindow();
    }

    /**
     * Creates the shared list and its adapter and hooks pull-to-refresh to refresh() and load-more
     * to loadMore().
     */
    private void initView() {
        videoList = new ArrayList();
        videoAdapter = new ListVideoAdapter(videoList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvListview.setLayoutManager(layoutManager);
        rvListview.setAdapter(videoAdapter);
        refresh.setEnableRefresh(true);
        // Load-more starts off. getVideoList switches it per page, depending on how many rows came
        // back.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

    }

    /**
     * Autoplay only runs when scrolling stops, choosing among rows from the first to the last
     * visible position; onScrolled does nothing.
     */
    private void addListener() {
        rvListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.mp_video, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    /**
     * Re-runs autoplay for the visible rows, since onPause releases every player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AutoPlayUtils.onScrollPlayVideo(rvListview, R.id.mp_video, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
    }

    /**
     * Only the feed pages. In user mode load-more is never enabled and this does nothing.
     */
    private void loadMore() {
        if (BaseUtility.isNull(userid)) {
            mPresenter.getVideoList(nowpage + 1, 10);
        }
    }

    /**
     * Always asks for page 1, or for the whole user list, which the presenter also reports as page
     * 1, so getVideoList clears the list first.
     */
    private void refresh() {
        if (BaseUtility.isNull(userid)) {
            mPresenter.getVideoList(1, 10);
        } else {
            mPresenter.getUserVideoList(userid);
        }
    }

    /**
     * Success callback for both modes. Page 1 replaces the list and any other page appends, then
     * nowpage follows the delivered page.
     */
    @Override
    public void getVideoList(int pageNum, List<AskVideoInfo> list) {
        if (pageNum == 1) {
            videoList.clear();
        }
        videoList.addAll(list);
        videoAdapter.notifyDataSetChanged();
        nowpage = pageNum;
        if (BaseUtility.isNull(userid)) {
            // A short page ends load-more. For example, page 1 returning 10 rows turns it on;
            // page 2 returning 4 turns it off.
            refresh.setEnableLoadmore(list.size() < 10 ? false : true);
        }
        // Posted 500 ms later so the RecyclerView has laid out the new rows before the visible
        // positions are read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AutoPlayUtils.onScrollPlayVideo(rvListview, R.id.mp_video, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());

            }
        }, 500);
        // The empty placeholder shows only when the whole list, not just this page, has no rows.
        if (videoList.size() > 0) {
            flEmpty.setVisibility(View.GONE);
        } else flEmpty.setVisibility(View.VISIBLE);
        // Both spinners are finished, with a 100 ms delay, whichever gesture started the load.
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
    }

    @Override
    public void getVideoListFail(int pageNum, String err) {
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
    }

    @Override
    public void getConsultantApproveStatus(AskCounselorState counselorState) {
        int status = counselorState.getStatus();
        isConsultant = !(status == 3 || status == 1);
    }

    /**
     * Each row's listeners capture its bean and holder, so a recycled holder is rewired on every
     * bind and old listeners are replaced.
     */
    class ListVideoAdapter extends BaseRecAdapter<AskVideoInfo, VideoViewHolder> {

        public ListVideoAdapter(List<AskVideoInfo> dataList) {
            super(dataList);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_circle));
        }


        @Override
        public void onHolder(final VideoViewHolder holder, final AskVideoInfo bean, final int position) {
            Log.v("userlogin", "" + position + "-----");
            // Points the row's player at this post's video URL in normal, non-fullscreen mode.
            holder.mpVideo.setUp(bean.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
            // Each time playback starts, a watch record is sent for this video; the reply is
            // ignored.
            holder.mpVideo.setOnVideoPlayListener(new MyVideoPlayer.OnVideoPlayListener() {
                @Override
                public void onPlay() {
                    HttpProxy.getInstance(CircleListActivity.this).watchVideo("" + bean.getVideoId(), new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {

                        }

                        @Override
                        public void netFail(String message) {

                        }

                        @Override
                        public void onNetError() {

                        }
                    });
                }
            });
            holder.tvName.setText(bean.getNickname());
            ImageUtils.showImage(context, holder.rivUserimage, bean.getFaceImage(), AutoSizeUtils.dp2px(context, 32), R.mipmap.hc_df_user_icon);
            holder.tvZhiye.setText(bean.getProfession());
            holder.tvTitle.setText(bean.getTitle());
            holder.tvContent.setText(bean.getDescription());
            holder.tvPrice.setText("￥" + bean.getPrice());
            // isFollowed 1 shows the follow prompt in red; any other value shows the followed
            // label in dark grey.
            if (bean.getIsFollowed() == 1) {
                holder.tvGuanzhu.setText("+ 关注");
                holder.tvGuanzhu.setTextColor(Color.parseColor("#F1576C"));
            } else {
                holder.tvGuanzhu.setText("已关注");
                holder.tvGuanzhu.setTextColor(Color.parseColor("#3B3B3B"));
            }
            // With no distance the label is cleared, which matters because holders are reused
            // across rows.
            if (!BaseUtility.isNull(bean.getDistance())) {
                holder.tvJuli.setText(BaseUtility.distanceToString(bean.getDistance()));
            } else holder.tvJuli.setText("");
            // isLiked 2 shows the liked icon, any other value the unliked one; the count falls
            // back to "0" when not positive.
            if (bean.getIsLiked() == 2) {
                BaseUtility.chanegeDrawableLeft(CircleListActivity.this, R.mipmap.at_crile_zan, holder.ivZan);
            } else {
                BaseUtility.chanegeDrawableLeft(CircleListActivity.this, R.mipmap.at_circle_dianz, holder.ivZan);
            }
            holder.ivZan.setText(bean.getLikes() > 0 ? ("" + bean.getLikes()) : "0");
            // Tapping the overlay pauses or resumes playback through JZVideoPlayer's static calls,
            // and the start button is shown only while paused.
            holder.vVideoOnclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("userlogion", "sshishis");
                    if(holder.mpVideo.isPlay()){
                        JZVideoPlayer.goOnPlayOnPause();
                        holder.mpVideo.ll_start.setVisibility(View.VISIBLE);
                    }else {
                        JZVideoPlayer.goOnPlayOnResume();
                        holder.mpVideo.ll_start.setVisibility(View.GONE);
                    }
                }
            });
            // In the feed the chat target is the poster's own identifier; in user mode it is the
            // identifier passed to this screen. The chat screen is opened before the want-video
            // request is sent, and that request's reply is ignored.
            holder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String chatId = BaseUtility.isNull(userid) ? bean.getIdentifier() : identifier;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", chatId);
                    bundle.putString("name", bean.getNickname());
                    bundle.putString("userid", "" + bean.getUserId());
                    bundle.putString("isFollowed", "" + bean.getIsFollowed());
                    bundle.putInt("type", 1);
                    bundle.putParcelable("goods", bean);
                    ARouterUtils.onpenActivity("/im/ChatActivity", bundle);
                    HttpProxy.getInstance(CircleListActivity.this).wantVideo("" + bean.getVideoId(), "1", new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {

                        }

                        @Override
                        public void netFail(String message) {

                        }

                        @Override
                        public void onNetError() {

                        }
                    });
                }
            });
            // Opens a share popup built from the post's title, video URL and face image.
            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new SharePopup(CircleListActivity.this, bean.getTitle(), bean.getTitle(), bean.getVideoUrl(), bean.getFaceImage()).showPopupWindow();
                }
            });
            // Sends "1" when isLiked is 1, otherwise "2", and changes the bean only on success.
            // Example: isLiked 1 with 5 likes becomes isLiked 2 with 6 likes and the liked icon;
            // clicking again goes back to 1 and 5.
            holder.ivZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpProxy.getInstance(CircleListActivity.this).likeVideo("" + bean.getVideoId(), bean.getIsLiked() == 1 ? "1" : "2", new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {
                            if (bean.getIsLiked() == 1) {
                                bean.setIsLiked(2);
                                bean.setLikes(bean.getLikes() + 1);
                            } else {
                                bean.setLikes(bean.getLikes() - 1);
                                bean.setIsLiked(1);
                            }
                            if (bean.getIsLiked() == 2) {
                                BaseUtility.chanegeDrawableLeft(CircleListActivity.this, R.mipmap.at_crile_zan, holder.ivZan);
                            } else {
                                BaseUtility.chanegeDrawableLeft(CircleListActivity.this, R.mipmap.at_circle_dianz, holder.ivZan);
                            }
                            holder.ivZan.setText(bean.getLikes() > 0 ? ("" + bean.getLikes()) : "0");
                        }

                        @Override
                        public void netFail(String message) {

                        }

                        @Override
                        public void onNetError() {

                        }
                    });
                }
            });
            holder.tvGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends "1" when isFollowed is 1, otherwise "2"; on failure nothing changes.
                    HttpProxy.getInstance(CircleListActivity.this).followUser(bean.getUserId() + "", bean.getIsFollowed() == 1 ? "1" : "2", new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {
                            // new state is taken before the loop, since bean itself is in the list
                            int followed = bean.getIsFollowed() == 1 ? 2 : 1;
                            // Every video by the same user shares the follow state, so all
                            // matching rows in videoList are updated. Only this row is redrawn here;
                            // the others show the change when next bound.
                            for (int i = 0; i < videoList.size(); i++) {
                                if (videoList.get(i).getUserId() == bean.getUserId()) {
                                    videoList.get(i).setIsFollowed(followed);
                                }
                            }
                            // bean is read after the loop, so it already holds the new state: a
                            // value of 1 becomes 2 and this row switches to the followed label.
                            if (bean.getIsFollowed() == 1) {
                                holder.tvGuanzhu.setText("+ 关注");
                                holder.tvGuanzhu.setTextColor(Color.parseColor("#F1576C"));
                            } else {
                                holder.tvGuanzhu.setText("已关注");
                                holder.tvGuanzhu.setTextColor(Color.parseColor("#3B3B3B"));
                            }
                        }

                        @Override
                        public void netFail(String message) {

                        }

                        @Override
                        public void onNetError() {

                        }
                    });
                }
            });
            // Opens the poster's counselor profile, passing the user id as a string.
            holder.rivUserimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userid", "" + bean.getUserId());
                    ARouterUtils.onpenActivity("/user/CounselorInfoActivity", bundle);
                }
            });
        }
    }

    /**
     * Views are looked up once from the row layout; ivZan and tvBuy are TextViews, and ivZan shows
     * the like count beside its icon.
     */
    public static class VideoViewHolder extends BaseRecViewHolder {
        RoundedImageView rivUserimage;
        TextView tvName;
        ImageView ivState;
        TextView tvZhiye;
        TextView tvGuanzhu;
        TextView tvJuli;
        TextView tvTitle;
        TextView tvContent;
        TextView tvPrice;
        View vVideoOnclick;
        MyVideoPlayer mpVideo;
        TextView tvBuy, ivZan;
        ImageView ivShare;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.mpVideo = rootView.findViewById(R.id.mp_video);
            this.rivUserimage = rootView.findViewById(R.id.riv_userimage);
            this.tvName = rootView.findViewById(R.id.tv_name);
            this.ivState = rootView.findViewById(R.id.iv_state);
            this.tvZhiye = rootView.findViewById(R.id.tv_zhiye);
            this.tvGuanzhu = rootView.findViewById(R.id.tv_guanzhu);
            this.tvTitle = rootView.findViewById(R.id.tv_title);
            this.tvPrice = rootView.findViewById(R.id.tv_price);
            this.tvContent = rootView.findViewById(R.id.tv_content);
            this.ivShare = rootView.findViewById(R.id.iv_share);
            this.ivZan = rootView.findViewById(R.id.iv_zan);
            this.tvBuy = rootView.findViewById(R.id.tv_buy);
            this.tvJuli = rootView.findViewById(R.id.tv_juli);
            this.vVideoOnclick = rootView.findViewById(R.id.v_video_onclick);
        }
    }

    /**
     * Releases every player whenever the screen leaves the foreground; any exception from the
     * release is printed and swallowed.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.v("userlogin", "onPause--------------------------");
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the player consumes the back press, for example by leaving fullscreen, the screen stays
     * open.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
