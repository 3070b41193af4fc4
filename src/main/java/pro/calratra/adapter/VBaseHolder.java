package pro.calratra.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import io.reactivex.Observer;

/**
 * Row holder for VBaseAdapter/VBaseStickyAdapter. The view's @BindView fields are bound on
 * creation; setData keeps the row's item in mData (holders pass their item on to it), and a tap on
 * the row hands position and mData to the ItemListener.
 */
public class VBaseHolder<T extends Object> extends RecyclerView.ViewHolder {
    public T mData;
    public Context mContext;
    public Observer<T> observer;
    public ItemListener mListener;
    public int count;
    public int position;

    public VBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position, mData);
                }
            }
        });
    }

    public void setData(int position, T data) {
        this.position = position;
        this.mData = data;
    }

    public void setListener(ItemListener listener) {
        this.mListener = listener;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setObserver(Observer<T> observer) {
        this.observer = observer;
    }
}
