/*
 * Shows a badge with a face image over the circle entry when the server reports a new video the
 * user has not yet opened, and clears the badge once they tap in. Each time the fragment resumes
 * or becomes visible it asks the presenter, whose network reply comes back through
 * isNewVideo(JSONObject). The last opened video id is kept in GlobalCache: it is read at start,
 * compared with the server's id, and saved on tap, so the same id does not bring the badge back.
 * toggleCircle on the host activity is set along with the badge's visibility.
 */
package pro.calratra.user.ui.activity.counselorcircle.counselorcorcle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.user.R;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.ImageUtils;

public class CounselorCorcleFragment extends MVPBaseFragment<CounselorCorcleContract.View, CounselorCorclePresenter>
        implements CounselorCorcleContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R.id.iv_vip)
    View ivVip;
    @BindView(R.id.fl_userinfo)
    FrameLayout flUserinfo;
    @BindView(R.id.ll_guwenquan)
    LinearLayout llGuwenquan;

    /**
     * Id of the video the badge currently stands for. It starts as the stored id and is replaced
     * by each unseen id the server sends, so a tap saves whatever was shown last.
     */
    private String videoId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_counselor_corcle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // INVISIBLE rather than GONE keeps the badge's space in the layout until the first reply
        // decides whether it shows.
        flUserinfo.setVisibility(View.INVISIBLE);
        videoId = GlobalCache.getInstance(getContext()).getNewVideoId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the circle list checks the badge again against
        // the id saved on tap.
        mPresenter.isNewVideo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide calls on the fragment do not trigger onResume, so becoming visible runs
        // the same check.
        if (!hidden) {
            mPresenter.isNewVideo();
        }
    }

    @OnClick(R.id.ll_guwenquan)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_guwenquan:
                flUserinfo.setVisibility(View.GONE);
                // 新
                if (!TextUtils.isEmpty(videoId)) {
                    GlobalCache.getInstance(getContext()).saveNewVideoId(videoId);
                }
                ((MVPBaseActivity) getActivity()).toggleCircle(false);
                ARouterUtils.onpenActivity("/user/CircleListActivity");
                break;
        }
    }

    @Override
    public void isNewVideo(JSONObject jsonObject) {
        // A null reply leaves the badge unchanged, and so does any isNew value other than 1 or 2.
        if (jsonObject == null) return;
        int isNew = jsonObject.getInteger("isNew");
        String videoId = jsonObject.getString("videoId");
        // 1 means there is no new video. With 2, the reply's id is compared with the stored one.
        // For example, stored v7 and reply v8 shows the badge and remembers v8; after a tap saves
        // v8, the next reply of v8 takes the early return and hides it.
        if (isNew == 1) {
            // 不显示
            flUserinfo.setVisibility(View.GONE);
            ((MVPBaseActivity) getActivity()).toggleCircle(false);
        } else if (isNew == 2) {
            //新的
            if (videoId.equals(GlobalCache.getInstance(getContext()).getNewVideoId())) {
                flUserinfo.setVisibility(View.GONE);
                ((MVPBaseActivity) getActivity()).toggleCircle(false);
                return;
            }
            // Stored only for unseen ids, so a tap saves exactly the id whose badge was shown.
            this.videoId = videoId;
            flUserinfo.setVisibility(View.VISIBLE);
            ((MVPBaseActivity) getActivity()).toggleCircle(true);
            // Loads faceImage into the round avatar, with at_wentuan_logo passed as the fallback
            // resource.
            ImageUtils.showImage(getActivity(), rivUserimage, jsonObject.getString("faceImage"), R.mipmap.at_wentuan_logo);
        }
    }

}
