/*
 * Fills each item_usage_record row from one usage record through the inherited setText. The
 * machine name is shown bare, and the start, end and duration are shown as the server gives them,
 * after fixed labels.
 */
package com.brivofen.kuka.function.setting.adapter;

import android.content.Context;
import android.view.View;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.RPageBase;
import com.brivofen.kuka.function.details.adapter.RowListAdapter;

/**
 * Usage record rows: the machine, when it ran and for how long.
 */
public class UsageRecordAdapter extends RowListAdapter<RPageBase.ListDTO> {

    public UsageRecordAdapter(Context context) {
        super(context, R.layout.item_usage_record);
    }

    @Override
    protected void bind(View row, RPageBase.ListDTO bean) {
        setText(row, R.id.tv_usage_name, bean.getGpuName());
        setText(row, R.id.tv_usage_start, "开机时间:" + bean.getStartTime());
        setText(row, R.id.tv_usage_end, "关机时间:" + bean.getEndTime());
        setText(row, R.id.tv_usage_time, "使用时长:" + bean.getUseTime());
    }
}
