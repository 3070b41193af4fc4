/*
 * Connects ApplyCounselorActivity to its layout. It looks up each view by id, stores it in the
 * matching activity field, and routes clicks on fifteen views to the activity's single
 * onclick(View) method. Lookups go through ButterKnife's Utils, which throws when a required view
 * is absent or has the wrong type, so the layout must contain every id used here. Clickable views
 * are also kept in fields of this class so unbind can detach their listeners. unbind may be called
 * once, and after it the activity's view fields are null.
 */
package pro.calratra.user.ui.activity.counselor.applycounselor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.ui.MyGridView;
import pro.calratra.user.R;

public class ApplyCounselorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ApplyCounselorActivity target;

  /**
   * Each of these holds a view that got a click listener. It is kept only so unbind can remove
   * that listener, which holds a reference to the activity.
   */
  private View topbackClickView;
  private View llAddressClickView;
  private View tvGerenClickView;
  private View tvShangjiaClickView;
  private View tvDanweiClickView;
  private View llShenfenzhengClickView;
  private View llYingyeClickView;
  private View llZuzhiClickView;
  private View ivWeixinClickView;
  private View ivZhifubaoClickView;
  private View llSelectXieyiClickView;
  private View tvSubmitClickView;
  private View llTouxiangClickView;
  private View tvXieyiconClickView;
  private View btnAddLabelClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The activity's content must already be set when this runs.
   */
  public ApplyCounselorActivity_ViewBinding(ApplyCounselorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every click listener below captures it; the field copy is what unbind
   * later clears.
   */
  public ApplyCounselorActivity_ViewBinding(final ApplyCounselorActivity target, View source) {
    this.target = target;

    View view;
    // The string is the description used in the error message if R.id.topback is missing. castView
    // then checks that the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.topback, "field 'topback' and method 'onclick'");
    target.topback = Utils.castView(view, R.id.topback, "field 'topback'", ImageView.class);
    topbackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's frame has
    // finished, so a quick double tap reaches onclick once. Every clickable view here forwards to
    // the same onclick, which can tell them apart only by the View passed in, e.g. by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views with no click handling are found and type-checked in one call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZhiye = Utils.findRequiredViewAsType(source, R.id.et_zhiye, "field 'etZhiye'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onclick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // The grid is stored as the project's MyGridView type, so the layout must declare that class
    // under this id or the type check fails.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_geren, "field 'tvGeren' and method 'onclick'");
    target.tvGeren = Utils.castView(view, R.id.tv_geren, "field 'tvGeren'", TextView.class);
    tvGerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shangjia, "field 'tvShangjia' and method 'onclick'");
    target.tvShangjia = Utils.castView(view, R.id.tv_shangjia, "field 'tvShangjia'", TextView.class);
    tvShangjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_danwei, "field 'tvDanwei' and method 'onclick'");
    target.tvDanwei = Utils.castView(view, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    tvDanweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tvStateinfo and ivShenfenzheng get no listener; the separate ll_shenfenzheng view bound next
    // carries the click.
    target.tvStateinfo = Utils.findRequiredViewAsType(source, R.id.tv_stateinfo, "field 'tvStateinfo'", TextView.class);
    target.ivShenfenzheng = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzheng, "field 'ivShenfenzheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenfenzheng, "field 'llShenfenzheng' and method 'onclick'");
    target.llShenfenzheng = Utils.castView(view, R.id.ll_shenfenzheng, "field 'llShenfenzheng'", LinearLayout.class);
    llShenfenzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivYingye = Utils.findRequiredViewAsType(source, R.id.iv_yingye, "field 'ivYingye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yingye, "field 'llYingye' and method 'onclick'");
    target.llYingye = Utils.castView(view, R.id.ll_yingye, "field 'llYingye'", LinearLayout.class);
    llYingyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // vYingye, vZuzhi, vShangjia and vDanwei are bound as plain View with no type check, so a view
    // of any class with that id is accepted.
    target.vYingye = Utils.findRequiredView(source, R.id.v_yingye, "field 'vYingye'");
    target.ivZuzhi = Utils.findRequiredViewAsType(source, R.id.iv_zuzhi, "field 'ivZuzhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zuzhi, "field 'llZuzhi' and method 'onclick'");
    target.llZuzhi = Utils.castView(view, R.id.ll_zuzhi, "field 'llZuzhi'", LinearLayout.class);
    llZuzhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.vZuzhi = Utils.findRequiredView(source, R.id.v_zuzhi, "field 'vZuzhi'");
    target.etShangjia = Utils.findRequiredViewAsType(source, R.id.et_shangjia, "field 'etShangjia'", EditText.class);
    target.llShangjia = Utils.findRequiredViewAsType(source, R.id.ll_shangjia, "field 'llShangjia'", LinearLayout.class);
    target.vShangjia = Utils.findRequiredView(source, R.id.v_shangjia, "field 'vShangjia'");
    target.etDanwei = Utils.findRequiredViewAsType(source, R.id.et_danwei, "field 'etDanwei'", EditText.class);
    target.llDanwei = Utils.findRequiredViewAsType(source, R.id.ll_danwei, "field 'llDanwei'", LinearLayout.class);
    target.vDanwei = Utils.findRequiredView(source, R.id.v_danwei, "field 'vDanwei'");
    target.ivTouxaing = Utils.findRequiredViewAsType(source, R.id.iv_touxaing, "field 'ivTouxaing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onclick'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhifubao, "field 'ivZhifubao' and method 'onclick'");
    target.ivZhifubao = Utils.castView(view, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    ivZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tvXieyi gets no listener; clicks are taken by ll_select_xieyi and by the click-only
    // tv_xieyicon bound further down.
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_xieyi, "field 'llSelectXieyi' and method 'onclick'");
    target.llSelectXieyi = Utils.castView(view, R.id.ll_select_xieyi, "field 'llSelectXieyi'", LinearLayout.class);
    llSelectXieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_touxiang, tv_xieyicon and btn_add_label are bound only for clicks. The activity has no
    // field for them, so unbind only removes their listeners.
    view = Utils.findRequiredView(source, R.id.ll_touxiang, "method 'onclick'");
    llTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyicon, "method 'onclick'");
    tvXieyiconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_label, "method 'onclick'");
    btnAddLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and detaches every listener set in the constructor, so those
   * views no longer reach the activity through their listeners.
   */
  @Override
  public void unbind() {
    ApplyCounselorActivity target = this.target;
    // A second call, or any call after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so the binding counts as released from this point on.
    this.target = null;

    // Only fields assigned in the constructor are reset; the three click-only views have no
    // activity field.
    target.topback = null;
    target.topTitle = null;
    target.topRight = null;
    target.etName = null;
    target.etZhiye = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etDesc = null;
    target.gridView = null;
    target.tvGeren = null;
    target.tvShangjia = null;
    target.tvDanwei = null;
    target.tvStateinfo = null;
    target.ivShenfenzheng = null;
    target.llShenfenzheng = null;
    target.ivYingye = null;
    target.llYingye = null;
    target.vYingye = null;
    target.ivZuzhi = null;
    target.llZuzhi = null;
    target.vZuzhi = null;
    target.etShangjia = null;
    target.llShangjia = null;
    target.vShangjia = null;
    target.etDanwei = null;
    target.llDanwei = null;
    target.vDanwei = null;
    target.ivTouxaing = null;
    target.ivWeixin = null;
    target.ivZhifubao = null;
    target.tvXieyi = null;
    target.llSelectXieyi = null;
    target.tvSubmit = null;

    // Passing null removes the listener that captured the activity. These fields are non-null
    // here, because the constructor sets all fifteen or throws.
    topbackClickView.setOnClickListener(null);
    topbackClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    tvGerenClickView.setOnClickListener(null);
    tvGerenClickView = null;
    tvShangjiaClickView.setOnClickListener(null);
    tvShangjiaClickView = null;
    tvDanweiClickView.setOnClickListener(null);
    tvDanweiClickView = null;
    llShenfenzhengClickView.setOnClickListener(null);
    llShenfenzhengClickView = null;
    llYingyeClickView.setOnClickListener(null);
    llYingyeClickView = null;
    llZuzhiClickView.setOnClickListener(null);
    llZuzhiClickView = null;
    ivWeixinClickView.setOnClickListener(null);
    ivWeixinClickView = null;
    ivZhifubaoClickView.setOnClickListener(null);
    ivZhifubaoClickView = null;
    llSelectXieyiClickView.setOnClickListener(null);
    llSelectXieyiClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    llTouxiangClickView.setOnClickListener(null);
    llTouxiangClickView = null;
    tvXieyiconClickView.setOnClickListener(null);
    tvXieyiconClickView = null;
    btnAddLabelClickView.setOnClickListener(null);
    btnAddLabelClickView = null;
  }
}
