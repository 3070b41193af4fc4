/*
 * Connects AgreementActivity to its layout. It finds the title view and five clickable views,
 * sends every click into onclick, and clears all of them again in unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 * Calling unbind a second time throws.
 */
package pro.calratra.user.ui.activity.agreement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View viewTopback;
  private View viewTousu;
  private View viewBanben;
  private View viewYinsi;
  private View viewXuke;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses a required finder, which fails with the quoted field or method name when the
   * id is absent from the source view, so a layout missing any of these ids breaks binding at
   * once.
   */
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    viewTopback = Utils.findRequiredView(source, R.id.topback, "method 'onclick'");
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not open the same screen twice.
    viewTopback.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewTousu = Utils.findRequiredView(source, R.id.tv_tousu, "method 'onclick'");
    viewTousu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewBanben = Utils.findRequiredView(source, R.id.tv_banben, "method 'onclick'");
    viewBanben.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewYinsi = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onclick'");
    viewYinsi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewXuke = Utils.findRequiredView(source, R.id.tv_xuke, "method 'onclick'");
    viewXuke.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes any later unbind fail with the
    // exception below instead of touching views that were already released.
    AgreementActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topTitle = null;

    // Removing each listener stops the views from holding references to the activity through the
    // anonymous callbacks once the screen goes away.
    viewTopback.setOnClickListener(null);
    viewTopback = null;
    viewTousu.setOnClickListener(null);
    viewTousu = null;
    viewBanben.setOnClickListener(null);
    viewBanben = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewXuke.setOnClickListener(null);
    viewXuke = null;
  }
}
