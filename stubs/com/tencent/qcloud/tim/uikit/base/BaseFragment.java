package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for TUIKit's BaseFragment (see com.tencent.qcloud.tim.uikit.TUIKit): a plain fragment.
 */
public class BaseFragment extends Fragment {
}
