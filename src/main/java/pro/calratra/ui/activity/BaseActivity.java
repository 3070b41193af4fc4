/*
 * Base screen for the app's activities. onCreate registers the activity with AppManager, inflates
 * the layout a subclass names and binds the ButterKnife views. It then runs the initView, initData
 * and initListener hooks, so subclasses can use bound fields in every hook. onDestroy unbinds the
 * views and unregisters the activity.
 */
package pro.calratra.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Activity：设置布局、绑定控件，再依次调用 initView、initData、initListener
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Handle returned by ButterKnife.bind; unbinding it in onDestroy clears the view references it
     * set.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
    }

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    public boolean isSupportSwipeBack() {
        return true;
    }

    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 状态栏文字颜色：true 为深色
     */
    public void changetatusTextColor(boolean dark) {
        // Starts from the current flags so only the light-status-bar bit changes. With that bit
        // set, status bar icons and text are drawn dark, on API 23 and above.
        int flags = getWindow().getDecorView().getSystemUiVisibility();
        if (dark) {
            flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
