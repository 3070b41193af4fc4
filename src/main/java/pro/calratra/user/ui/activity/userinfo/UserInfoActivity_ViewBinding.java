/*
 * Connects UserInfoActivity to its layout. The constructor finds each needed view under a root
 * view, assigns the activity's fields, and routes clicks on six views to onclick through
 * debouncing listeners; unbind clears those fields and listeners. A required view missing from the
 * layout makes the lookup fail with the quoted field or method description.
 */
package pro.calratra.user.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private UserInfoActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View topRightView;
  private View rivUserimageView;
  private View topbackView;
  private View llXingbieView;
  private View llYaoqingmaView;
  private View llNicknameView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // top_right is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and given a listener.
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onclick'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    topRightView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished,
    // so a quick double tap on top_right starts only one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_userimage, "field 'rivUserimage' and method 'onclick'");
    target.rivUserimage = Utils.castView(view, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
    rivUserimageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // topback, ll_xingbie, ll_yaoqingma and ll_nickname only need listeners, so no activity field
    // is set for them.
    view = Utils.findRequiredView(source, R.id.topback, "method 'onclick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingbie, "method 'onclick'");
    llXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yaoqingma, "method 'onclick'");
    llYaoqingmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onclick'");
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.rivUserimage = null;
    target.etNickname = null;
    target.tvCode = null;
    target.tvSex = null;

    // Removing the listeners stops the views from keeping references that call back into the
    // activity.
    topRightView.setOnClickListener(null);
    topRightView = null;
    rivUserimageView.setOnClickListener(null);
    rivUserimageView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
    llXingbieView.setOnClickListener(null);
    llXingbieView = null;
    llYaoqingmaView.setOnClickListener(null);
    llYaoqingmaView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
  }
}
