package com.brivofen.kuka.function.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.RPageBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Usage record rows: the machine, when it ran and for how long.
 */
public class UsageRecordAdapter extends RecyclerView.Adapter<UsageRecordAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<RPageBase.ListDTO> dataList = new ArrayList<>();

    public UsageRecordAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<RPageBase.ListDTO> data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<RPageBase.ListDTO> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_usage_record, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        RPageBase.ListDTO bean = dataList.get(position);
        holder.tv_usage_name.setText(bean.getGpuName());
        holder.tv_usage_start.setText("开机时间:" + bean.getStartTime());
        holder.tv_usage_end.setText("关机时间:" + bean.getEndTime());
        holder.tv_usage_time.setText("使用时长:" + bean.getUseTime());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_usage_name;
        private final TextView tv_usage_start;
        private final TextView tv_usage_end;
        private final TextView tv_usage_time;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_usage_name = itemView.findViewById(R.id.tv_usage_name);
            tv_usage_start = itemView.findViewById(R.id.tv_usage_start);
            tv_usage_end = itemView.findViewById(R.id.tv_usage_end);
            tv_usage_time = itemView.findViewById(R.id.tv_usage_time);
        }
    }
}
