/*
 * Binds CounselorFragment's annotated fields from the root view and routes clicks on rl_search and
 * ll_juece to the fragment's onclick. The constructor looks up and casts each required view. It
 * keeps the two clickable views so unbind can detach their listeners. unbind clears every field
 * and listener, and a second call throws IllegalStateException.
 */
package pro.calratra.user.ui.activity.counselor.counselor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.ui.SlideRecyclerView;
import pro.calratra.user.R;

public class CounselorFragment_ViewBinding implements Unbinder {
  private CounselorFragment target;

  /**
   * This view and llJueceView are kept only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View rlSearchView;

  private View llJueceView;

  public CounselorFragment_ViewBinding(final CounselorFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onclick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_juece, "field 'llJuece' and method 'onclick'");
    target.llJuece = Utils.castView(view, R.id.ll_juece, "field 'llJuece'", LinearLayout.class);
    llJueceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recycler_view_list = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recycler_view_list'", SlideRecyclerView.class);
    target.ivTuanfenicon = Utils.findRequiredViewAsType(source, R.id.iv_tuanfenicon, "field 'ivTuanfenicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CounselorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the guard above and throws.
    this.target = null;

    target.rlSearch = null;
    target.llJuece = null;
    target.recycler_view_list = null;
    target.ivTuanfenicon = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llJueceView.setOnClickListener(null);
    llJueceView = null;
  }
}
