/*
 * Shows a centered feedback form: a radio group sets a category index and an EditText holds the
 * text. Confirm checks the text, reports both to the optional listener and dismisses.
 */
package com.brivofen.kuka.function.pup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.kuka.R;
import com.brivofen.kuka.utils.MyToas;

public class FeedBackPopup extends CenterPopupView {
    private EditText edInput;
    RadioGroup radioGroup;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_feedback;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        edInput = findViewById(R.id.edInput);
        radioGroup = findViewById(R.id.radio_group);
        // Maps the checked button to an index: radio1 gives 1, and any other id gives 2, including
        // -1 when the group is cleared.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio1) {
                choseIndex = 1;
            } else {
                choseIndex = 2;
            }
        });
        // Reset to 1 on each content setup, so a confirm with no selection change reports 1.
        choseIndex = 1;
        findViewById(R.id.txt_cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.txt_confirm).setOnClickListener(view -> {
            String edInfo = edInput.getText().toString();
            // Empty text shows an error toast and keeps the popup open. A valid confirm dismisses
            // whether or not a listener was given.
            if(edInfo.isEmpty()){
                MyToas.showShortError("请输入反馈内容");
                return;
            }
            if(onCenterClickListener!=null)
                onCenterClickListener.onCenterView(choseIndex, edInfo);
            dismiss();
        });
    }
    public FeedBackPopup(Context context, OnCenterClickListener onCenterClickListener) {
        super(context);
        this.onCenterClickListener = onCenterClickListener;
    }

    private OnCenterClickListener onCenterClickListener;
    int choseIndex;

    public interface OnCenterClickListener {
        void onCenterView(int index, String content);
    }
}
