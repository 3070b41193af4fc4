/*
 * Shows a full-screen, vertically snapping feed of short videos with two tabs: recommended
 * (nowitem 1) and followed (nowitem 0). refresh and loadMore reset or advance nowpage and call
 * getVideoList, which requests a page of ten. Results come back through videoList, which fills the
 * shared videos list, or through noFollow, which rolls the page back. Item buttons are wired in
 * ListVideoAdapter.onHolder, and the follow and like actions update videos in place on success. On
 * every resume, updateVideo refetches the current page and merges fresh copies by id. Playback
 * goes through the static JZVideoPlayer calls, so tab switches, pulls and pauses release every
 * player first.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.qcloud.ugckit.videoediter.TCVideoFollowRecordActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lemonsoft.lemonbubble.LemonBubble;

import okhttp3.Call;
import okhttp3.Response;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.VideoBean;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.net.HttpNetListener;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.R2;
import pro.calratra.shortvideo.adapter.BaseRecAdapter;
import pro.calratra.shortvideo.adapter.BaseRecViewHolder;
import pro.calratra.shortvideo.ui.fragment.shortvideo.popup.CommentPopup;
import pro.calratra.shortvideo.widget.MyVideoPlayer;
import pro.calratra.ui.CustomLikeView;
import pro.calratra.ui.SharePopup;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;
import pro.calratra.utils.OkHttpDownUtil;


/**
 * As the contract's View, this fragment receives presenter results on videoList and noFollow
 * below.
 */
public class ShortVideoFragment extends MVPBaseFragment<ShortVideoContract.View, ShortVideoPresenter> implements ShortVideoContract.View {


    @BindView(R2.id.rv_listview)
    RecyclerView rvListview;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.iv_search)
    ImageView ivSearch;
    /**
     * Each tab is a label plus an indicator view; the indicator's visibility marks which tab is
     * selected.
     */
    @BindView(R2.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R2.id.v_tuijian)
    View vTuijian;
    @BindView(R2.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R2.id.v_guanzhu)
    View vGuanzhu;
    /**
     * Empty-state parts: noDataView toggles llNodata, then chooses between the login prompt
     * llNologin and the tvNodata/vNodata message.
     */
    @BindView(R2.id.tv_nodata)
    TextView tvNodata;
    @BindView(R2.id.v_nodata)
    View vNodata;
    @BindView(R2.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.ll_nologin)
    LinearLayout llNologin;

    /**
     * Page sent to the server, starting at 1. refresh resets it, loadMore increments it, and
     * noFollow steps it back after an empty later page.
     */
    private int nowpage = 1;
    /**
     * Backing list for the adapter and every network callback. Click callbacks read it by adapter
     * position, and each change is followed by notifyDataSetChanged.
     */
    private List<VideoBean> videos;
    private ListVideoAdapter videoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Snaps one item per screen. The scroll listener also asks it which item scrolling settled on.
     */
    private PagerSnapHelper snapHelper;
    /**
     * Starts on the recommended tab. getVideoList, noDataView, initData and onResume all branch on
     * this value.
     */
    private int nowitem=1;//0关注，1推荐
    /**
     * 当前条目
     */
    private int nowClickItem = 0;
    /**
     * Builds the list, adds the scroll listener, then loads the first page. A logged-out user
     * still gets the recommended feed, but the followed tab shows the empty state instead of
     * sending a request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        noDataView(true);
        // initView creates videos and videoAdapter, so it must run before the login check below
        // clears them.
        initView();
        addListener();
        // A null cached user message is how this class treats the user as logged out.
        if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())){
            videos.clear();
            videoAdapter.notifyDataSetChanged();
            // When logged out, only the recommended tab has anything to load.
            if (nowitem==1){
                refresh();
            }else {
                noDataView(true);
            }

        }else{
            noDataView(true);
            // refresh clears the list and requests page 1 of the active tab.
            refresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    /**
     * Handles the two tab labels, the search icon and the login prompt. Each tab switch releases
     * every player first, so the old tab's video stops before the list is cleared and reloaded.
     */
    @OnClick({R2.id.tv_tuijian, R2.id.iv_search,R2.id.tv_guanzhu,R2.id.tv_login})
    public void onlcick(View view) {
        if (view.getId() == R.id.iv_search) {
            //搜索
            ARouterUtils.onpenActivity("/video/SearchVideo");
        } else if (view.getId() == R.id.tv_guanzhu) {
            //关注
            releaseAllVideos();
            nowitem=0;
            vGuanzhu.setVisibility(View.VISIBLE);
            vTuijian.setVisibility(View.INVISIBLE);
            // The followed feed needs a login. A logged-out user gets the empty panel with the
            // login prompt and an empty list, and no request is sent.
            if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())){
                noDataView(false);
                videos.clear();
                videoAdapter.notifyDataSetChanged();
            }else{
                refresh();
            }

        } else if (view.getId() == R.id.tv_tuijian) {
            //推荐
            releaseAllVideos();
            nowitem=1;
            vGuanzhu.setVisibility(View.INVISIBLE);
            vTuijian.setVisibility(View.VISIBLE);
            // The recommended tab loads whether or not the user is logged in.
            refresh();
        }else if (view.getId()==R.id.tv_login){
            ARouterUtils.onpenActivity("/user/userlogin");
        }
    }

    /**
     * Must run before anything touches videos or videoAdapter. The vertical LinearLayoutManager
     * plus PagerSnapHelper turns each full-height item into one page. Pull-to-refresh is enabled,
     * but the footer load-more gesture is off, so later pages come only from the prefetch check in
     * onHolder.
     */
    private void initView() {
        videos = new ArrayList<>();
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvListview);
        videoAdapter = new ListVideoAdapter(videos);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvListview.setLayoutManager(layoutManager);
        rvListview.setAdapter(videoAdapter);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 先停播：正在播放的条目换了视频时，播放器会把它移进小窗
                releaseAllVideos();
                refresh();
            }
        });
    }

    /**
     * Advances nowpage before the request, so videoList sees a page above 1 and appends instead of
     * replacing. finishLoadmore(100) closes any load-more footer after 100 ms without waiting for
     * the response.
     */
    private void loadMore() {
        nowpage++;
        getVideoList();
        refresh.finishLoadmore(100);
    }

    /**
     * The page size is fixed at 10, and the prefetch test in onHolder (videos.size() >= nowpage *
     * 10) depends on it. The recommended request sends an empty keyword.
     */
    private void getVideoList(){
        if (nowitem==1){
            mPresenter.videoList(nowpage + "", "10", "");
        }else{
            //关注
            mPresenter.getFollow(nowpage + "", "10");
        }
    }

    /**
     * Clears and notifies before requesting, so the old tab's items never stay on screen under the
     * new tab. Setting nowpage to 1 also makes videoList replace the list rather than append to
     * it.
     */
    private void refresh() {
        nowpage = 1;
        videos.clear();
        videoAdapter.notifyDataSetChanged();
        getVideoList();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("userlogin", "onPause--------------------------");
        // Stops playback whenever the fragment pauses, for example when the author page or the
        // record screen opens on top.
        releaseAllVideos();
    }

    public void releaseAllVideos() {
        // Static call: it releases every JZVideoPlayer instance, not just the players in this
        // list.
        JZVideoPlayer.releaseAllVideos();
    }
    /**
     * Receives one page of results. Any non-empty page hides the empty panel.
     */
    @Override
    public void videoList(List<VideoBean> list) {
        // An empty page shows the empty panel only when it is page 1. A later empty page leaves
        // the list as it is, and prefetch stops because the size no longer reaches nowpage * 10.
        // Example: 10 items with nowpage 2 fails the test 10 >= 20.
        if (list.size() == 0) {
            if (nowpage == 1) {
                noDataView(false);
            }
        }else{
            noDataView(true);
        }
        Log.v("userlogin", "getcount+----" + list.size());
        // Page 1 replaces whatever is in the list, including items from an earlier overlapping
        // request. Later pages append.
        if (nowpage == 1) {
            videos.clear();
        }
        videos.addAll(list);
        videoAdapter.notifyDataSetChanged();
        Log.v("userlogin", "getcount+----" + list.size());
        // Both indicators are closed because either gesture may have started this load.
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
    }


    /**
     * Plays the item the list settles on. When scrolling goes idle, every player is released first
     * and then only the snapped item's player starts, so two videos never play together from this
     * path.
     */
    private void addListener() {
        rvListview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE){

                    View snapView = snapHelper.findSnapView(layoutManager);
                    JZVideoPlayer.releaseAllVideos();
                    // 列表为空时没有吸附的条目
                    RecyclerView.ViewHolder holder = snapView == null ? null : recyclerView.getChildViewHolder(snapView);
                    if (holder != null && holder instanceof VideoViewHolder) {
                        ((VideoViewHolder) holder).mpVideo.startVideo();
                    }
                }
            }
        });

    }

    /**
     * Adapter over videos that binds each full-screen item and wires all of its buttons. The click
     * callbacks capture position, bean and holder at bind time, and the network callbacks index
     * videos by that captured position.
     */
    class ListVideoAdapter extends BaseRecAdapter<VideoBean, VideoViewHolder> {

        public ListVideoAdapter(List<VideoBean> list) {
            super(list);
        }


        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_short_video_home));
        }

        @Override
        public void onHolder(final VideoViewHolder holder, final VideoBean bean, final int position) {
            Log.v("userlogin", position + "-----");
            // Prefetch trigger. With 10 items loaded, binding position 7 requests the next page,
            // once, and only while every page so far came back full.
            if (videos.size() - position == 3 && videos.size() >= nowpage * 10) {
                Log.v("userlogin", "再次加载");
                loadMore();
            }
            // Points this holder's reused comment popup at the bound video's id, so getCommentList
            // loads that video's comments.
            holder.commentPopup.setVideoId(bean.getId() + "");
            // Forces each item to the RecyclerView's full height, which together with the snap
            // helper gives one video per screen.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Every item gets its URL prepared. Only position 0 or the last opened item autoplays
            // here; the other items wait for the scroll listener to start them.
            holder.mpVideo.setUp(bean.getVideoUrl(), 0);
            if (position == 0 || position==nowClickItem) {
                holder.mpVideo.startVideo();
            }
            // The cover image is loaded into the player's thumbnail view.
            Glide.with(context).load(bean.getImg())
                    .into(holder.mpVideo.thumbImageView);
            holder.tvNickname.setText(bean.getUser().getName());
            // The avatar URL is the server image base plus the user's headImg path, with a default
            // head image as the fallback resource.
            ImageUtils.showImage(context, holder.rivUserimage, pro.calratra.net.ServerSetting.url("http://images.example/api/") + bean.getUser().getHeadImg(), R.mipmap.hc_df_user_head);
            // isCurrentLike drives the follow icon. The like (thumb) state is kept separately in
            // isCurrentThumb.
            if (bean.isCurrentLike()) {
                holder.ivGuanzhu.setImageResource(R.mipmap.hc_video_yiguanzhu);
            } else {
                holder.ivGuanzhu.setImageResource(R.mipmap.hc_video_weiguanzhu);
            }
            if (bean.isCurrentThumb()) {
                holder.likeView.like(R.mipmap.hc_video_dianzan_dian);
            } else {
                holder.likeView.unLike(R.mipmap.hc_video_dianzan);
            }
            // Downloads the video to external storage. When the whole file has arrived, it opens
            // the record screen with that file.
            holder.tvToPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseUtility.Toast(getActivity(),"初始化组件中");
                    //下载
                    OkHttpDownUtil util = new OkHttpDownUtil();
                    // The file name is BaseUtility.getCode() followed by the last path segment of
                    // the URL. Example: a URL ending in /clips/a.mp4 splits to a last element of
                    // a.mp4, giving getCode() + "a.mp4" inside saveDir.
                    String savePath = Environment.getExternalStorageDirectory().getPath() + "/pro.calratra.shortvideo/" + BaseUtility.getCode() + bean.getVideoUrl().split("/")[(bean.getVideoUrl().split("/").length) - 1];
                    String saveDir = Environment.getExternalStorageDirectory().getPath() + "/pro.calratra.shortvideo/";
                    File file = new File(saveDir);
                    // The folder is created before the download writes into it.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File saveFile = new File(savePath);
                    util.getDownRequest(bean.getVideoUrl(), saveFile, new OkHttpDownUtil.HttpDownListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.v("userlogin", "下载失败");
                            BaseUtility.Toast(getActivity(),"初始化失败，请重试");
                        }

                        @Override
                        public void onResponse(Call call, Response response, long totalLength, long alreadyDownLength) {
                            Log.v("userlogin", "下载完成");
                            // The record screen opens only when the downloaded length equals the
                            // total length.
                            if (totalLength == alreadyDownLength) {
                                startRecordActivity(savePath);
                            }

                        }
                    });

                }

            });
            holder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the video name twice, then the video URL and the cover image.
                    new SharePopup(getActivity(), bean.getName(), bean.getName(), bean.getVideoUrl(), bean.getImg()).showPopupWindow();
                }
            });
            holder.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the popup, then loads the comments for the id set at bind time.
                    holder.commentPopup.showPopupWindow();
                    holder.commentPopup.getCommentList();
                }
            });
            holder.tvTitle.setText(bean.getName());
            // A null count shows as "0"; any other count is formatted by bigNumToString. The like
            // count below uses the same rule.
            if (BaseUtility.isNull(bean.getCommentNum())) {
                holder.tvComment.setText("0");
            } else {
                holder.tvComment.setText(BaseUtility.bigNumToString(bean.getCommentNum()));
            }

            if (BaseUtility.isNull(bean.getThumbup())) {
                holder.tvDianzan.setText("0");
            } else {
                holder.tvDianzan.setText(BaseUtility.bigNumToString(bean.getThumbup()));
            }
            // Follow button. A logged-out user is sent to login. An author who is already followed
            // returns early, so this handler only ever sends a follow.
            holder.ivGuanzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())) {
                        ARouterUtils.onpenActivity("/user/userlogin");
                    } else {
                        if (bean.isCurrentLike()) {
                            return;
                        }
                        mPresenter.likeUser(bean.getUser().getId() + "", new HttpNetListener() {
                            @Override
                            public void netSuccess(String datas, String message) {
                                //判断当前选中的位置的id一样的都去变化

                                if (videos.get(position).isCurrentLike()) {
                                    //如果是true变false
                                    for (int i = 0; i < videos.size(); i++) {
                                        // Every item by the same author gets the new state, so all
                                        // of that author's videos show the same follow icon after
                                        // the rebind.
                                        if (videos.get(position).getUser().getId() == videos.get(i).getUser().getId()) {
                                            videos.get(i).setCurrentLike(false);
                                        }
                                    }
                                } else {
                                    //如果是false变true
                                    for (int i = 0; i < videos.size(); i++) {
                                        if (videos.get(position).getUser().getId() == videos.get(i).getUser().getId()) {
                                            videos.get(i).setCurrentLike(true);
                                        }
                                    }
                                }
                                // A full notify rebinds the visible items, which runs onHolder
                                // again for them.
                                notifyDataSetChanged();
                            }

                            @Override
                            public void netFail(String message) {

                            }

                            @Override
                            public void onNetError() {

                            }
                        });
                    }
                }
            });

            holder.llUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Remembered so that on return updateVideo scrolls back to this item, and
                    // onHolder autoplays it when rebinding.
                    nowClickItem=position;
                    Bundle bundle = new Bundle();
                    // The author page receives the user and the current follow state.
                    bundle.putParcelable("user", bean.getUser());
                    bundle.putBoolean("currentLike", bean.isCurrentLike());
                    ARouterUtils.onpenActivity("/video/VideoUserInfo", bundle);
                }
            });
            // Like button. A logged-out user is sent to login. Otherwise the toggle goes to the
            // server; on success, isCurrentThumb flips, the count moves by one, and only this
            // holder's views are updated instead of notifying the whole adapter.
            holder.likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BaseUtility.isNull(GlobalCache.getInstance(context).getUserMsg())) {
                        ARouterUtils.onpenActivity("/user/userlogin");
                    } else {
                        mPresenter.follow(bean.getId() + "", new HttpNetListener() {
                            @Override
                            public void netSuccess(String datas, String message) {
//                                点赞结果
                                // A missing count counts as 0.
                                if (videos.get(position).getThumbup() == null) {
                                    videos.get(position).setThumbup(0);
                                }
                                if (videos.get(position).isCurrentThumb()) {
                                    videos.get(position).setCurrentThumb(false);
                                    // Example: a liked video with a count of 12 becomes 11 and
                                    // unliked; an unliked 12 becomes 13 and liked.
                                    videos.get(position).setThumbup(videos.get(position).getThumbup() - 1);
                                } else {
                                    videos.get(position).setCurrentThumb(true);
                                    videos.get(position).setThumbup(videos.get(position).getThumbup() + 1);
                                }
                                if (BaseUtility.isNull(bean.getThumbup())) {
                                    holder.tvDianzan.setText("0");
                                } else {
                                    holder.tvDianzan.setText(BaseUtility.bigNumToString(bean.getThumbup()));
                                }

                                if (bean.isCurrentThumb()) {
                                    holder.likeView.like(R.mipmap.hc_video_dianzan_dian);
                                } else {
                                    holder.likeView.unLike(R.mipmap.hc_video_dianzan);
                                }
                            }

                            @Override
                            public void netFail(String message) {

                            }

                            @Override
                            public void onNetError() {

                            }
                        });
                        // This reads isCurrentThumb before any response arrives, so the animation
                        // plays right away on a like and never on an unlike.
                        if (!bean.isCurrentThumb()) {
                            holder.likeView.startAnimation();
                        }
                    }
                }
            });

            holder.mpVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the player pauses it while playing, resumes it from pause, or
                    // otherwise starts it from the beginning; resetPlayView runs after every case.
                    if (holder.mpVideo.isPlay()) {
                        JZVideoPlayer.goOnPlayOnPause();
                    } else if (holder.mpVideo.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                        // paused
                        JZVideoPlayer.goOnPlayOnResume();
                    } else {
                        holder.mpVideo.startVideo();
                    }
                    holder.mpVideo.resetPlayView();
                }
            });
            holder.vVideoOnclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.v("userlogion", "sshishis");
                    // The overlay does the same play/pause switch and also shows the start control
                    // only while the video is paused.
                    if (holder.mpVideo.isPlay()) {
                        JZVideoPlayer.goOnPlayOnPause();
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

    @Override
    public void noFollow() {
        refresh.finishLoadmore(100);
        refresh.finishRefresh(100);
        if (nowpage == 1) {
            noDataView(false);
        }
        // 加载更多失败时页码退回，下次仍请求这一页
        if (nowpage > 1) {
            nowpage--;
        }
    }

    private void updateVideo(){
        // Refetches the current nowpage and merges it into videos by id, without adding or
        // removing items, so counts and follow or like state changed elsewhere appear on return.
        // Items from other pages keep their old data.
        mPresenter.videoList(nowpage + "", "10", "", new HttpNetListener() {
                                @Override
                                public void netSuccess(String datas, String message) {
                                    if (BaseUtility.isNull(datas)) {
                                        return;
                                    }
                                    JSONObject object = JSONObject.parseObject(datas);
                                    // A missing or blank "content", or the literal "[]", leaves
                                    // the list unchanged.
                                    if (BaseUtility.isNull(object.getString("content")) || object.getString("content").equals("[]")) {
                                        //没数据了

                                    } else {
                                        try {
                                            // A parse failure goes to the empty catch below and
                                            // leaves videos unchanged.
                                            List<VideoBean> list = JSONArray.parseArray(object.getString("content"), VideoBean.class);
                                            List<VideoBean> updateVideoList = new ArrayList<>();
                                            // Changes are built on a copy, and videos is replaced
                                            // only after the merge completes.
                                            updateVideoList.addAll(videos);
                                            // Each fresh item replaces every entry with the same
                                            // id. Example: videos [A, B, C] and a response [B']
                                            // give [A, B', C].
                                            for (int i = 0; i < list.size(); i++) {
                                                for (int j = 0; j < updateVideoList.size(); j++) {
                                                    if (list.get(i).getId()==updateVideoList.get(j).getId()){
                                                        updateVideoList.set(j,list.get(i));
                                                    }
                                                }
                                            }
                                            // The merged result is copied back into the same list
                                            // object the adapter was created with.
                                            videos.clear();
                                            videos.addAll(updateVideoList);
                                            videoAdapter.notifyDataSetChanged();
                                            // Brings the list back to the item whose author page
                                            // was opened.
                                            rvListview.scrollToPosition(nowClickItem);
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                @Override
                                public void netFail(String message) {

                                }

                                @Override
                                public void onNetError() {

                                }
                            }

        );

    }

    @Override
    public void onResume() {
        super.onResume();
        if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())){
            if (nowitem==1){
                updateVideo();
            }else{
                videos.clear();
                videoAdapter.notifyDataSetChanged();
                noDataView(true);
            }
        }else{
            updateVideo();
        }

    }

    /**
     * true hides the empty panel. false shows it and picks its contents: the login prompt when
     * logged out, otherwise the no-data message, which appears only on the followed tab.
     */
    private void noDataView(boolean isShow) {
        if (isShow) {
            llNodata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.VISIBLE);

            if (BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())){
                llNologin.setVisibility(View.VISIBLE);
                vNodata.setVisibility(View.GONE);
                tvNodata.setVisibility(View.GONE);
            }else {
                if (nowitem==0) {
                    vNodata.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                }else{
                    vNodata.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.GONE);
                }
                llNologin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up all item views once per created holder. It also builds the comment popup around
     * tvComment, which is reused across binds while onHolder resets its video id.
     */
    public class VideoViewHolder extends BaseRecViewHolder {
        CommentPopup commentPopup;
        MyVideoPlayer mpVideo;
        TextView tvShare;
        TextView tvToPlay;
        TextView tvNickname;
        TextView tvComment;
        TextView tvDianzan;
        RoundedImageView rivUserimage;
        LinearLayout llUserInfo;
        TextView tvTitle;
        ImageView ivGuanzhu;
        CustomLikeView likeView;
        View vVideoOnclick;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mpVideo = itemView.findViewById(R.id.mp_video);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvDianzan = itemView.findViewById(R.id.tv_dianzan);
            rivUserimage = itemView.findViewById(R.id.riv_userimage);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvShare = itemView.findViewById(R.id.tv_share);
            tvToPlay = itemView.findViewById(R.id.tv_to_play);
            llUserInfo = itemView.findViewById(R.id.ll_user_info);
            ivGuanzhu = itemView.findViewById(R.id.iv_guanzhu);
            tvTitle = itemView.findViewById(R.id.tv_title);
            vVideoOnclick = itemView.findViewById(R.id.v_video_onclick);
            likeView = itemView.findViewById(R.id.like_view);
            commentPopup = new CommentPopup(getActivity(), tvComment);
        }
    }


    /**
     * Opens the record screen and passes the downloaded file path as the key_video_editer_path
     * extra.
     */
    private void startRecordActivity(String path) {
        //编辑资源文件
        Intent intent = new Intent(getActivity(), TCVideoFollowRecordActivity.class);
        intent.putExtra("key_video_editer_path", path);
        startActivity(intent);
    }


    /**
     * Shows a spinner bubble sized from BaseUtility.getWidth: a quarter of it for the area and an
     * eighth for the spinner. Example: a width of 1080 gives 270 and 135.
     */
    public void loading(String text) {
        try {
            LemonBubble.getRoundProgressBubbleInfo()
                    .setTitle(text)//标题
                    .setBubbleWidth(BaseUtility.getWidth(getActivity()) / 4)//转圈区域宽度
                    .setBubbleHeight(BaseUtility.getWidth(getActivity()) / 4)//转圈区域高度
                    .setBubbleSize(BaseUtility.getWidth(getActivity()) / 8, BaseUtility.getWidth(getActivity()) / 8)//转圈控件大小
                    .setIconColor(getResources().getColor(R.color.white))//转圈图标颜色
                    .setTitleFontSize(14)//标题字体大小
                    .setTitleColor(getResources().getColor(R.color.white))//标题字体颜色
                    .setShowStatusBar(false)//是否显示状态栏
                    .setBackgroundColor(Color.parseColor("#99000000"))//转圈区域背景颜色
                    .show(this);//绑定生命周期，控制Bubble在当前Fragment销毁时一起销毁
        } catch (Exception e) {
            Log.e("LemonBubble", e.getMessage());//异常捕获，防止不必要的崩溃
        }
    }

    /**
     * Hides the bubble; any exception is printed rather than thrown.
     */
    public void hide() {
        try {
            LemonBubble.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
