/*
 * Shows purchasable time-card products in a RecyclerView. setData replaces the list with one full
 * redraw; there is no append. Each row shows a badge when the product has a label, the hours, the
 * price, the original price struck through and the validity in days. Tapping a card passes its
 * adapter position to the listener given to the constructor, so the caller resolves the product
 * from its own list.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHodel> {


    private final Context mContext;
    private SetItemClickListeren mSetItemClickListeren;
    private final List<ProductListBean> dataList = new ArrayList<>();

    public ProductAdapter(Context context, SetItemClickListeren setItemClickListeren){
        mContext = context;
        mSetItemClickListeren = setItemClickListeren;
    }
    public void setData(List<ProductListBean> data) {
        // A null list is ignored and the current products stay.
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ProductAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topup_card, parent, false);
        return new ProductAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {

        // Any non-empty label shows the badge; null or empty hides it with INVISIBLE, which keeps
        // its space so rows line up either way.
        if(!TextUtils.isEmpty(dataList.get(position).getLabel())){
            holder.tv_isNewUser.setVisibility(View.VISIBLE);
        }else{
            holder.tv_isNewUser.setVisibility(View.INVISIBLE);
        }
        holder.tv_time.setText(dataList.get(position).getTotalTime()+"小时");
        holder.tv_price.setText(dataList.get(position).getPayAmount()+"");
        holder.tv_type.setText("酷卡云游戏"+dataList.get(position).getType());
        holder.tv_old_price.setText("￥"+dataList.get(position).getOriginalPrice());
        // OR adds the strike-through flag while keeping the view's other paint flags, and
        // repeating it on a reused row changes nothing.
        holder.tv_old_price.setPaintFlags(holder.tv_old_price.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_timeLimit.setText("购买后立即生效,"+dataList.get(position).getTimeLimit()+"天有效期");
        // A new listener per bind captures this bind's position, so a reused holder reports the
        // row it currently shows.
        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    // Only the position is sent, not the product, and nothing happens without a
                    // listener.
                    mSetItemClickListeren.itemOnClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_isNewUser,tv_time,tv_price,tv_type,tv_timeLimit,tv_old_price;
        private final LinearLayout ll_card;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_isNewUser = itemView.findViewById(R.id.tv_isNewUser);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_type = itemView.findViewById(R.id.tv_type);
            ll_card = itemView.findViewById(R.id.ll_card);
            tv_timeLimit = itemView.findViewById(R.id.tv_timeLimit);
            tv_old_price = itemView.findViewById(R.id.tv_old_price);
        }
    }
    public interface SetItemClickListeren{
        void itemOnClick(int position);
    }
}
