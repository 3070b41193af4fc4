/*
 * Single-method callback that receives a city string through onclick.
 */
package pro.calratra.utils;

/**
 * 城市选择监听器
 * 
 */
public interface OnCitySelectListener {
    void onclick(String clickCity);
}
