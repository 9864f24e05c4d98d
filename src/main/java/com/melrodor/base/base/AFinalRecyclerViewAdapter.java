/*
 * A RecyclerView adapter that owns a list of items and leaves view holders to subclasses.
 * refreshList fills the list and notifies, while getItemCount and getItem read it. The framework's
 * create and bind calls pass straight to the two abstract methods.
 */
package com.melrodor.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses make and fill the view holders.
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /**
     * The adapter owns this list: refreshList copies the given items in, so later changes to the
     * caller's list are not seen.
     */
    private final List<T> list = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Context ctx) {
        mContext = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    /** Replaces the items with the given ones (none for null) and redraws the list. */
    public void refreshList(List<? extends T> items) {
        list.clear();
        if (items != null) list.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        // This is the live list; changes made through it need a notify call before they show.
        return list;
    }

    public T getItem(int position) {
        // A position out of range gives null, for example -1 or a position equal to the size.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);
}
