/*
 * Shows a counselor's profile page for the user id passed in the launching intent, and routes the
 * page's buttons to the follow, circle, chat and report actions. Each time the screen resumes it
 * asks the presenter for two independent records: the user profile and the consultant details. The
 * presenter answers through getUserIndex and getConsultantInfoByUserId, which fill separate sets
 * of views, so the order the answers arrive in does not matter. The profile record is kept in
 * userInfo, and onclick reads it for every action except back and the overflow menu.
 */
package pro.calratra.user.ui.activity.counselor.counselorinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.model.AskFansModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;
import pro.calratra.user.R;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;
import pro.calratra.utils.ToastUtil;

@Route(path = "/user/CounselorInfoActivity")
public class CounselorInfoActivity extends MVPBaseActivity<CounselorInfoContract.View, CounselorInfoPresenter>
        implements CounselorInfoContract.View {

    @BindView(R.id.topback)
    ImageView topback;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_tochat)
    ImageView ivTochat;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiye)
    TextView tvZhiye;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lingyu)
    TextView tvLingyu;
    @BindView(R.id.ll_guwenquan)
    LinearLayout llGuwenquan;
    @BindView(R.id.tv_juli)
    TextView tv_juli;

    @BindView(R.id.tv_jigou)
    TextView mTvJiGou;

    /**
     * Read from the intent extra "userid"; onResume sends it to both requests.
     */
    private String userid;

    /**
     * URL of the avatar last loaded, used to skip reloading the same image on every resume.
     */
    private String avatar;
    /**
     * Set only by getUserIndex. The follow, circle and chat actions all read it, and do nothing
     * until it is set.
     */
    private AskFansModel userInfo;
    /**
     * Intent extra passed through unchanged to the chat screen.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_counselor_info;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userid = getIntent().getStringExtra("userid");
        keyword = getIntent().getStringExtra("keyword");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both requests run on every resume, so coming back from the chat or circle screens
        // refreshes the profile and the follow state.
        mPresenter.getUserIndex(userid);
        mPresenter.getConsultantInfoByUserId(userid);
    }

    @OnClick({R.id.topback, R.id.top_right, R.id.ll_guwenquan, R.id.iv_tochat, R.id.tv_state})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.top_right) {
            // The overflow menu works before any data arrives because it is checked above the
            // userInfo guard; position 0 only shows a toast, and any other position opens the
            // feedback route.
            new XPopup.Builder(getContext())
                    .asBottomList("", new String[]{"拉黑", "举报"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                ToastUtil.releaseShow(getContext(), "已拉黑");
                            } else {
                                ARouterUtils.onpenActivity("/user/Feedback");
                            }
                        }
                    }).show();
        } else if (userInfo == null) {
            // The user record has not arrived yet.
            return;
        } else if (view.getId() == R.id.ll_guwenquan) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("identifier", userInfo.getIdentifier());
            bundle1.putString("userid", "" + userInfo.getUserId());
            ARouterUtils.onpenActivity("/user/CircleListActivity", bundle1);
        } else if (view.getId() == R.id.tv_state) {
            // The second argument is "1" when isFollowed is currently 1 and "2" for any other
            // value; userInfo and the label change only in netSuccess, so a failed request leaves
            // both as they were and shows nothing.
            HttpProxy.getInstance(this).followUser("" + userInfo.getUserId(), userInfo.getIsFollowed() == 1 ? "1" : "2", new HttpNetListener() {
                @Override
                public void netSuccess(String datas, String message) {
                    // Toggles between 1 and 2: from 1 it becomes 2 and the label switches to the
                    // second text; from 2, or any other value such as 0, it becomes 1 and shows
                    // the first text, matching the labels getUserIndex sets.
                    userInfo.setIsFollowed(userInfo.getIsFollowed() == 1 ? 2 : 1);
                    if (userInfo.getIsFollowed() == 1) {
                        tvState.setText("+关注");
                    } else {
                        tvState.setText("取消关注");
                    }

                }

                @Override
                public void netFail(String message) {

                }

                @Override
                public void onNetError() {

                }
            });
        } else if (view.getId() == R.id.iv_tochat) {
            Bundle bundle = new Bundle();
            bundle.putString("id", userInfo.getIdentifier());
            bundle.putString("name", userInfo.getNickname());
            // Receivers (ChatActivity, ChatFragment) read these exact keys.
            bundle.putString("userid", "" + userInfo.getUserId());
            bundle.putString("keyword", keyword);
            // userid and isFollowed go as strings while type is put as an int, so a receiver must
            // read each one with the matching Bundle getter.
            bundle.putString("isFollowed", "" + userInfo.getIsFollowed());
            bundle.putInt("type", 1);
            ARouterUtils.onpenActivity("/im/ChatActivity", bundle);
        }
    }

    @Override
    public void getUserIndex(AskFansModel askFansModel) {
        // Replaced on every response, so clicks after a refresh use the newest follow state.
        userInfo = askFansModel;
        String newImgUrl = askFansModel.getFaceImage();
        // Reload the avatar only when its URL has changed
        if (BaseUtility.isNull(avatar) || !avatar.equals(newImgUrl)) {
            avatar = newImgUrl;
            ImageUtils.showImage(this, rivUserimage, newImgUrl, R.mipmap.at_wentuan_logo);
        }
        tvName.setText(userInfo.getNickname());
        tvZhiye.setText(userInfo.getProfession());
        tvAddress.setText(userInfo.getAddress());
        if (userInfo.getIsFollowed() == 1) {
            tvState.setText("+关注");
        } else {
            tvState.setText("取消关注");
        }
        // Distance is formatted by BaseUtility.distanceToString only when present; otherwise the
        // label is cleared so a distance from an earlier response does not linger.
        if (!BaseUtility.isNull(askFansModel.getDistance()))
            tv_juli.setText(BaseUtility.distanceToString(askFansModel.getDistance()));
        else
            tv_juli.setText("");
    }


    @Override
    public void getConsultantInfoByUserId(AskFansModel askFansModel) {
        if (askFansModel == null) return;
        // A null or empty description shows a fixed placeholder text instead.
        tvLingyu.setText(TextUtils.isEmpty(askFansModel.getDescription())?"暂无简介":askFansModel.getDescription());
        // The badge is made visible on every response. Type picks both the badge image and the
        // organization line: 2 uses shopName, 3 uses unitName, and any other value shows a fixed
        // label.
        ivVip.setVisibility(View.VISIBLE);
        if (askFansModel.getType() == 2) {
            ivVip.setImageResource(R.mipmap.at_v_lan);
            mTvJiGou.setText("机构："+askFansModel.getShopName());
        } else if (askFansModel.getType() == 3) {
            ivVip.setImageResource(R.mipmap.at_v_hone);
            mTvJiGou.setText("机构："+askFansModel.getUnitName());
        } else {
            ivVip.setImageResource(R.mipmap.at_v_huang);
            mTvJiGou.setText("机构："+"个人");
        }
    }

    @Override
    public void geterror(String msg) {
        // Runs the base handler first, then shows the message as a toast; failures from either
        // presenter request end up here.
        super.geterror(msg);
        showToast(msg);
    }

    @Override
    public boolean statusBarDarkFont() {
        // Returns false to the base activity's status-bar font setting.
        return false;
    }
}
