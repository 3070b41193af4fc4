/*
 * Binds AccountSettingActivity's four text views from a root view and sends clicks on three views
 * to its onlcick handler through debouncing listeners; unbind undoes both.
 */
package pro.calratra.user.ui.activity.accountsetting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewTopback;

  private View viewShoujihao;

  private View viewMima;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is not found, and the description string names the field or
   * method in that exception.
   */
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tvShouji = Utils.findRequiredViewAsType(source, R.id.tv_shouji, "field 'tvShouji'", TextView.class);
    target.tvTuanhao = Utils.findRequiredViewAsType(source, R.id.tv_tuanhao, "field 'tvTuanhao'", TextView.class);
    target.tvMima = Utils.findRequiredViewAsType(source, R.id.tv_mima, "field 'tvMima'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    viewTopback = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap on back or a row
    // reaches onlcick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoujihao, "method 'onlcick'");
    viewShoujihao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mima, "method 'onlcick'");
    viewMima = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvShouji = null;
    target.tvTuanhao = null;
    target.tvMima = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewTopback.setOnClickListener(null);
    viewTopback = null;
    viewShoujihao.setOnClickListener(null);
    viewShoujihao = null;
    viewMima.setOnClickListener(null);
    viewMima = null;
  }
}
