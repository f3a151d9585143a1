/*
 * Screenshot button. initView picks the icon and color list by background theme and view style,
 * then installs the click handler. On Q and older, a tap checks write-storage permission first
 * and, if it is missing, shows an explanation snackbar and requests it. Newer versions call
 * startScreenshot directly, which asks PlayControlImp to take the screenshot.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;

public class ScreenshotView extends BasePlayControlView {
    public ScreenshotView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "ScreenshotView", viewStyle, playControlImp);
        mContext = context;
        initView();
    }

    /**
     * Keeps the constructor's context for the storage permission checks.
     */
    Context mContext;
    /**
     * 初始化view
     */
    public void initView() {
        int drawableId, drawableId2;
        ColorStateList colorStateList, colorStateList2;
        // Four combinations are possible: NORMAL style uses drawableId with color list 1 on the
        // black background or 0 otherwise; other styles use drawableId2 with list 3 or 2.
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId = R.drawable.btn_snop_w;
            drawableId2 = R.drawable.btn_bayby_snop_w;
            colorStateList = CommonUtils.getColorStateList(getContext(), 1);
            colorStateList2 = CommonUtils.getColorStateList(getContext(), 3);
        } else {
            drawableId = R.drawable.btn_snop;
            drawableId2 = R.drawable.btn_bayby_snop;
            colorStateList = CommonUtils.getColorStateList(getContext(), 0);
            colorStateList2 = CommonUtils.getColorStateList(getContext(), 2);
        }
        tvPlayControl.setText(getContext().getString(R.string.com_screenshots));
        Drawable drawable;
        // Example: a black background in a non-NORMAL style gives btn_bayby_snop_w with color list
        // 3.
        if (getViewStyleType() == ViewStyle.NORMAL) {
            tvPlayControl.setTextColor(colorStateList);
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), drawableId, null);
        } else {
            tvPlayControl.setTextColor(colorStateList2);
            drawable = ResourcesCompat.getDrawable(getContext().getResources(), drawableId2, null);
        }
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvPlayControl.setOnClickListener(v -> {
            // The permission check runs only on Q and below; above Q the screenshot is requested
            // at once.
            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                handleReadPermission();
            }else{
                startScreenshot();

            }
        });
    }
    private void handleReadPermission() {
        if (!XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showReadDialog();
        }else{
            startScreenshot();
        }
    }

    private void requestReadPermission() {
        // The screenshot is taken only when the helper reports the permission as available;
        // otherwise the tap ends after the request.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            startScreenshot();
        }

    }

    private void showReadDialog() {
        // The PlayControlImp is cast to a Fragment to reach its host Activity, which the snackbar
        // is attached to.
        Activity fragmentActivity = ((Fragment)getPlayControlImp()).getActivity();
        SnackBarUtil.show(fragmentActivity,
                fragmentActivity.findViewById(android.R.id.content),
                fragmentActivity.getString(R.string.com_storage_pic_using_ins_title),
                fragmentActivity.getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission();
    }


    private void startScreenshot() {

        // Without a PlayControlImp the tap does nothing.
        if (getPlayControlImp() != null) {
            getPlayControlImp().startScreenshot();
        }
    }
}
