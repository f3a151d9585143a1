/*
 * Shows a centered prompt that either opens the cloud service plan screen for the given camera or
 * simply closes. Every close goes through dismiss, which records for the current user that the
 * prompt should no longer be shown and has been shown.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.cloud.CloudServicePlanActivity;

public class CloudFreeDialog extends Dialog {

    private Context context;
    private CameraInfo cameraInfo;

    public CloudFreeDialog(Context context, CameraInfo cameraInfo) {
        super(context, R.style.custom_dialog);
        init(context);
        // The click listeners read context and cameraInfo when tapped, not when created in init,
        // so assigning them after init still takes effect.
        this.context = context;
        this.cameraInfo = cameraInfo;
    }

    private void init(Context context) {
        initView();
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Cancelable by the back key but not by touching outside the dialog.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_cloud_free, null);
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            // cancel() leads to dismiss(), so the preference flags are also written on this path,
            // before the plan screen starts.
            cancel();
            Intent intent = new Intent(context, CloudServicePlanActivity.class);
            Bundle bundle = new Bundle();
            // The camera is passed as a Serializable extra under the key "cameraInfo".
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            cancel();
        });
        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both flags are keyed by the logged-in user's ID as a string, so the record applies per
        // account.
        PreferenceUtils.getInstance().setCloudFreeShow(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),false);
        PreferenceUtils.getInstance().setCloudFreeShowed(String.valueOf(FenrofenUser.getInstance().getUserInfo().getUserID()),true);
    }
}
