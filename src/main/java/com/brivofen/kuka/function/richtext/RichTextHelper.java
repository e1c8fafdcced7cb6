/*
 * Wraps a TextView and a SpannableStringBuilder. Each call appends a piece, sets the whole builder
 * on the view again and returns the helper for chaining. Tappable pieces are ClickableSpans over
 * just the appended range.
 */
package com.brivofen.kuka.function.richtext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Builds a TextView's text piece by piece: plain pieces, and coloured pieces that react to a tap.
 */
public class RichTextHelper {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private RichTextHelper(TextView textView) {
        this.textView = textView;
        // LinkMovementMethod is what delivers taps to a ClickableSpan. A highlight colour of 0 is
        // fully transparent, so a tapped piece shows no background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
    }

    public static RichTextHelper build(TextView textView) {
        return new RichTextHelper(textView);
    }

    public RichTextHelper setCommonText(String piece) {
        text.append(piece);
        textView.setText(text);
        return this;
    }

    /** A piece in color, underlined when asked, that calls onClick when tapped. */
    public RichTextHelper setSpecialText(String piece, int color, boolean underline, View.OnClickListener onClick) {
        int start = text.length();
        text.append(piece);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        return this;
    }
}
