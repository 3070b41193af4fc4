package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's indicator (see CommonNavigator); implementations are Views laid
 * over the title row, marking the selected title view.
 */
public interface IPagerIndicator {
    void onPageSelected(View title);
}
