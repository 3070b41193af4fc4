/*
 * Connects CounselorCorcleFragment's annotated fields and click handler to views in an inflated
 * layout, and undoes this on unbind. The constructor looks up each view by id and assigns it to
 * the fragment; ll_guwenquan also gets a listener that forwards to onclick. The clicked view is
 * kept in llGuwenquanView so unbind can detach that listener after the fragment's fields are
 * cleared.
 */
package pro.calratra.user.ui.activity.counselorcircle.counselorcorcle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class CounselorCorcleFragment_ViewBinding implements Unbinder {
  private CounselorCorcleFragment target;

  private View llGuwenquanView;

  /**
   * The findRequired lookups throw when an id is not in source, so the layout must contain all
   * five views.
   */
  public CounselorCorcleFragment_ViewBinding(final CounselorCorcleFragment target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rivUserimage = Utils.findRequiredViewAsType(source, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.flUserinfo = Utils.findRequiredViewAsType(source, R.id.fl_userinfo, "field 'flUserinfo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_guwenquan, "field 'llGuwenquan' and method 'onclick'");
    target.llGuwenquan = Utils.castView(view, R.id.ll_guwenquan, "field 'llGuwenquan'", LinearLayout.class);
    llGuwenquanView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too closely, which keeps
    // rapid repeat taps from calling onclick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CounselorCorcleFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rivUserimage = null;
    target.ivVip = null;
    target.flUserinfo = null;
    target.llGuwenquan = null;

    // Detaching the listener stops the view from holding the fragment through the anonymous
    // listener.
    llGuwenquanView.setOnClickListener(null);
    llGuwenquanView = null;
  }
}
