/*
 * Shows game search results, binding each GameDetailBean into the item_game_search layout and
 * passing the bean of a tapped row to an OnListItemClickListener. Results arrive through setMData,
 * which swaps the whole list and redraws it; until a list is set, the adapter reports zero rows.
 * The listener is fixed at construction and is called without a null check.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameDetailBean;
import com.brivofen.kuka.databinding.ItemGameSearchBinding;
import com.brivofen.kuka.function.maintable.adapter.interf.OnListItemClickListener;

import java.util.List;

public class GameSearchListAdapter extends RecyclerView.Adapter<GameSearchListAdapter.MyViewHolder> {
    private List<GameDetailBean> mData;
    /**
     * Final, so the click target cannot change after construction.
     */
    private final OnListItemClickListener<GameDetailBean> listener;

    public GameSearchListAdapter(OnListItemClickListener<GameDetailBean> listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<GameDetailBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameSearchListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_search, parent, false);
        return new GameSearchListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameSearchListAdapter.MyViewHolder holder, int position) {
        GameDetailBean bean = mData.get(position);
        holder.binding.setInfo(bean);
        // The icon is set as the background from getIconId, apart from whatever the binding
        // variable fills in.
        holder.binding.ivGameIcon.setBackgroundResource(bean.getIconId());
        // The whole bean is passed on a tap, and the listener is rebound on each bind so a
        // recycled row reports its current bean.
        holder.binding.getRoot().setOnClickListener(view -> listener.onItemClick(bean));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads mData before setMData has
        // supplied it.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameSearchBinding binding;
        public MyViewHolder(ItemGameSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
