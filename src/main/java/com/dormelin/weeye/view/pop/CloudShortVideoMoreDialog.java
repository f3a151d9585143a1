/*
 * Shows a bottom sheet of actions for a cloud short video and reports the chosen action to the
 * caller's Callback as an index: 0 for share, 1 for download and 2 for delete. The delete row
 * appears only when isMaster is true. After the sheet is built, showShareAndDownload can hide or
 * show the share and download rows together with their two line views.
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

public class CloudShortVideoMoreDialog extends Dialog {
    private Callback callback;
    /**
     * Kept so that showShareAndDownload can find the rows after construction.
     */
    private View contentView;
    private boolean isMaster;

    public CloudShortVideoMoreDialog(Context context, boolean isMaster, Callback callback) {
        super(context);
        // Set before init, so initView can read it when deciding whether to hide delete.
        this.isMaster = isMaster;
        init(callback);
    }

    private void init(Callback callback) {
        this.callback = callback;
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog);
        window.setGravity(Gravity.BOTTOM);

        Window window2 = getWindow();
        // Clearing the window background leaves only the inflated layout's own background visible.
        window2.setBackgroundDrawable(null);
    }

    private void initView() {
        contentView = getLayoutInflater().inflate(R.layout.dialog_select_cloud_short_video_more, null);
        View view = contentView;
        if (!isMaster) {
            // Hiding only removes the row from view; its click listener is still attached below
            // but cannot be reached.
            view.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action closes the sheet first and then calls back with its index.
                dismiss();
                callback.callback(0);
            }
        });
        contentView.findViewById(R.id.tv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });
        contentView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(2);
            }
        });
        setContentView(contentView);
    }

    public void showShareAndDownload(boolean show) {
        // Returns quietly if no content view exists.
        if (contentView == null) {
            return;
        }
        // For example, show false hides tv_share, line_1, tv_download and line_2, leaving cancel
        // and, for a master, delete.
        contentView.findViewById(R.id.tv_share).setVisibility(show ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.line_1).setVisibility(show ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.tv_download).setVisibility(show ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.line_2).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public interface Callback {
        void callback(int index);
    }
}
