package com.brivofen.kuka.function.maintable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivofen.kuka.R;

/**
 * How to join the users' chat group: its QR code and a confirm button.
 */
public class UserGroupDialog extends Dialog {
    private String yesText;
    private View.OnClickListener yesOnclickListener;

    public UserGroupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_group);
        TextView yes = findViewById(R.id.tv_yes);
        if (yesText != null) {
            yes.setText(yesText);
        }
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onClick(v);
            }
        });
    }

    /** The confirm button's text (null keeps "我知道了") and what it does. */
    public void setYesOnclickListener(String text, View.OnClickListener listener) {
        this.yesText = text;
        this.yesOnclickListener = listener;
    }
}
