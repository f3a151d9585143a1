/*
 * A full-width dialog whose confirm button calls the registered OnConfirmClickListener, if any,
 * and then closes, and whose close icon only closes. The listener is read at click time, so
 * setOnConfirmClickListener can be called any time after construction.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dormelin.weeye.R;

public class AiOpenSearchDialog extends Dialog {
    private Context context;
    private OnConfirmClickListener onConfirmClickListener;

    public AiOpenSearchDialog(Context context) {
        super(context, R.style.custom_dialog);
        init(context);
    }

    private void init(Context context) {
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Touches outside do not close it, but setCancelable(true) still lets the back key cancel
        // it.
        setCanceledOnTouchOutside(false);
    }

    private void initView(){
        View rootView = getLayoutInflater().inflate(R.layout.dialog_ai_search_open,null);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
            // Uses dismiss() rather than cancel(), so neither button triggers an OnCancelListener.
            dismiss();
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        setContentView(rootView);

    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
