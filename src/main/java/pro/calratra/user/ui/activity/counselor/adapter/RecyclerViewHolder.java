/*
 * Holder that caches the child views of its row by id.
 */
package pro.calratra.user.ui.activity.counselor.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 holder：按 id 查找并缓存条目里的 View
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // The first lookup of an id searches the row and later ones hit the cache. An id that is
        // not found is cached as null, so it is searched again each time.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller.
        return (V) view;
    }
}
