/*
 * Shows a centered two-field form. Confirm reads the account and name inputs and checks them in
 * that order. Only when both are non-empty does it pass them to the callback and dismiss.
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

public class WithdrawInputPopup extends CenterPopupView {
    private EditText editText_user;
    private EditText editText_username;
    public interface WithdrawInputCallBack<T> {
        /**
         * Receives the account as the first argument and the name as the second, in the order the
         * confirm handler passes them.
         */
        void call(T account, T value);
    }

    private final WithdrawInputCallBack<String> callBack;

    public WithdrawInputPopup(Context context, WithdrawInputCallBack<String> callBack) {
        super(context);
        this.callBack = callBack;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        editText_user = findViewById(R.id.et_input_user);
        editText_username = findViewById(R.id.et_input_username);
        Log.e("wwqq","asdasdadasd");
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.txt_confirm).setOnClickListener(view -> {
           // A null callback skips both checks and the dismiss, so the button does nothing.
           if(callBack!=null){
               String user = editText_user.getText().toString();
               String username = editText_username.getText().toString();
               // Checking stops at the first empty field, so with both fields empty only the
               // account prompt shows. The popup stays open until both are filled.
               if(TextUtils.isEmpty(user)){
                   MyToas.showShort("请输入支付宝账号");
                   return;
               }
               if(TextUtils.isEmpty(username)){
                   MyToas.showShort("请输入真实姓名");
                   return;
               }

               callBack.call(user,username);
               this.dismiss();

           }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdraw;
    }
}
