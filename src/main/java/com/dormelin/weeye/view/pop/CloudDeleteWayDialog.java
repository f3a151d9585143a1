/*
 * Shows a bottom-anchored sheet of delete choices and reports the choice to the caller's Callback
 * as an index: 0 for the tv_part row and 1 for the tv_day row. The tv_part row is shown only when
 * type is 1, and the cancel row just closes the sheet.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dormelin.weeye.R;

public class CloudDeleteWayDialog extends Dialog {
    private Callback callback;

    public CloudDeleteWayDialog(Context context, int type, Callback callback) {
        super(context);
        init(type, callback);
    }

    private void init(int type, Callback callback) {
        this.callback = callback;
        initView(type);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width and height changes take effect only once they are written back with
        // setAttributes.
        window.setAttributes(params);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);

        Window window2 = getWindow();
        // Clearing the window background leaves only the inflated layout's own background visible.
        window2.setBackgroundDrawable(null);
    }

    private void initView(int type) {
        View view = getLayoutInflater().inflate(R.layout.dialog_select_cloud_delete_way, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View tvPart = view.findViewById(R.id.tv_part);
        if(type != 1){
            tvPart.setVisibility(View.GONE);
        }
        tvPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes the sheet before calling back, so the callback runs after the
                // sheet is already dismissed.
                dismiss();
                callback.callback(0);
            }
        });
        view.findViewById(R.id.tv_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });
        setContentView(view);
    }

    public interface Callback {
        void callback(int index);
    }
}
