/*
 * Butter Knife binder for the detail screen. The constructor finds the player, the back image and
 * the comment count in the source view and writes them into the activity's fields. It also gives
 * five views a debouncing click listener that forwards to onlcick. The find calls throw if a view
 * is missing or of the wrong type, quoting the description string. unbind clears the fields and
 * listeners and can run only once.
 */
package pro.calratra.shortvideo.ui.activity.myvideodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.shortvideo.R;
import pro.calratra.shortvideo.widget.MyVideoPlayer;

public class MyVideoDetailActivity_ViewBinding implements Unbinder {
  private MyVideoDetailActivity target;

  private View ivTopkackView;
  private View ivShareView;
  private View tvDeleteView;
  private View rlCommentViewView;
  private View vVideoOnclickView;

  /**
   * With no view given, lookups run from the window's decor view, so setContentView must already
   * have run.
   */
  public MyVideoDetailActivity_ViewBinding(MyVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoDetailActivity_ViewBinding(final MyVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The player is found and type-checked in one step.
    target.mpVideo = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'mpVideo'", MyVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_topkack, "field 'ivTopkack' and method 'onlcick'");
    target.ivTopkack = Utils.castView(view, R.id.iv_topkack, "field 'ivTopkack'", ImageView.class);
    ivTopkackView = view;
    // The debouncing listener drops rapid repeat clicks before handing the view to onlcick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // Share, delete, comment and video-tap views only get a listener; no activity field holds
    // them.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onlcick'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onlcick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_view, "method 'onlcick'");
    rlCommentViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_video_onclick, "method 'onlcick'");
    vVideoOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlcick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second unbind throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    MyVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpVideo = null;
    target.ivTopkack = null;
    target.tvCommentCount = null;

    // Detaching the listeners keeps the views from holding the finished activity through the
    // anonymous classes.
    ivTopkackView.setOnClickListener(null);
    ivTopkackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    rlCommentViewView.setOnClickListener(null);
    rlCommentViewView = null;
    vVideoOnclickView.setOnClickListener(null);
    vVideoOnclickView = null;
  }
}
