package com.fenrofen.base.view.dialog;

import android.content.Context;
import android.view.View;

import com.fenrofen.base.view.widget.CustomDialog;

public class BeSureDialog extends CustomDialog {
    public BeSureDialog(Context context, CharSequence title, CharSequence content, CharSequence confirm, View.OnClickListener listener) {
        super(context);
        new CustomDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, (d, w) -> dismiss())
                .setPositiveButton(confirm, (d, w) -> {
                    dismiss();
                    if (listener != null) listener.onClick(messageView != null ? messageView : titleView);
                })
                .applyTo(this);
    }
}
