package com.dormelin.weeye.view.activity.device;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.sdk.FenrofenIotController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.device.SingleVideoPlayContract;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlaceActivity;
import com.dormelin.weeye.view.activity.setting.setup.GuideRightPlacePicActivity;
import com.dormelin.weeye.view.fragment.BabyMrdaFragment;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PetFoodFragment;
import com.dormelin.weeye.view.pop.ScaleRulePop;
import java.util.ArrayList;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Live view screen for one camera. It hosts the play-mode fragments through the presenter's
 * adapter and can swap page 0 for pet or baby layouts. The static instance is cleared in
 * onDestroy.
 */
public class SingleVideoPlayActivity extends BaseActivity implements SingleVideoPlayContract.View, ScaleRulePop.ScaleCallback
{
    /**
     * Cleared to null in onDestroy, so readers must handle null once the screen is gone.
     */
    private static SingleVideoPlayActivity instance;
    @Inject
    SingleVideoPlayPresenter presenter;
    private FenrofenIotController.DeviceOperationLogCallback logCallback;
    @BindView(R2.id.ll_preview)
    MyFrameLayout ll_preview;
    private SharedPreferences mVideoTypePreferences;
    private BabyMrdaFragment babyMrdaFragment;
    private PetFoodFragment petFoodFragment;
    private Bundle bundle;
    private LocalBroadcastManager localBroadcastManager;
    private WifiStrengthReceiver wifiStrengthReceiver;
    @BindView(R2.id.img_playback_cloud_pet)
    ImageView img_playback_cloud_pet;
    @BindView(R2.id.tv_playback_cloud_pet)
    TextView tv_playback_cloud_pet;
    @BindView(R2.id.view_pet)
    View view_pet;
    private ImageView iv_pet_speaker;//对讲按钮
    private boolean petBellIntercomViewEnable;//对讲按钮是否可用
    private int currentPlayMode;
    private boolean isFromMessage;

    public Handler mHandler;

    @Override
    protected void onDestroy()
    {
        // Runs before super.onDestroy, unlike the other teardown steps below.
        stopListenOri();
        super.onDestroy();
        FenrofenIotController.getInstance().removeDeviceOperationLogCallback(logCallback);//删除log回调
        // Drops pending messages, including 8194 from the audit check, so none arrive after
        // destroy. mHandler must be assigned before this runs.
        mHandler.removeCallbacksAndMessages(null);
        getPresenter().onDestroy();
        // Each receiver is unregistered only if it was created, because registration may not have
        // happened.
        if (localBroadcastManager != null)
        {
            localBroadcastManager.unregisterReceiver(wifiStrengthReceiver);
        }
        if (headSetBroadcastReceiver != null)
        {
            unregisterReceiver(headSetBroadcastReceiver);
        }
        cancelTask();
        cancelAutoStreamTask();
        stopLoadingProgress();
        stopListenShowOrder();
        release();
        instance = null;
    }

    private HeadSetBroadcastReceiver headSetBroadcastReceiver;

    /**
     * Routes audio away from the loudspeaker while a headset is attached.
     */
    private class HeadSetBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()))
            {
                if (intent.hasExtra("state"))
                {
                    // Wired state 1 means plugged in and turns the speaker off. Any other value,
                    // including a missing extra read as 0, turns it back on.
                    int state = intent.getIntExtra("state", 0);
                    setSpeakerOn(state != 1);
                }
            }
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction()))
            {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Only fully disconnected or fully connected states change routing. Connecting and
                // disconnecting leave it as it is.
                if (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) ==
                        BluetoothProfile.STATE_DISCONNECTED)
                {
                    setSpeakerOn(true);
                }
                else if (BluetoothProfile.STATE_CONNECTED ==
                        bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET))
                {
                    setSpeakerOn(false);
                }
            }
        }
    }

    /**
     * 根据不同情况,展示安装指导弹窗
     */
    void showSetupDialog()
    {
        String firstShowSetupHint = PreferenceUtils.getInstance().getFirstShowSetupHint();
        if (TextUtils.isEmpty(firstShowSetupHint))
        {
            return;
        }
        //标志中含有该设备SN时弹出提示框
        if (firstShowSetupHint.contains(","+presenter.getCameraInfo().getSnNum()+","))
        {
            //先清除标志符
            String replace = firstShowSetupHint.replace(","+presenter.getCameraInfo().getSnNum()+",", "");
            // Removing this device's marker means the dialog appears at most once per device. For
            // example, ",A1,,B2," becomes ",B2," after A1 is shown.
            PreferenceUtils.getInstance().setFirstShowSetupHint(replace);
            realShowSetupDialog();
        }
    }

    private void realShowSetupDialog()
    {
        CommonUtils.showDlg(SingleVideoPlayActivity.this,
                getString(R.string.alert_tips),
                getString(R.string.device_setting_enter_camera_installation_guide),
                getString(R.string.com_enter),
                (dialog, which) -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
                    // Arenti builds, or a pet value above 1, get the non-picture guide. All others
                    // get the picture guide.
                    if (CustomUiManager.isArenti() || presenter.getCameraInfo().getPet() > 1)
                    {
                        start2Activity(GuideRightPlaceActivity.class, bundle);
                    }
                    else
                    {
                        start2Activity(GuideRightPlacePicActivity.class, bundle);
                    }
                    dialog.dismiss();
                }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), false);
    }

    private boolean isGuideShowing;

    /**
     * 首次进入预览界面时展示预览引导
     */
    public void showPreviewGuide(boolean sliding)
    {
        // The guide only appears in play mode 0.
        if (currentPlayMode != 0)
        {
            return;
        }
        // The preferences must be initialised before the guide flags below are read.
        PreferenceUtils.getInstance().init(this);
        boolean previewGuide = PreferenceUtils.getInstance().getOpenPreviewGuide();
        boolean slidingGuide = PreferenceUtils.getInstance().getOpenPreviewGuideSliding();
        // A non-sliding guide is skipped once previewGuide is set. A sliding guide is skipped only
        // when both flags are set, so a user who already saw the basic guide gets just the drag
        // step.
        if (sliding)
        {
            if (previewGuide && slidingGuide)
            {
                return;
            }
        }
        else
        {
            if (previewGuide)
            {
                return;
            }
        }
        // Stops the pending task while the guide covers the screen. autoHideToolView restarts
        // hiding when "know" is tapped.
        cancelTask();
        isGuideShowing = true;
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_preview_guide);
        mDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.show();

        View guideLayout = mDialog.findViewById(R.id.layout_guide);//引导图
        View guideSetLayout = mDialog.findViewById(R.id.layout_guide_set);//引导图-设置guide
        LinearLayout guideResLayout = mDialog.findViewById(R.id.layout_guide_resolution);//引导图-清晰度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideResLayout.getLayoutParams();
        layoutParams.topMargin = getMarginValue();
        guideResLayout.setLayoutParams(layoutParams);
        View guideDragLayout = mDialog.findViewById(R.id.layout_guide_sliding);//引导图-拖动guide
        TextView knowBtn = mDialog.findViewById(R.id.btn_know);
        TextView tvFill = mDialog.findViewById(R.id.tv_fill);
        // Steps run set → resolution → drag (sliding only). The "know" button appears on the last
        // step.
        if (previewGuide)//拖动显示
        {
            guideSetLayout.setVisibility(View.GONE);
            guideResLayout.setVisibility(View.GONE);
            guideDragLayout.setVisibility(View.VISIBLE);
            knowBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            guideSetLayout.setVisibility(View.VISIBLE);
            guideResLayout.setVisibility(View.GONE);
            guideDragLayout.setVisibility(View.GONE);
            knowBtn.setVisibility(View.GONE);
        }

        guideLayout.setOnClickListener(v -> {
            // Once "know" is visible, taps on the backdrop do nothing. Only the button closes the
            // guide and records it as seen.
            if (knowBtn.getVisibility() == View.VISIBLE)
            {
                return;
            }
            if (guideSetLayout.getVisibility() == View.VISIBLE)
            {
                guideSetLayout.setVisibility(View.GONE);
                guideResLayout.setVisibility(View.VISIBLE);
                // Without sliding, the resolution step is the last one. The button shows here, and
                // the step stops taking clicks.
                if (!sliding)
                {
                    knowBtn.setVisibility(View.VISIBLE);
                    tvFill.setVisibility(View.VISIBLE);
                    guideResLayout.setClickable(false);
                }

            }
            else if (guideResLayout.getVisibility() == View.VISIBLE)
            {
                guideResLayout.setVisibility(View.GONE);
                knowBtn.setVisibility(View.VISIBLE);
                if (sliding)
                {
                    guideDragLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        knowBtn.setOnClickListener(v -> {
            mDialog.dismiss();
            if (sliding)
            {
                // Sliding marks both guides as seen. Non-sliding marks only the basic one, so the
                // drag step can still be shown later.
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
                PreferenceUtils.getInstance().setOpenPreviewGuideSliding(true);
            }
            else
            {
                PreferenceUtils.getInstance().setOpenPreviewGuide(true);
            }
            isGuideShowing = false;
            autoHideToolView();
        });

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置显示位置
        params.gravity = Gravity.CENTER;
        // 设置横向全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置纵向全屏
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置生效
        window.setAttributes(params);
        //设置动画
        window.setWindowAnimations(R.style.mystyle);
    }

    /**
     * 计算清晰度引导布局的上边距
     */
    private int getMarginValue()
    {
        int screenWidth = DisplayUtil.getScreenWidth(this);
        int streamId;
        try
        {
            streamId = CommonUtils.getCurrentStreamId(mVideoTypePreferences, presenter.getCameraInfo());
            ArrayList<Integer> pixel =
                    CommonUtils.getPixel(presenter.getCameraInfo(), streamId, currentPlayMode);
            // Multiplies before dividing to keep integer precision. For example, 1920x1080 on a
            // 1080px-wide screen gives 1080*1080/1920 = 607.
            int h = pixel.get(1) * screenWidth / pixel.get(0);
            return h + DisplayUtil.dip2px(this, 60);
        }
        catch (Exception e)
        {
            return screenWidth * 9 / 16 + DisplayUtil.dip2px(this, 60);
        }
    }

    @Override
    public void initVersion()
    {
        //检验版本是否审核中
        if (CommonFunction.SOURCEAPP == 8)
        {
            getAuditCheck();
        }
    }

    //版本审核
    private void getAuditCheck()
    {
        FenrofenUser.getInstance().getAuditCheck(String.valueOf(CommonFunction.SOURCEAPP),
                "5.9.4",
                CommonUtils.getStringMateData("APP_STORE_CHANNEL", this),
                new CheckVerification<String>()
                {
                    // Errors are ignored, so nothing further happens.
                    @Override
                    public void onError(int errorCode, String errorMsg)
                    {

                    }

                    @Override
                    public void onSuccess(String productData)
                    {
                        // A result of "1" stops here. Otherwise message 8194 is posted only when
                        // the cached support_version exceeds 15.
                        if (productData.equals("1"))
                        {
                            return;
                        }

                        if (15 <
                                presenter.getCachedDeviceParams().getSupport_version())
                        {
                            mHandler.sendEmptyMessage(8194);
                        }
                    }
                });
    }


    /**
     * 彩色灯调整弹出窗
     */
    @Override
    public void setRgbLightSwitchView(boolean rgbLightEnable, boolean isOpen)
    {
        // Forwarded only when page 0 is a LiveFragment. After showPetControlView or
        // showBabyMrdaView replaces page 0, this call has no effect. The same holds for the four
        // methods below.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setRgbLightSwitchView(rgbLightEnable, isOpen);
        }
    }

    /**
     * 环视调整弹出窗
     */
    @Override
    public void setTourView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setTourView(isOpen);
        }
    }

    /**
     * pet call按钮弹出窗
     */
    @Override
    public void setPetCallView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetCallView(isOpen);
        }
    }

    /**
     * 遥控喂食按钮
     */
    @Override
    public void setPetFeedSetView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetFeedSetView(isOpen);
        }
    }

    /**
     * 设置关闭/打开喂食器遥控入口
     */
    @Override
    public void setPetFoodControlView(boolean isOpen)
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(0);
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).setPetFoodControlView(isOpen);
        }
    }

    //点击展开pet的弹出窗
    @Override
    public void showPetFoodControlView()
    {
        //加载弹出layout
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.pet_food_pop, null, false);
        // A new popup is built on every call. The speaker view is kept in a field so
        // updatePopVoiceView can refresh it later.
        PopupWindow popupwindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_pop = popupWindow_view.findViewById(R.id.rl_pop);
        RelativeLayout rl_feed = popupWindow_view.findViewById(R.id.rl_feed);
        View v2 = popupWindow_view.findViewById(R.id.v_2);
        View v1 = popupWindow_view.findViewById(R.id.v_1);
        ImageView iv_food = popupWindow_view.findViewById(R.id.iv_food);
        ImageView iv_close = popupWindow_view.findViewById(R.id.iv_close);
        ImageView iv_ptz_left = popupWindow_view.findViewById(R.id.iv_ptz_left);
        ImageView iv_ptz_right = popupWindow_view.findViewById(R.id.iv_ptz_right);
        ImageView iv_pet_call = popupWindow_view.findViewById(R.id.iv_pet_call);
        iv_pet_speaker = popupWindow_view.findViewById(R.id.iv_pet_speaker);
        // Uses the last state given to updatePopVoiceView, so the popup opens with the current
        // intercom state even when created later.
        iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
        // PTZ arrows appear only for PTZ-capable devices. The speaker appears only when vtk is 4,
        // and the call button only when pms is above 0.
        if(!FenrofenDeviceUtil.isSupportPtz(presenter.getCameraInfo())){
            iv_ptz_left.setVisibility(View.GONE);
            iv_ptz_right.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getVtk() != 4){
            iv_pet_speaker.setVisibility(View.GONE);
        }
        if(presenter.getCameraInfo().getPms() <= 0){
            iv_pet_call.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupwindow.dismiss();
            }
        });

        rl_feed.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // Holding the button shrinks it slowly over 3s. Release restores it in
                        // 100ms.
                        v1.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        v2.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        iv_food.animate().scaleX(0.6f).scaleY(0.6f).setDuration(3000).start();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v1.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        v2.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        iv_food.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        // A feed is sent on both release and cancel, so a gesture interrupted by
                        // the system still feeds. Returning true keeps the UP and CANCEL events
                        // coming to this view.
                        sendPetFeed();
                        break;
                }
                return true;
            }
        });
        // The fragment is captured when the popup opens. Paging afterwards does not change which
        // fragment these buttons drive.
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        iv_pet_speaker.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Repeated taps within NoDoubleClickUtil's window are dropped.
                if (!NoDoubleClickUtil.isDoubleClick())
                {
                    if (fragment instanceof LiveFragment)
                    {
                        ((LiveFragment) fragment).setVoiceTalk();
                    }
                }
            }
        });
        iv_pet_call.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!NoDoubleClickUtil.isDoubleClick())
                {
                    if (fragment instanceof LiveFragment)
                    {
                        ((LiveFragment) fragment).startPetCall();
                    }
                }
            }
        });
        iv_ptz_left.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts panning and release or cancel stops it. Both directions stop
                // through the same ptzUp.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickLeftDown();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onPtzClickLeftUp();
                        break;
                }
                return true;

            }
        });
        iv_ptz_right.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        onPtzClickRightDown();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onPtzClickRightUp();
                        break;
                }
                return true;

            }
        });
        popupwindow.showAsDropDown(ll_preview);
    }


    /**
     * 宠物播放界面
     */
    @Override
    public void showPetControlView()
    {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);

        //宠物界面的回放按钮删除
        if (presenter.getPlayModeAdapter().getCount() < 3)
        {
            img_playback_cloud_pet.setVisibility(View.GONE);
            tv_playback_cloud_pet.setVisibility(View.GONE);
            view_pet.setVisibility(View.GONE);
        }
        // Replacing page 0 with PetFoodFragment ends LiveFragment-only forwarding for page 0.
        petFoodFragment = PetFoodFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, petFoodFragment);

        //背景中pet层联动更新
        if (getCurrentPosition() != 0)
        {
            setLinNtvPet(getCurrentPosition());
        }
    }

    /**
     * 婴儿播放界面
     */
    public void showBabyMrdaView()
    {
        findViewById(R.id.rl_camera_tools).setVisibility(View.GONE);
        findViewById(R.id.ll_camera_info).setVisibility(View.GONE);

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator4);
        magicIndicator.setVisibility(View.GONE);

        // Page 0 is replaced, as in showPetControlView. Unlike there, the background update always
        // runs and also receives isFromMessage.
        babyMrdaFragment = BabyMrdaFragment.newInstance(presenter, 0);
        presenter.getPlayModeAdapter().setFragments(0, babyMrdaFragment);

        //背景中baby层联动更新
        setLinNtvBaby(getCurrentPosition(), isFromMessage);
    }


    /*宠物滚轮箭头左视角按下* */
    @Override
    public void onPtzClickLeftDown()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzLeftDown();
        }
    }

    /**
     * 宠物滚轮箭头左视角抬起
     */
    @Override
    public void onPtzClickLeftUp()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzUp();
        }
    }

    /**
     * 宠物滚轮箭头右视角按下
     */
    @Override
    public void onPtzClickRightDown()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzRightDown();
        }
    }

    /**
     * 宠物滚轮箭头右视角抬起
     */
    @Override
    public void onPtzClickRightUp()
    {
        BasePlayFragment fragment = presenter.getPlayModeAdapter().getItem(getCurrentPosition());
        if (fragment instanceof LiveFragment)
        {
            ((LiveFragment) fragment).ptzUp();
        }
    }

    @Override
    public void updatePopVoiceView(boolean petBellIntercomViewEnable, boolean isVoiceTalking)
    {
        // The flag is stored even when no popup exists, so the next popup starts in this state.
        this.petBellIntercomViewEnable = petBellIntercomViewEnable;
        if (iv_pet_speaker != null)
        {
            iv_pet_speaker.setEnabled(petBellIntercomViewEnable);
            // The ic_pet_speaker image marks an active talk. The _d_d image marks an idle one.
            if (isVoiceTalking)
            {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker);
            }
            else
            {
                iv_pet_speaker.setImageResource(R.drawable.ic_pet_speaker_d_d);
            }
        }

    }

    public void sendPetFeed(){
        // The feed outcome is not reported. Both callbacks are empty, so a failure gives no
        // feedback.
        FenrofenUser.getInstance().setPetFeed(new ISetDeviceParamsCallback() {
            @Override
            public void onFailed(int error, String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
