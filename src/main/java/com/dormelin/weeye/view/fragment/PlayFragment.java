/*
 * Base for the playback control fragments. On attach it keeps the host as a
 * SingleVideoPlayContract.View when the host implements that interface, and getCallback returns
 * it. Subclasses supply the abstract hooks that refresh the bottom tool area, while the Pir,
 * motion, siren and flight hooks do nothing unless overridden. It also checks and requests the
 * microphone permission through PermissionUtil, and offers helpers for creating directories and
 * timestamp strings.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fenrofen.base.util.Func;
import com.fenrofen.base.util.PermissionUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class PlayFragment extends Fragment{

    /**
     * Stays null when the host does not implement the contract, so getCallback and the denial
     * toast rely on attaching to such a host.
     */
    private SingleVideoPlayContract.View mCallback;
    public boolean isPause = true;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SingleVideoPlayContract.View) {
            mCallback = (SingleVideoPlayContract.View) context;
        }
    }

    // 底部 功能区域 按钮 点击后 当前VideoId
    public abstract int getCurVideoId();

    // 刷新底部 布局
    public abstract void dealToolsView();
    // 点击某个按钮启用禁用事件回调
    public abstract void activationView(boolean isEnable);

    // 静音视图
    public abstract void setVoiceView(boolean isEnable, boolean tag);
    // 对讲视图
    public abstract void setVoiceTalkView(boolean isEnable, boolean tag);
    // 录像视图
    public abstract void showRecordView(boolean isEnable, boolean tag);
    // Pir视图
    public void setPirView(boolean isEnable, boolean tag){
    }
    // 报警视图
    public void setMotionView(boolean isEnable, boolean tag){
    }
    // 警笛视图
    public void setSirenView(boolean isEnable, boolean tag){
    }
    // 飞行视图
    public void setFlightSwitchView(boolean isEnable, boolean tag){
    }

    public abstract boolean isRecording();

    /**
     * Only reports whether the microphone permission is already granted; it never asks for it.
     */
    public boolean onCheckAudioPermissionClick() {
        //是否授权
        return PermissionUtil.with(this).has(RECORD_AUDIO);
    }
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    public void requestAudioPermission() {
        //是否授权
        boolean hasPermission = PermissionUtil.with(this).has(RECORD_AUDIO);
        // Asks only when the permission is missing. A grant needs no further action, and any
        // denial shows the need-permission toast through the host callback.
        if (!hasPermission) {
            PermissionUtil.with(this)
                    .request(RECORD_AUDIO)
                    .onAllGranted(new Func() {
                        @Override
                        protected void call() {

                        }
                    })
                    .onAnyDenied(new Func() {
                        @Override
                        protected void call() {
                            mCallback.showToast(R.string.toast_need_permission);
                        }
                    })
                    .ask(123);
        }
    }

    public SingleVideoPlayContract.View getCallback() {
        return mCallback;
    }


    /**
     * 判断文件是否存在，如果不存在，建一个文件夹。
     */
    protected void isExist(String filepath) {
        // mkdirs also creates any missing parent folders, and nothing is reported back to the
        // caller.
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    protected String getDateTime(long time) {
        long createTime;
        // Any negative time means the current time. Zero and positive values are formatted as
        // given, so 0 gives the epoch start in the device time zone.
        if (time < 0) {
            createTime = System.currentTimeMillis();
        }else{
            createTime = time;
        }
        // The pattern gives 14 digits from year to second with no separators, and the fixed locale
        // keeps the output independent of the device language.
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return dateFormater.format(new Date(createTime));
    }
    public void hideToolView() {
    }
}
