/*
 * Shows a screenshot button that asks the play-control interface to take a picture. On Android 10
 * and older, a click first checks the write-storage permission. If the permission is missing, an
 * explanation dialog leads to a permission request, and the screenshot runs only when that request
 * reports success.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;

import androidx.core.content.res.ResourcesCompat;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

public class PetScreenshotView extends BasePetPlayControlView {

    public PetScreenshotView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "ScreenshotView", viewStyle, imp);
        initView();
    }

    public void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_take_photo));
        // The text color comes from a ColorStateList, so this button keeps no selected state of
        // its own.
        ColorStateList colorStateList = CommonUtils.getColorStateList(getContext(), 4);
        tvPlayControl.setTextColor(colorStateList);
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.img_pet_screenshots, null), null, null);
        tvPlayControl.setOnClickListener(v -> {
            // API 29 (Android 10) and below require the storage-permission check; newer versions
            // take the screenshot straight away.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission();// 需要读写权限
            } else {
                startScreenshot();
            }
        });
    }

    private void handleReadPermission() {
        boolean hasPermission = XXPermissions.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasPermission) {
            showReadDialog();
        } else {
            startScreenshot();
        }
    }

    private void requestReadPermission() {
        boolean checkPermission = FileUtil.checkAndRequestStoragePermission(getContext());
        if (checkPermission) {
            startScreenshot();
        }
    }

    private void showReadDialog() {
        // The message is HTML: the bold title, a line break, then the body text.
        CommonUtils.showPermissionInsDialog(getContext(), Html.fromHtml("<b>" + getContext().getString(R.string.com_storage_pic_using_ins_title) + "</b><br>"
                        + getContext().getString(R.string.com_need_read_write_pic_permission)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the request, so the permission flow
                        // starts with the dialog closed.
                        dialog.dismiss();
                        requestReadPermission();
                    }
                }, true);
    }

    private void startScreenshot() {
        // Skipped when no interface is attached.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }

}
