/*
 * Screen for choosing the sound and light alarm plan. onCreate sets the layout and then calls
 * initView. initView sets the title and looks up the row and icon for each of the 24-hour, day,
 * night and custom plans, plus the custom section, storing them in fields. It then calls initData,
 * which only defers to the base class.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.dormelin.weeye.R;

public class SoundLightAlarmPlanActivity extends BaseActivity {

    private LinearLayout mLlSoundLightPlan24Hour;
    private ImageView mIvSoundLightPlan24Hour;
    private LinearLayout mLlSoundLightPlanDay;
    private ImageView mIvSoundLightPlanDay;
    private LinearLayout mLlSoundLightPlanNight;
    private ImageView mIvSoundLightPlan24Night;
    private LinearLayout mLlSoundLightPlanCustom;
    private ImageView mIvSoundLightPlanCustom;
    private RelativeLayout mRlCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initView, because findViewById there only searches the
        // inflated layout. If it were called earlier, each lookup would return null.
        setContentView(R.layout.activity_sound_light_alarm_plan);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_device_alarm_plan));
        mLlSoundLightPlan24Hour = findViewById(R.id.ll_sound_light_plan_24_hour);
        mIvSoundLightPlan24Hour = findViewById(R.id.iv_sound_light_plan_24_hour);
        mLlSoundLightPlanDay = findViewById(R.id.ll_sound_light_plan_day);
        mIvSoundLightPlanDay = findViewById(R.id.iv_sound_light_plan_day);
        mLlSoundLightPlanNight = findViewById(R.id.ll_sound_light_plan_night);
        mIvSoundLightPlan24Night = findViewById(R.id.iv_sound_light_plan_24_night);
        mLlSoundLightPlanCustom = findViewById(R.id.ll_sound_light_plan_custom);
        mIvSoundLightPlanCustom = findViewById(R.id.iv_sound_light_plan_custom);
        mRlCustom = findViewById(R.id.rl_custom);
        // initData is reached through initView, so it runs only after all view fields have been
        // assigned.
        initData();
    }

    @Override
    public void initData() {
        super.initData();

    }

}
