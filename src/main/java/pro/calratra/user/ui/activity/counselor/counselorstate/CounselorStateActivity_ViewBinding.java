/*
 * Finds each of CounselorStateActivity's bound views in the given root, assigns them to its
 * fields, and routes clicks on topback, ll_update and tv_lianxi to the activity's onclick. The
 * three clickable views are also kept here so that unbind can remove their listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears the activity's
 * fields, then detaches and drops the listeners, and may run only once.
 */
package pro.calratra.user.ui.activity.counselor.counselorstate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import pro.calratra.user.R;

public class CounselorStateActivity_ViewBinding implements Unbinder {
  private CounselorStateActivity target;

  private View topbackView;

  private View llUpdateView;

  private View tvLianxiView;

  public CounselorStateActivity_ViewBinding(CounselorStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up with a required-view call, so a layout that lacks any of them fails at
   * bind time with the field named in the message, instead of leaving a null field.
   */
  public CounselorStateActivity_ViewBinding(final CounselorStateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onclick'");
    target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
    topbackView = view;
    // DebouncingOnClickListener holds back a click that comes in right after another one, so a
    // quick double tap runs onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onclick'");
    target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llBottomMsg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_msg, "field 'llBottomMsg'", LinearLayout.class);
    target.tvShenheMsg = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_msg, "field 'tvShenheMsg'", TextView.class);
    target.tvShenheState = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_state, "field 'tvShenheState'", TextView.class);
    target.sbCustomMiui = Utils.findRequiredViewAsType(source, R.id.sb_custom_miui, "field 'sbCustomMiui'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_lianxi, "field 'tvLianxi' and method 'onclick'");
    target.tvLianxi = Utils.castView(view, R.id.tv_lianxi, "field 'tvLianxi'", TextView.class);
    tvLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
  }

  /**
   * The activity's fields are nulled first and the listeners removed after; the activity must not
   * use its bound views once this has run. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    CounselorStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topback = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvState = null;
    target.ivState = null;
    target.llUpdate = null;
    target.tvInfo = null;
    target.llBottomMsg = null;
    target.tvShenheMsg = null;
    target.tvShenheState = null;
    target.sbCustomMiui = null;
    target.tvLianxi = null;
    target.tvLeftCount = null;

    // Removing each listener drops its reference to the activity, which the anonymous listener
    // holds through target.
    topbackView.setOnClickListener(null);
    topbackView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    tvLianxiView.setOnClickListener(null);
    tvLianxiView = null;
  }
}
