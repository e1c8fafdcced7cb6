/*
 * Builds on RowListAdapter, which inflates item_msg_center and calls bind for each position. bind
 * writes two texts through setText, has Glide load the cover into the ImageView, and installs a
 * fresh click listener for the bean now shown in that row.
 */
package com.brivofen.kuka.function.details.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.StyemTipBean;

/**
 * Message centre rows: title, time and cover; a tap hands the message id to the listener.
 */
public class MsgCenterAdapter extends RowListAdapter<StyemTipBean> {
    private SetItemClickListeren mSetItemClickListeren;

    public MsgCenterAdapter(Context context) {
        super(context, R.layout.item_msg_center);
    }

    @Override
    protected void bind(View row, StyemTipBean bean) {
        setText(row, R.id.tv_msg_title, bean.getTitle());
        setText(row, R.id.tv_msg_time, bean.getCreateTime());
        Glide.with(mContext).load(bean.getCoverImg()).into((ImageView) row.findViewById(R.id.iv_msg_cover));
        // Installing a new listener on every bind replaces the one left from a recycled row, so a
        // click always reports the bean currently shown. The field is read at click time, so a
        // listener registered after binding still takes effect; with none registered the click
        // does nothing.
        row.setOnClickListener(v -> {
            if (mSetItemClickListeren != null) {
                mSetItemClickListeren.itemOnClick(bean.getId());
            }
        });
    }

    /**
     * Only stores the listener. A second call replaces the first.
     */
    public void getMessageDetails(SetItemClickListeren mSetItemClickListeren) {
        this.mSetItemClickListeren = mSetItemClickListeren;
    }

    public interface SetItemClickListeren {
        void itemOnClick(String msgId);
    }
}
