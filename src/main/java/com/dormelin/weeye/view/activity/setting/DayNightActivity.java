/*
 * Shows and changes a camera's day/night or full-color mode and, for the timing mode, its start
 * and end times. The presenter holds the camera info, the selectable items and the cached device
 * params. The activity renders these as a selectable list and forwards list taps and time-picker
 * results to the presenter while a loading indicator is shown. The presenter answers through
 * showSetDayNightMode and showSetTiming, which refresh the list and redraw the timing rows.
 * Injection must run before initData, and initData before initView, because later steps read the
 * presenter and the 12/24-hour flag.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDayNightComponent;
import com.dormelin.weeye.di.modules.setting.DayNightModule;
import com.dormelin.weeye.presenter.setting.DayNightContract;
import com.dormelin.weeye.presenter.setting.DayNightPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectTwoAdapter;

import java.util.Locale;

import javax.inject.Inject;

public class DayNightActivity extends BaseActivity implements DayNightContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @Inject
    DayNightPresenter presenter;
    private ItemSelectTwoAdapter itemSelectAdapter;
    private RelativeLayout mStartTime;
    private TextView mTvStartTime;
    private RelativeLayout mEndTime;
    private TextView mTvEndTime;
    private LinearLayout mLlTimingMode;

    /**
     * Times read from the cached timing params, set only in initTimeing; each picker sends its
     * changed time together with the other, unchanged one.
     */
    private String currentStartTime;
    private String currentEndTime;
    private TextView mTvStartTime2;
    private TextView mTvEndTime2;
    /**
     * True unless the stored 12-hour preference equals 1; it picks both the dialog clock style and
     * the AM/PM label layout.
     */
    private boolean is24Hours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_night);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerDayNightComponent.builder()
                .dayNightModule(new DayNightModule(this))
                .build().inject(this);
        // With no camera info there is nothing to show, so the screen closes; the finish override
        // still reports RESULT_OK.
        if (null == FenrofenUser.getInstance().getCameraInfo()) {
            finish();
            return;
        }
        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
        is24Hours = PreferenceUtils.getInstance().init(this).getOpen12HourFormat() != 1;
    }

    @Override
    public void initView() {
        super.initView();
        mLlTimingMode = findViewById(R.id.ll_timing_mode);
        mStartTime = findViewById(R.id.start_time);
        mTvStartTime = findViewById(R.id.tv_start_time);
        mEndTime = findViewById(R.id.end_time);
        mTvEndTime = findViewById(R.id.tv_end_time);

        mTvStartTime2 = findViewById(R.id.tv_start_time2);
        mTvEndTime2 = findViewById(R.id.tv_end_time2);

        CameraInfo cameraInfo = presenter.getCameraInfo();
        // When dnm2 is positive it replaces this value; otherwise dnm is used as read.
        int dnm2 = cameraInfo.getDnm2();
        int dnm = cameraInfo.getDnm();
        // dnm2 is a bit mask; the highest set mode bit decides the mode
        if (dnm2 > 0) {
            // The checks run from the lowest bit up and each one overwrites dnm; e.g. dnm2 = 0x06
            // sets 2 and then 3, ending at 3.
            if (1 == (dnm2 & 1)) {
                dnm = 1;
            }
            if (2 == (dnm2 & 2)) {
                dnm = 2;
            }
            if (4 == (dnm2 & 4)) {
                dnm = 3;
            }
            if (0x10 == (dnm2 & 0x10)) {
                dnm = 5;
            }
        }
        // Values 2, 3 and 5 share the full-color title; any other value leaves the title
        // unchanged.
        if (dnm == 1) {
            setTitle(getString(R.string.device_setting_day_night_mode));
        } else if (dnm == 2) {
            setTitle(getString(R.string.com_device_full_color_mode));
        } else if (dnm == 3) {
            setTitle(getString(R.string.com_device_full_color_mode));
        } else if (dnm == 5) {
            setTitle(getString(R.string.com_device_full_color_mode));
        }
        initTimeing();
        itemSelectAdapter = new ItemSelectTwoAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        recyclerView.addItemDecoration(divider);
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        presenter.getSelectIndex();
        itemSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps within 500 ms of the last accepted tap are ignored; millis starts at 0, so
                // the first tap always passes.
                if (System.currentTimeMillis() - millis < 500) {
                    return;
                }
                millis = System.currentTimeMillis();
                showLoading();
                // The result arrives in showSetDayNightMode, which dismisses the loading
                // indicator.
                presenter.setDayNightMode((com.fenrofen.base.entity.app_bean.SettingItemInfo) adapter.getItem(position));
            }
        });

        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                // A value without exactly one colon cannot preset the dialog, so an error toast is
                // shown instead.
                String[] currentTime = currentStartTime.split(":");
                if (currentTime.length != 2) {
                    CommonUtils.showToast(R.string.toast_open_time_error);
                    return;
                }
                TimePickerDialog dialog = new TimePickerDialog(DayNightActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The hour is unpadded and the minute padded; e.g. 7 and 5 give "7:05".
                        // Only the start changes, and the current end time is sent with it.
                        String hour = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                        showLoading();
                        presenter.setTiming(hour, currentEndTime);

                    }
                }, AppUtil.toInt(currentTime[0]), AppUtil.toInt(currentTime[1]), is24Hours);
                dialog.show();
            }
        });

        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) {
                    return;
                }
                String[] currentTime = currentEndTime.split(":");
                if (currentTime.length != 2) {
                    CommonUtils.showToast(R.string.toast_end_time_error);
                    return;
                }
                TimePickerDialog dialog = new TimePickerDialog(DayNightActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String hour = hourOfDay + ":" + String.format(Locale.CHINA, "%02d", minute);
                        showLoading();
                        // Mirror of the start picker: the new end time is sent with the current
                        // start time, and the reply comes in showSetTiming.
                        presenter.setTiming(currentStartTime, hour);

                    }
                }, AppUtil.toInt(currentTime[0]), AppUtil.toInt(currentTime[1]), is24Hours);
                dialog.show();
            }
        });
    }

    /**
     * Shows the timing rows only when the selected item's value is 4. It reloads both times from
     * the presenter's cached params and renders them either as 24-hour text or as 12-hour text
     * with a separate AM/PM label.
     */
    private void initTimeing() {

        // 4 is the timing mode value
        if (presenter.getSettingItemInfo().getValue() == 4) {
            mLlTimingMode.setVisibility(View.VISIBLE);
            currentStartTime = presenter.getCacheDeviceParams().getTimingModeTimeInfo().getFrom();
            currentEndTime = presenter.getCacheDeviceParams().getTimingModeTimeInfo().getTo();
            if (is24Hours) {
                mTvStartTime.setText(currentStartTime);
                mTvEndTime.setText(currentEndTime);
                mTvStartTime2.setVisibility(View.GONE);
                mTvEndTime2.setVisibility(View.GONE);
            } else {
                mTvStartTime2.setVisibility(View.VISIBLE);
                mTvEndTime2.setVisibility(View.VISIBLE);
                String[] start = currentStartTime.split(":");
                String[] end = currentEndTime.split(":");
                // Both stay 0 when either time fails to split into two parts; parsed is then
                // false, so both times take the AM branch and are shown unchanged.
                int startI = 0 ;
                int endI = 0 ;
                if (start.length == 2 && end.length == 2){
                    startI = AppUtil.toInt(start[0]);
                    endI = AppUtil.toInt(end[0]);
                }
                // Hours from 12 show "PM" and hours above 12 are shifted, e.g. "18:30" shows as
                // "6:30" with "PM". Hour 0 shows as 12 with "AM".
                boolean parsed = start.length == 2 && end.length == 2;
                // Hour 12 stays 12 with PM; e.g. "12:15" shows "12:15" and "PM", while "09:00"
                // falls to the AM branch and is shown unchanged.
                if (startI >= 12) {
                    mTvStartTime.setText((startI > 12 ? startI - 12 : startI) + ":" + start[1]);
                    mTvStartTime2.setText("PM");
                } else {
                    mTvStartTime.setText(parsed && startI == 0 ? "12:" + start[1] : currentStartTime);
                    mTvStartTime2.setText("AM");
                }

                if (endI >= 12) {
                    mTvEndTime.setText((endI > 12 ? endI - 12 : endI) + ":" + end[1]);
                    mTvEndTime2.setText("PM");
                } else {
                    mTvEndTime.setText(parsed && endI == 0 ? "12:" + end[1] : currentEndTime);
                    mTvEndTime2.setText("AM");
                }
            }

        } else {
            // Other modes hide the timing rows; the current times keep their last values.
            mLlTimingMode.setVisibility(View.GONE);
        }
    }

    /**
     * Callback for setDayNightMode. On success the list marks the presenter's item and the timing
     * rows are redrawn, since a switch to or from value 4 shows or hides them.
     */
    @Override
    public void showSetDayNightMode(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
            initTimeing();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void showSetTiming(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Runs whether or not the change succeeded and redraws the labels from the presenter's
        // cached times; the pickers never write the labels themselves.
        initTimeing();
    }

    /**
     * Time of the last accepted list tap, read by the 500 ms guard.
     */
    private long millis = 0;

    @Override
    public void finish() {
        // Every exit, including the early one in onCreate, returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }
}
