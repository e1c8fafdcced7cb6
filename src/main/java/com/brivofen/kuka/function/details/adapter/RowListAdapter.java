/*
 * Base RecyclerView adapter that inflates one layout for every row and leaves filling it to the
 * subclass's bind. Items are copied into an internal ArrayList, so later changes to the caller's
 * list do not reach the adapter. setData swaps the whole list and redraws every row, while addAll
 * appends and announces only the inserted range.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout over a list that the first page replaces and later pages extend.
 */
public abstract class RowListAdapter<T> extends RecyclerView.Adapter<RowListAdapter.Row> {
    protected final Context mContext;
    private final List<T> dataList = new ArrayList<>();
    private final int layoutId;

    protected RowListAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<T> data) {
        // A null list is ignored, so the rows already shown stay on screen.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Example: with 10 rows, adding 5 items notifies an insertion at position 10 with count 5. An
     * empty list makes ArrayList.addAll return false, so nothing is notified. A null list throws
     * NullPointerException.
     */
    public void addAll(List<T> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies the row's layout params, and attachToRoot stays false because
        // RecyclerView attaches the row itself.
        return new Row(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        bind(holder.itemView, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /** Shows one item in its row. */
    protected abstract void bind(View row, T bean);

    /**
     * Assumes the id names a TextView inside row. A missing id gives NullPointerException, and any
     * other view type gives ClassCastException.
     */
    protected static void setText(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    public static class Row extends RecyclerView.ViewHolder {
        Row(View itemView) {
            super(itemView);
        }
    }
}
