/*
 * Callback for a list item click, given its view, position and data.
 */
package pro.calratra.adapter;

import android.view.View;

public interface ItemListener<T>{

    void onItemClick(View v, int position, T data);
}
