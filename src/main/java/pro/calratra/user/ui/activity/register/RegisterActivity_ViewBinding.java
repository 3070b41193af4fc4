/*
 * Binds RegisterActivity's annotated fields to views under a root view and routes clicks on eight
 * views to its onclick method. The constructor looks up each view by R id and casts it to the
 * field type. For each clickable view it also attaches a DebouncingOnClickListener and keeps the
 * view in a field of its own. unbind then nulls the activity's fields and detaches those
 * listeners, and it may run only once per instance.
 */
package pro.calratra.user.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View rivUserimageView;

  private View tvNanView;

  private View tvNvView;

  private View tvGetcodeView;

  private View llSelectXieyiView;

  private View tvSubmitView;

  private View tvXukeView;

  private View topbackView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout; the
   * description string names the field or method in the error message.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.riv_userimage, "field 'rivUserimage' and method 'onclick'");
    target.rivUserimage = Utils.castView(view, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
    rivUserimageView = view;
    // DebouncingOnClickListener drops further clicks until it is reset on the main thread, so a
    // quick double tap calls onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tvNan' and method 'onclick'");
    target.tvNan = Utils.castView(view, R.id.tv_nan, "field 'tvNan'", TextView.class);
    tvNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tvNv' and method 'onclick'");
    target.tvNv = Utils.castView(view, R.id.tv_nv, "field 'tvNv'", TextView.class);
    tvNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onclick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    // Click-only views have no activity field; they are held here only so unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_select_xieyi, "method 'onclick'");
    llSelectXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onclick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuke, "method 'onclick'");
    tvXukeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topback, "method 'onclick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected; the activity must not use them
    // after this.
    target.topTitle = null;
    target.topRight = null;
    target.rivUserimage = null;
    target.etNickname = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.tvNan = null;
    target.tvNv = null;
    target.tvGetcode = null;
    target.tvXieyi = null;

    // Listeners are removed so the views no longer hold the inner classes that reference target.
    rivUserimageView.setOnClickListener(null);
    rivUserimageView = null;
    tvNanView.setOnClickListener(null);
    tvNanView = null;
    tvNvView.setOnClickListener(null);
    tvNvView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llSelectXieyiView.setOnClickListener(null);
    llSelectXieyiView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvXukeView.setOnClickListener(null);
    tvXukeView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
