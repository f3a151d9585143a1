/*
 * Shows a cancelable service tip dialog at 70% of the display width; its one button calls the
 * optional listener first and then cancels the dialog.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.DisplayUtil;
import com.dormelin.weeye.R;

public class FeedbackServiceTipDialog extends Dialog {

    public FeedbackServiceTipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.custom_dialog2);
        init(context, listener);
    }

    private void init(Context context, View.OnClickListener listener) {
        initView(listener);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // On a 1080 px wide screen the width works out to 756 px; the height wraps the content.
        lp.width = (int) (DisplayUtil.getDisplayPxWidth(context) * 0.7);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView(View.OnClickListener listener) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_feedback_service_tip, null);
        contentView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, tapping the button just closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // cancel() fires any cancel listener on the dialog before it is dismissed.
                cancel();
            }
        });
        setContentView(contentView);
    }
}
