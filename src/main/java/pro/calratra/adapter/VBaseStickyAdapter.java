/*
 * Adapts a list of items to one section of a vlayout DelegateAdapter. Each row inflates
 * mResLayout, copies the tags stored through setTag onto the view, and wraps it in an instance of
 * mHolderClass made by reflection. Binding hands the holder the listener, context, row count and
 * optional observer, then its item. The row count lives in count, apart from the list: the data
 * methods refresh it from mDatas.size(), while setItemCount and clear set it directly. Setters
 * return this so they can be chained.
 */
package pro.calratra.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import io.reactivex.Observer;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public class VBaseStickyAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {
    public Context mContext;
    public List<T> mDatas;
    public ItemListener mListener;
    /**
     * Returned by getItemCount and passed to every holder; it must not exceed mDatas.size(), or
     * binding the extra rows throws IndexOutOfBoundsException.
     */
    public int count;
    /**
     * Copied onto every inflated row through View.setTag(int, Object), whose keys must be resource
     * ids; null values are never stored.
     */
    public HashMap<Integer,Object> tags=new HashMap<>();
    private StickyLayoutHelper mLayoutHelper;
    public Class<? extends VBaseHolder> mHolderClass;
    private Class<? extends VBaseHolder> mRootHolder;
    private Class<? extends VBaseHolder> mHeadHolder;
    public int mResLayout;
    public Observer<T> observer;
    /**
     * Leaves mDatas null and count 0, so no rows show until setData; mResLayout and mHolderClass
     * must also be set before any row is created.
     */
    public VBaseStickyAdapter(Context context){
        this.mContext=context;
    }

    public VBaseStickyAdapter(Context context,Observer<T> observer){
        this.mContext=context;
        this.observer=observer;
    }

    public VBaseStickyAdapter(Context context,List<T> datas,
                             int layout,
                             Class<? extends VBaseHolder> clazz,
                             StickyLayoutHelper layoutHelper,
                             ItemListener listener
    ){
        if(clazz==null){
            throw new RuntimeException("clazz is null,please check your params !");
        }
        if(layout==0){
            throw new RuntimeException("res is null,please check your params !");
        }

        this.mContext=context;
        this.mResLayout=layout;
        this.mLayoutHelper=layoutHelper;
        this.mHolderClass=clazz;
        this.mListener=listener;
        this.mDatas=datas;
        // datas must be non-null; its size at this moment becomes the row count.
        this.count = mDatas.size();
    }


    public VBaseStickyAdapter(Context context,List<T> datas,
                             int layout,
                             Class<? extends VBaseHolder> clazz,
                             StickyLayoutHelper layoutHelper,
                             ItemListener listener,Observer<T> observer
    ){
        if(clazz==null){
            throw new RuntimeException("clazz is null,please check your params !");
        }
        if(layout==0){
            throw new RuntimeException("res is null,please check your params !");
        }

        this.mContext=context;
        this.mResLayout=layout;
        this.mLayoutHelper=layoutHelper;
        this.mHolderClass=clazz;
        this.mListener=listener;
        this.mDatas=datas;
        this.count = mDatas.size();
        this.observer=observer;

    }

    public VBaseStickyAdapter setData(List<T> data) {
        this.mDatas = data;
        // A null list throws here; the list is kept by reference, so outside changes to it show
        // only after count is refreshed.
        this.count = mDatas.size();
        notifyDataSetChanged();
        return this;
    }

    /**
     * 追加数据至末尾
     * @param list
     */
    public VBaseStickyAdapter addAllData(List<T> list) {
        // Appends into the current list, so mDatas must already be set and must accept additions.
        this.mDatas.addAll(list);
        this.count = mDatas.size();
        notifyDataSetChanged();
        return this;
    }

    public VBaseStickyAdapter addItem(T item) {
        this.mDatas.add(item);
        // Nothing is notified here; the caller must refresh the view, for example with
        // notifyDataSetChanged, after adding.
        this.count = mDatas.size();
    return this;
    }

    public VBaseStickyAdapter removeItem(int position) {
        // Positions at or beyond count are ignored; with count 3, position 3 does nothing.
        if(count>position){
            this.mDatas.remove(position);
            this.count = mDatas.size();
            notifyDataSetChanged();
        }
        return this;
    }


    public VBaseStickyAdapter setLayout(int layout){
        if(layout==0){
            throw new RuntimeException("res is null,please check your params !");
        }
        this.mResLayout=layout;
        return this;

    }

    public VBaseStickyAdapter setLayoutHelper(StickyLayoutHelper helper){
       if(helper==null){
          // A null helper becomes a fresh StickyLayoutHelper, so onCreateLayoutHelper then returns
          // a sticky helper instead of its linear default.
          this.mLayoutHelper=new StickyLayoutHelper();
       } else {
        this.mLayoutHelper=helper;
       }
        return this;

    }



    public VBaseStickyAdapter setHolder(Class<? extends VBaseHolder> clazz){
        if(clazz==null){
            throw new RuntimeException("clazz is null,please check your params !");
        }
        this.mHolderClass=clazz;
        return this;
    }

    public VBaseStickyAdapter setListener(ItemListener listener){
        this.mListener=listener;
        return this;
    }

    public VBaseStickyAdapter setObserver(Observer<T> observer){
        this.observer=observer;
        return this;
    }



    @Override
    public LayoutHelper onCreateLayoutHelper() {
       // Falls back to a LinearLayoutHelper when no helper was given by a constructor or setter.
       return mLayoutHelper==null?new LinearLayoutHelper():mLayoutHelper;
    }

    public VBaseStickyAdapter setTag(int key,Object object){
        if(object!=null){
        this.tags.put(key,object);
        }
        return this;
    }

    @Override
    public VBaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here, since RecyclerView adds the row itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(mResLayout,parent,false);
        if(tags!=null&&tags.size()>0){
            for (int key:tags.keySet()) {
                view.setTag(key,tags.get(key));
            }
        }

        try {
            // The holder class needs a public constructor taking a single View. Otherwise this
            // throws with the cause.
            Constructor<? extends VBaseHolder> constructor = mHolderClass.getConstructor(View.class);
            if (constructor != null) {
                return constructor.newInstance(view);
            }
        }catch (Exception e){
            throw new IllegalStateException(e);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(VBaseHolder holder, int position) {

        holder.setListener(mListener);
        holder.setContext(mContext);
        holder.setCount(count);
        // The observer is passed only when present, so with a null observer a recycled holder
        // keeps whatever observer it already had.
        if(observer!=null){
            Log.v("userlogin","设置:observer");
            holder.setObserver(observer);
        }
        holder.setData(position, mDatas.get(position));
    }

    public List<T> getDatas(){
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public VBaseStickyAdapter setItemCount(int count) {
        this.count=count;
        return this;
    }

    public void clear(){
        // Empties the shared list and zeroes count without notifying; call notifyDataSetChanged
        // afterwards to update the view.
        mDatas.clear();
        count=0;
    }

}
