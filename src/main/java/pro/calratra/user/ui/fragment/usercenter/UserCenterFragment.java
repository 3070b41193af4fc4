/*
 * Shows the signed-in user's profile, counselor badge and a new-notice marker, and sends taps on
 * the header entries to other screens. onResume, and onHiddenChanged when shown again, ask the
 * presenter for user info, counselor status and notices. The presenter answers through the View
 * callbacks, which fill the views and keep askUserInfoModel and counselorState for later taps. The
 * notice marker's state lives in GlobalCache as a flag plus the last seen notice id. Scanned
 * strings arrive over the default EventBus between registration in initView and unregistration in
 * onDestroy.
 */
package pro.calratra.user.ui.fragment.usercenter;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.model.AskNoticeModel;
import pro.calratra.model.AskUserInfoModel;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.mvp.MVPBaseFragment;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;
import pro.calratra.utils.ToastUtil;

/**
 * 描述:个人中心的fragment
 */

public class UserCenterFragment extends MVPBaseFragment<UserCenterContract.View, UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R2.id.iv_setting)
    ImageView ivSetting;
    @BindView(R2.id.riv_userimage)
    RoundedImageView rivUserimage;
    @BindView(R2.id.iv_vip)
    ImageView ivVip;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.tv_userid)
    TextView tvUserid;
    @BindView(R2.id.tv_notice_count)
    TextView tvNoticeCount;
    /**
     * Last loaded profile, passed on to the user info and wallet screens; it is null until the
     * first load returns.
     */
    private AskUserInfoModel askUserInfoModel;
    /**
     * Face image URL last shown, kept so that a refresh with the same URL does not reload the
     * image.
     */
    private String avatar;
    /**
     * Counselor application state from the last status load; when it is non-null, the apply entry
     * opens the state screen instead of the application form.
     */
    private AskCounselorState counselorState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    /**
     * Every bound tap first checks for a cached login and opens the login screen instead when
     * there is none. Otherwise it branches on the tapped view's id.
     */
    @OnClick({R2.id.ll_userinfo,R2.id.tv_saoyisao,R2.id.tv_qianbao,R2.id.tv_shenqing,R2.id.iv_setting
            ,R2.id.iv_erweima})
    public void onclick(View v){
        if(BaseUtility.isNull(GlobalCache.getInstance(getActivity()).getUserMsg())){
            ARouterUtils.onpenActivity("/user/userlogin");
            return;
        }

        if(R.id.ll_userinfo == v.getId()){
            Bundle bundle = new Bundle();
            bundle.putParcelable("data",askUserInfoModel);
            ARouterUtils.onpenActivity("/user/userinfo",bundle);
        }else if(v.getId() == R.id.tv_saoyisao){//扫一扫
            // The scan entry needs only the camera; on denial, a toast is shown and the app's
            // permission settings page opens for the denied permissions.
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            ARouterUtils.onpenActivity("/user/EasyCaptureActivity");
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.releaseShow(getContext(),"请手动授予app所需的相机权限");
                            XXPermissions.startPermissionActivity(UserCenterFragment.this, permissions);
                        }
                    });
        }else if(v.getId() == R.id.tv_qianbao){
            Bundle bundle = new Bundle();
            bundle.putParcelable("user",askUserInfoModel);
            ARouterUtils.onpenActivity("/user/UserWalletActivity",bundle);
        }else if(v.getId() == R.id.tv_shenqing){
            // Any known application state leads to the state screen. Otherwise storage and camera
            // are both required.
            if(counselorState != null){
                ARouterUtils.onpenActivity("/user/CounselorStateActivity");
            }else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // onGranted with all false means only part was granted, which is
                                // handled the same way as a denial.
                                if (!all) {
                                    ToastUtil.releaseShow(getContext(), "请手动授予app所需的权限");
                                    XXPermissions.startPermissionActivity(UserCenterFragment.this, permissions);
                                    return;
                                }
                                ARouterUtils.onpenActivity("/user/ApplyCounselorActivity");
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtil.releaseShow(getContext(),"请手动授予app所需的权限");
                                XXPermissions.startPermissionActivity(UserCenterFragment.this, permissions);
                            }
                        });
            }
        }else if(v.getId() == R.id.iv_setting){
            ARouterUtils.onpenActivity("/user/AppSetting");
        }else if(v.getId() == R.id.iv_erweima){
            ARouterUtils.onpenActivity("/user/UserInviteCodeActivity");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // 接收扫码结果（onScanCodeEvent），onDestroy 中注销
        EventBus.getDefault().register(this);
        // Shows the marker from the cached flag at once, before any network answer; only the value
        // "1" shows it.
        String hasNewNotice =  GlobalCache.getInstance(getContext()).getHasNewNotice();
        tvNoticeCount.setVisibility("1".equals(hasNewNotice) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        String hasNewNotice =  GlobalCache.getInstance(getContext()).getHasNewNotice();
        tvNoticeCount.setVisibility("1".equals(hasNewNotice) ? View.VISIBLE : View.GONE);

        // Refreshes on every resume. A fragment shown or hidden by its host gets no onResume, so
        // onHiddenChanged repeats the same three requests when it becomes visible.
        mPresenter.getUserInfo();
        mPresenter.getConsultantApproveStatus();
        mPresenter.getNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus no longer delivers scan events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            mPresenter.getUserInfo();
            mPresenter.getConsultantApproveStatus();
            mPresenter.getNotice();
        }
    }

    @Override
    public void getUserInfo(AskUserInfoModel askUserInfoModel) {
        this.askUserInfoModel = askUserInfoModel;
        String faceImage = askUserInfoModel.getFaceImage();
        //避免重复加载图片
        if(BaseUtility.isNull(avatar) || !avatar.equals(faceImage)){
            this.avatar = faceImage;
            ImageUtils.showImage(getActivity(),rivUserimage,faceImage, R.mipmap.at_wentuan_logo);
        }
        tvNickname.setText(askUserInfoModel.getNickname());
        tvUserid.setText(askUserInfoModel.getCode());
    }

    @Override
    public void getConsultantInfo(AskCounselorInfo askCounselorInfo) {

    }

    @Override
    public void getConsultantApproveStatus(AskCounselorState counselorState) {
        // A null state clears the field and hides the badge, so the next apply tap goes to the
        // application form.
        if(counselorState == null){
            this.counselorState = null;
            ivVip.setVisibility(View.GONE);
            return;
        }
        this.counselorState = counselorState;
        // Only status 2 shows the badge, with an image picked by type 1, 2 or 3. Any other type
        // leaves whatever image the view already had.
        if(counselorState.getStatus() == 2){
            ivVip.setVisibility(View.VISIBLE);
            switch (counselorState.getType()){
                case 1:
                    ivVip.setImageResource(R.mipmap.at_v_huang);
                    break;
                case 2:
                    ivVip.setImageResource(R.mipmap.at_v_lan);
                    break;
                case 3:
                    ivVip.setImageResource(R.mipmap.at_v_hone);
                    break;
            }
        }else {
            ivVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotice(List<AskNoticeModel> data) {
        // Null covers both an empty result and a failed request; either way the marker is hidden
        // and the cached flag is removed.
        if(data == null || data.size() <= 0){
            tvNoticeCount.setVisibility(View.GONE);
            GlobalCache.getInstance(getContext()).removeNewNotice();
            return;
        }
        // Compares the first entry's id, as text, with the cached id to decide whether it is
        // unseen.
        int newestNoticeId = data.get(0).getNoticeId();
        String savedNoticeId = GlobalCache.getInstance(getContext()).getNewNoticeId();
        String hasNew =  GlobalCache.getInstance(getContext()).getHasNewNotice();
        boolean isHasNewNotice = "1".equals(hasNew);
        boolean isUnseenNotice = !String.valueOf(newestNoticeId).equals(savedNoticeId);
        // While the cached flag is "1", the marker stays shown and the cached id is left alone.
        // Otherwise, with cached id "41" and a first entry of 42, the marker shows, the flag
        // becomes "1" and "42" is saved. With a first entry of 41, the marker is hidden and the
        // flag is set empty.
        if(isHasNewNotice){
            tvNoticeCount.setVisibility(View.VISIBLE);
        }else {
            tvNoticeCount.setVisibility(isUnseenNotice ? View.VISIBLE : View.GONE);
            GlobalCache.getInstance(getContext()).setHasNewNotice(isUnseenNotice ? "1" : "");
            GlobalCache.getInstance(getContext()).saveNewNoticeId(String.valueOf(newestNoticeId));
        }
        // Casts the host to MVPBaseActivity; any exception, such as a ClassCastException for
        // another host type, is caught and logged, so the marker update already made still stands.
        try {
            ((MVPBaseActivity) getActivity()).forceRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives scanned text on the main thread while this tab is on show. Only text with exactly
     * three comma-separated parts opens a chat; anything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanCodeEvent(String data) {
        Log.v("userlogin", data);
        // A hidden tab ignores the event, so a scan opens a chat only from the visible instance.
        if (isHidden()) {
            return;
        }
        // split drops trailing empty parts, so "a,b," gives two parts and is ignored.
        String[] contents = data.split(",");
        if (contents == null) {
            return;
        }
        // the scanned code carries the chat id in its third part and the name in its second
        if (contents.length == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("id", contents[2]);
            bundle.putString("name", contents[1]);
            bundle.putInt("type", 1);
            ARouterUtils.onpenActivity("/im/ChatActivity",bundle);
        }
    }
}
