/*
 * A RecyclerView whose items can be swiped left to reveal a menu. Interception records the down
 * point and touched item, closes any other open menu, and takes over the gesture once a horizontal
 * drag starts. onTouchEvent scrolls the item by the drag and, on release, snaps it fully open or
 * shut. openView remembers the single open item between gestures.
 */
package pro.calratra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可左滑露出右侧菜单的列表。
 * 条目根布局为横向排列的 ViewGroup：第一个子 View 占满宽度，最后一个子 View 是固定宽度的菜单。
 */
public class SlideRecyclerView extends RecyclerView {
    private int touchSlop;
    private float downX;
    private float downY;
    private View touchView;//按下的条目
    private View openView;//菜单已打开的条目
    /**
     * The touched item's scrollX at touch-down, so dragging an already open menu continues from
     * its open offset.
     */
    private int startScrollX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                touchView = findChildViewUnder(e.getX(), e.getY());
                // 按在其他条目上时先收起已打开的菜单
                if (openView != null && openView != touchView) {
                    closeMenu();
                }
                startScrollX = touchView == null ? 0 : touchView.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSlide(e)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 横向滑动超过 touchSlop 且条目有菜单时开始滑动条目
     */
    private boolean startSlide(MotionEvent e) {
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        // menuWidth returns 0 for a null or single-child item, so sliding can only become true
        // when touchView exists and has a menu. For example, with touchSlop 8, a move of dx -20
        // and dy 5 starts a slide.
        sliding = menuWidth(touchView) > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 条目不消费按下事件时，滑动直接交到这里
        if (!sliding && (e.getAction() != MotionEvent.ACTION_MOVE || !startSlide(e))) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(touchView);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left raises x. With a menu 200 wide, start 0 and down at 500, a finger
                // at 380 gives 120; a finger at 600 gives -100, which is clamped to 0.
                int x = startScrollX + (int) (downX - e.getX());
                touchView.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 滑过菜单一半则打开，否则收回
                if (touchView.getScrollX() > menuWidth / 2) {
                    touchView.scrollTo(menuWidth, 0);
                    openView = touchView;
                } else {
                    touchView.scrollTo(0, 0);
                    openView = null;
                }
                sliding = false;
                break;
        }
        return true;
    }

    private int menuWidth(View item) {
        // The menu is taken to be the last child, and its width is the allowed scroll range.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    /**
     * 收起已打开的菜单
     */
    public void closeMenu() {
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
    }
}
