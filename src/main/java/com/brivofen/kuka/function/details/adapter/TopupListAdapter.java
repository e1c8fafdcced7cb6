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
import com.brivofen.kuka.data.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Order rows: product, status, amount and pay time; a tap hands the order to the listener.
 */
public class TopupListAdapter extends RecyclerView.Adapter<TopupListAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<OrderListBean.ListDTO> dataList = new ArrayList<>();
    private SetItemClickListeren mSetItemClickListeren;

    public TopupListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<OrderListBean.ListDTO> data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<OrderListBean.ListDTO> data) {
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topup_list, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        OrderListBean.ListDTO bean = dataList.get(position);
        holder.tv_order_name.setText(bean.getProductName());
        holder.tv_order_status.setText(bean.getStatus() == 1 ? "已完成" : bean.getStatus() == 0 ? "等待付款" : bean.getStatus() == -1 ? "已取消" : "--");
        holder.tv_order_price.setText("￥" + bean.getPayAmount());
        holder.tv_order_time.setText(bean.getPayTime());
        holder.itemView.setOnClickListener(v -> {
            if (mSetItemClickListeren != null) {
                mSetItemClickListeren.itemOnClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_order_name;
        private final TextView tv_order_status;
        private final TextView tv_order_price;
        private final TextView tv_order_time;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_order_name = itemView.findViewById(R.id.tv_order_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_order_price = itemView.findViewById(R.id.tv_order_price);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
        }
    }

    public void getMessageDetails(SetItemClickListeren mSetItemClickListeren) {
        this.mSetItemClickListeren = mSetItemClickListeren;
    }

    public interface SetItemClickListeren {
        void itemOnClick(OrderListBean.ListDTO listDTO);
    }
}
