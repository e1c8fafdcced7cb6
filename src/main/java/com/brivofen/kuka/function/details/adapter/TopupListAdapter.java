/*
 * RowListAdapter inflates item_topup_list and calls bind for each position. bind writes four texts
 * through setText and installs a fresh click listener that hands over the bean now shown, so
 * recycled rows never report an earlier item.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.View;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.OrderListBean;

/**
 * Order rows: product, status, amount and pay time; a tap hands the order to the listener.
 */
public class TopupListAdapter extends RowListAdapter<OrderListBean.ListDTO> {
    private SetItemClickListeren mSetItemClickListeren;

    public TopupListAdapter(Context context) {
        super(context, R.layout.item_topup_list);
    }

    @Override
    protected void bind(View row, OrderListBean.ListDTO bean) {
        setText(row, R.id.tv_order_name, bean.getProductName());
        // Status codes 1, 0 and -1 each get their own fixed label; any other code, for example 2,
        // shows "--".
        setText(row, R.id.tv_order_status, bean.getStatus() == 1 ? "已完成" : bean.getStatus() == 0 ? "等待付款"
                : bean.getStatus() == -1 ? "已取消" : "--");
        setText(row, R.id.tv_order_price, "￥" + bean.getPayAmount());
        setText(row, R.id.tv_order_time, bean.getPayTime());
        row.setOnClickListener(v -> {
            // The listener is read at click time; with none registered the click is ignored.
            if (mSetItemClickListeren != null) {
                mSetItemClickListeren.itemOnClick(bean);
            }
        });
    }

    /**
     * Only stores the listener, replacing any earlier one.
     */
    public void getMessageDetails(SetItemClickListeren mSetItemClickListeren) {
        this.mSetItemClickListeren = mSetItemClickListeren;
    }

    public interface SetItemClickListeren {
        void itemOnClick(OrderListBean.ListDTO listDTO);
    }
}
