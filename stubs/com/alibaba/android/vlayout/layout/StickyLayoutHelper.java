package com.alibaba.android.vlayout.layout;

/**
 * Stand-in for vlayout's StickyLayoutHelper (see LayoutHelper). Items are laid out one per row;
 * they are not pinned while scrolling (no caller attaches this helper to an adapter).
 */
public class StickyLayoutHelper extends BaseLayoutHelper {
    private boolean stickyStart = true;
    private int offset;

    public void setStickyStart(boolean stickyStart) {
        this.stickyStart = stickyStart;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
