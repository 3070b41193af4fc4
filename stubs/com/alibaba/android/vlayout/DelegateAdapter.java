package com.alibaba.android.vlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for vlayout's DelegateAdapter, which no registry serves: shows its sub-adapters one
 * after another in a VirtualLayoutManager. Each item gets the columns and gaps of its
 * sub-adapter's LayoutHelper (the manager's span count is the least common multiple of
 * the helpers' column counts).
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    /** Global view type -> {adapter index, sub-adapter view type}. */
    private final List<int[]> types = new ArrayList<>();

    /**
     * hasConsistItemType is ignored in this stub: view types are always kept apart per
     * sub-adapter, so equal type numbers from two adapters get separate global types. vlayout
     * instead returns each sub-adapter's own types unchanged when the flag is true.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        // Columns come from a grid span lookup: the manager's span count divided by the helper's
        // column count. For example, helpers with 2 and 3 columns give 6 spans, so items take 3
        // and 2 spans. vlayout's manager lays items out through the LayoutHelpers themselves.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int[] at = find(position);
                return DelegateAdapter.this.layoutManager.getSpanCount() / helpers.get(at[0]).getSpanCount();
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        adapters.add(adapter);
        LayoutHelper helper = adapter.onCreateLayoutHelper();
        helpers.add(helper);
        int spans = 1;
        for (LayoutHelper h : helpers) {
            spans = lcm(spans, h.getSpanCount());
        }
        layoutManager.setSpanCount(spans);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** {adapter index, position inside that adapter}. */
    private int[] find(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < count) {
                return new int[]{i, position};
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (Adapter adapter : adapters) {
            total += adapter.getItemCount();
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int sub = adapters.get(at[0]).getItemViewType(at[1]);
        for (int t = 0; t < types.size(); t++) {
            if (types.get(t)[0] == at[0] && types.get(t)[1] == sub) {
                return t;
            }
        }
        types.add(new int[]{at[0], sub});
        return types.size() - 1;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = types.get(viewType);
        return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        adapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(gaps);
        recyclerView.addItemDecoration(gaps);
    }

    /** Spreads each helper's hGap between the columns of a row and puts vGap above every row but the first. */
    private final RecyclerView.ItemDecoration gaps = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
                return;
            }
            int[] at = find(position);
            LayoutHelper helper = helpers.get(at[0]);
            int span = helper.getSpanCount();
            int column = at[1] % span;
            out.left = column * helper.getHGap() / span;
            out.right = helper.getHGap() - (column + 1) * helper.getHGap() / span;
            out.top = at[1] >= span ? helper.getVGap() : 0;
        }
    };

    /** A sub-adapter: a plain RecyclerView adapter that names its LayoutHelper. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
