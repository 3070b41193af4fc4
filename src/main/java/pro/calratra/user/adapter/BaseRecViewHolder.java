/*
 * Minimal RecyclerView.ViewHolder subclass that only passes the item view up to the superclass
 * constructor.
 */
package pro.calratra.user.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }


}
