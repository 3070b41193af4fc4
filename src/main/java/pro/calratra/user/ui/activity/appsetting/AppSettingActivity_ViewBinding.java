/*
 * Connects AppSettingActivity to its layout. It finds the title and badge views, attaches a
 * debounced listener to six clickable views that all call onlcick, and clears everything in
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. The ids wired here must match the ids the activity tests, or a click does
 * nothing.
 */
package pro.calratra.user.ui.activity.appsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

/**
 * <p>
 * <p>
 * 简述:应用设置
 * <p>
 */
public class AppSettingActivity_ViewBinding implements Unbinder {
  private AppSettingActivity target;

  private View viewTopback;
  private View viewZhanghao;
  private View viewZixun;
  private View viewLoginOut;
  private View viewGuanyu;
  private View viewAccountCancel;

  /**
   * Uses the activity's decor view as the search root, so views anywhere in the window can be
   * found.
   */
  public AppSettingActivity_ViewBinding(AppSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppSettingActivity_ViewBinding(final AppSettingActivity target, View source) {
    this.target = target;

    // The badge view is kept as a field because both initData and the FAQ branch change its
    // visibility.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    // Each required lookup fails with the quoted method name if the id is missing, so a layout
    // without one of these six views cannot bind.
    viewTopback = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    // The debouncing listener ignores a tap that comes right after another, so a logout or
    // cancellation dialog does not open twice from a double tap.
    viewTopback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    viewZhanghao = Utils.findRequiredView(source, R.id.tv_zhanghao, "method 'onlcick'");
    viewZhanghao.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    viewZixun = Utils.findRequiredView(source, R.id.tv_zixun, "method 'onlcick'");
    viewZixun.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    viewLoginOut = Utils.findRequiredView(source, R.id.rl_login_out, "method 'onlcick'");
    viewLoginOut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    viewGuanyu = Utils.findRequiredView(source, R.id.tv_guanyu, "method 'onlcick'");
    viewGuanyu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    viewAccountCancel = Utils.findRequiredView(source, R.id.tv_account_cancel, "method 'onlcick'");
    viewAccountCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else means a second unbind throws here instead of calling
    // setOnClickListener on views that were already set to null.
    AppSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topTitle = null;
    target.tvNoticeCount = null;

    // Clearing the listeners drops the references the anonymous callbacks hold to the activity, so
    // the finished screen is not kept alive through its views.
    viewTopback.setOnClickListener(null);
    viewTopback = null;
    viewZhanghao.setOnClickListener(null);
    viewZhanghao = null;
    viewZixun.setOnClickListener(null);
    viewZixun = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewGuanyu.setOnClickListener(null);
    viewGuanyu = null;
    viewAccountCancel.setOnClickListener(null);
    viewAccountCancel = null;
  }
}
