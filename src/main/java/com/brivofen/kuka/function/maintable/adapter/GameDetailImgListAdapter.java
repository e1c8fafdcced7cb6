/*
 * Shows a game's screenshots from a list of drawable resource ids and opens a full-screen XPopup
 * image viewer when one is tapped. The list starts null and is supplied through setMData, which
 * redraws every row. Until then getItemCount reports zero, so no bind runs against the null list.
 * The Context passed to the constructor is used to build the popup.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brivofen.kuka.R;
import com.brivofen.kuka.databinding.ItemGameDetailImgBinding;

import java.util.List;

public class GameDetailImgListAdapter extends RecyclerView.Adapter<GameDetailImgListAdapter.MyViewHolder> {
    private List<Integer> mData;
    private Context context;

    public GameDetailImgListAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMData(List<Integer> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameDetailImgListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameDetailImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_detail_img, parent, false);
        return new GameDetailImgListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameDetailImgListAdapter.MyViewHolder holder, int position) {
        // The resource id is set as the view's background rather than its image source.
        holder.binding.ivImg.setBackgroundResource(mData.get(position));
        // The viewer starts from the tapped ImageView and loads the same resource id through
        // SmartGlideImageLoader; position is captured at bind time and stays correct because
        // setMData refreshes every row.
        holder.binding.ivImg.setOnClickListener(view ->
                new XPopup.Builder(context)
                        .asImageViewer(holder.binding.ivImg, mData.get(position), new SmartGlideImageLoader())
                        .show());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setMData is
        // called.
        return mData == null ? 0 : mData.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemGameDetailImgBinding binding;
        public MyViewHolder(ItemGameDetailImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
