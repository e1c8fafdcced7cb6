/*
 * Shows a ranked list of games from item_gamecenter_style4, where a row's position decides its
 * rank mark. The first three rows show medal images and all later rows show their one-based rank
 * as text. Each row also shows a title, description and background image from a GameDetailBean,
 * and a tap anywhere on the row container sends the game's id to OnItemOclickListeren. Rank comes
 * from adapter position, not from the bean, so the list order is the ranking.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameDetailBean;

import java.util.List;

public class GameCenter4Adapter extends RecyclerView.Adapter<GameCenter4Adapter.ViewHolder> {
    private List<GameDetailBean> dataList;
    private OnItemOclickListeren mOnItemOclickListeren;

    public GameCenter4Adapter(List<GameDetailBean> dataList ,OnItemOclickListeren mOnItemOclickListeren) {
        this.dataList = dataList;
        this.mOnItemOclickListeren = mOnItemOclickListeren;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecenter_style4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDetailBean item = dataList.get(position);
        holder.tv_title.setText("" + item.getName());
        holder.tv_text.setText("" + item.getDescribe());
        holder.iv_pic.setImageResource(item.getTopBgId());
        // Every branch sets the visibility of both views, because a recycled holder may come from
        // a row of the other kind; positions 0, 1 and 2 get the top1, top2 and top3 images.
        if(position == 0){
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            holder.iv_top3.setImageResource(R.mipmap.icon_game_top1);
        }else   if(position == 1){
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            holder.iv_top3.setImageResource(R.mipmap.icon_game_top2);
        }else   if(position == 2){
            holder.iv_top3.setVisibility(View.VISIBLE);
            holder.iv_num.setVisibility(View.GONE);
            holder.iv_top3.setImageResource(R.mipmap.icon_game_top3);
        }else   {
            holder.iv_top3.setVisibility(View.GONE);
            holder.iv_num.setVisibility(View.VISIBLE);
            // Java evaluates this left to right, so the int addition happens first: position 3
            // gives 3 + 1 = 4, then "4", not "31".
            holder.iv_num.setText(position + 1 +"");
        }
        // The whole row container is the tap target, and the listener is replaced on each bind so
        // a recycled row reports its current item.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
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
        private final ImageView iv_top3;
        /**
         * Despite its prefix, this is a TextView that holds the rank number.
         */
        private final TextView iv_num;
        private final TextView tv_text;
        private final TextView tv_title;
        private final ConstraintLayout cl_item;

        public ViewHolder(View view) {
            super(view);

            iv_pic =(ImageView)  view.findViewById(R.id.iv_pic);
            iv_top3 = (ImageView)  view.findViewById(R.id.iv_top3);
            iv_num = (TextView)  view.findViewById(R.id.iv_num);
            tv_text = (TextView)  view.findViewById(R.id.tv_text);
            tv_title = (TextView)  view.findViewById(R.id.tv_title);
            cl_item = (ConstraintLayout)  view.findViewById(R.id.cl_item);
        }
    }

    /**
     * Receives getId() of the tapped row's game.
     */
    public interface OnItemOclickListeren{
        void itemOclick(int id);
    }
}
