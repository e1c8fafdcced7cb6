package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.StyemTipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre rows: title, time and cover; a tap hands the message id to the listener.
 */
public class MsgCenterAdapter extends RecyclerView.Adapter<MsgCenterAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<StyemTipBean> dataList = new ArrayList<>();
    private SetItemClickListeren mSetItemClickListeren;

    public MsgCenterAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<StyemTipBean> data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<StyemTipBean> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_center, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        StyemTipBean bean = dataList.get(position);
        holder.tv_msg_title.setText(bean.getTitle());
        holder.tv_msg_time.setText(bean.getCreateTime());
        Glide.with(mContext).load(bean.getCoverImg()).into(holder.iv_msg_cover);
        holder.itemView.setOnClickListener(v -> {
            if (mSetItemClickListeren != null) {
                mSetItemClickListeren.itemOnClick(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_msg_title;
        private final TextView tv_msg_time;
        private final ImageView iv_msg_cover;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
            iv_msg_cover = itemView.findViewById(R.id.iv_msg_cover);
        }
    }

    public void getMessageDetails(SetItemClickListeren mSetItemClickListeren) {
        this.mSetItemClickListeren = mSetItemClickListeren;
    }

    public interface SetItemClickListeren {
        void itemOnClick(String msgId);
    }
}
