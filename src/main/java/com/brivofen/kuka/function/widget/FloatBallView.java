/*
 * Builds a frame with a drawable background holding one centred, single-line white TextView that
 * scrolls its text endlessly. setMarqueeText changes that text, and a tap on the frame calls
 * whatever listener setOnFloatBallClickListener last set.
 */
package com.brivofen.kuka.function.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivofen.kuka.R;

/**
 * The round ball on the home page while a cloud machine runs: its text scrolls, and a tap is
 * handed to the listener.
 */
public class FloatBallView extends FrameLayout {
    private final TextView marquee;
    private OnFloatBallClickListener listener;

    public FloatBallView(Context context) {
        this(context, null);
    }

    public FloatBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_float_ball);
        // 64 dp in pixels, so the text box keeps one physical size on any screen; a density of 3.0
        // gives 192 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        marquee = new TextView(context);
        marquee.setTextColor(Color.WHITE);
        marquee.setGravity(Gravity.CENTER);
        marquee.setSingleLine(true);
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll forever, and the view must be selected or a marquee does not move.
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setSelected(true);
        addView(marquee, new LayoutParams(size, size));
        setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onFloatBallClick();
            }
        });
    }

    public void setOnFloatBallClickListener(OnFloatBallClickListener listener) {
        this.listener = listener;
    }

    public void setMarqueeText(String text) {
        marquee.setText(text);
    }
}
