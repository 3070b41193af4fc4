/*
 * Shows the videos from getMyVideoList in a three-column grid whose first cell is a placeholder
 * model with userId -1; tapping that cell opens the camera recorder once permissions are granted,
 * and tapping any other cell opens a player. Page requests go through the presenter, which calls
 * back getVideoList or geterror, and both callbacks stop the refresh and load-more spinners.
 * getVideoList rebuilds the list on page 1 and appends on later pages, and it stores the page
 * number in nowpage so that loadMore asks for the next one. The list reloads from page 1 on every
 * resume and after every successful delete.
 */
package pro.calratra.user.ui.activity.myvideo.mypushvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.aliyun.common.utils.StorageUtils;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pro.calratra.adapter.ItemListener;
import pro.calratra.adapter.VBaseAdapter;
import pro.calratra.model.AskMyVideoModel;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.myvideo.adapter.MyVideoHolder;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ToastUtil;

public class MyPushVideoFragment extends MVPBaseFragment<MyPushVideoContract.View, MyPushVideoPresenter> implements MyPushVideoContract.View {
    public static final String RESULT_TYPE = "result_type";
    public static final int RESULT_TYPE_CROP = 4001;
    public static final int RESULT_TYPE_RECORD = 4002;
    private static final int REQUEST_RECORD = 2001;
    private static final int REQUEST_CROP = 2002;
    private VBaseAdapter videoAdapter;
    /**
     * Holds the last page number the presenter delivered; it starts at 1 because the first load is
     * always page 1.
     */
    private int nowpage = 1;
    private static final String SNAP_RECORD_CLASS = "com.aliyun.svideo.snap.record.AliyunVideoRecorder";
    private static final int RECORD_CODE = 3002;
    private static final int CROP_CODE = 3001;
    String[] effectDirs;

    @BindView(R2.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    private VirtualLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_like_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData( savedInstanceState );

        initRecycler();

    }

    /**
     * Reloading here keeps the grid current each time the fragment comes back into view, for
     * example after returning from the recorder or the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        onrefresh();
    }

    private void initRecycler() {
        FragmentActivity context = getActivity();
        layoutManager = new VirtualLayoutManager(context);
        mRecycler.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // The adapter starts with an empty list; the placeholder is added at the end of
        // initRecycler, and server items always follow it, so adapter position n > 0 holds server
        // item n - 1.
        videoAdapter = new VBaseAdapter(context)
                .setData(new ArrayList<AskMyVideoModel>())
                .setHolder(MyVideoHolder.class)
                .setLayout(R.layout.item_my_video_man)
                .setLayoutHelper(initGridManager())
                .setObserver(new Observer<AskMyVideoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    // When the adapter's observer receives a model, its id is turned into a string
                    // by concatenation and sent for deletion; on success the presenter calls
                    // deleteVideo on this view, which reloads page 1.
                    @Override
                    public void onNext(AskMyVideoModel askVideoModel) {
                        mPresenter.deleteVideo(askVideoModel.getVideoId()+"");
                    }
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
                .setListener(new ItemListener() {
                    @Override
                    public void onItemClick(View view, int position, Object mData) {
                        // Position 0 is always the placeholder model, so a tap there starts the
                        // recording flow instead of playback.
                        if (position == 0){
                            XXPermissions.with( MyPushVideoFragment.this )
                                    .permission( Manifest.permission.CAMERA )
                                    .permission( Manifest.permission.RECORD_AUDIO )
                                    .permission( Manifest.permission.WRITE_EXTERNAL_STORAGE )
                                    .request( new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // all is true only when every requested permission was
                                            // granted; if only some were granted, the recorder is
                                            // not opened and the user is sent to the permission
                                            // settings screen instead.
                                            if (all){
                                                jumpToRecorder();
                                            }else {
                                                ToastUtil.releaseShow( getContext(),"请手动授予app所需的相机、录音等权限" );
                                                XXPermissions.startPermissionActivity( MyPushVideoFragment.this,permissions );
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            ToastUtil.releaseShow( getContext(),"请手动授予app所需的相机、录音等权限" );
                                            XXPermissions.startPermissionActivity( MyPushVideoFragment.this,permissions );
                                        }
                                    } );
                        }else {
                            Bundle  bundle = new Bundle();
                            // The cast holds because every entry after the placeholder is an
                            // AskMyVideoModel parsed by the presenter; the player route receives
                            // the video URL under the key "url".
                            bundle.putString( "url", ((AskMyVideoModel) videoAdapter.getDatas().get( position )).getVideoUrl() );
                            ARouterUtils.onpenActivity( "/user/VideoPlayActivity",bundle );
                        }

                    }
                });
        delegateAdapter.addAdapter(videoAdapter);
        mRecycler.setAdapter(delegateAdapter);
        refresh.setEnableRefresh(true);
        // Load more stays off until page 1 comes back full, because getVideoList turns it on only
        // when a page holds at least 14 items.
        refresh.setEnableLoadmore(false);
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                onrefresh();
            }
        });
        // The placeholder is shown before any response arrives, so the record cell is visible even
        // if the first request fails.
        AskMyVideoModel askVideoModel = new AskMyVideoModel();
        askVideoModel.setUserId(-1);
        List<AskMyVideoModel> requestModels = new ArrayList<>();
        requestModels.add(askVideoModel);

        videoAdapter.addAllData( requestModels );
        videoAdapter.notifyDataSetChanged();
    }

    private void onrefresh() {
        // Every page asks for 14, so page n starts at item 14 * (n - 1). On the first page the
        // placeholder takes one cell more: 14 + 1 = 15, which fills five rows of three.
        mPresenter.getMyVideoList(1,14);
    }
    private void loadMore() {
        // For example, after page 1 returns 14 items, nowpage is 1 and this asks for page 2;
        // nowpage changes only when that page arrives.
        mPresenter.getMyVideoList(nowpage+1,14);
    }

    private GridLayoutHelper initGridManager() {
        // Three columns, no stretching of a short last row, and 1 dp gaps both vertically and
        // horizontally.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setVGap(BaseUtility.dpToPx(getContext(),1f));
        gridLayoutHelper.setHGap(BaseUtility.dpToPx(getContext(),1f));
        return gridLayoutHelper;
    }

    /**
     * Both finish calls run whichever action was pending, so the layout never stays stuck in a
     * loading state after a failed request; an empty message, as the presenter sends on network
     * errors, still ends the spinners.
     */
    @Override
    public void geterror(String errorMsg) {
        super.geterror( errorMsg );
        BaseUtility.Toast(getActivity(), errorMsg);
        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    //初始化滤镜资源
    private void initAssetPath() {
        String sampleInfoDir = StorageUtils.getCacheDirectory(getActivity()).getAbsolutePath() + File.separator + "AliyunDemo" + File.separator;
        File effectFileDir = new File(new File(sampleInfoDir), "filter");
        String[] list = effectFileDir.list();
        if (list == null || list.length == 0) {
            return;
        }
        effectDirs = new String[list.length + 1];
        effectDirs[0] = null;
        for (int i = 0; i < list.length; i++) {
            effectDirs[i + 1] = effectFileDir.getPath() + "/" + list[i];
        }
    }

    @Override
    public void getVideoList(int page, List<AskMyVideoModel> list) {
        // Set before branching so that loadMore builds on the page that actually arrived, not the
        // one requested most recently.
        nowpage = page;
        if (page == 1){
            // Clearing first and then re-adding a fresh placeholder means a refresh replaces the
            // list instead of appending a second copy of page 1 and a second record cell.
            videoAdapter.clear();
            AskMyVideoModel askVideoModel = new AskMyVideoModel();
            askVideoModel.setUserId(-1);
            List<AskMyVideoModel> requestModels = new ArrayList<>();
            requestModels.add(askVideoModel);
            requestModels.addAll( list );
            videoAdapter.addAllData( requestModels );
            // A full page means more may exist. The threshold matches the request size, 14.
            refresh.setEnableLoadmore( list.size() >= 14 );
        }else {
            // Later pages are appended after existing items without a new placeholder; if page 2
            // returns 9 items, load more turns off because 9 < 14.
            videoAdapter.addAllData(list);
            refresh.setEnableLoadmore( list.size() >= 14 );
        }
        // The whole list is redrawn rather than just the changed range, which covers both the full
        // rebuild on page 1 and an append.
        videoAdapter.notifyDataSetChanged();

        refresh.finishLoadmore();
        refresh.finishRefresh();
    }

    /**
     * 跳转录制页面
     */
    private void jumpToRecorder() {
        // Recording is limited to 5 s at minimum and 60 s at maximum, at 25 frames per second with
        // a GOP of 5, using hardware H.264 encoding and the front camera.
        AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(0)
                //设置录制的录制模式（按下/点击录制）、最大，最小时长、摄像头、闪光灯等参数
                .setRecordMode(2)
                .setFilterList(effectDirs)
                .setBeautyLevel(80)
                .setBeautyStatus(true)
                .setCameraType(CameraType.FRONT)
                .setFlashType(FlashType.ON)
                .setNeedClip(true)
                .setMaxDuration(60000)
                .setMinDuration(5000)
                .setVideoQuality(VideoQuality.HD)
                .setGop(5)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setFrameRate(25)
                .setCropMode(VideoDisplayMode.FILL)
                .setSortMode(0)
                .build();
        // The launch is skipped when FastClickUtil reports a recent start for the recorder's
        // simple class name, so rapid repeated taps do not open several recorders.
        if (!FastClickUtil.isFastClickActivity(AliyunVideoRecorder.class.getSimpleName())){
            AliyunVideoRecorder.startRecordForResult(getActivity(), REQUEST_RECORD, recordParam);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_CROP ){
            if(resultCode == Activity.RESULT_OK && data != null) {
                int type = data.getIntExtra(RESULT_TYPE, 0);
                if(type == RESULT_TYPE_CROP){
                    String path = data.getStringExtra("crop_path");
                    Toast.makeText(getActivity(), getResources().getString(R.string.alivc_snap_record_file_path) + path +
                            getResources().getString(R.string.alivc_snap_record_duration) + data.getLongExtra("duration", 0L), Toast.LENGTH_SHORT).show();
                } else if(type == RESULT_TYPE_RECORD){
                    Toast.makeText(getActivity(), getResources().getString(R.string.alivc_snap_record_file_path) + data.getStringExtra("output_path"),
                            Toast.LENGTH_SHORT).show();
                }
            }else if(resultCode == Activity.RESULT_CANCELED){
                Toast.makeText(getActivity(), getResources().getString(R.string.alivc_snap_crop_cancel),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void deleteVideo() {
        onrefresh();
    }
}
