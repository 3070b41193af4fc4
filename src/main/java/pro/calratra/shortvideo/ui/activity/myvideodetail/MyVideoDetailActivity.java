/*
 * Shows one of the user's videos, identified by the "id" intent extra. The presenter loads the
 * detail, and videoDetail then starts playback, loads the cover and shows the comment count. A
 * single click handler covers back, share, comments, delete and tap-to-pause. videoBean stays null
 * until the detail arrives, so sharing is skipped until then. Deleting goes through a confirmation
 * dialog, and on success the presenter calls back deleteVideo, which closes the screen.
 */
package pro.calratra.shortvideo.ui.activity.myvideodetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import pro.calratra.model.VideoBean;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.R2;
import pro.calratra.shortvideo.ui.fragment.shortvideo.popup.CommentPopup;
import pro.calratra.shortvideo.widget.MyVideoPlayer;
import pro.calratra.ui.SharePopup;
import pro.calratra.utils.BaseUtility;

/**
 * 我的视频详情
 */

@Route(path = "/video/MyVideoDetail")
public class MyVideoDetailActivity extends MVPBaseActivity<MyVideoDetailContract.View, MyVideoDetailPresenter>
        implements MyVideoDetailContract.View {

    @BindView(R2.id.mp_video)
    MyVideoPlayer mpVideo;
    @BindView(R2.id.iv_topkack)
    ImageView ivTopkack;
    @BindView(R2.id.tv_comment_count)
    TextView tvCommentCount;

    private VideoBean videoBean;
    CommentPopup commentPopup;
    private String videoId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        changetatusTextColor(false);
        videoId = getIntent().getStringExtra("id");
        // 评论弹窗先按 id 建好，详情未返回或失败时点评论也能打开
        commentPopup = new CommentPopup(this);
        commentPopup.setVideoId(videoId);
        // The result comes back through videoDetail, or through geterror on failure.
        mPresenter.videoDetail(videoId);

    }

    /**
     * One handler serves all five bound views and branches on the clicked view's id.
     */
    @OnClick({R2.id.iv_topkack, R2.id.iv_share, R2.id.rl_comment_view, R2.id.tv_delete, R2.id.v_video_onclick})
    public void onlcick(View view) {
        if (view.getId() == R.id.iv_topkack) {
            finish();
        } else if (view.getId() == R.id.iv_share) {
            // 详情返回前没有可分享的视频
            if (videoBean != null) {
                // The name is passed twice, once as title and once as text. The cover address is
                // the server base from ServerSetting joined with the bean's relative image path.
                new SharePopup(this, videoBean.getName(), videoBean.getName(), videoBean.getVideoUrl(),
                        pro.calratra.net.ServerSetting.url("http://media.example/api/") + videoBean.getImg()).showPopupWindow();
            }
        } else if (R.id.tv_delete == view.getId()) {
            // The delete request is only sent after the user confirms. It uses videoId from the
            // intent, not the loaded bean's id.
            new LemonHelloInfo()
                    .setTitle("删除视频")
                    .setContent("确定要删除该视频么？")
                    .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                        }
                    }))
                    .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.app_main_color), new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView helloView, LemonHelloInfo helloInfo, LemonHelloAction helloAction) {
                            helloView.hide();
                            mPresenter.deleteVideo(videoId);
                        }
                    }))
                    .show(this);

        } else if (view.getId() == R.id.rl_comment_view) {
            // Order matters: the popup is shown, then its list is reloaded, then its input box is
            // hidden for browsing.
            commentPopup.showPopupWindow();
            commentPopup.getCommentList();//刷新数据
            commentPopup.setHidenCommentEdit();
        } else if (view.getId() == R.id.v_video_onclick) {
            // A tap on the video toggles playback. Pausing uses the player's global pause and
            // shows the start overlay.
            if (mpVideo.isPlay()) {
                JZVideoPlayer.goOnPlayOnPause();
                mpVideo.ll_start.setVisibility(View.VISIBLE);
            } else {
                // 暂停时继续播放，播完或已释放的从头播放（详情返回、播放器设好地址之后）
                if (mpVideo.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    JZVideoPlayer.goOnPlayOnResume();
                } else if (videoBean != null) {
                    mpVideo.startVideo();
                }
                mpVideo.ll_start.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the popup reference once the activity is gone.
        commentPopup = null;
    }

    @Override
    public void videoDetail(VideoBean bean) {
        videoBean = bean;
        // Plays the returned URL right away; the 0 is the player's mode argument to setUp.
        mpVideo.setUp(bean.getVideoUrl()
                , 0);
        mpVideo.startVideo();
        Glide.with(this).load(pro.calratra.net.ServerSetting.url("http://media.example/api/") + bean.getImg()).into(mpVideo.thumbImageView);


        // A missing comment count shows "0"; otherwise the int value is shortened by
        // bigNumToString.
        if (BaseUtility.isNull(bean.getCommentNum())) {
            tvCommentCount.setText("0");
        } else {
            tvCommentCount.setText(BaseUtility.bigNumToString(bean.getCommentNum().intValue()));
        }

        // Replaces the popup made in initData with one keyed by the bean's own id. The id becomes
        // a string by concatenation, so a null id would become the text "null".
        commentPopup = new CommentPopup(this);
        commentPopup.setVideoId(bean.getId() + "");
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        // After base handling, shows the message as a toast; both detail and delete failures
        // arrive here.
        showToast(msg);
    }

    @Override
    public void deleteVideo() {
        showToast("删除成功");
        // Deletion succeeded: a toast is shown, then the screen closes.
        hideFinish();
    }
}
