/*
 * Connects UserInviteCodeActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches under the activity window's decor view. Each
 * lookup is required, so a missing id or a view of the wrong type throws, with the field name in
 * the message. unbind works once: it drops the target and nulls every field, and a second call
 * throws IllegalStateException.
 */
package pro.calratra.user.ui.activity.userinvitecode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import pro.calratra.user.R;

public class UserInviteCodeActivity_ViewBinding implements Unbinder {
  private UserInviteCodeActivity target;

  public UserInviteCodeActivity_ViewBinding(UserInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInviteCodeActivity_ViewBinding(UserInviteCodeActivity target, View source) {
    this.target = target;

    target.topback = Utils.findRequiredViewAsType(source, R.id.topback, "field 'topback'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'topRight'", TextView.class);
    target.rivUserimage = Utils.findRequiredViewAsType(source, R.id.riv_userimage, "field 'rivUserimage'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivErweime = Utils.findRequiredViewAsType(source, R.id.iv_erweime, "field 'ivErweime'", ImageView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInviteCodeActivity target = this.target;
    // The stored target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity even though it is still used locally.
    this.target = null;

    target.topback = null;
    target.topTitle = null;
    target.topRight = null;
    target.rivUserimage = null;
    target.ivVip = null;
    target.tvNickname = null;
    target.ivErweime = null;
    target.tvInviteNum = null;
  }
}
