/*
 * Lists referred people in a RecyclerView: each row shows a nickname, join time, three counts and
 * a circle-cropped avatar loaded with Glide. setData replaces the rows, addAll appends them with a
 * ranged insert notification, and clear empties the list with a full redraw.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.PopularizePeopleBean;

import java.util.ArrayList;
import java.util.List;

public class PeopleListAdapter extends RecyclerView.Adapter<PeopleListAdapter.MyViewHodel> {
    private final Context mContext;
    private final List<PopularizePeopleBean.ListDTO> dataList = new ArrayList<>();

    public PeopleListAdapter(Context context){
        mContext = context;
    }

    public void setData(List<PopularizePeopleBean.ListDTO> data) {
        // A null list is ignored and the current rows stay.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<PopularizePeopleBean.ListDTO> data) {
        // The inserted range starts at the old size: 15 rows plus 15 new gives
        // notifyItemRangeInserted(15, 15); an empty list sends nothing.
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PeopleListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_people_list, parent, false);
        return new PeopleListAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PeopleListAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        PopularizePeopleBean.ListDTO bean = dataList.get(position);
        // A null nickname shows as "null" because of the empty-string concatenation.
        holder.iv_people_name.setText(bean.getNickName()+"");
        holder.iv_people_time.setText("加入时间:"+bean.getTime());
        // Concatenating with "" turns each count into text; for an int this matters because
        // TextView.setText(int) would treat the number as a string resource id.
        holder.iv_people_num1.setText(bean.getChildCount()+"");
        holder.iv_people_num2.setText(bean.getOrderCount()+"");
        holder.iv_people_num3.setText(bean.getNumberCount()+"");
        // The launcher icon is the placeholder while the avatar loads, and the loaded image is
        // cropped to a circle; Glide replaces any earlier request on the reused view.
        Glide.with(mContext).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_launcher).into(holder.iv_people_pic);


    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }



    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView iv_people_name, iv_people_time,iv_people_num1,iv_people_num2,iv_people_num3;
        private final ImageView iv_people_pic;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            iv_people_pic = itemView.findViewById(R.id.iv_people_pic);
            iv_people_name = itemView.findViewById(R.id.iv_people_name);
            iv_people_time = itemView.findViewById(R.id.iv_people_time);
            iv_people_num1 = itemView.findViewById(R.id.iv_people_num1);
            iv_people_num2 = itemView.findViewById(R.id.iv_people_num2);
            iv_people_num3 = itemView.findViewById(R.id.iv_people_num3);
        }
    }
}
