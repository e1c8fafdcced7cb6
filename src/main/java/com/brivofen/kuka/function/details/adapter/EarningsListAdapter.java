/*
 * Lists earnings records in a RecyclerView, each row showing a fixed title, the creation time and
 * the commission. The needStatus flag, fixed at construction, shows or removes the status view on
 * every row alike. setData replaces the list, addAll appends with a ranged insert notification,
 * and clear empties it.
 */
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
import com.brivofen.kuka.data.bean.EarningsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class EarningsListAdapter extends RecyclerView.Adapter<EarningsListAdapter.MyViewHodel> {
    private final Context mContext;
    /**
     * Only the constructor sets this, so all rows share one status visibility.
     */
    private boolean needStatus;
    private final List<EarningsDetailBean.ListDTO> dataList = new ArrayList<>();

    public EarningsListAdapter(Context context, boolean needStatus){
        mContext = context;
        this.needStatus = needStatus;
    }

    public void setData(List<EarningsDetailBean.ListDTO> data) {
        // A null list is ignored; clear is the way to empty the adapter.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<EarningsDetailBean.ListDTO> data) {
        // The old size is the start of the inserted range, e.g. 20 rows plus 10 new gives
        // notifyItemRangeInserted(20, 10); an empty list sends nothing.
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
    public EarningsListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_earnings_list, parent, false);
        return new EarningsListAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EarningsListAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        EarningsDetailBean.ListDTO bean = dataList.get(position);
        holder.tv_earnings_title.setText("下单奖励");
        // Concatenating with an empty string turns the value into text; a null value shows as
        // "null".
        holder.tv_earnings_time.setText(bean.getCreateTime()+"");
        holder.tv_earnings_price.setText(bean.getCommission()+"");
        // Both branches set visibility because holders are reused; a recycled row must not keep
        // the previous setting.
        if(needStatus){
            holder.tv_earnings_status.setVisibility(View.VISIBLE);
        }else{
            holder.tv_earnings_status.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }



    public class MyViewHodel extends RecyclerView.ViewHolder {
        /**
         * The status view's text is never set here; only its visibility changes.
         */
        private final TextView tv_earnings_title,tv_earnings_time,tv_earnings_price,tv_earnings_status;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_earnings_title = itemView.findViewById(R.id.tv_earnings_title);
            tv_earnings_time = itemView.findViewById(R.id.tv_earnings_time);
            tv_earnings_price = itemView.findViewById(R.id.tv_earnings_price);
            tv_earnings_status = itemView.findViewById(R.id.tv_earnings_status);
        }
    }
}
