/*
 * Minimal RecyclerView holder that just wraps the given item view, for adapters that need a
 * concrete holder class.
 */
package pro.calratra.shortvideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {
    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
