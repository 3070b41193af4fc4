/*
 * Finds the most visible item in a RecyclerView while it scrolls and starts the video player
 * inside that item. onScrollPlayVideo walks the attached children and scores each one with
 * getViewVisiblePercent, keeping the highest score. It then looks up the player view by id inside
 * that child. If the player is a MyVideoPlayer, it releases every playing JZVideoPlayer video and
 * starts the chosen one.
 */
package pro.calratra.user.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;

import pro.calratra.user.widget.MyVideoPlayer;

public class AutoPlayUtils {

    private AutoPlayUtils() {
    }

    public static int positionInList = -1;

    /**
     * Only the difference between the two positions is used, because getChildAt indexes the
     * attached children from 0 rather than by adapter position.
     */
    public static void onScrollPlayVideo(RecyclerView mRecyclerView, int viewId, int firstVisiblePos,int lastVisiblePos) {
        float currentParentMaxVisiblePercent = 0;
        View currentParentView = null;
        try {
            // Checks lastVisiblePos - firstVisiblePos + 1 children; e.g. positions 3 to 5 check
            // children 0, 1 and 2.
            for (int i = 0; i <= lastVisiblePos - firstVisiblePos; i++) {
                View child = mRecyclerView.getChildAt(i);
                float visiblePercent = getViewVisiblePercent(child);
                // Using >= means a tie goes to the later child; for example, two children both at
                // 1.0 select the second. A child at 0 can still be chosen, so currentParentView is
                // null only when no child is checked.
                if (visiblePercent >= currentParentMaxVisiblePercent) {
                    currentParentMaxVisiblePercent = visiblePercent;
                    currentParentView = child;
                }
            }
            Log.d("test", "per: " + currentParentMaxVisiblePercent);
            if (currentParentView == null) {
                return;
            }
            // play the video of the most visible item, if it has one
            View targetView = currentParentView.findViewById(viewId);
            if (targetView instanceof MyVideoPlayer) {
                // Releasing first leaves at most one video playing once startVideo runs.
                JZVideoPlayer.releaseAllVideos();
                ((MyVideoPlayer) targetView).startVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent){

    }

    /**
     * Returns visible height divided by full height; for example, a 400 px item with 100 px
     * clipped gives 300 / 400 = 0.75. A null view scores 0.
     */
    public static float getViewVisiblePercent(View targetView) {
        if (targetView == null) {
            return 0F;
        }
        float viewH = targetView.getHeight();
        Rect rect = new Rect();
        if (!targetView.getLocalVisibleRect(rect)) {
            // 完全不可见
            return 0F;
        }
        float vVisible = rect.bottom - rect.top;
        return vVisible / viewH;
    }
}
