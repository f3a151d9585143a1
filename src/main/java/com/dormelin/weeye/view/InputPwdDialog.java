/*
 * Non-cancelable password prompt. It returns trimmed text through onSuccess or reports a cancel
 * through onFailed. The confirm button and the keyboard action run the same check: when
 * AppUtil.isNull2 rejects the text, a toast is shown and the dialog stays open.
 */
package com.dormelin.weeye.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrofen.base.R;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.listener.FenrofenSetPwdDeviceListener;

public class InputPwdDialog extends Dialog {

    public InputPwdDialog(Context context, FenrofenSetPwdDeviceListener listener) {
        super(context);
        init(context, listener);
    }

    private void init(Context context, FenrofenSetPwdDeviceListener listener) {
        View view = this.getLayoutInflater().inflate(R.layout.dialog_video_pwd, null);
        TextView negativeButton = view.findViewById(com.dormelin.weeye.R.id.negativeButton);
        TextView positiveButton = view.findViewById(com.dormelin.weeye.R.id.positiveButton);
        EditText etPassword = view.findViewById(com.dormelin.weeye.R.id.et_password);
        // The text class combined with the password variation masks the typed characters.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any editor action, since actionId is not checked. On this path
                // onSuccess is called before dismiss, while the confirm button dismisses first.
                String s = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(s)) {
                    CommonUtils.hideKeyBoard(context, view);
                    listener.onSuccess(s);
                    dismiss();
                    return true;
                } else {
                    ToastUtils.getInstance().showToast(com.dormelin.weeye.R.string.toast_null_password);
                }
                // Returning false on rejected input leaves the action to the default handling.
                return false;
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and dismisses before telling the listener.
                CommonUtils.hideKeyBoard(context, etPassword);
                dismiss();
                listener.onFailed();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etPassword.getText().toString().trim();
                if (!AppUtil.isNull2(s)) {
                    CommonUtils.hideKeyBoard(context, view);
                    dismiss();
                    listener.onSuccess(s);
                } else {
                    ToastUtils.getInstance().showToast(com.dormelin.weeye.R.string.toast_null_password);
                }
            }
        });
        // Focus is requested 200 ms later, after init has returned and setContentView has run.
        etPassword.postDelayed(() -> {
            etPassword.setFocusable(true);
            etPassword.setFocusableInTouchMode(true);
            etPassword.requestFocus();
        }, 200);
        // With cancel disabled, back and outside touches do nothing. The buttons and the keyboard
        // action are the in-dialog ways to close it.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setContentView(view);
    }
}
