/*
 * Shows a centered input popup for a code. Confirm reads the EditText and hands a non-empty value
 * to the callback, or shows a prompt toast when the field is empty.
 */
package com.brivofen.kuka.function.pup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.kuka.R;
import com.brivofen.kuka.utils.MyToas;

public class ExchangePopup extends CenterPopupView {
    private EditText editText;
    public interface ExchangePopupCallBack<T> {
        void call(T value);
    }

    private final ExchangePopupCallBack<String> callBack;

    public ExchangePopup(Context context, ExchangePopupCallBack<String> callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        editText = findViewById(R.id.edt_input);
        Log.e("wwqq","asdasdadasd");
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        // With a null callback the confirm button does nothing, not even the empty check.
        findViewById(R.id.txt_confirm).setOnClickListener(view -> {
           if(callBack!=null){
               String inputNum = editText.getText().toString();
               // TextUtils.isEmpty rejects only zero-length text, so whitespace-only input is
               // passed on. The popup stays open after a successful call.
               if(TextUtils.isEmpty(inputNum)){
                   MyToas.showShort("请输入兑换码");
                   return;
               }
               callBack.call(inputNum);

           }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange;
    }
}
