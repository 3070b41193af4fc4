/*
 * Binds the search activity's views and ask-button click for ButterKnife, and clears them again on
 * unbind. The constructor looks up each required view by id under the given root, which defaults
 * to the window's decor view, and assigns it to the activity's fields. Unbind is meant to be
 * called once.
 */
package pro.calratra.user.ui.activity.counselor.searchcounselor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;

public class SearchCounselorActivity_ViewBinding implements Unbinder {
  private SearchCounselorActivity target;

  private View btnAsk;

  public SearchCounselorActivity_ViewBinding(SearchCounselorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCounselorActivity_ViewBinding(final SearchCounselorActivity target, View source) {
    this.target = target;

    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'mTvRight'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ask, "method 'onAskClick'");
    btnAsk = view;
    // Clicks pass through a debouncing listener before reaching onAskClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAskClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCounselorActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topback = null;
    target.topTitle = null;
    target.mTvRight = null;
    target.etKeyword = null;

    // The button is kept in its own field so its listener can be removed here.
    btnAsk.setOnClickListener(null);
    btnAsk = null;
  }
}
