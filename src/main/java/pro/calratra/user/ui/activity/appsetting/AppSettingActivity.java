/*
 * Settings screen that shows a badge when a new-notice flag is cached. Its rows open account
 * settings, the FAQ list or the about screen, or ask to confirm account cancellation or logout.
 * Both confirmed actions remove the cached user, open password login and finish this screen.
 * Logout first signs out of the chat kit and does the local steps only when that succeeds. Clicks
 * reach onlcick through the view binding.
 */
package pro.calratra.user.ui.activity.appsetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import net.lemonsoft.lemonhello.LemonHelloAction;
import net.lemonsoft.lemonhello.LemonHelloInfo;
import net.lemonsoft.lemonhello.LemonHelloView;
import net.lemonsoft.lemonhello.interfaces.LemonHelloActionDelegate;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.ToastUtil;

/**
 * <p>
 * <p>
 * 简述:应用设置
 * <p>
 */
@Route(path = "/user/AppSetting")
public class AppSettingActivity extends MVPBaseActivity<AppSettingContract.View, AppSettingPresenter> implements AppSettingContract.View {

    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.tv_notice_count)
    TextView tvNoticeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("设置");
        // The badge shows only when the cached flag is exactly "1". Null, empty or any other value
        // hides it, and calling equals on the literal keeps a null flag from throwing.
        String hasNewNotice = GlobalCache.getInstance(getContext()).getHasNewNotice();
        boolean isShow = "1".equals(hasNewNotice);
        tvNoticeCount.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @OnClick({R2.id.topback, R2.id.tv_zhanghao, R2.id.tv_zixun, R2.id.tv_guanyu, R2.id.tv_account_cancel, R2.id.rl_login_out})
    public void onlcick(View view) {
        if (view.getId() == R.id.topback) {
            finish();
        } else if (view.getId() == R.id.tv_zhanghao) {
            ARouterUtils.onpenActivity("/user/accountsetting");
        } else if (view.getId() == R.id.tv_zixun) {
            // Opening the FAQ sets the flag to an empty string before navigating, so the badge
            // stays hidden now and the next initData also hides it.
            GlobalCache.getInstance(getContext()).setHasNewNotice("");
            tvNoticeCount.setVisibility(View.GONE);
            ARouterUtils.onpenActivity("/user/FaqList");
        } else if (view.getId() == R.id.tv_guanyu) {
            ARouterUtils.onpenActivity("/user/agreement");
        } else if (view.getId() == R.id.tv_account_cancel) {
            // Unlike logout, this branch does not call TUIKit.logout. Once confirmed, it removes
            // the cached user and goes straight to login.
            new LemonHelloInfo().setTitle("注销账号")
                    .setContent("确定要注销账号？")
                    .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                            // Cancel only hides the dialog, so the cached user and the screen stay
                            // as they were.
                            lemonHelloView.hide();
                        }
                    }))
                    .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.app_main_color), new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                            lemonHelloView.hide();
                            // The user is removed before login opens, and finish then takes this
                            // screen off the stack so back does not return to settings.
                            GlobalCache.getInstance(AppSettingActivity.this).removeUser();
                            ARouterUtils.onpenActivity("/user/passwordlogin");
                            finish();
                        }
                    })).show(this);

        } else if (view.getId() == R.id.rl_login_out) {
            new LemonHelloInfo().setTitle("退出登录")
                    .setContent("确定要退出登录？")
                    .addAction(new LemonHelloAction("取消", new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                            lemonHelloView.hide();
                        }
                    }))
                    .addAction(new LemonHelloAction("确定", getResources().getColor(R.color.app_main_color), new LemonHelloActionDelegate() {
                        @Override
                        public void onClick(LemonHelloView lemonHelloView, LemonHelloInfo lemonHelloInfo, LemonHelloAction lemonHelloAction) {
                            lemonHelloView.hide();
                            // Chat-kit logout runs first. If it fails, the cached user is kept and
                            // the screen stays open, so the person remains signed in and sees a
                            // retry toast.
                            TUIKit.logout(new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    // The cache removal, navigation and finish are posted with
                                    // runOnUiThread so they run on the main thread whatever thread
                                    // delivers the success callback.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalCache.getInstance(AppSettingActivity.this).removeUser();
                                            ARouterUtils.onpenActivity("/user/passwordlogin");
                                            finish();
                                        }
                                    });

                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                    // The failure path only shows a toast asking the user to check
                                    // the network and try again; nothing is cleared and nothing is
                                    // navigated.
                                    ToastUtil.releaseShow(AppSettingActivity.this,"退出失败，请检查网络后重试");
                                }
                            });

                        }
                    })).show(this);

        }
    }

    /**
     * Builds a tel: URI from the number and opens the dialer with it filled in. ACTION_DIAL does
     * not place the call itself, so the user must still press call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
