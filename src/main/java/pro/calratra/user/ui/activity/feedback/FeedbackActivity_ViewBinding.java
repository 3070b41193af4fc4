/*
 * Connects FeedbackActivity's annotated fields and click handler to the views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id and fails at once if a required
 * view is missing. Clicks on both the submit label and the back button go to onlcick, which tells
 * them apart by view id.
 */
package pro.calratra.user.ui.activity.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View topRightView;

  private View topbackView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onlcick'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    topRightView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.topback, "method 'onlcick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.topRight = null;
    target.etContent = null;

    // Clearing the listeners and fields drops the references that tie the views and the activity
    // together.
    topRightView.setOnClickListener(null);
    topRightView = null;
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
