/*
 * Looks up the three views CounselorListActivity uses, stores them into its fields, and clears
 * them again on unbind. The one-argument constructor binds against the activity window's decor
 * view, the two-argument one against any given root view. findRequiredViewAsType fails at bind
 * time if an id is missing or has another type, naming the field in its message.
 */
package pro.calratra.user.ui.activity.counselor.counselorlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;

public class CounselorListActivity_ViewBinding implements Unbinder {
  private CounselorListActivity target;

  public CounselorListActivity_ViewBinding(CounselorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CounselorListActivity_ViewBinding(CounselorListActivity target, View source) {
    this.target = target;

    target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recycler_view_list'", SlideRecyclerView.class);
    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CounselorListActivity target = this.target;
    // unbind may run only once; a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view_list = null;
    target.topback = null;
    target.topTitle = null;
  }
}
