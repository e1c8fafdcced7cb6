package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.WithdrawDepositBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Withdrawal rows: time and amount, with the status column when asked for.
 */
public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<WithdrawDepositBean.ListDTO> dataList = new ArrayList<>();

    private final boolean needStatus;

    public WithdrawListAdapter(Context context, boolean needStatus) {
        mContext = context;
        this.needStatus = needStatus;
    }

    public void setData(List<WithdrawDepositBean.ListDTO> data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<WithdrawDepositBean.ListDTO> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_earnings_list, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        WithdrawDepositBean.ListDTO bean = dataList.get(position);
        holder.tv_earnings_title.setText("提现");
        holder.tv_earnings_time.setText(bean.getCreateTime());
        holder.tv_earnings_price.setText("-" + bean.getAmount());
        holder.tv_earnings_status.setVisibility(needStatus ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_earnings_title;
        private final TextView tv_earnings_time;
        private final TextView tv_earnings_price;
        private final TextView tv_earnings_status;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_earnings_title = itemView.findViewById(R.id.tv_earnings_title);
            tv_earnings_time = itemView.findViewById(R.id.tv_earnings_time);
            tv_earnings_price = itemView.findViewById(R.id.tv_earnings_price);
            tv_earnings_status = itemView.findViewById(R.id.tv_earnings_status);
        }
    }
}
