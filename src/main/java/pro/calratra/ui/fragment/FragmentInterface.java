/*
 * Setup hooks a fragment implements: its layout as an id or a ready view, a step before view
 * creation, and view, object, data and listener setup.
 */
package pro.calratra.ui.fragment;

import android.os.Bundle;
import android.view.View;

/**
 * MVPBaseFragment 的生命周期钩子
 */
public interface FragmentInterface {
    int getLayoutId();

    void befordCreateView(Bundle savedInstanceState);

    View getLayoutView();

    void initView(View view, Bundle savedInstanceState);

    void initObject(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void initListener();
}
