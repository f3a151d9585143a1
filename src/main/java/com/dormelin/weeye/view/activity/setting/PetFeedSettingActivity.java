/*
 * Pet-feeding settings screen whose rows are shown or hidden by the device's CameraInfo values.
 * CameraInfo comes from the FenrofenUser cache first, or from the launching intent if the cache is
 * empty. The feed-sound switch starts from the cached DeviceParams. Toggling it sends
 * setFeedSoundEnable, and the SDK callback posts a message to mHandler. On success the handler
 * shows a toast and reloads the switch from the cache. On failure it shows a toast and flips the
 * switch back, with the switch disabled during the flip so the change listener ignores it.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

public class PetFeedSettingActivity extends BaseActivity {

    private RelativeLayout mLayoutPetCall;
    private RelativeLayout mRlFeedSound;
    private SwitchButton mSwitchFeedSound;

    private RelativeLayout mLayoutTimingFeed;
    private TextView mTvTimingFeed;
    private TextView tv_feed_sound;

    /**
     * These codes link the SDK callbacks in switchFeedSound to the cases in mHandler, and they
     * must stay distinct from each other.
     */
    private final int MSG_SWITCH_FEED_SUCCESS = 1001;
    private final int MSG_SWITCH_FEED_FAIL = 1002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_feed_setting);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_set_pet_food));
        mLayoutPetCall = (RelativeLayout) findViewById(R.id.layout_pet_call);

        mRlFeedSound = (RelativeLayout) findViewById(R.id.rl_feed_sound);
        mSwitchFeedSound = (SwitchButton) findViewById(R.id.switch_feed_sound);

        mLayoutTimingFeed = (RelativeLayout) findViewById(R.id.layout_timing_feed);
        mTvTimingFeed = (TextView) findViewById(R.id.tv_timing_feed);
        tv_feed_sound = findViewById(R.id.tv_feed_sound);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        CameraInfo cameraInfo = getCameraInfo();
        // A pet value of 2 swaps in other title and label strings here and further down; any other
        // value keeps the defaults set in initView.
        if(cameraInfo.getPet() == 2){
            setTitle(getString(R.string.com_pet_feed_set));
        }
        // The switch gets its first state before its change listener is attached below, so this
        // setup sends no request to the device.
        initSwitchStatus();

        // Each capability value above 0 shows its row; 0 or a negative value hides it with GONE.
        // For example, a pms of 1 with a pfp of 0 shows pet call and hides timing feed.
        if (cameraInfo.getPms() > 0) {
            mLayoutPetCall.setVisibility(View.VISIBLE);
        } else {
            mLayoutPetCall.setVisibility(View.GONE);
        }

        if(cameraInfo.getPfv() > 0) {
            mRlFeedSound.setVisibility(View.VISIBLE);
            if(cameraInfo.getPet() == 2){
                tv_feed_sound.setText(getString(R.string.com_set_pet_food_sound2));
            }
        } else {
            mRlFeedSound.setVisibility(View.GONE);
        }

        if (cameraInfo.getPfp() > 0) {
            mLayoutTimingFeed.setVisibility(View.VISIBLE);
        } else {
            mLayoutTimingFeed.setVisibility(View.GONE);
        }

        if(cameraInfo.getPet() == 2){
            mTvTimingFeed.setText(getString(R.string.com_feeding_plan));
        }



        mLayoutPetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    start2Activity(PetFeedSoundActivity.class);
                }
            }
        });

        mLayoutTimingFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    start2Activity(PetFeedTimeActivity.class);
                }
            }
        });

        // Only enabled-state changes are sent, mapping checked to 1 and unchecked to 0; initSwitch
        // disables the switch while it reverts it, so that flip is ignored here.
        mSwitchFeedSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                switchFeedSound(isChecked ? 1 : 0);
            }
        });
    }

    /**
     * The Handler is created with the activity on the main thread, so results posted from the SDK
     * callbacks run here on that thread and can touch views. Returning false lets Handler's own
     * handleMessage run after this callback.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_FEED_SUCCESS:
                    showSwitchLed(true);
                    break;
                case MSG_SWITCH_FEED_FAIL:
                    showSwitchLed(false);
                    break;
            }
            return false;
        }
    });

    /**
     * true shows a success toast and reloads the switch from the cached params instead of keeping
     * the tapped state; false shows a failure toast and reverses the user's toggle.
     */
    public void showSwitchLed(boolean status) {
        if (status) {
            showToast(R.string.toast_set_success);
            initSwitchStatus();
        } else {
            showToast(R.string.toast_setting_fail);
            initSwitch(mSwitchFeedSound);
        }
    }

    public void switchFeedSound(int isOpen) {
        FenrofenUser.getInstance().setFeedSoundEnable(isOpen, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Results that arrive after the screen has closed are dropped, so no toast or view
                // change happens on a finished activity.
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_FEED_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (mHandler != null && !isViewClose()) {
                    mHandler.sendEmptyMessage(MSG_SWITCH_FEED_FAIL);
                }
            }
        });
    }

    private void initSwitchStatus() {
        DeviceParams deviceParams = getCacheDeviceParams();
        // Only a cached value of exactly 1 counts as on; 0 or any other number leaves the switch
        // off.
        boolean isOpen = (deviceParams.getPetTrowSound()==1);
        setSwitch(mSwitchFeedSound,isOpen);
    }

    // flips the switch back while disabled so the change listener does not send a request
    public void initSwitch(SwitchButton switchButton) {
        // Sets the opposite of the current state: checked becomes unchecked and unchecked becomes
        // checked.
        if (switchButton.isChecked()) {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            switchButton.setEnabled(true);
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(true);
            switchButton.setEnabled(true);
        }
    }


    public CameraInfo getCameraInfo() {
        // The SDK's cached CameraInfo takes precedence; the "cameraInfo" extra from the intent is
        // read only when the cache returns null.
        CameraInfo cache = FenrofenUser.getInstance().getCameraInfo();
        if(cache!=null) {
            return cache;
        }
        Bundle bundle = getIntent().getExtras();
        return  (CameraInfo)bundle.getSerializable("cameraInfo");
    }

    public DeviceParams getCacheDeviceParams(){
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }




}
