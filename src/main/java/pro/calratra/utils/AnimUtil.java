/*
 * Wraps one ValueAnimator that interpolates a float between two values over a given time.
 * setValueAnimator must run before the listener and start methods, since they all act on the
 * animator it builds. Update callbacks hand each interpolated value to UpdateListener, and the end
 * callback passes the finished Animator to EndListener.
 */
package pro.calratra.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * ValueAnimator 的简单封装：先 setValueAnimator，再加监听，最后 startAnimator
 */
public class AnimUtil {
    private ValueAnimator valueAnimator;

    /**
     * 新建一个从 from 到 to、时长 duration 毫秒的动画
     */
    public void setValueAnimator(float from, float to, long duration) {
        // Each call builds a new animator, so listeners added before a repeat call stay on the old
        // one.
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
    }

    public void addUpdateListener(final UpdateListener updateListener) {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateListener.progress((float) animation.getAnimatedValue());
            }
        });
    }

    public void addEndListner(final EndListener endListener) {
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endListener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        valueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
