/*
 * Binds AddAddressActivity's seven view fields from a root view and attaches debouncing click
 * listeners to four views, all calling onlcick; unbind nulls the fields and removes the listeners.
 */
package pro.calratra.user.ui.activity.addaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * These four views carry listeners and are kept only so that unbind can clear them.
   */
  private View viewTopRight;

  private View viewLlAddress;

  private View viewTopback;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // top_right and ll_address are both a field and a click target. Each is found once, cast to
    // its field type, and then given the listener.
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onlcick'");
    // castView throws when the found view is not of the field's type.
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    viewTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvUserphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tvUserphone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onlcick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.tvAddressnum = Utils.findRequiredViewAsType(source, R.id.tv_addressnum, "field 'tvAddressnum'", EditText.class);
    // topback and tv_submit only have a click handler, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    viewTopback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onlcick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.tvUsername = null;
    target.tvUserphone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvAddressnum = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewTopRight.setOnClickListener(null);
    viewTopRight = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewTopback.setOnClickListener(null);
    viewTopback = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
