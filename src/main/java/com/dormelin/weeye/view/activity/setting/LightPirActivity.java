/*
 * Shows and changes a camera light's motion-triggered settings through LightPirPresenter, which
 * Dagger injects in onCreate before initData and initView run. initView chooses one of two layouts
 * from the presenter's flight camera model. One is an on/off switch with a duration picker and, on
 * supporting model 4 cameras, a multi-level sensitivity seek bar; the other is a plain list of
 * durations. User changes show a loading state and call the presenter, which answers through
 * showSwitchPirEnable, showSetPirLevel and showSetPirDuration; these dismiss the loading state and
 * redraw from the presenter's cached DeviceParams. Closing reports RESULT_OK to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerLightPirComponent;
import com.dormelin.weeye.di.modules.setting.LightPirModule;
import com.dormelin.weeye.presenter.setting.LightPirContract;
import com.dormelin.weeye.presenter.setting.LightPirPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;
import com.dormelin.weeye.view.pop.TimeSetPop;

import javax.inject.Inject;

/**
 * 灯光动态检测
 */
public class LightPirActivity extends BaseActivity implements LightPirContract.View {

    @BindView(R2.id.layout_flight_com)
    View layoutFlightCom;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.sb_motion)
    SwitchButton sb_motion;
    @BindView(R2.id.layout_multi_level_pir)
    View layoutMultiLevelPir;
    @BindView(R2.id.seek_bar_pir_level)
    SeekBar seekBarPirLevel;
    @BindView(R2.id.layout_level_number)
    LinearLayout layout_level_number;
    @BindView(R2.id.iv_plv_img)
    ImageView ivPlvImg;

    @BindView(R2.id.tv_multi_pir_des)
    TextView tvMultiPirDes;
    @BindView(R2.id.tv_seek_level)
    TextView tvSeekLevel;

    @BindView(R2.id.ll_detail)
    View ll_detail;

    @BindView(R2.id.recycler_iew)
    RecyclerView recyclerView;

    private TimeSetPop pop_duration_time;
    private ItemSelectAdapter itemSelectAdapter;
    /**
     * Number of sensitivity levels; replaced by cameraInfo.getPlv() when multi-level detection is
     * supported, otherwise left at 3.
     */
    private int max_level = 3;

    @Inject
    LightPirPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_pir);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection has to come first, because initData and initView both go through presenter.
        DaggerLightPirComponent.builder().lightPirModule(new LightPirModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter reads the intent extras here; initView then relies on the camera info and
        // params it prepared.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo cameraInfo = presenter.getCameraInfo();
        // With no camera info no listeners are set and both layouts keep their defaults from the
        // XML.
        if(cameraInfo == null){
            return;
        }
        // models 1 and 4 use the switch/time layout, others the duration list
        if (presenter.getFlightCameraModel() == 1 || presenter.getFlightCameraModel() == 4) {
            layoutFlightCom.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            setTitle(getString(R.string.device_setting_light_motion));
            sb_motion.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    // 1 means enabled, matching the getLinkLightingEnable() == 1 test that
                    // initStatus uses to redraw the switch.
                    presenter.switchPirEnable(isChecked ? 1 : 0);
                }
            });
            tv_time.setOnClickListener(view -> showTimePop());
            if (presenter.getFlightCameraModel() == 4) {
                if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                    layoutMultiLevelPir.setVisibility(View.VISIBLE);
                    if(FenrofenDeviceUtil.isSupportMultiLevelPirImg(cameraInfo)) {
                        ivPlvImg.setVisibility(View.VISIBLE);
                    }
                    max_level = cameraInfo.getPlv();
                    tvSeekLevel.setText(max_level + "档");
                    // initPirLevel needs max_level set first, since it sizes the labels and the
                    // bar step from it.
                    initPirLevel();
                    seekBarPirLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            // The level is sent only when the drag ends, not on each progress
                            // change.
                            int progress = seekBar.getProgress();
                            dealMultiPirLevel(progress);
                        }
                    });
                }
            } else {
                layoutMultiLevelPir.setVisibility(View.GONE);
            }
            // Applies the cached switch state and duration after the listeners are in place.
            initStatus();
        } else {
            layoutFlightCom.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.device_setting_light_delay));
            itemSelectAdapter = new ItemSelectAdapter(this,presenter.getSettingItemInfo());
            recyclerView.setAdapter(itemSelectAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
            itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The tapped row index goes straight to the presenter, which maps it to a
                // duration.
                showLoading();
                presenter.setPirDuration(position);
            });
        }

    }

    private void initStatus() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if(params == null){
            return;
        }
        // The details block, and the multi-level block, are shown only while link lighting is
        // enabled.
        boolean isEnable = params.flightParams.getLinkLightingEnable() == 1;
        setSwitch(sb_motion, isEnable);
        if(isEnable){
            if (presenter.getFlightCameraModel() == 4 && FenrofenDeviceUtil.isSupportMultiLevelPir(presenter.getCameraInfo())) {
                layoutMultiLevelPir.setVisibility(View.VISIBLE);
            }
            ll_detail.setVisibility(View.VISIBLE);
        } else {
            layoutMultiLevelPir.setVisibility(View.GONE);
            ll_detail.setVisibility(View.GONE);
        }

        int duration = params.flightParams.getPirDuration();
        // A zero or negative duration reads as light not turned on; otherwise it is shown in
        // seconds, so 30 shows as 30s.
        if (duration <= 0) {
            tv_time.setText(R.string.device_not_turn_on_light);
        } else {
            tv_time.setText(duration + "s");
        }
    }

    private void initPirLevel() {
        DeviceParams params = presenter.getCacheDeviceParams();
        if(params == null){
            return;
        }
        int pirLevel = params.getPirDetLevel();
        // Labels are rebuilt on each call, so redrawing after a failed set doesn't duplicate them.
        layout_level_number.removeAllViews();
        TextView textView = new TextView(this);
        // The first label has no weight and the rest share weight 1, so 1 sits at the start and
        // labels 2 to max_level spread evenly across the row.
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.END);
        textView.setText("1");
        textView.setTextColor(getResources().getColor(R.color.font_light));
        layout_level_number.addView(textView);
        for (int i = 0; i < max_level - 1; i++) {
            TextView textView1 = new TextView(this);
            textView1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            textView1.setGravity(Gravity.END);
            textView1.setText(String.valueOf(i + 2));
            textView1.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number.addView(textView1);
        }
        // The bar uses an integer step of 100 / (max_level - 1), which assumes max_level is at
        // least 2; with 3 levels, level 2 sits at 50 and level 3 at 100, while with 4 levels the
        // step is 33, so level 4 sits at 99.
        seekBarPirLevel.setProgress((100 / (max_level - 1)) * (pirLevel - 1));

        CommonUtils.setPlvImage(ivPlvImg,max_level,pirLevel);
    }

    /**
     * 将进度条位置对齐到对应的PIR档位并下发该档位
     * @param progress 进度条当前进度
     */
    private void dealMultiPirLevel(int progress) {
        // Takes the first level whose ceiling 100 * i / max_level is at least the progress; with 3
        // levels the ceilings are 33, 66 and 100, so progress 40 becomes level 2 and the bar snaps
        // to 50. The level is sent even when it equals the current one.
        for (int i = 1; i < max_level + 1; i++) {
            if (progress <= 100 * i / max_level) {
                seekBarPirLevel.setProgress((100 / (max_level - 1)) * (i - 1));
                showLoading();
                presenter.setPirLevel(i);
                CommonUtils.setPlvImage(ivPlvImg,max_level,i);
                return;
            }
        }
    }
    @Override
    public void showTimePop() {
        // The popup and its options are built once and reused on later calls.
        if (pop_duration_time == null) {
            pop_duration_time = new TimeSetPop(this);
            pop_duration_time.setPicker(presenter.getTimeList());
        }
        if (!pop_duration_time.isShowing()) {
            pop_duration_time.showAtLocation(tv_time, Gravity.BOTTOM, 0, 0);
        }
        // The popup is already showing at this point, so a missing cache leaves it open without
        // preselecting a row or setting the listener on this call.
        DeviceParams params = presenter.getCacheDeviceParams();
        if(params == null){
            return;
        }
        int selectDuration = params.flightParams.getPirDuration();
        int selectIndex = presenter.getPosition(selectDuration);
        pop_duration_time.setSelectOptions(selectIndex);
        // The listener is replaced on each call so it compares against the selectIndex read this
        // time.
        pop_duration_time.setOnoptionsSelectListener((options1, option2) ->{
            // Picking the value already set skips the device call and reports success at once.
            if(options1 == selectIndex){
                stopProgressDialog();
                showToast(getString(R.string.toast_set_success));
                return;
            }
            showLoading();
            presenter.setPirDuration(options1);
        });
    }

    @Override
    public void showSwitchPirEnable(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetPirLevel(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the bar and image are redrawn from the cached level rather than the level
            // just chosen.
            initPirLevel();
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetPirDuration(boolean isSuccess) {
        dismissLoading();
        // Flight type 0 refreshes the switch-and-time layout; any other type refreshes the marked
        // row of the duration list.
        if(presenter.getFlightType() == 0){
            initStatus();
        }else{
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
        }
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void finish() {
        // Every call to finish sets RESULT_OK before the activity closes.
        setResult(RESULT_OK);
        super.finish();
    }
}
