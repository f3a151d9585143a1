/*
 * Record button for the baby layout: a tap toggles video recording through the play-control
 * callback. The Boolean tag holds the recording state. showCheckView writes it together with the
 * selection, enabled flag and icon, and handleRecord reads it to choose between start and stop.
 * The button starts disabled, activationView enables it as not recording, and invalidate2 returns
 * it to disabled. On Android 10 and lower, a missing WRITE_EXTERNAL_STORAGE grant leads through an
 * explanation dialog and a permission request before recording begins.
 */
package com.fenrofen.base.view.widget.playcontrolview.babyplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BaseBabyPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class BabyRecordVideoView extends BaseBabyPlayControlView {
    /**
     * Context kept for the permission check, the dialog and string lookups.
     */
    Context mContext;

    public BabyRecordVideoView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyle, playControlImp);
        mContext = context;

        initView();
        addOnClickListener();
    }

    /**
     * Empty, so plain invalidate calls have no effect here; invalidate2 calls the inherited
     * invalidate and resets the button.
     */
    @Override
    public void invalidate() {
    }

    private void initView() {
        showCheckView(false, false);
    }

    public void showCheckView(boolean enable, boolean isRecording) {
        Logger.i("sdfsdf RecordVideoView", enable + "      " + isRecording);
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isRecording);
        tvPlayControl.setTag(isRecording);
        if (enable) {
            if (isRecording) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_baby_p_2, null), null, null);
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_baby_n, null), null, null);
            }
        } else {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rec_video_baby_n, null), null, null);
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener((v) -> {
            // Build.VERSION_CODES.Q is API 29; from API 30 up, the tap goes straight to recording
            // without the storage check.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(v);
            } else {
                handleRecord(v);
            }
        });
    }

    @Override
    public void activationView() {
        showCheckView(true, false);
    }

    public void invalidate2() {
        super.invalidate();
        showCheckView(false, false);
    }

    /**
     * Reads the recording flag from the tag, falling back to false when none is set.
     */
    public boolean isRecording() {
        Object isRecording = tvPlayControl.getTag();
        if (isRecording != null) {
            return (boolean) isRecording;
        }
        return false;
    }

    //检查读写存储卡权限
    private void handleReadPermission(View v) {
        boolean hasReadPermission = XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasReadPermission) {
            showReadDialog(v);
        } else {
            handleRecord(v);
        }
    }

    //请求读写存储卡权限
    private void requestReadPermission(View v) {
        // Records only when the helper reports success; otherwise the tap ends here and the button
        // keeps its state.
        boolean isSuccess = FileUtil.checkAndRequestStoragePermission(mContext);
        if (isSuccess) {
            handleRecord(v);
        }
    }

    //读写存储卡权限 展示dialog
    private void showReadDialog(View v) {
        // Confirming the dialog dismisses it and moves on to the permission request, passing along
        // the tapped view so handleRecord can read its tag.
        CommonUtils.showPermissionInsDialog(mContext, Html.fromHtml("<b>" + mContext.getString(R.string.com_storage_pic_using_ins_title) + "</b><br>" + mContext.getString(R.string.com_need_read_write_pic_permission)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestReadPermission(v);
            }
        }, true);
    }

    private void handleRecord(View view) {
        // The button is redrawn before the callback runs. Tag false redraws it as recording, then
        // calls startRecordVideo; tag true redraws it as stopped, then calls stopRecordVideo.
        boolean isRecording = (boolean) view.getTag();
        showCheckView(true, !isRecording);
        if (isRecording) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }
}
