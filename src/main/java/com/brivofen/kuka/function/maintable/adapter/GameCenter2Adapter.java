/*
 * Lists games as cards from item_gamecenter_style2, each showing a title, description, large
 * background image and small icon taken from a GameDetailBean. Two controls on each card, the
 * detail text and the large image, report the same game id through OnItemOclickListeren, so either
 * tap leads to the same handling. Data and listener come in through the constructor, and the list
 * is held by reference.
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

public class GameCenter2Adapter extends RecyclerView.Adapter<GameCenter2Adapter.ViewHolder> {
    private List<GameDetailBean> dataList;
    private OnItemOclickListeren mOnItemOclickListeren;

    public GameCenter2Adapter(List<GameDetailBean> dataList ,OnItemOclickListeren mOnItemOclickListeren) {
        this.dataList = dataList;
        this.mOnItemOclickListeren = mOnItemOclickListeren;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamecenter_style2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameDetailBean item = dataList.get(position);
        // The empty-string concatenation shows a null name or description as "null" rather than
        // clearing the text.
        holder.tv_title.setText("" + item.getName());
        holder.tv_text.setText("" + item.getDescribe());
        // The large picture uses the top background id, while the small one below it uses the
        // regular icon id.
        holder.iv_pic.setImageResource(item.getTopBgId());
        holder.iv_pic_min.setImageResource(item.getIconId());
        // Listeners are reset on every bind so recycled cards report their current item; item is
        // captured as an effectively final local by the anonymous class.
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemOclickListeren != null){
                    mOnItemOclickListeren.itemOclick(item.getId() );
                }
            }
        });
        // Same action as the detail text, giving the card a second tap target; a null listener
        // leaves both taps without effect.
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
        private final ImageView iv_pic_min;
        private final TextView tv_title;
        private final TextView tv_text;
        private final TextView tv_detail;

        public ViewHolder(View view) {
            super(view);

            iv_pic =(ImageView)  view.findViewById(R.id.iv_pic);
            iv_pic_min = (ImageView)  view.findViewById(R.id.iv_pic_min);
            tv_title = (TextView)  view.findViewById(R.id.tv_title);
            tv_text = (TextView)  view.findViewById(R.id.tv_text);
            tv_detail = (TextView)  view.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Declared separately from the same-named interfaces of the other adapters, so an
     * implementation of one does not satisfy another.
     */
    public interface OnItemOclickListeren{
        void itemOclick(int id);
    }
}
