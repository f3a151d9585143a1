/*
 * Builds an update prompt whose wording, images, colors and button behavior all depend on whether
 * the server flag marks the update as forced. The constructor inflates and wires the view, then
 * sizes the window. The caller supplies what happens on confirm or cancel. In forced mode neither
 * button closes the dialog: confirm only runs the caller's listener, and cancel ends the app's
 * process.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.ServerConstant;

/**
 * Description:版本升级提示弹框
 */

public class VersionUpdateTipDialog extends Dialog {
    public VersionUpdateTipDialog(Context context, AppUpdateVersion1 appUpdateVersion, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        super(context, R.style.custom_dialog2);
        init(context,appUpdateVersion, confirmClickListener, cancelClickListener);
    }

    /**
     * Width is 70% of the display width from DisplayUtil, e.g. 1080 px gives 756; the height
     * follows the content.
     */
    private void init(Context context,AppUpdateVersion1 appUpdateVersion, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        initView(context,appUpdateVersion, confirmClickListener, cancelClickListener);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DisplayUtil.getDisplayPxWidth(context)*0.7);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView(Context context, AppUpdateVersion1 appUpdateVersion, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
        // The flag is read once through ServerConstant.StringFlagOfBool and captured by both click
        // handlers, so every later choice of text, style and behavior follows this one value.
        final boolean isForceUpdate = ServerConstant.StringFlagOfBool.isTrue(appUpdateVersion.isForceUpdate);
        String confirm = context.getString(R.string.alert_app_need_update_ok);
        // Only the cancel label changes with the mode; confirm always uses the same update text.
        String cancel =isForceUpdate? context.getString(R.string.alert_app_force_update_close): context.getString(R.string.alert_app_need_update_cancel);
        int topIv,clRes,btnRes,color,color2;
        String title,content;
        View view = getLayoutInflater().inflate(R.layout.dialog_version_update_tip, null);
        TextView confirmTV = view.findViewById(R.id.tv_1);
        TextView cancelTV = view.findViewById(R.id.tv_2);
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmClickListener!=null){
                    confirmClickListener.onClick(v);
                }
                // Only an optional update closes the dialog after confirm; a forced one leaves it
                // on screen.
                if(!isForceUpdate){
                    cancel();
                }
            }
        });
        confirmTV.setText(confirm);
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forced mode skips the caller's cancel listener and kills the current process
                // instead; otherwise the listener runs first and then the dialog is cancelled.
                if(isForceUpdate){
                    android.os.Process.killProcess(android.os.Process.myPid());
                }else {
                    if(cancelClickListener!=null){
                        cancelClickListener.onClick(v);
                    }
                    cancel();
                }
            }
        });
        cancelTV.setText(cancel);
        // Each mode picks its own header image, panel and button backgrounds, title and
        // description; color is applied to the title, and color2 to the description and the cancel
        // label.
        if(isForceUpdate){
            topIv = R.drawable.ic_version_tip_top_bg_0;
            clRes = R.drawable.shape_bg_version_tip_0;
            btnRes = R.drawable.shape_bg_version_tip_btn_0;
            title = context.getString(R.string.alert_app_force_update_title);
            content = context.getString(R.string.alert_app_force_update_desc);
            color = 0xFFFF6969;
            color2 = 0xFF333333;
        }else{
            topIv = R.drawable.ic_version_tip_top_bg_1;
            clRes = R.drawable.shape_bg_version_tip_1;
            btnRes = R.drawable.shape_bg_version_tip_btn_1;
            title = context.getString(R.string.alert_app_need_update_title);
            content = context.getString(R.string.alert_app_need_update_desc);
            color = 0xFFFFFFFF;
            color2 = 0xFFD3D3D3;
        }
        ((SimpleDraweeView)view.findViewById(R.id.iv)).setActualImageResource(topIv);
        view.setBackgroundResource(clRes);
        TextView titleTV = view.findViewById(R.id.tv_title);
        titleTV.setTextColor(color);
        titleTV.setText(title);
        TextView contentTV = view.findViewById(R.id.tv_content);
        contentTV.setTextColor(color2);
        contentTV.setText(content);
        cancelTV.setTextColor(color2);
        confirmTV.setBackgroundResource(btnRes);
        setContentView(view);
        // Set last and in both modes, so back presses never close the dialog and only the buttons
        // can.
        setCancelable(false);
    }
}
