package com.alibaba.android.vlayout;

/**
 * Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout), which no registry serves:
 * tells DelegateAdapter how many columns a sub-adapter's items share and the gaps between them.
 */
public abstract class LayoutHelper {
    public int getSpanCount() {
        return 1;
    }

    public int getHGap() {
        return 0;
    }

    public int getVGap() {
        return 0;
    }
}
