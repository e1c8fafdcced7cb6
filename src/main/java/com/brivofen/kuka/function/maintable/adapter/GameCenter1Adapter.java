/*
 * Shows games as name-and-icon cells built from item_gamecenter_style1 and reports a tap on a
 * cell's icon as that game's id through OnItemOclickListeren. The list and the listener are fixed
 * at construction. The adapter keeps the caller's list reference, so when that list changes the
 * caller must notify the adapter. Each bind reads one GameDetailBean and wires a fresh click
 * listener.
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

public class GameCenter1Adapter extends RecyclerView.Adapter<GameCenter1Adapter.ViewHolder> {
    private List<GameDetailBean> dataList;
    private OnItemOclickListeren mOnItemOclickListeren;

    public GameCenter1Adapter(List<GameDetailBean> dataList ,OnItemOclickListeren mOnItemOclickListeren) {
        this.dataList = dataList;
        this.mOnItemOclickListeren = mOnItemOclickListeren;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecenter_style1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDetailBean item = dataList.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        holder.tv_name.setText("" + item.getName());
        // This layout takes its picture from getIconId_2, not getIconId as the other adapters do.
        holder.iv_pic.setImageResource(item.getIconId_2());

        // Each bind replaces the listener left from the holder's previous item, so a recycled view
        // reports the id of the item now shown; with a null listener the tap does nothing.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemOclickListeren != null){
                    mOnItemOclickListeren.itemOclick(item.getId() );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_pic;
        private final TextView tv_hot;
        private final TextView tv_name;

        public ViewHolder(View view) {
            super(view);

            iv_pic =(ImageView)  view.findViewById(R.id.iv_pic);
            tv_hot = (TextView)  view.findViewById(R.id.tv_hot);
            tv_name = (TextView)  view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Receives getId() of the game whose icon was tapped.
     */
    public interface OnItemOclickListeren{
        void itemOclick(int id);
    }
}
