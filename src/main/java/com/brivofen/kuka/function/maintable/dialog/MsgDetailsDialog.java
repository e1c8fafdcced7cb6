/*
 * A dialog that shows a title, a message and a confirm button from dialog_msg_details. Each setter
 * stores its value and calls refresh, which writes the values into the views once onCreate has
 * found them. Before that, refresh returns at once, and the refresh at the end of onCreate applies
 * whatever was stored. The confirm button calls the listener when one is set and does not dismiss
 * the dialog itself.
 */
package com.brivofen.kuka.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivofen.kuka.R;

/**
 * One message: its title, its text and a confirm button. Title, text and the button may be set
 * before or after the dialog shows.
 */
public class MsgDetailsDialog extends Dialog {
    private String title;
    private String message;
    private String yesText;
    private onYesOnclickListener yesOnclickListener;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvYes;

    public MsgDetailsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_msg_details);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvYes = findViewById(R.id.tv_yes);
        tvYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        refresh();
    }

    private void refresh() {
        // tvTitle is found in onCreate, so null means the views do not exist yet and the stored
        // values wait for onCreate.
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
        tvMessage.setText(message);
        if (yesText != null) {
            tvYes.setText(yesText);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        refresh();
    }

    public void setMessage(String message) {
        this.message = message;
        refresh();
    }

    /** The confirm button's text (null keeps "确定") and what it does. */
    public void setYesOnclickListener(String text, onYesOnclickListener listener) {
        this.yesText = text;
        this.yesOnclickListener = listener;
        refresh();
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
