package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/** Stand-in for vlayout's BaseLayoutHelper (see LayoutHelper): base of the helpers below. */
public abstract class BaseLayoutHelper extends LayoutHelper {
}
