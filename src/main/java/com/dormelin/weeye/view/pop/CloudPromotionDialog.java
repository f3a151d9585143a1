/*
 * Shows a centered promotion prompt whose confirm button runs the caller's listener and then
 * closes, while the close icon only closes. Closing by any path ends in dismiss, which stores
 * per-user flags that the prompt is no longer to be shown and has been shown, and clears the
 * global promotion status flag.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.dormelin.weeye.R;

public class CloudPromotionDialog extends Dialog {

    private Context context;
    private View.OnClickListener onClickListener;

    public CloudPromotionDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(Context context) {
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_cloud_upgrade, null);
        setContentView(view);
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            // The listener is optional; when it is null, confirm behaves like close.
            if (onClickListener != null) {
                onClickListener.onClick(view1);
            }
            // The caller's action runs first, then cancel, which triggers dismiss and its
            // bookkeeping.
            cancel();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            cancel();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        PreferenceUtils.getInstance().setCloudPromotionShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),false);
        PreferenceUtils.getInstance().setCloudPromotionShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
        // The shared static flag is reset, so other code that reads it sees the promotion as
        // inactive after this dialog closes.
        Constant.IS_CLOUD_PROMOTION_STATUS = false;
    }
}
