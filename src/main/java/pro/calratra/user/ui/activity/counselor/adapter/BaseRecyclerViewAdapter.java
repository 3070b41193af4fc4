/*
 * Single-layout RecyclerView adapter. Every row inflates the same layout into a
 * RecyclerViewHolder, and subclasses fill it in onBindData. A click on a row is forwarded, with
 * the adapter, the view and the current position, to the optional OnItemClickListener.
 */
package pro.calratra.user.ui.activity.counselor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一布局的列表适配器：子类在 onBindData 里绑定数据，点击条目通知 OnItemClickListener
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private int mLayoutId;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates mLayoutId with the constructor's context and the
        // parent's layout params.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Set on every bind, replacing whatever listener a recycled row had before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so it follows moves since binding,
                    // and it is RecyclerView.NO_POSITION (-1) for a removed row.
                    mOnItemClickListener.onItemClick(BaseRecyclerViewAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
        onBindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // mDatas must not be null, since its size is read directly.
        return mDatas.size();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T bean, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View v, int position);
    }
}
