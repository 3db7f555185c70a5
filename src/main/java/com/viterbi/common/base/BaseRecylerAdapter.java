/*
 * Supplies rows to a RecyclerView from a list it keeps. onCreateViewHolder inflates mLayoutId for
 * every row, and onBindViewHolder lets the subclass fill the row through convert and then sets a
 * click listener. The list given to the constructor is kept and changed in place by
 * addAllAndClear, so the caller's list sees those changes.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows, each inflated from mLayoutId and bound by convert; a tap on a row reports its
 * position and item.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;
    private OnItemClickListener onItemClickListener;

    public BaseRecylerAdapter(Context mContext, List<T> mDatas, int mLayoutId) {
        this.mContext = mContext;
        // A null list becomes an empty one, so getItemCount and the click handler never see null.
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.mLayoutId = mLayoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        convert(holder, position);
        // The listener is replaced on every bind, so a recycled row never reports a stale item.
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound position, because rows can
            // move after binding. NO_POSITION during a layout change makes the tap do nothing.
            int at = holder.getAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, mDatas.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The rows become those of the list given (none for null).
     */
    public void addAllAndClear(List<T> list) {
        // Copies first, so that passing mDatas itself does not empty it through the clear before
        // its rows are read.
        List<T> rows = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(rows);
        // Redraws every row, since the whole content may have changed.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
}
