/*
 * Drives the record button. showCheckView paints it as inactive, idle or recording and stores the
 * recording flag in the view tag, which isRecording and handleRecord read back. On Android Q or
 * older, a tap first checks write-storage permission and, if it is missing, shows an explanation
 * snackbar and requests it. Newer versions go straight to handleRecord, which flips the tagged
 * state and tells PlayControlImp to start or stop recording. activationView switches to the idle
 * state, and invalidate2 resets to inactive.
 */
package com.fenrofen.base.view.widget.playcontrolview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;
import com.fenrofen.base.R;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.utils.Logger;

/**
 * 录像
 */

public class RecordVideoView extends BasePlayControlView {

    public RecordVideoView(Context context, ViewStyle viewStyle, PlayControlImp playControlImp) {
        super(context, "RecordVideoView", viewStyle, playControlImp);
        mContext = context;
        initView();
        addOnClickListener();
    }
    /**
     * Keeps the constructor's context for the storage permission checks.
     */
    Context mContext;
    /**
     * 初始化view
     */
    private void initView() {
        tvPlayControl.setText(getContext().getString(R.string.com_recording));
        // Also seeds the tag with false, so later tag reads find a Boolean.
        showCheckView(false, false); //默认是未激活、未录制
    }

    /**
     * Example: (true, true) in NORMAL style shows the pressed record icon with the main color;
     * (true, false) shows the theme icon with white or dark text; (false, anything) keeps the
     * generic record icon with light gray text.
     */
    public void showCheckView(boolean isActive, boolean isChecked) {
        Logger.i("sdfsdf RecordVideoView", isActive+"      "+ isChecked);
        int drawableId, textColorResource;
        if (CustomUiManager.isPlayControlBlackBackground(getContext())) {
            drawableId = R.drawable.ic_rec_video_w;
            textColorResource = R.color.font_white;
        } else {
            drawableId = R.drawable.ic_rec_video_n;
            textColorResource = R.color.font_dark;
        }

        tvPlayControl.setEnabled(isActive);
        tvPlayControl.setSelected(isChecked);
        // The tag carries the recording state that isRecording and handleRecord read.
        tvPlayControl.setTag(isChecked);
        // Sets the generic icon first; the active branches below replace it, and the inactive
        // branch keeps it.
        tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btn_record), null, null);

        // 未激活状态
        if (!isActive) {
            tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
        // 按钮状态
        else {
            // 正在录像
            if (isChecked) {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_main));
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_rec_video_baby_p), null, null);
                    tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), R.color.color_baby_monitor_main));
                }
            }
            // 正常状态
            else {
                if (getViewStyleType() == ViewStyle.NORMAL) {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableId), null, null);
                } else {
                    tvPlayControl.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(drawableId), null, null);
                }

                tvPlayControl.setTextColor(ContextCompat.getColor(getContext(), textColorResource));
            }
        }
    }

    public void addOnClickListener() {
        tvPlayControl.setOnClickListener(v -> {
            // The storage permission check runs only on Q and below; above Q a tap goes directly
            // to recording.
            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q){
                handleReadPermission(v);
            }else{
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

    public boolean isRecording() {
        Object object = tvPlayControl.getTag();
        if (object != null) {
            // Returns the Boolean stored by showCheckView, or false if no tag has been set.
            return (boolean) object;
        }
        return false;
    }

    private void handleReadPermission(final View view) {
        // A missing permission leads to the snackbar and a request; a granted one goes straight to
        // recording.
        if (!XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showReadDialog(view);
        }else{
            handleRecord(view);
        }
    }

    private void requestReadPermission(final View view) {
        // Recording continues only if the helper reports the permission as available; otherwise
        // the tap ends after the request.
        if (FileUtil.checkAndRequestStoragePermission(mContext)) {
            handleRecord(view);
        }

    }

    private void showReadDialog(final View view) {
        // The PlayControlImp is cast to a Fragment to reach its host Activity, which the snackbar
        // is attached to.
        Activity fragmentActivity = ((Fragment)getPlayControlImp()).getActivity();
        SnackBarUtil.show(fragmentActivity,
                fragmentActivity.findViewById(android.R.id.content),
                fragmentActivity.getString(R.string.com_storage_pic_using_ins_title),
                fragmentActivity.getString(R.string.com_need_read_write_pic_permission));
        requestReadPermission(view);
    }
    /**
     * 录像
     */
    private void handleRecord(View v) {
        // The tag holds the state before this tap. True means recording, so the button flips to
        // idle and stopRecordVideo is called; false flips it to recording and calls
        // startRecordVideo. The UI is updated before the callback.
        boolean isChecked = (boolean) v.getTag();
        showCheckView(true, !isChecked);
        if (isChecked) {
            getPlayControlImp().stopRecordVideo();
        } else {
            getPlayControlImp().startRecordVideo();
        }
    }

    /**
     * The body is empty, so invalidate() calls on this view do nothing; invalidate2 reaches the
     * base version through super.
     */
    @Override
    public void invalidate() {

    }
}
