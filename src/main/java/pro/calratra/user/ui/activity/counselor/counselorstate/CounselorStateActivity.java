/*
 * Shows the consultant application: its review status, type badge and details, plus a switch whose
 * state is sent to the server. Each onResume asks the presenter for both the approval status and
 * the consultant info; the answers arrive separately and both set the type badge, so whichever
 * arrives last decides it. A failed switch change comes back through setConsultantInfoStateFail,
 * which flips the switch back and uses isReseting so that flip is not sent again. If the status
 * answer is empty, geterror opens the application form and closes this screen.
 */
package pro.calratra.user.ui.activity.counselor.counselorstate;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.model.AskCounselorState;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.ToastUtil;

@Route(path = "/user/CounselorStateActivity")
public class CounselorStateActivity extends MVPBaseActivity<CounselorStateContract.View, CounselorStatePresenter>
        implements CounselorStateContract.View {

    @BindView(R2.id.sb_custom_miui)
    SwitchButton sbCustomMiui;
    @BindView(R2.id.tv_left_count)
    TextView tvLeftCount;
    @BindView(R2.id.tv_lianxi)
    TextView tvLianxi;
    @BindView(R2.id.topback)
    ImageView topback;//返回
    @BindView(R2.id.top_title)
    TextView topTitle;//标题
    @BindView(R2.id.top_right)
    TextView topRight;//标题旁按钮


    /**
     * Latest status from the server; null until the first answer, and while it is null the switch
     * listener does nothing.
     */
    private AskCounselorState askCounselorState;
    /**
     * Latest consultant details; clicks on ll_update do nothing until this has arrived, and
     * applyCounselor passes it to the application form.
     */
    private AskCounselorInfo askCounselorInfo;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.iv_state)
    ImageView ivState;
    @BindView(R2.id.ll_update)
    LinearLayout llUpdate;

    @BindView(R2.id.tv_info)
    TextView tvInfo;

    @BindView(R2.id.ll_bottom_msg)
    LinearLayout llBottomMsg;


    @BindView(R2.id.tv_shenhe_msg)
    TextView tvShenheMsg;

    @BindView(R2.id.tv_shenhe_state)
    TextView tvShenheState;
    @Override
    public int getLayoutId() {
        return R.layout.activity_counselor_state;
    }


    @Override
    protected void onResume() {
        super.onResume();
        //设置标题
        topTitle.setText("顾问申请");
        // Both requests are sent again on every resume, so coming back from the application form
        // shows fresh data.
        mPresenter.getConsultantApproveStatus();
        mPresenter.getConsultantInfo();

        // The listener is set again on each resume, replacing the previous one. It reacts only
        // once a status is known and the switch is shown (status other than 1 or 3): it updates
        // the message line, then sends true or false to the server.
        sbCustomMiui.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (askCounselorState != null && sbCustomMiui.getVisibility() != View.GONE){
                    if (isChecked){
                        tvShenheMsg.setText(askCounselorState.getMsg() + " 认证通过");
                    }else {
                        tvShenheMsg.setText("按钮关闭 暂停匹配推荐");
                    }

                    // the switch was reset after a failed request; don't send it again
                    if (isReseting){
                        isReseting = false;
                        return;
                    }
                    mPresenter.changeConsultantInfoState(isChecked);
                }

            }
        });
    }


    /**
     * One click handler for the back, update and contact views, chosen by view id; the binding
     * wires all three to it.
     */
    @OnClick({R2.id.topback,R2.id.ll_update,R2.id.tv_lianxi})
    public void onclick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.ll_update){
            if (askCounselorInfo == null){
                return;
            }
            // Both the storage-write and camera permissions must be granted before the application
            // form opens. If only some are granted, or any are denied, the user is sent to the
            // permission settings screen, and onActivityResult checks both again when it returns.
            XXPermissions.with(CounselorStateActivity.this)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all){
                                applyCounselor();
                            }else {
                                showToast("请手动授予app所需权限");
                                XXPermissions.startPermissionActivity(CounselorStateActivity.this,permissions);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.releaseShow(getContext(),"请手动授予app所需的相机权限");
                            XXPermissions.startPermissionActivity(CounselorStateActivity.this, permissions);
                        }
                    });
        } else if (view.getId() == R.id.tv_lianxi){
            // Opens a chat at /im/ChatActivity with fixed id, name and type values.
            Bundle bundle = new Bundle();
            bundle.putString("id","10000");
            bundle.putString("name","小团子");
            bundle.putInt("type",1);
            ARouterUtils.onpenActivity("/im/ChatActivity",bundle);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the permission settings screen are handled; the form opens only if
        // camera and storage are both granted by then.
        if (requestCode == XXPermissions.REQUEST_CODE){
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA) && XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                applyCounselor();
            }else {
                showToast("请稍后手动授予app所需相机权限");
            }
        }
    }

    /**
     * Passes the stored consultant info as the "data" Parcelable to the application form.
     */
    private void applyCounselor() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",askCounselorInfo);
        ARouterUtils.onpenActivity("/user/ApplyCounselorActivity",bundle);
    }

    @Override
    public void getConsultantApproveStatus(AskCounselorState counselorState) {
        askCounselorState = counselorState;
        llUpdate.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        llBottomMsg.setVisibility(View.VISIBLE);
        if (counselorState.getStatus() == 3){
            tvLianxi.setVisibility(View.VISIBLE);
            tvShenheMsg.setVisibility(View.INVISIBLE);
            sbCustomMiui.setVisibility(View.GONE);
            tvShenheState.setVisibility(View.VISIBLE);
            tvShenheState.setText("审核中");
            tvLeftCount.setVisibility(View.GONE);
        }else if (counselorState.getStatus() == 1){
            tvLianxi.setVisibility(View.GONE);
            tvShenheMsg.setVisibility(View.VISIBLE);            sbCustomMiui.setVisibility(View.GONE);
            tvShenheState.setVisibility(View.VISIBLE);
            tvShenheState.setText("认证未通过");
            tvShenheMsg.setText(counselorState.getMsg());
            tvLeftCount.setVisibility(View.GONE);
        }else {
            tvLianxi.setVisibility(View.GONE);
            tvShenheMsg.setVisibility(View.VISIBLE);
            sbCustomMiui.setVisibility(View.VISIBLE);
            tvShenheState.setVisibility(View.GONE);
            tvShenheMsg.setText(counselorState.getMsg());
            tvLeftCount.setVisibility(View.VISIBLE);
            tvLeftCount.setText("余量："+counselorState.getDialogueNum());
        }

        // openStatus 1 checks the switch, and any other value unchecks it. The listener is not
        // told, as the user changed nothing.
        sbCustomMiui.setCheckedNoEvent(askCounselorState.getOpenStatus() == 1);
        // Types 1, 2 and 3 each set a badge icon and label; any other type leaves the badge as it
        // was. getConsultantInfo uses the same mapping.
        if (askCounselorState.getType() == 1){
            ivState.setImageResource(R.mipmap.at_v_huang);
            tvState.setText("个人顾问");
        }else if (askCounselorState.getType() == 2){
            ivState.setImageResource(R.mipmap.at_v_lan);
            tvState.setText("商家顾问");
        }else if (askCounselorState.getType() == 3){
            tvState.setText("单位顾问");
            ivState.setImageResource(R.mipmap.at_v_hone);
        }
    }

    @Override
    public void getConsultantInfo(AskCounselorInfo counselorInfo) {
        askCounselorInfo = counselorInfo;
        if (counselorInfo.getType() == 1){
            ivState.setImageResource(R.mipmap.at_v_huang);
            tvState.setText("个人顾问");
            tvInfo.setText(counselorInfo.getName()+"-"+counselorInfo.getProfession());
        }else if (counselorInfo.getType() == 2){
            ivState.setImageResource(R.mipmap.at_v_lan);
            tvState.setText("商家顾问");
            tvInfo.setText(counselorInfo.getName()+"-"+counselorInfo.getProfession()+"-"+counselorInfo.getShopName());
        }else if (counselorInfo.getType() == 3){
            tvState.setText("单位顾问");
            ivState.setImageResource(R.mipmap.at_v_hone);
            tvInfo.setText(counselorInfo.getName()+"-"+counselorInfo.getProfession()+"-"+counselorInfo.getUnitName());
        }
    }
    /**
     * Set just before the switch is flipped back after a failed change, and cleared by the
     * listener when that flip arrives, so the flip is not sent to the server.
     */
    private boolean isReseting = false;
    @Override
    public void setConsultantInfoState(boolean open) {
    }

    @Override
    public void setConsultantInfoStateFail(boolean open,String message) {
        Log.d("test","操作失败:"+message);
        ToastUtil.releaseShow(this, message);
        isReseting = true;
        sbCustomMiui.setChecked(!open);
    }

    @Override
    public void geterror(String msg) {
        super.geterror(msg);
        ARouterUtils.onpenActivity("/user/ApplyCounselorActivity");
        finish();
    }
}
