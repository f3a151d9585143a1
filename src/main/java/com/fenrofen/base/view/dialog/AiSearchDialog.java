/*
 * A dialog that fills the width and wraps its content, built entirely in the constructor. The
 * confirm button opens the message search screen through ARouter with ai_search_type 0 and then
 * dismisses. The close icon cancels the dialog.
 */
package com.fenrofen.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.R;
import com.fenrofen.base.util.ARouterUtil;

public class AiSearchDialog extends Dialog {
    private Context context;

    public AiSearchDialog(Context context) {
        super(context, R.style.custom_dialog);
        init(context);
    }

    private void init(Context context) {
        initView();
        // The back key cancels, but the next step stops taps outside from doing so.
        setCancelable(true);
        Window window = getWindow();
        // The window is already available here because the constructor attached it before init
        // ran.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {

        View view = getLayoutInflater().inflate(R.layout.dialog_ai_search, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // 0 is the search type the message search screen receives in this bundle.
            bundle.putInt("ai_search_type", 0);
            ARouterUtil.goActivity("/app/message/MessageSearchNewActivity", bundle);
            dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v->{
            // cancel, unlike the confirm path's dismiss, also fires any cancel listener.
            cancel();
        });
        setContentView(view);
    }
}
