package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnSelectListener (see com.lxj.xpopup.XPopup): the chosen row. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
