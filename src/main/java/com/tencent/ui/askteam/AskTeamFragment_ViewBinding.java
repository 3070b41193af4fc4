/*
 * Binds AskTeamFragment's views from a root view. Each required lookup fails when its view is
 * missing, and the three clickable views pass clicks to the fragment's onclick. unbind clears the
 * fields and listeners, and can run only once.
 */
package com.tencent.ui.askteam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class AskTeamFragment_ViewBinding implements Unbinder {
  private AskTeamFragment target;

  /**
   * Holds the clickable views so that unbind can detach their listeners after the fragment fields
   * have been set to null.
   */
  private View ivAddView;

  private View rlSearchView;

  private View llJueceView;

  public AskTeamFragment_ViewBinding(final AskTeamFragment target, View source) {
    this.target = target;

    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onclick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, then calls
    // onclick with the clicked view, which it tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onclick'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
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
    target.llJueceing = Utils.findRequiredViewAsType(source, R.id.ll_jueceing, "field 'llJueceing'", LinearLayout.class);
    target.mIvAskLoading = Utils.findRequiredViewAsType(source, R.id.iv_ask_loading, "field 'mIvAskLoading'", ImageView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    AskTeamFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
    target.ivAdd = null;
    target.rlSearch = null;
    target.llJuece = null;
    target.llJueceing = null;
    target.mIvAskLoading = null;
    target.tvTimes = null;

    // Removing the listeners drops their references to the fragment held by the views.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llJueceView.setOnClickListener(null);
    llJueceView = null;
  }
}
