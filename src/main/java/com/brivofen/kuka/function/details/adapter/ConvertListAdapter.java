/*
 * Shows a list of redeemed-code records in a RecyclerView. setData replaces the whole list and
 * addAll appends a page, each firing the matching change notification. onBindViewHolder fills six
 * fields per row with fixed prefixes, turning the status code and the use-unit code into labels
 * through the two arrays. A tap on a row hands that record's id to the listener registered through
 * getMessageDetails; with no listener the tap does nothing.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.ConvertListBean;

import java.util.ArrayList;
import java.util.List;

public class ConvertListAdapter extends RecyclerView.Adapter<ConvertListAdapter.MyViewHodel> {

    private final Context mContext;
    private final List<ConvertListBean.ListDTO> dataList = new ArrayList<>();
    private SetItemClickListeren mSetItemClickListeren;
    private String[] status = {"未使用", "已使用", "已过期"};
    /**
     * Indexed by use unit minus one, so only units 1 and 2 have a label.
     */
    private String[] card_type = {"小时卡", "周期卡"};

    public ConvertListAdapter(Context context){
        mContext = context;
    }

    public void setData(List<ConvertListBean.ListDTO> data) {
        // A null list is ignored and the current rows stay on screen.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<ConvertListBean.ListDTO> data) {
        // Size is read before appending so the inserted range starts at the old end: 10 rows plus
        // 5 new gives notifyItemRangeInserted(10, 5). An empty list makes addAll return false, so
        // no notification is sent.
        int startPos = dataList.size();
        if (dataList.addAll(data)) {
            notifyItemRangeInserted(startPos, data.size());
        }
    }

    @NonNull
    @Override
    public ConvertListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_conver_list, parent, false);
        return new ConvertListAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ConvertListAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        ConvertListBean.ListDTO bean = dataList.get(position);
        holder.tv_convert_id.setText("兑换码:"+bean.getGoodsId());
        // Status 0, 1 and 2 map to the three labels in order. Any other status shows "--".
        holder.tv_convert_status.setText(bean.getStatus()>=0&&bean.getStatus()<status.length?status[bean.getStatus()]:"--");
        holder.tv_convert_text.setText("兑换类型:"+bean.getGoodsName());
        holder.tv_convert_time.setText("兑换时间:"+bean.getCreateTime());
        // Use unit 1 maps to index 0 and 2 to index 1; 0, negatives and 3 or more show "--".
        if(bean.getUseUnit()<3&&bean.getUseUnit()>0) {
            holder.tv_convert_type.setText("生成套餐:" + card_type[bean.getUseUnit()-1]);
        }else{
            holder.tv_convert_type.setText("生成套餐:--" );
        }
        holder.tv_convert_overTime.setText("到期时间:"+bean.getCodeEndTime());
        // A new listener is set on each bind so a reused holder reports the record it currently
        // shows.
        holder.ll_convert_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    // The record id is reported, not the position.
                    mSetItemClickListeren.itemOnClick(dataList.get(position).getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_convert_id,tv_convert_status,tv_convert_type,tv_convert_time,tv_convert_text,tv_convert_overTime;
        private final LinearLayout ll_convert_item;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_convert_id = itemView.findViewById(R.id.tv_convert_id);
            tv_convert_status = itemView.findViewById(R.id.tv_convert_status);
            tv_convert_type = itemView.findViewById(R.id.tv_convert_type);
            tv_convert_time = itemView.findViewById(R.id.tv_convert_time);
            tv_convert_text = itemView.findViewById(R.id.tv_convert_text);
            tv_convert_overTime = itemView.findViewById(R.id.tv_convert_overTime);
            ll_convert_item = itemView.findViewById(R.id.ll_convert_item);
        }
    }
    public void getMessageDetails(SetItemClickListeren mSetItemClickListeren) {
        // Passing null removes the listener, after which row taps are ignored.
        this.mSetItemClickListeren = mSetItemClickListeren;
    }

    public interface SetItemClickListeren{
        void itemOnClick(String id);
    }
}
