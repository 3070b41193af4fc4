/*
 * Binds the video activity's views from a root view: the player view is stored into the activity's
 * field, and the back view gets a debounced click handler that calls the activity's onViewClick.
 * unbind reverses both steps and may run only once; a second call throws IllegalStateException.
 */
package pro.calratra.user.ui.activity.videoplay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.calratra.user.R;
import pro.calratra.user.widget.MyVideoPlayer;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, which is how a repeat call is detected.
   */
  private VideoPlayActivity target;

  private View topbackView;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set, or
   * the required lookups throw.
   */
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.myVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mp_video, "field 'myVideoPlayer'", MyVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.topback, "method 'onViewClick'");
    topbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoPlayer = null;

    // Removing the listener drops the anonymous handler's reference to the old activity.
    topbackView.setOnClickListener(null);
    topbackView = null;
  }
}
