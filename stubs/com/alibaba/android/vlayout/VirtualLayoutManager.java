package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for vlayout's VirtualLayoutManager, which no registry serves: a vertical
 * GridLayoutManager whose span count and span sizes DelegateAdapter sets from its helpers.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
