/*
 * Base RecyclerView adapter over a caller-supplied list, with a single view type.
 * onCreateViewHolder records the parent and its context and then defers to onCreateHolder.
 * onBindViewHolder hands the item at each position to onHolder.
 */
package pro.calratra.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView 适配器基类：子类只需创建 holder（onCreateHolder）和绑定数据（onHolder）
 */
public abstract class BaseRecAdapter<T, VH extends BaseRecViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The list is held by reference, not copied, so after the caller changes it the adapter must
     * be notified.
     */
    private List<T> list;
    public Context context;
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so that getViewByRes, called from inside onCreateHolder, can inflate with this
        // parent. Before the first onCreateViewHolder, both parent and context are still null.
        this.parent = parent;
        this.context = parent.getContext();
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 按布局 id 创建条目 View，使用 RecyclerView 的布局参数
     */
    public View getViewByRes(int res) {
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    public abstract VH onCreateHolder();

    public abstract void onHolder(VH holder, T bean, int position);
}
