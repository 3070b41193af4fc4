/*
 * Full-screen vertical video feed that receives a list under "data" and a start index under
 * "item", shows one video per page through a PagerSnapHelper and scrolls to the start index. When
 * scrolling stops, all players are released and only the snapped page's player is started; onPause
 * also releases them all. Each page binds author info, a share popup, a route to the author's
 * profile, a like toggle sent through the presenter, and tap-to-pause controls. Refresh and
 * load-more are turned off, so the list holds only what the intent passed in.
 */
package pro.calratra.shortvideo.ui.activity.videodetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.ugckit.videoediter.TCVideoFollowRecordActivity;

import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.VideoBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.adapter.BaseRecAdapter;
import pro.calratra.shortvideo.adapter.BaseRecViewHolder;
import pro.calratra.shortvideo.widget.MyVideoPlayer;
import pro.calratra.ui.CustomLikeView;
import pro.calratra.ui.SharePopup;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;

/**
 * 视频详情页面
 */
@Route(path = "/video/VideoDetail")
public class VideoDetailActivity extends MVPBaseActivity<VideoDetailContract.View, VideoDetailPresenter> implements VideoDetailContract.View {

    @BindView(R.id.rv_listview)
    RecyclerView rvListview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private ListVideoAdapter videoAdapter;
    /**
     * Shared with videoAdapter; like results are written straight into it by position.
     */
    private List<VideoBean> videos;
    private int nowpage = 1;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Index passed in the intent; onHolder also starts playback for the page at this index.
     */
    private int startPosition = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initView must run first, since it creates videos, which videoList then fills.
        initView();
        addListener();
        // Defaults to 0 when no index is passed.
        startPosition = getIntent().getIntExtra("item", 0);
        videoList(getIntent().getParcelableArrayListExtra("data"));
        // Runs after the items are added, so the target position exists.
        rvListview.scrollToPosition(startPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @OnClick({R.id.iv_topkack})
    public void onlcick(View view) {
        switch (view.getId()) {
            case R.id.iv_topkack:
                finish();
                break;
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        videos = new ArrayList<>();
        // Makes every fling settle on a single page, which findSnapView later identifies as the
        // current video.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvListview);
        // The adapter shares videos, so adding to videos and notifying is enough to update the
        // list.
        videoAdapter = new ListVideoAdapter(videos);
        // A vertical list of full-height items (onHolder sets MATCH_PARENT) gives one video per
        // screen.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvListview.setLayoutManager(layoutManager);
        rvListview.setAdapter(videoAdapter);
        // The SmartRefreshLayout only wraps the list here; neither gesture is enabled.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadmore(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.v("userlogin", "onPause--------------------------");
        // Stops playback when the screen leaves the foreground; onResume below restarts nothing,
        // so the user has to tap or scroll to play again.
        JZVideoPlayer.releaseAllVideos();
    }

    public void videoList(List<VideoBean> content) {
        // Appends to the list shared with the adapter; initData calls it once with the intent's
        // list.
        videos.addAll(content);
        videoAdapter.notifyDataSetChanged();
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
    }

    private void addListener() {
        rvListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once the scroll has settled, not on every intermediate frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The snap view is the page that now fills the screen.
                    View view = snapHelper.findSnapView(layoutManager);
                    // 释放所有播放器
                    JZVideoPlayer.releaseAllVideos();
                    // 自动播放当前显示视频
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    // The type check guards the cast before starting the snapped page's player.
                    if (holder != null && holder instanceof VideoViewHolder) {
                        ((VideoViewHolder) holder).mpVideo.startVideo();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // 跳转录制界面
    private void startRecordActivity(String path) {
        Intent intent = new Intent(getActivity(), TCVideoFollowRecordActivity.class);
        intent.putExtra("key_video_editer_path", path);
        startActivity(intent);
    }

    @Override
    public void loading(String title) {
        try {
            // Bubble sizes follow the screen width: on a 1080 px wide screen the bubble is 270 by
            // 270 with a size of 135 by 135.
            int width = BaseUtility.getWidth(getActivity());
            LemonBubble.getRoundProgressBubbleInfo()
                    .setTitle(title)
                    .setBubbleWidth(width / 4)
                    .setBubbleHeight(width / 4)
                    .setBubbleSize(width / 8, width / 8)
                    .setIconColor(getResources().getColor(R.color.white))
                    .setTitleFontSize(14)
                    .setTitleColor(getResources().getColor(R.color.white))
                    .setShowStatusBar(false)
                    .setBackgroundColor(Color.parseColor("#99000000"))
                    .show(this);
        } catch (Exception e) {
            // Failures while showing the bubble are only logged, so loading never throws to its
            // caller.
            Log.e("LemonBubble", e.getMessage());
        }
    }

    @Override
    public void hide() {
        try {
            // Failures while hiding are printed and swallowed.
            LemonBubble.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private Activity getActivity() {
        return VideoDetailActivity.this;
    }


    /**
     * Holds the views of one full-screen page, each looked up by id once when the holder is
     * created from item_short_video_detial.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        MyVideoPlayer mpVideo;
        ImageView tvShare;
        RoundedImageView rivUserimage;
        TextView tvNickname;
        TextView tvUserid;
        LinearLayout llUserInfo;
        CustomLikeView likeView;
        /**
         * A tap region over the video that toggles play and pause and shows or hides the start
         * icon.
         */
        View vVideoOnclick;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.mpVideo = rootView.findViewById(R.id.mp_video);
            this.tvShare = rootView.findViewById(R.id.tv_share);
            this.rivUserimage = rootView.findViewById(R.id.riv_userimage);
            this.tvNickname = rootView.findViewById(R.id.tv_nickname);
            this.tvUserid = rootView.findViewById(R.id.tv_userid);
            this.llUserInfo = rootView.findViewById(R.id.ll_user_info);
            this.likeView = rootView.findViewById(R.id.like_view);
            vVideoOnclick = rootView.findViewById(R.id.v_video_onclick);
        }
    }


    /**
     * An inner class, so binding code can use videos, startPosition, mPresenter and getActivity()
     * directly.
     */
    class ListVideoAdapter extends BaseRecAdapter<VideoBean, VideoViewHolder> {
        public ListVideoAdapter(List<VideoBean> list) {
            super(list);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_short_video_detial));
        }

        /**
         * 绑定视图
         *
         * @param holder
         * @param bean
         * @param position
         */
        @Override
        public void onHolder(final VideoViewHolder holder, final VideoBean bean, final int position) {
            // 设置条目高度为全屏
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.mpVideo.setUp(
                    bean.getVideoUrl(), 0);
            // Binding also starts playback for page 0 and the start page, so the first visible
            // video plays without a scroll. For example, with item 3 passed in, page 3 starts when
            // scrollToPosition first brings it into view.
            if (position == 0 || position == startPosition) {
                holder.mpVideo.startVideo();
            }
            holder.tvUserid.setText("ID:" + bean.getUser().getSerialNumber());
            // The cover image goes into the player's thumbnail view, which shows before playback
            // starts.
            Glide.with(context).load(bean.getImg()).into(holder.mpVideo.thumbImageView);
            holder.tvNickname.setText(bean.getUser().getName());
            ImageUtils.showImage(context, holder.rivUserimage, pro.calratra.net.ServerSetting.url("http://media.example/api/") + bean.getUser().getHeadImg());
            // Both states are set, because a recycled holder may still show the previous item's
            // icon.
            if (bean.isCurrentThumb()) {
                holder.likeView.like(R.mipmap.hc_video_dianzan_dian);
            } else {
                holder.likeView.unLike(R.mipmap.hc_video_dianzan);
            }
            holder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The video name is passed both as title and as text, together with the video
                    // URL and the cover image.
                    new SharePopup(getActivity(), bean.getName(), bean.getName(), bean.getVideoUrl(), bean.getImg()).showPopupWindow();
                }
            });
            // 点击头像
            holder.llUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The profile route gets the author object and this video's currentLike flag,
                    // which is a separate field from currentThumb.
                    bundle.putParcelable("user", bean.getUser());
                    bundle.putBoolean("currentLike",bean.isCurrentLike());
                    ARouterUtils.onpenActivity("/video/VideoUserInfo", bundle);
                }
            });
            // 点击喜欢
            holder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in is sent to the login route and no request is
                    // made.
                    if (BaseUtility.isNull(GlobalCache.getInstance(context).getUserMsg())) {
                        ARouterUtils.onpenActivity("/user/userlogin");
                        return;
                    }
                    // The video id is sent as a string; the icon and count change only in
                    // netSuccess.
                    mPresenter.follow(bean.getId() + "", new HttpNetListener() {
                        @Override
                        public void netSuccess(String datas, String message) {
                            // On success the local state is flipped and the count moves by one.
                            // For example, a liked video with 12 becomes unliked with 11. A missing
                            // count counts as 0.
                            if (videos.get(position).getThumbup() == null) {
                                videos.get(position).setThumbup(0);
                            }
                            if (videos.get(position).isCurrentThumb()) {
                                videos.get(position).setCurrentThumb(false);
                                videos.get(position).setThumbup(videos.get(position).getThumbup().intValue() - 1);
                            } else {
                                videos.get(position).setCurrentThumb(true);
                                videos.get(position).setThumbup(videos.get(position).getThumbup().intValue() + 1);
                            }
                            // This reads bean after the flip above. It shows the new state only
                            // while bean is the same object as videos.get(position).
                            if (bean.isCurrentThumb()) {
                                holder.likeView.like(R.mipmap.hc_video_dianzan_dian);
                            } else {
                                holder.likeView.unLike(R.mipmap.hc_video_dianzan);
                            }
                        }

                        // A failed request leaves the local state and the icon as they were.
                        @Override
                        public void netFail(String message) {

                        }

                        @Override
                        public void onNetError() {

                        }
                    });
                    // If the reply has not arrived yet, bean still holds the state from before the
                    // tap, so the animation plays when liking and not when unliking.
                    if (!bean.isCurrentThumb()) {
                        holder.likeView.startAnimation();
                    }
                }
            });
            // 点击视频
            holder.mpVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playing pauses, paused resumes, and any other state starts this page's
                    // player from the beginning. Pause and resume are static JZVideoPlayer calls,
                    // not calls on holder.mpVideo.
                    if (holder.mpVideo.isPlay()) {
                        JZVideoPlayer.goOnPlayOnPause();
                    } else if (holder.mpVideo.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                        // 暂停状态下继续播放
                        JZVideoPlayer.goOnPlayOnResume();
                    } else {
                        holder.mpVideo.startVideo();
                    }
                    holder.mpVideo.resetPlayView();
                }
            });
            // 点击视频区域切换播放/暂停
            holder.vVideoOnclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.v("userlogion", "sshishis");
                    if (holder.mpVideo.isPlay()) {
                        JZVideoPlayer.goOnPlayOnPause();
                        // The start icon is shown while paused and hidden again once playback
                        // resumes or starts.
                        holder.mpVideo.ll_start.setVisibility(View.VISIBLE);
                    } else {
                        // 暂停时继续播放，已释放或未开始的从头播放
                        if (holder.mpVideo.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                            JZVideoPlayer.goOnPlayOnResume();
                        } else {
                            holder.mpVideo.startVideo();
                        }
                        holder.mpVideo.ll_start.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
