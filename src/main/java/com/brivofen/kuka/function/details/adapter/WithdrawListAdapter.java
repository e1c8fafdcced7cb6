/*
 * Every row gets the same fixed title and the entry's creation time. The status view is shown or
 * hidden by the needStatus flag fixed at construction. No click handling is installed.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.View;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.WithdrawDepositBean;

/**
 * Withdrawal rows: their time, with the status column when asked for.
 */
public class WithdrawListAdapter extends RowListAdapter<WithdrawDepositBean.ListDTO> {
    private final boolean needStatus;

    public WithdrawListAdapter(Context context, boolean needStatus) {
        super(context, R.layout.item_earnings_list);
        this.needStatus = needStatus;
    }

    @Override
    protected void bind(View row, WithdrawDepositBean.ListDTO bean) {
        setText(row, R.id.tv_earnings_title, "提现");
        setText(row, R.id.tv_earnings_time, bean.getCreateTime());
        // GONE rather than INVISIBLE, so the hidden status view takes no space in the row. Its
        // text is never set here.
        row.findViewById(R.id.tv_earnings_status).setVisibility(needStatus ? View.VISIBLE : View.GONE);
    }
}
