/*
 * Shows a record button that starts and stops video recording through the play-control interface.
 * The recording state is a Boolean kept in the button's tag, and mirrored in setSelected, by
 * showCheckView, which also chooses the icon and text color; isRecording reads the state back. On
 * Android 10 and older, a click first goes through a storage-permission check and an explanation
 * dialog. The recording state survives invalidate() and setTvEnabled.
 */
package com.fenrofen.base.view.widget.playcontrolview.petplaycontrol;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.playcontrolview.BasePetPlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.fenrofen.sdk.utils.Logger;

public class PetRecordVideoView extends BasePetPlayControlView {

    public PetRecordVideoView(Context context, BasePlayControlView.ViewStyle viewStyle, PlayControlImp imp) {
        super(context, "RecordVideoView", viewStyle, imp);
        initView();
        // The listener is added after initView, so the tag already holds a Boolean when
        // handleRecord casts it.
        addOnClickListener();
    }

    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        showCheckView(false, false);
    }

    public void showCheckView(boolean enable, boolean isSelected) {
        Logger.i("sdfsdf RecordVideoView", enable + "      " + isSelected);
        tvPlayControl.setEnabled(enable);
        tvPlayControl.setSelected(isSelected);
        tvPlayControl.setTag(isSelected);
        if (!enable) {
            tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record_unenabled, null), null, null);
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.font_new_medium_translucent));
        } else {
            if (isSelected) {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record_pressed, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.btm_txt_checked));
            } else {
                tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.ic_record, null), null, null);
                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_pet_gray));
            }
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            // Android 10 (API 29) and below need the write-storage permission checked before
            // recording; newer versions go straight to recording.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                handleReadPermission(v);// 需要读写权限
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
     * Returns false when no tag has been set yet; otherwise returns the Boolean written by
     * showCheckView.
     */
    public boolean isRecording() {
        Object tag = tvPlayControl.getTag();
        if(tag != null) {
            return (boolean) tag;
        }
        return false;
    }

    private void handleReadPermission(View view) {
        boolean hasPermission = XXPermissions.isGranted(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!hasPermission) {
            // Without the permission, an explanation dialog is shown first, and recording waits
            // for the dialog's button.
            showReadDialog(view);
        } else {
            handleRecord(view);
        }
    }

    private void requestReadPermission(View view) {
        boolean checkPermission = FileUtil.checkAndRequestStoragePermission(getContext());
        // Records only if the check reports the permission as granted; otherwise this click ends
        // here.
        if (checkPermission) {
            handleRecord(view);
        }
    }

    private void showReadDialog(View v) {
        CommonUtils.showPermissionInsDialog(getContext(), Html.fromHtml("<b>" + getContext().getString(R.string.com_storage_pic_using_ins_title) + "</b><br>"
                        + getContext().getString(R.string.com_need_read_write_pic_permission)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestReadPermission(v);
                    }
                }, true);
    }

    private void handleRecord(View v) {
        // With no interface attached, the click does nothing, and the button's look and tag stay
        // as they were.
        if (getPlayControlImp() == null) {
            return;
        }
        boolean isRecording = (boolean) v.getTag();
        // The UI flips before the call: a tag of false becomes selected and startRecordVideo runs,
        // while a tag of true becomes unselected and stopRecordVideo runs.
        showCheckView(true, !isRecording);
        if (isRecording) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }

    @Override
    public void setTvEnabled(boolean enable) {
        super.setTvEnabled(enable);
        // Reapplies the look for the new enabled value while keeping the current recording flag,
        // so disabling and re-enabling does not reset it.
        showCheckView(enable, isRecording());
    }

    @Override
    public void invalidate() {
        // do nothing record状态需要维护下去
    }
}
