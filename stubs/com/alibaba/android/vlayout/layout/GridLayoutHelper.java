package com.alibaba.android.vlayout.layout;

/**
 * Stand-in for vlayout's GridLayoutHelper (see LayoutHelper): spanCount items per row with the
 * given gaps. A short last row is not expanded (every caller turns auto-expand off).
 */
public class GridLayoutHelper extends BaseLayoutHelper {
    private final int spanCount;
    private int hGap;
    private int vGap;
    private boolean autoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public void setHGap(int hGap) {
        this.hGap = hGap;
    }

    public void setVGap(int vGap) {
        this.vGap = vGap;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public int getHGap() {
        return hGap;
    }

    @Override
    public int getVGap() {
        return vGap;
    }
}
