package com.alibaba.android.vlayout.layout;

/** Stand-in for vlayout's LinearLayoutHelper (see LayoutHelper): one item per row. */
public class LinearLayoutHelper extends BaseLayoutHelper {
}
