/*
 * Edits a light schedule made of an on/off switch and a start and end time, each chosen from an
 * hour/minute popup. Current values come from the presenter's cached DeviceParams, and any edit
 * enables the save button. Saving writes the shown values into the cached FlightParams and passes
 * them to the presenter, which answers through showSetFlightSchedule. Leaving with values that
 * differ from the cache raises a save-changes dialog, and the hasShow flag then lets the next
 * finish() close the screen without asking again.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FlightParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerLightScheduleComponent;
import com.dormelin.weeye.di.modules.setting.LightScheduleModule;
import com.dormelin.weeye.presenter.setting.LightScheduleContract;
import com.dormelin.weeye.presenter.setting.LightSchedulePresenter;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 灯光计划
 *
 */

public class LightScheduleActivity extends BaseActivity implements LightScheduleContract.View {

    @BindView(R.id.sb_light) SwitchButton sb_light;
    @Inject LightSchedulePresenter presenter;
    @BindView(R.id.start_layout) View startLayout;
    @BindView(R.id.end_layout) View endLayout;

    @BindView(R.id.text_start_time) TextView text_start_time;
    @BindView(R.id.text_end_time) TextView text_end_time;
    @BindView(R.id.tv_save) TextView tv_save;

    private TimeSetPop mStartTimePop;
    private TimeSetPop mEndTimePop;
    /**
     * Set once the save-changes dialog has been raised; after that finish() closes without
     * comparing, and a save result closes the screen instead of showing a toast.
     */
    private boolean hasShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_schedule);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection has to run before initData and initView, since both call the presenter.
        DaggerLightScheduleComponent.builder()
                .lightScheduleModule(new LightScheduleModule(this))
                .build()
                .inject(LightScheduleActivity.this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_light_schedule));
        initStatus();

        // Column one lists hours and minsList holds one minute list per hour, so a pick (option1,
        // option2) reads hoursList[option1] and minsList[option1][option2].
        ArrayList<String> hoursList = presenter.getHourList();
        ArrayList<ArrayList<String>> minsList = presenter.getMinList();
        mStartTimePop = new TimeSetPop(this);
        mStartTimePop.setPicker(hoursList, minsList, true);
        mStartTimePop.setOnoptionsSelectListener((option1, option2) -> {
            tv_save.setEnabled(true);//使能保存按钮
            // Joins the chosen hour and minute entries with a colon, the form that the layout
            // click handlers below split back into picker indexes.
            String tx = hoursList.get(option1)
                    + ":" + minsList.get(option1).get(option2);
            text_start_time.setText(tx);
        });
        mEndTimePop = new TimeSetPop(this);
        mEndTimePop.setPicker(hoursList, minsList, true);
        mEndTimePop.setSelectOptions(0, 0);
        mEndTimePop.setOnoptionsSelectListener((option1, option2) -> {
            tv_save.setEnabled(true);//使能保存按钮
            String tx = hoursList.get(option1)
                    + ":" + minsList.get(option1).get(option2);
            text_end_time.setText(tx);
        });

        sb_light.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggles made while the switch is disabled do not enable saving.
            if (buttonView.isEnabled()) {
                tv_save.setEnabled(true);//使能保存按钮
            }
        });

        startLayout.setOnClickListener(v -> {
            if (!mStartTimePop.isShowing()) {
                int option1 = 0;
                int option2 = 0;
                String timeStr = text_start_time.getText().toString();
                if (!timeStr.isEmpty()){
                    // Turns the shown text back into picker indexes by using each number as its
                    // index, so "08:15" selects hour index 8 and minute index 15; text that does
                    // not split into exactly two parts keeps 0 and 0.
                    String[] time = timeStr.split(":");
                    if (time.length == 2) {
                        option1 = Integer.parseInt(time[0]);
                        option2 = Integer.parseInt(time[1]);
                    }
                }

                mStartTimePop.showAtLocation(text_start_time, Gravity.BOTTOM, 0, 0);
                mStartTimePop.setSelectOptions(option1, option2);
            }
        });
        endLayout.setOnClickListener(v -> {
            if (!mEndTimePop.isShowing()) {
                int option1 = 0;
                int option2 = 0;
                String timeStr = text_end_time.getText().toString();
            if (!timeStr.isEmpty()){
                String[] time = timeStr.split(":");
                if (time.length == 2) {
                    option1 = Integer.parseInt(time[0]);
                    option2 = Integer.parseInt(time[1]);
                }
            }

            mEndTimePop.showAtLocation(text_end_time, Gravity.BOTTOM, 0, 0);
            mEndTimePop.setSelectOptions(option1, option2);
        }
        });
        // Saving stays disabled until a picker, or the switch while it is enabled, reports a
        // change.
        tv_save.setEnabled(false);//默认禁用保存按钮
        tv_save.setOnClickListener(view -> {
            String startTimeTxt = text_start_time.getText().toString();
            String endTimeTxt = text_end_time.getText().toString();
            // A schedule whose start equals its end is refused with a toast, and nothing is sent.
            if (startTimeTxt.equals(endTimeTxt)) {
                CommonUtils.showToast(R.string.device_setting_schedule_same);
                return;
            }
            showLoading();
            setFlightSchedule();
        });
    }

    /**
     * Without cached params the views keep their layout defaults; a ScheduleEnable of 1 checks the
     * switch and any other value clears it.
     */
    private void initStatus(){
        DeviceParams currentParams = presenter.getCacheDeviceParams();
        if (currentParams == null) {
            return;
        }
        FlightParams flightParams = currentParams.flightParams;
        setSwitch(sb_light, (flightParams.getScheduleEnable()) == 1);
        text_start_time.setText(flightParams.getScheduleFrom());
        text_end_time.setText(flightParams.getScheduleTo());
    }

    /**
     * Once the dialog has been raised, the save came from it, so any result closes the screen and
     * finish() skips the comparison. Otherwise the loading indicator is cleared, and saving is
     * disabled again only on success.
     */
    @Override
    public void showSetFlightSchedule(boolean success) {
        if (hasShow) {
            LightScheduleActivity.this.finish();
        } else {
            dismissLoading();
            if (success) {
                tv_save.setEnabled(false);//失能保存按钮
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        }
    }

    /**
     * Closes directly when there are no cached params, or when the start text, end text and switch
     * all match the cached FlightParams. The || applies to that whole three-part match, so hasShow
     * alone is enough. Otherwise the save-changes dialog is raised.
     */
    @Override
    public void finish() {
        DeviceParams currentParams = presenter.getCacheDeviceParams();
        if (currentParams == null) {
            super.finish();
            return;
        }
        FlightParams flightParams = currentParams.flightParams;
        if ((text_start_time.getText().equals(flightParams.getScheduleFrom())) &&
                (text_end_time.getText().equals(flightParams.getScheduleTo())) &&
                ((sb_light.isChecked() ? 1 : 0) == flightParams.getScheduleEnable()) || hasShow) {
            super.finish();
        } else {
            showAlert();
        }
    }

    private void showAlert() {
        hasShow = true;
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_save_changes),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Equal times are refused and hasShow is cleared, so the next back press
                    // compares again and can raise the dialog once more.
                    if (text_start_time.getText().toString().equals(text_end_time.getText().toString())) {
                        CommonUtils.showToast(R.string.device_setting_schedule_same);
                        hasShow = false;
                        return;
                    }
                    // The result arrives in showSetFlightSchedule, which closes the screen because
                    // hasShow is still set.
                    setFlightSchedule();
                },
                getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Discards the edits; hasShow is already true, so this finish() closes without
                    // asking.
                    LightScheduleActivity.this.finish();
                }, false);
    }

    /**
     * Copies the switch and both time texts into the FlightParams taken from the cached params and
     * hands that object to the presenter. Without cached params the loading indicator is cleared
     * and nothing is sent.
     */
    private void setFlightSchedule() {
        DeviceParams currentParams = presenter.getCacheDeviceParams();
        if (currentParams == null) {
            dismissLoading();
            return;
        }
        FlightParams flightParams = currentParams.flightParams;
        flightParams.setScheduleEnable(sb_light.isChecked() ? 1 : 0);
        flightParams.setScheduleFrom(text_start_time.getText().toString());
        flightParams.setScheduleTo(text_end_time.getText().toString());
        presenter.setFlightSchedule(flightParams);
    }
}
