/*
 * A Dialog with a public tipView that callers assign; showTipView makes it visible and does
 * nothing while it is unset.
 */
package com.fenrofen.base.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class BaseDialog extends Dialog {
    public TextView tipView;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showTipView() {
        if (tipView != null) tipView.setVisibility(View.VISIBLE);
    }
}
