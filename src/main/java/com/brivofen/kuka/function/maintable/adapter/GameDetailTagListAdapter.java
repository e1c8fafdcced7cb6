/*
 * Shows a game's tags as a list of strings, handing each string to the item_game_detail_tag data
 * binding so that the layout decides how it is rendered. The list is set, and the whole list
 * redrawn, through setMData; before that it is null and the adapter reports no items.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ItemGameDetailTagBinding;

import java.util.List;

public class GameDetailTagListAdapter extends RecyclerView.Adapter<GameDetailTagListAdapter.MyViewHolder> {
    private List<String> mData;

    /**
     * Replaces the list reference and redraws all rows, because no per-item change information is
     * kept.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameDetailTagListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameDetailTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_tag, parent, false);
        return new GameDetailTagListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameDetailTagListAdapter.MyViewHolder holder, int position) {
        // Only the binding variable is set here; the layout's expressions turn the string into
        // visible content.
        holder.binding.setInfo(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailTagBinding binding;
        public MyViewHolder(ItemGameDetailTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
