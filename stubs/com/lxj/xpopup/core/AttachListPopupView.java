// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list of choices; tapping one closes the list and reports its position and text. */
public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final OnSelectListener selectListener;

    public AttachListPopupView(Context context, String[] data, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreateContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The colors here are fixed at black on white; XPopup's list follows its light or dark
        // theme.
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item);
        }
        addView(list);
    }
}
