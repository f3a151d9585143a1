package com.fenrofen.base.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class ButtomFullDialogView extends BottomDialogView {
    public ButtomFullDialogView(Context context, View view, boolean isCancelable) {
        super(context, view, isCancelable);
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
