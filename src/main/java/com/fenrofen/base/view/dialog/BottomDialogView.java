package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialogView extends Dialog {
    private final View contentView;
    private final boolean isCancelable;

    public BottomDialogView(Context context, View view, boolean isCancelable) {
        super(context);
        this.contentView = view;
        this.isCancelable = isCancelable;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        setContentView(view);
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    protected int getWidth() {
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.94f);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isCancelableDialog() {
        return isCancelable;
    }
}
