/*
 * Binds a list of GameDetailBean to grid tiles inflated from item_gamecenter_style3, each showing
 * the game's name and a drawable picture. The list is kept as given, not copied, so a change to it
 * shows only once the adapter is notified. A tap on a tile passes that game's id to the listener
 * given at construction; that listener may be null, and then a tap does nothing.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameDetailBean;

import java.util.List;

/**
 * Grid tiles from item_gamecenter_style3: picture and name; a tap on the tile reports the game id.
 */
public class GameCenter3Adapter extends RecyclerView.Adapter<GameCenter3Adapter.ViewHolder> {
    private final List<GameDetailBean> dataList;
    private final OnItemOclickListeren mOnItemOclickListeren;

    public GameCenter3Adapter(List<GameDetailBean> dataList, OnItemOclickListeren mOnItemOclickListeren) {
        this.dataList = dataList;
        this.mOnItemOclickListeren = mOnItemOclickListeren;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecenter_style3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDetailBean item = dataList.get(position);
        holder.tv_name.setText("" + item.getName());
        // getTopBgId is used as a drawable resource id, so it must name a drawable that exists in
        // this app.
        holder.iv_pic.setImageResource(item.getTopBgId());
        // The lambda captures the item bound now, so a recycled holder reports the id of the item
        // it was last bound to.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemOclickListeren != null) {
                mOnItemOclickListeren.itemOclick(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pic;
        private final TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemOclickListeren {
        void itemOclick(int id);
    }
}
