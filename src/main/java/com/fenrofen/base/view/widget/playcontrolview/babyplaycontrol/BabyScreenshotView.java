/*
 * Screenshot button for the baby layout that asks the play-control callback to capture a frame on
 * each tap. On Android 10 and lower it first checks WRITE_EXTERNAL_STORAGE. If the permission is
 * granted, it captures at once. Otherwise it shows an explanation dialog; the dialog's confirm
 * button requests the permission through FileUtil and captures only if that reports success. On
 * later versions the tap captures directly, and the button holds no toggle state.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class BabyScreenshotView extends BaseBabyPlayControlView {
    /**
     * Context kept for the permission check, the dialog and its strings.
     */
    Context mContext;

    public BabyScreenshotView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyle, playControlImp);
        mContext = context;
        initView();
    }

    public void initView() {
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.btn_snop_baby, null), null, null);
        tvPlayControl.setOnClickListener(view -> {
            // API 29 (Q) and lower take the permission path; later versions skip it.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission();
            } else
                startScreenshot();
        });
    }

    //检查读写存储卡权限
    private void handleReadPermission() {
        boolean hasReadPermission = XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasReadPermission) {
            showReadDialog();
        } else {
            startScreenshot();
        }
    }

    //请求读写存储卡权限
    private void requestReadPermission() {
        // A false result ends the tap without a screenshot.
        boolean isSuccess = FileUtil.checkAndRequestStoragePermission(mContext);
        if (isSuccess) {
            startScreenshot();
        }
    }

    //读写存储卡权限 展示dialog
    private void showReadDialog() {
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>" + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission();
            }
        }, true);
    }

    private void startScreenshot() {
        // The null check lets the button exist without a callback; the tap then does nothing.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
