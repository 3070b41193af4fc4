/*
 * Connects PayTwoActivity's fields and click handling to its inflated layout. The constructor
 * looks up each required view by id and assigns it to the matching activity field. Four clickable
 * views get a DebouncingOnClickListener that forwards to target.onclick. Those four views are kept
 * so unbind can remove their listeners. unbind clears every field and listener, and a second call
 * throws IllegalStateException.
 */
package pro.calratra.user.ui.activity.counselor.paytwo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class PayTwoActivity_ViewBinding implements Unbinder {
  private PayTwoActivity target;

  private View topbackView;
  private View weixinPayView;
  private View zhifubaoPayView;
  private View submitView;

  public PayTwoActivity_ViewBinding(PayTwoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }


  public PayTwoActivity_ViewBinding(final PayTwoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onclick'");
    target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
    topbackView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset runs,
    // so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "field 'tvWeixinPay' and method 'onclick'");
    target.tvWeixinPay = Utils.castView(view, R.id.tv_weixin_pay, "field 'tvWeixinPay'", TextView.class);
    weixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifubao_pay, "field 'tvZhifubaoPay' and method 'onclick'");
    target.tvZhifubaoPay = Utils.castView(view, R.id.tv_zhifubao_pay, "field 'tvZhifubaoPay'", TextView.class);
    zhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTwoActivity target = this.target;
    // target is cleared before anything else, so calling unbind again reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topback = null;
    target.topTitle = null;
    target.topRight = null;
    target.tvPrice = null;
    target.tvWeixinPay = null;
    target.tvZhifubaoPay = null;
    target.tvSubmit = null;

    // Removing listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it.
    topbackView.setOnClickListener(null);
    topbackView = null;
    weixinPayView.setOnClickListener(null);
    weixinPayView = null;
    zhifubaoPayView.setOnClickListener(null);
    zhifubaoPayView = null;
    submitView.setOnClickListener(null);
    submitView = null;

  }
}
