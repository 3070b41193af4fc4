/*
 * Wires UserCenterFragment to its inflated layout. Each bound field gets its view, and six views
 * get debounced click listeners that all forward the tapped view to onclick, which branches by id.
 * The views are kept in fields only so that unbind can remove their listeners. unbind clears the
 * fragment's fields and listeners and throws if called a second time.
 */
package pro.calratra.user.ui.fragment.usercenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a repeat call is detected.
   */
  private UserCenterFragment target;

  private View ivSettingView;

  private View llUserinfoView;

  private View tvSaoyisaoView;

  private View tvQianbaoView;

  private View tvShenqingView;

  private View ivErweimaView;

  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // The settings id is both a field and a click source, so it is found once and then cast. A
    // missing view or a wrong type throws, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onclick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    // The debouncing listener drops a tap that follows too closely after another one, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rivUserimage = Utils.findRequiredViewAsType(source, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    // The remaining five ids are click sources only. Each is found, kept for unbind, and given a
    // listener that passes the view so onclick can branch on getId.
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "method 'onclick'");
    llUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saoyisao, "method 'onclick'");
    tvSaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qianbao, "method 'onclick'");
    tvQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenqing, "method 'onclick'");
    tvShenqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_erweima, "method 'onclick'");
    ivErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second call fails at the check above.
    this.target = null;

    target.ivSetting = null;
    target.rivUserimage = null;
    target.ivVip = null;
    target.tvNickname = null;
    target.tvUserid = null;
    target.tvNoticeCount = null;

    // Removing each listener drops the anonymous handler's reference to the fragment, so the views
    // no longer keep it reachable.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
    tvSaoyisaoView.setOnClickListener(null);
    tvSaoyisaoView = null;
    tvQianbaoView.setOnClickListener(null);
    tvQianbaoView = null;
    tvShenqingView.setOnClickListener(null);
    tvShenqingView = null;
    ivErweimaView.setOnClickListener(null);
    ivErweimaView = null;
  }
}
