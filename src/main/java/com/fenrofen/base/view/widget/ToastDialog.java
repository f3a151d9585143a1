/*
 * Dialog that shows one padded, centred white message on its own backing colour, with no title bar
 * and a see-through window so only the text view is visible.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class ToastDialog extends Dialog {
    private final TextView messageView;

    public ToastDialog(Context context) {
        super(context);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new TextView(context);
        // Converts 16 dp to pixels; for example, density 2.0 gives 32 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.WHITE);
        messageView.setBackgroundColor(0xCC000000);
        setContentView(messageView);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
