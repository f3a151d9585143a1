package com.dormelin.weeye.view.activity.device;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.utils.TipRecord;
import com.dormelin.weeye.view.SdAlarmMsgTypeSelectDialog;
import com.dormelin.weeye.view.fragment.BasePlayToolFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.fragment.PlaybackToolFragment;
import com.dormelin.weeye.view.fragment.PreviewToolFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View ,
        ScaleRulePop.ScaleCallback {

    /**
     *****************Basic Modules*********************
     */
    @Inject
    SingleVideoPlayPresenter presenter;
    private BasePlayToolFragment mPreviewFragment;
    private BasePlayToolFragment mPlaybackFragment;
    private BasePlayToolFragment mPlaybackCloudFragment;
    private BasePlayToolFragment currenToolFragment;
    private SdAlarmMsgTypeSelectDialog dialog;
    private PetFoodFragment petFoodFragment;
    private Timer autoHideTimer;
    private AutoHideTask autoHideTask;
    private boolean isShowSimInfo;
    private boolean isShowBitrate;
    private boolean mInitElectricity;
    private boolean isShowBatteryNum;
    private boolean isShowMrdaFragment;
    /**
     *****************View Modules******************
     */
    @BindView(7856)
    ImageView iv_electricity;
    @BindView(8175)
    ImageView iv_video_electricity;
    @BindView(8185)
    ImageView iv_wifi;
    @BindView(8186)
    ImageView iv_wifi2;
    @BindView(8187)
    ImageView iv_wifi_baby;
    @BindView(8896)
    LinearLayout ll_baby_top_view;
    @BindView(8901)
    LinearLayout ll_bitrate_view;
    @BindView(8972)
    View ll_left_info;
    @BindView(10909)
    View lowBatteryWarningTv;
    @BindView(10569)
    TextView tv_bitrate;
    @BindView(10570)
    TextView tv_bitrate_baby;
    @BindView(10572)
    TextView tv_bitrate_view;
    @BindView(10747)
    TextView tv_electricity;
    @BindView(11401)
    TextView tv_wifi_name;

    /**
     * 自动隐藏Task
     */
    class AutoHideTask extends TimerTask{

        @Override
        public void run() {
            // Runs on the Timer thread. While the guide is showing, the task just ends without
            // rescheduling, so the toolbar stays until autoHideToolView is called again.
            if(isGuideShowing){
                //有新手指引时不隐藏工具栏
                return;
            }
            // View changes must run on the UI thread. The isFinishing check keeps views of a
            // closing activity untouched.
            runOnUiThread(() -> {
                if(isFinishing()) return;
                realHideToolView();
            });
        }
    }
    @Override
    public void autoHideToolView() {
        // Cancelling first keeps at most one pending hide, so each call restarts the 6-second
        // countdown.
        cancelTask();
        autoHideTimer = new Timer();
        autoHideTask = new AutoHideTask();
        autoHideTimer.schedule(autoHideTask,6000);
    }
    private void cancelTask(){
        if(autoHideTask!=null){
            autoHideTask.cancel();
            autoHideTask = null;
        }
        if(autoHideTimer!=null){
            autoHideTimer.cancel();
            // Drops the cancelled task from the timer's queue before the timer is discarded.
            autoHideTimer.purge();
            autoHideTimer = null;
        }
    }
    private void realHideToolView(){
        hideVideoSpeedWindow();

        // Looks up whatever fragment is currently in the container, rather than using
        // currenToolFragment.
        BasePlayToolFragment fragment = (BasePlayToolFragment) getSupportFragmentManager().findFragmentById(R.id.fl_tools_l);
        if(fragment != null ) {
            fragment.hideToolView();
        }
        if (isShowMrdaFragment) {
            ll_baby_top_view.setVisibility(View.GONE);
        }
    }

    // 0: preview, 1: playback, other: cloud playback
    private void initToolsView(int index) {
        // Fragments are created lazily and reused across switches. Any index other than 0 or 1
        // shares the cloud playback fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            if (null == mPreviewFragment) {
                mPreviewFragment = PreviewToolFragment.newInstance(0);
            }
            currenToolFragment = mPreviewFragment;
        } else if (index == 1) {
            if (null == mPlaybackFragment) {
                mPlaybackFragment = PlaybackToolFragment.newInstance(index);
            }
            currenToolFragment = mPlaybackFragment;
        } else {
            if (null == mPlaybackCloudFragment) {
                mPlaybackCloudFragment = PlaybackToolFragment.newInstance(index);
            }
            currenToolFragment = mPlaybackCloudFragment;
        }

        transaction.replace(R.id.fl_tools_l, currenToolFragment);
        // Commit runs asynchronously. It throws IllegalStateException if called after the activity
        // state has been saved.
        transaction.commit();

    }



    @Override
    public void setBitRateView(String bitRate ){
        if(CustomUiManager.isNeedBitrateText()){
            // The separator is a full-width colon.
            tv_bitrate.setText(getString(R.string.device_bit_rate)+"："+bitRate);
        }else {
            setBitRateTxet(bitRate);
        }
        if(petFoodFragment!=null){
            petFoodFragment.setBitRateView(bitRate);
        }

        // In landscape, this leaves the overlay's visibility as it was.
        if (isShowBitrate && currentOrientation != Configuration.ORIENTATION_LANDSCAPE){
            ll_bitrate_view.setVisibility(View.VISIBLE);
            tv_bitrate_view.setText(bitRate);
        }
    }

    public void setBitRateTxet(CharSequence charSequence){
        tv_bitrate.setText(charSequence);
        if (isShowMrdaFragment){
            tv_bitrate_baby.setText(getString(R.string.device_bit_rate)+"："+charSequence);
            if (mPreviewFragment instanceof PreviewToolFragment ){
                ((PreviewToolFragment)mPreviewFragment).setBitRateTxet(charSequence);
            }
        }
    }

    // type: 0 wifi, 1 wired, 2 4G
    @Override
    public void setNetworkStrengthView(int type, String dbm){
        Logger.d("wifi---1",type+"---"+dbm+"-----");
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // Takes the text before the first "%", so "75%" gives 75. A null dbm throws here.
        int signal = AppUtil.toInt(dbm.split("%")[0]);
        // For an NVR or base with sdm 0, the type is ignored. A value above 100 is shown as wired.
        if(FenrofenDeviceUtil.isNvrOrBase(cameraInfo) && cameraInfo.getSdm() == 0) {
            if(signal>100){
                setSignalWire();
            } else {
                setsignal(signal);
            }
            return;
        }

        if (type == 0){
            if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo)){
                set4Gsignal(signal);
            }else {
                setsignal(signal);
                // Parses the same prefix again with Integer.parseInt, which throws
                // NumberFormatException unless it is plain integer text.
                checkWifi(Integer.parseInt(dbm.split("%")[0]));
            }

        }else if (FenrofenDeviceUtil.is4GOrChannel(cameraInfo) ||
                type == 2){
            set4Gsignal(signal);
        }else if (type == 1){
            setSignalWire();
        }else {
            iv_wifi.setVisibility(View.GONE);
            ll_left_info.setVisibility(View.GONE);
        }
    }


    @Override
    public void setNetworkStrengthViewIot(int rssi) {
        Logger.d("wifi---2",""+rssi);
        if(FenrofenDeviceUtil.is4GOrChannel(presenter.getCameraInfo())){
            set4Gsignal(rssi);
        }else {
            setsignal(rssi);
        }
    }



    private void set4Gsignal(int signal) {
        int simIndex = 0;
        // The SIM index is read only when sdc > 0. Otherwise it stays 0, and the icons without a
        // SIM number are used.
        if(presenter.getCameraInfo().getSdc()>0){
            simIndex = presenter.getCachedDeviceParams().getSimIndex();
        }
        // A value above 32 matches no band and leaves both icons unchanged. Note that the bands
        // run in opposite orders: the lowest band uses suffix 4 on iv_wifi but suffix 1 on
        // iv_wifi2.
        if(signal<8){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_4);
            }
        }else if(signal<16){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_3);
            }
        }else if(signal<24){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_2);
            }

        }else if(signal<=32){
            if(simIndex ==1){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim1);
            }else if(simIndex ==2){
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1_sim2);
            }else {
                iv_wifi.setImageResource(R.drawable.ic_single_4g_1);
            }
        }
        if(isShowSimInfo){
            ll_left_info.setVisibility(View.VISIBLE);
            iv_wifi.setVisibility(View.GONE);
            if(signal<8){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_1);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_1);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_1);
                }
            }else if(signal<16){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_2);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_2);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_2);
                }
            }else if(signal<24){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_3);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_3);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_3);
                }

            }else if(signal<=32){
                if(simIndex ==1){
                    iv_wifi2.setImageResource(R.drawable.ic_sim1_4);
                }else if(simIndex ==2){
                    iv_wifi2.setImageResource(R.drawable.ic_sim2_4);
                }else {
                    iv_wifi2.setImageResource(R.drawable.ic_sim_4);
                }
            }
            // SIM 1's operator is used for index 0 or 1. If the chosen operator is empty,
            // tv_wifi_name keeps whatever it showed before.
            String OperatorsDefault = presenter.getCachedDeviceParams().getSim1Operators();
            if(simIndex ==2){
                OperatorsDefault = presenter.getCachedDeviceParams().getSim2Operators();
                if(AppUtil.isNull(OperatorsDefault)){
                    OperatorsDefault = "";
                }
            }
            if(!AppUtil.isNull(OperatorsDefault)){
                tv_wifi_name.setVisibility(View.VISIBLE);
                tv_wifi_name.setText(OperatorsDefault);
            }
        }else {
            ll_left_info.setVisibility(View.GONE);
            iv_wifi.setVisibility(View.VISIBLE);
        }
    }

    private void setsignal(int signal){
        iv_wifi.setVisibility(View.VISIBLE);
        // Net mode 1 overrides the signal value and shows the wired icon.
        if(presenter.getCachedDeviceParams().getNetMode() == 1){//有线
            setSignalWire();
            return;
        }

        int signIcon = R.drawable.ic_single_wifi_4;
        int babyDrawableId = R.drawable.ic_baby_wifi_4;
        int babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        // A higher value gives fewer bars. Below 40 gives 4 bars, below 60 gives 3, below 80 gives
        // 2, and 80 or more gives 1.
        if(signal<20){
            signIcon = R.drawable.ic_single_wifi_4;
            babyDrawableId = R.drawable.ic_baby_wifi_4;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        }else if(signal<40){
            signIcon = R.drawable.ic_single_wifi_4;
            babyDrawableId = R.drawable.ic_baby_wifi_4;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_4;
        }else if(signal<60){
            signIcon = R.drawable.ic_single_wifi_3;
            babyDrawableId = R.drawable.ic_baby_wifi_3;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_3;
        }else if(signal<80){
            signIcon = R.drawable.ic_single_wifi_2;
            babyDrawableId = R.drawable.ic_baby_wifi_2;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_2;
        }else{
            signIcon = R.drawable.ic_single_wifi_1;
            babyDrawableId = R.drawable.ic_baby_wifi_1;
            babyWifiIcon = R.drawable.ic_baby_wifi_l_1;
        }
        iv_wifi.setImageResource(signIcon);
        if (isShowMrdaFragment){
            iv_wifi_baby.setImageResource(babyDrawableId);
            if (mPreviewFragment instanceof PreviewToolFragment ){
                ((PreviewToolFragment)mPreviewFragment).setWifi(babyWifiIcon);
            }
        }
    }

    /**
     * 设置为有线连接
     */
    private void setSignalWire() {
        iv_wifi.setVisibility(View.VISIBLE);
        iv_wifi.setImageResource(R.drawable.ic_single_wire);
    }


    public long getMillisEndTime(VideoTimeRecord know) {
        // Adds one full day (86,400,000 ms) to the end time of day. For example, 01:02:03 gives
        // 3,723,000 + 86,400,000 = 90,123,000, and 23:59:59 gives 172,799,000.
        return (know.EndHour * 3600 + know.EndMinute * 60 + know.EndSecond) * 1000L + 86400000L;
    }

    @Override
    public void setBatteryPercent(boolean createShareMemory, boolean charging, int percent) {
        // Devices with pbat > 0 use the pet battery icons and return early. They skip the
        // low-battery checks, and mInitElectricity stays unchanged. A negative percent hides the
        // icon. The bands are <6, <36, <60 and <81, with anything else getting icon 1.
        if (presenter.getCameraInfo().getPbat() > 0) {
            if (percent < 0) {
                iv_video_electricity.setVisibility(View.GONE);
            } else {
                iv_video_electricity.setVisibility(View.VISIBLE);
                if (percent < 6) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_5);
                } else if (percent < 36) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_4);
                } else if (percent < 60) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_3);
                } else if (percent < 81) {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_2);
                } else {
                    iv_video_electricity.setImageResource(R.drawable.ic_pet_battery_1);
                }
            }
            return;
        }

        mInitElectricity = true;
        boolean toShow = false;
        if (createShareMemory) {
            iv_electricity.setVisibility(View.VISIBLE);
            if(isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
        // While charging, the percentage text is always hidden.
        if (charging) {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_charging_100);
            }
            tv_electricity.setVisibility(View.GONE);
        } else {
            if (percent < 10) {
                iv_electricity.setImageResource(R.drawable.battery_ico_10);
            } else if (percent < 20) {
                iv_electricity.setImageResource(R.drawable.battery_ico_20);
            } else if (percent < 45) {
                iv_electricity.setImageResource(R.drawable.battery_ico_40);
            } else if (percent < 70) {
                iv_electricity.setImageResource(R.drawable.battery_ico_60);
            } else if (percent < 90) {
                iv_electricity.setImageResource(R.drawable.battery_ico_80);
            } else {
                iv_electricity.setImageResource(R.drawable.battery_ico_100);
            }
            if(isShowBatteryNum){
                tv_electricity.setVisibility(View.VISIBLE);
                tv_electricity.setText(percent + "%");
                if (percent < 20) {
                    tv_electricity.setTextColor(getResources().getColor(R.color.text_logout));
                } else {
                    tv_electricity.setTextColor(getResources().getColor(R.color.font_des));
                }
            }
        }

        //电量低于警告电量阈值
        if (createShareMemory && presenter.getCameraInfo().getElt() > 0){
            if (percent < presenter.getCameraInfo().getElt()){
                String deviceId = presenter.getCameraInfo().getDeviceID();
                showLowBattery(presenter.getCameraInfo().getElt());
                setLowBatteryAlarm(true);
                TipRecord.saveLowBatteryTipShowed10(deviceId);
                TipRecord.saveLowBatteryTipShowed20(deviceId);
            }else {
                setLowBatteryAlarm(false);
            }
        }

        // The fixed tips appear once per device, tracked by TipRecord. Showing the 10% tip also
        // marks the 20% tip. For example, 15% shows the 20% tip once, a later 8% shows the 10% tip
        // once, and a later 15% shows nothing.
        if (!charging && createShareMemory) {
            if (percent < 10) {
                toShow = true;
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed10(deviceId)) {
                    showLowBattery(10);
                    TipRecord.saveLowBatteryTipShowed10(deviceId);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            } else if (percent < 20) {
                toShow = true;
                String deviceId = presenter.getCameraInfo().getDeviceID();
                if (!TipRecord.isLowBatteryTipShowed20(deviceId)) {
                    showLowBattery(20);
                    TipRecord.saveLowBatteryTipShowed20(deviceId);
                }
            }
        }
        // The warning label appears only when the device is not charging, the shared memory exists
        // and the percent is below 20.
        if (toShow && percent<20) {
            lowBatteryWarningTv.setVisibility(View.VISIBLE);
        }else{
            lowBatteryWarningTv.setVisibility(View.GONE);
        }

        //如果处于回放页面不显示电量
        if (getCurrentPosition() != 0){
            iv_electricity.setVisibility(View.GONE);
            tv_electricity.setVisibility(View.GONE);
        }
    }

    private void showLowBattery(int percent) {

        String content = getString(R.string.device_low_power_reminder_1);
        if (presenter.getCameraInfo().getElt() > 0){
            content = getString(R.string.com_limit_battery_tips);
        }
        // The template is split on "%s". The percent is coloured in only when this yields exactly
        // two pieces. A template that ends in "%s" splits into one piece, because Java drops
        // trailing empty strings, so it is shown as plain text with the placeholder left in.
        String[] contentArray = content.split("%s");
        CharSequence str = content;
        if (contentArray.length == 2) {
            SpannableStringBuilder spannableContent = new SpannableStringBuilder();
            setSpan(spannableContent, contentArray[0]);
            setSpan(spannableContent, percent + "%", new ForegroundColorSpan(Color.parseColor("#FF945E")));
            setSpan(spannableContent, contentArray[1]);
            str = spannableContent;
        }
        CommonUtils.showDialog(this, str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * The span range starts at the builder's length before appending, so it covers only the newly
     * added text. With no span objects given, the text is just appended.
     */
    private void setSpan(SpannableStringBuilder builder, String content, Object... what) {
        int start = builder.toString().length();
        int end = start + content.length();
        builder.append(content);
        for (Object object : what) {
            builder.setSpan(object, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
