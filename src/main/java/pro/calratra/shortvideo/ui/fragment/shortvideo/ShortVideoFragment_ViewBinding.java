/*
 * Wires a short-video fragment to its layout and routes taps on four of its views back to the
 * fragment. The constructor looks up each view by id in the given root view and stores it in the
 * matching field of the fragment. It puts one click listener on each of the search icon and the
 * three text tabs, and every listener calls the fragment's onlcick with the tapped view. unbind
 * clears all those fields and listeners, and it may be called only once per binding.
 */
package pro.calratra.shortvideo.ui.fragment.shortvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pro.calratra.shortvideo.R;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Setting it to null there is what makes a second unbind throw.
   */
  private ShortVideoFragment target;

  /**
   * Each clickable view is also kept here, so unbind can still detach its listener after the
   * fragment's own field has been cleared.
   */
  private View ivSearchView;

  private View tvGuanzhuView;

  private View tvTuijianView;

  private View tvLoginView;

  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The description string names the field in that error.
    target.rvListview = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    // The view is looked up once and then cast, so the fragment field and the click listener refer
    // to the same view instance.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onlcick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener drops rapid repeat taps. It passes the tapped view on, so a single
    // onlcick method serves all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onlcick'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.vGuanzhu = Utils.findRequiredView(source, R.id.v_guanzhu, "field 'vGuanzhu'");
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'onlcick'");
    target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    tvTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.vTuijian = Utils.findRequiredView(source, R.id.v_tuijian, "field 'vTuijian'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onlcick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.llNologin = Utils.findRequiredViewAsType(source, R.id.ll_nologin, "field 'llNologin'", LinearLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.vNodata = Utils.findRequiredView(source, R.id.v_nodata, "field 'vNodata'");
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    // The fragment is copied to a local variable and the field is cleared before anything else, so
    // a repeated call fails here rather than part-way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListview = null;
    target.refresh = null;
    target.ivSearch = null;
    target.tvGuanzhu = null;
    target.vGuanzhu = null;
    target.tvTuijian = null;
    target.vTuijian = null;
    target.tvLogin = null;
    target.llNologin = null;
    target.llNodata = null;
    target.vNodata = null;
    target.tvNodata = null;

    // Listeners are removed through the stored views rather than the fragment fields, which were
    // set to null above.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    tvTuijianView.setOnClickListener(null);
    tvTuijianView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
