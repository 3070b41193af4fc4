/*
 * Holds the items for one vlayout section and builds a holder for each row by reflection. Each
 * bind first copies the listener, context, item count and observer onto the holder, then hands it
 * the position and item. The holder class and the layout must be configured before the
 * RecyclerView creates rows.
 */
package pro.calratra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * A vlayout sub-adapter like VBaseStickyAdapter: every row inflates mResLayout and binds through
 * one holder class; rows follow the layout helper (linear by default). Setters chain.
 */
public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {
    public Context mContext;
    public ArrayList<T> mDatas = new ArrayList<>();
    public ItemListener mListener;
    public Class<? extends VBaseHolder> mHolderClass;
    public int mResLayout;
    public Observer<T> observer;
    private LayoutHelper mLayoutHelper;

    public VBaseAdapter(Context context) {
        this.mContext = context;
    }

    public VBaseAdapter setData(List<T> data) {
        // An ArrayList is kept as is and shared with the caller, so a later clear or addAllData
        // changes the caller's list too. Any other list is copied. A null list throws from the
        // ArrayList copy constructor.
        this.mDatas = data instanceof ArrayList ? (ArrayList<T>) data : new ArrayList<>(data);
        notifyDataSetChanged();
        return this;
    }

    /** Appends the items (none for null) to the end. */
    public VBaseAdapter addAllData(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
        return this;
    }

    public VBaseAdapter setHolder(Class<? extends VBaseHolder> clazz) {
        this.mHolderClass = clazz;
        return this;
    }

    public VBaseAdapter setLayout(int layout) {
        this.mResLayout = layout;
        return this;
    }

    public VBaseAdapter setListener(ItemListener listener) {
        this.mListener = listener;
        return this;
    }

    public VBaseAdapter setLayoutHelper(LayoutHelper helper) {
        this.mLayoutHelper = helper;
        return this;
    }

    public VBaseAdapter setObserver(Observer<T> observer) {
        this.observer = observer;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // With no helper set, each call returns a new LinearLayoutHelper.
        return mLayoutHelper == null ? new LinearLayoutHelper() : mLayoutHelper;
    }

    @Override
    public VBaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // mResLayout must already be set; the row is inflated without attaching, so the
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(mResLayout, parent, false);
        try {
            // The holder class needs a public constructor taking a single View.
            return mHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as an abstract or inaccessible holder class, is
            // rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(VBaseHolder<T> holder, int position) {
        holder.setListener(mListener);
        holder.setContext(mContext);
        // The count is set before setData, so a holder's setData can compare its position with the
        // total; for example, position 4 of count 5 is the last row.
        holder.setCount(mDatas.size());
        // A null observer leaves the holder with whatever observer it already had.
        if (observer != null) {
            holder.setObserver(observer);
        }
        holder.setData(position, mDatas.get(position));
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call before the
     * view shows them.
     */
    public ArrayList<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
