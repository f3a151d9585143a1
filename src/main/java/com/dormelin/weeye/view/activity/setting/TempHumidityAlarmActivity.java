/*
 * Screen for a camera's temperature and humidity alarm: a switch turns the alarm on or off, a
 * two-row list picks Celsius or Fahrenheit, and four bottom pop-up pickers set minimum and maximum
 * temperature and humidity. Each user action goes to the injected presenter, and the presenter's
 * callbacks re-read the cached device parameters to refresh labels, stored values and picker
 * ranges. The device parameters carry temperature in thousandths of a Celsius degree, while
 * minTemp and maxTemp hold it in the unit chosen by tempUnit. onCreate must inject the presenter
 * before initData, and initData must run before initView because it computes the preference key
 * and builds the pickers.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerTempHumidityAlarmComponent;
import com.dormelin.weeye.di.modules.setting.TempHumidityAlarmModule;
import com.dormelin.weeye.presenter.setting.TempHumidityAlarmContract;
import com.dormelin.weeye.presenter.setting.TempHumidityAlarmPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;
import com.dormelin.weeye.view.pop.TimeSetPop;

import java.util.ArrayList;

import javax.inject.Inject;

public class TempHumidityAlarmActivity extends BaseActivity implements TempHumidityAlarmContract.View {

    @BindView(R.id.switch_temp_humidity_alarm)
    SwitchButton switchAlarm;
    @BindView(R.id.temperature_maximum)
    TextView temperatureMaximum;
    @BindView(R.id.tv_temperature_minimum)
    TextView temperatureMinimum;
    @BindView(R.id.tv_temperature_unit)
    TextView temperatureUnit;
    @BindView(R.id.tv_humidity_maximum)
    TextView humidityMaximum;
    @BindView(R.id.tv_humidity_minimum)
    TextView humidityMinimum;
    @BindView(R.id.group1)
    LinearLayout layoutTemp;
    @BindView(R.id.group2)
    LinearLayout layoutHumidity;
    @BindView(R.id.tv_motion_title)
    TextView tvSwitch;
    @Inject
    TempHumidityAlarmPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_temperature_minimum)
    View layoutTemperatureMinimum;
    @BindView(R.id.layout_temperature_maximum)
    View layoutTemperatureMaximum;
    @BindView(R.id.layout_humidity_minimum)
    View layoutHumidityMinimum;
    @BindView(R.id.layout_humidity_maximum)
    View layoutHumidityMaximum;

    private ArrayList<String> minTempItems;
    private TimeSetPop minTempPop;
    private ArrayList<String> maxTempItems;
    private TimeSetPop maxTempPop;

    private ArrayList<String> minHumidityItems;
    private TimeSetPop minHumidityPop;
    private ArrayList<String> maxHumidityItems;
    private TimeSetPop maxHumidityPop;
    /**
     * Replaced in initData by the value stored under key, which also defaults to 1 when nothing is
     * stored.
     */
    private int tempUnit = 1;//0 摄氏度 1 华氏度
    /**
     * Bounds in the current display unit, kept as unrounded doubles; labels and picker positions
     * round them with Math.round.
     */
    private double minTemp = 0;
    private double maxTemp = 40;

    /**
     * Whole percent values, truncated from the thousandths held in the device parameters.
     */
    private int minHumidity = 0;
    private int maxHumidity = 100;

    private ItemSelectAdapter itemSelectAdapter;
    /**
     * Row positions 0 and 1 double as the unit codes sent to the presenter and stored under key.
     */
    private ArrayList<SettingItemInfo> itemList = new ArrayList<>();

    /**
     * Preference key for the unit, built per user and per camera serial number.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_humidity);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection must come first: initData and initView both call the presenter.
        DaggerTempHumidityAlarmComponent.builder()
                .tempHumidityAlarmModule(new TempHumidityAlarmModule(TempHumidityAlarmActivity.this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // Changes are forwarded only while the switch is enabled; checked sends 1, unchecked sends
        // 0.
        switchAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchTempHumidityAlarm(isChecked ? 1 : 0);
            }
        });
        SettingItemInfo item1=new SettingItemInfo(0,"℃");
        SettingItemInfo item2=new SettingItemInfo(1,"℉");
        itemList.add(item1);
        itemList.add(item2);
        // The preselected row comes from the stored unit, so key must already be set by initData;
        // with nothing stored, row 1 (℉) is selected.
        itemSelectAdapter = new ItemSelectAdapter(this,itemList.get(MMKVUtil.mmkv.decodeInt(key,1)));
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(itemList);
        itemSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int postion) {
                select(postion);
            }
        });
        initStatus();
    }
    /**
     * Updates the highlighted row and stores the choice before the presenter answers; labels and
     * values are converted later in switchTempModeSuccess.
     */
    private void select(int p){
        itemSelectAdapter.setItem(itemList.get(p));
        itemSelectAdapter.notifyDataSetChanged();
        MMKVUtil.mmkv.encode(key,p);
        presenter.switchTempMode(p);
    }

    @Override
    public void initData() {
        super.initData();

        // Read before the cache check, so the key exists even when there are no cached parameters.
        key=FenrofenUser.getInstance().getUserInfo().getUserID()+presenter.getCameraInfo().getSnNum()+"TempUnit";
        tempUnit=MMKVUtil.mmkv.decodeInt(key,1);
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // With no cached parameters, the labels, presenter.initData and all four pickers are left
        // unset.
        if (deviceParams == null) return;
        // Example: a raw minimum of 25000 gives 25.0 ℃, which is then converted when the unit is
        // Fahrenheit.
        minTemp = deviceParams.getTemperatureMin() / 1000.0;
        maxTemp = deviceParams.getTemperatureMax() / 1000.0;
        if (tempUnit == 1) {
            minTemp = presenter.degreeCConvertF(minTemp);
            maxTemp = presenter.degreeCConvertF(maxTemp);
        }
        String unit;
        if (tempUnit == 0) {
            unit = "℃";
        } else {
            unit = "℉";
        }
        temperatureUnit.setText(unit);

        temperatureMinimum.setText(Math.round(minTemp) + unit);
        temperatureMaximum.setText(Math.round(maxTemp) + unit);

        // Integer division truncates: a raw value of 45500 gives 45 %RH.
        minHumidity = deviceParams.getHumidityMin() / 1000;
        maxHumidity = deviceParams.getHumidityMax() / 1000;
        humidityMinimum.setText(minHumidity + "%RH");
        humidityMaximum.setText(maxHumidity + "%RH");
        presenter.initData(this,getIntent().getExtras());
        minTempItems = new ArrayList<>();
        minTempPop = new TimeSetPop(this);
        // The minimum picker runs from the unit's floor up to the rounded current maximum, so a
        // minimum above the maximum cannot be picked.
        resetMinTempPicker(Math.round(maxTemp),tempUnit);
        minTempPop.setOnoptionsSelectListener((options1, option2) -> {
            showLoading();
            // options1 is the row index; the row text is parsed back to the degree value and sent
            // with the current unit.
            presenter.setMinTemp(Integer.parseInt(minTempItems.get(options1)),tempUnit);
        });

        maxTempItems = new ArrayList<>();
        maxTempPop = new TimeSetPop(this);
        // The maximum picker starts at the rounded current minimum and runs to the unit's ceiling.
        resetMaxTempPicker(Math.round(minTemp),tempUnit);
        maxTempPop.setOnoptionsSelectListener((options1, option2) -> {
            showLoading();
            presenter.setMaxTemp(Integer.parseInt(maxTempItems.get(options1)),tempUnit);
        });

        minHumidityItems = new ArrayList<>();
        // Minimum humidity choices run from 0 to the current maximum inclusive, for example 0..80
        // gives 81 rows.
        for (int i = 0; i <=maxHumidity; i++) {
            minHumidityItems.add(String.valueOf(i));
        }
        minHumidityPop = new TimeSetPop(this);
        minHumidityPop.setPicker(minHumidityItems);
        minHumidityPop.setOnoptionsSelectListener((options1, option2) -> {
            showLoading();
            presenter.setMinHumidity(Integer.parseInt(minHumidityItems.get(options1)));
        });

        maxHumidityItems = new ArrayList<>();
        // Maximum humidity choices run from the current minimum to 100 inclusive.
        for (int i = minHumidity; i <= 100; i++) {
            maxHumidityItems.add(String.valueOf(i));
        }
        maxHumidityPop = new TimeSetPop(this);
        maxHumidityPop.setPicker(maxHumidityItems);
        maxHumidityPop.setOnoptionsSelectListener((options1, option2) -> presenter.setMaxHumidity(Integer.parseInt(maxHumidityItems.get(options1))));
    }

    @OnClick({R.id.rl_temperature_humidity_alarm,//开关按钮不做点击处理
            R.id.layout_temperature_minimum,//最低温度
            R.id.layout_temperature_maximum,//最高温度
            R.id.layout_humidity_minimum,//最小湿度
            R.id.layout_humidity_maximum//最大湿度
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the switch row do nothing here; the switch's own listener handles changes.
            case R.id.rl_temperature_humidity_alarm:
                break;
            case R.id.layout_temperature_minimum:
                minTempPop.setFocusable(true);
                if (minTempPop.isShowing()) {
                    minTempPop.dismiss();
                } else {
                    // The list starts at 0 (℃) or 32 (℉), so the row index is the value minus that
                    // floor: 50 ℉ selects row 18.
                    minTempPop.setSelectOptions((int) (Math.round(minTemp) - (tempUnit == 0 ? 0 : 32)));
                    minTempPop.showAtLocation(temperatureMinimum, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.layout_temperature_maximum:
                maxTempPop.setFocusable(true);
                if (maxTempPop.isShowing()) {
                    maxTempPop.dismiss();
                } else {
                    // The list starts at the rounded minimum: with a 10..40 range, a maximum of 35
                    // selects row 25.
                    maxTempPop.setSelectOptions((int) (Math.round(maxTemp) - Math.round(minTemp)));
                    maxTempPop.showAtLocation(temperatureMaximum, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.layout_humidity_minimum:
                minHumidityPop.setFocusable(true);
                if (minHumidityPop.isShowing()) {
                    minHumidityPop.dismiss();
                } else {
                    // The list starts at 0, so the value itself is the row index.
                    minHumidityPop.setSelectOptions(minHumidity);
                    minHumidityPop.showAtLocation(humidityMinimum, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.layout_humidity_maximum:
                maxHumidityPop.setFocusable(true);
                if (maxHumidityPop.isShowing()) {
                    maxHumidityPop.dismiss();
                } else {
                    // The list starts at minHumidity: a 30..100 range with a maximum of 70 selects
                    // row 40.
                    maxHumidityPop.setSelectOptions(maxHumidity - minHumidity);
                    maxHumidityPop.showAtLocation(humidityMaximum, Gravity.BOTTOM, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化开关布局：显示或隐藏温湿度
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        // The switch and both groups follow the cached enable flag, not the switch's last user
        // state.
        setSwitch(switchAlarm, deviceParams.getTempHumidityAlarmEnable() == 1);
        if (deviceParams.getTempHumidityAlarmEnable() == 1) {
            // The temperature group shows only when the camera info reports getTtc() above zero,
            // and the humidity group only when getHts() is above zero.
            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getTtc() > 0) {
                layoutTemp.setVisibility(View.VISIBLE);
                layoutTemperatureMinimum.setEnabled(true);
                layoutTemperatureMaximum.setEnabled(true);
            } else {
                layoutTemp.setVisibility(View.GONE);
            }

            if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getHts() > 0) {
                layoutHumidity.setVisibility(View.VISIBLE);
                layoutHumidityMinimum.setEnabled(true);
                layoutHumidityMaximum.setEnabled(true);
            } else {
                layoutHumidity.setVisibility(View.GONE);
            }
        } else {
            // With the alarm off, both groups are hidden and all four rows disabled so they take
            // no clicks.
            layoutTemp.setVisibility(View.GONE);
            layoutHumidity.setVisibility(View.GONE);
            layoutTemperatureMinimum.setEnabled(false);
            layoutTemperatureMaximum.setEnabled(false);
            layoutHumidityMinimum.setEnabled(false);
            layoutHumidityMaximum.setEnabled(false);
        }
        setAlarmText();
    }

    /**
     * 设置布局上温湿度开关提示文字
     */
    private void setAlarmText() {
        // Picks the title by which of getTtc() and getHts() is positive; when neither is, the text
        // is left unchanged.
        if (presenter.getCameraInfo() == null) return;
        if (presenter.getCameraInfo().getTtc() > 0
                && presenter.getCameraInfo().getHts() > 0) {
            tvSwitch.setText(getResources().getString(R.string.device_humiture_alarm));
            setTitle(getResources().getString(R.string.device_humiture_alarm));
        } else if (presenter.getCameraInfo().getTtc() > 0) {
            tvSwitch.setText(getResources().getString(R.string.device_temperature_alarm));
            setTitle(getResources().getString(R.string.device_temperature_alarm));
        } else if (presenter.getCameraInfo().getHts() > 0) {
            tvSwitch.setText(getResources().getString(R.string.device_humiture_alarm1));
            setTitle(getResources().getString(R.string.device_humiture_alarm1));
        }
    }

    /**
     * 温湿度开关设置成功
     */
    @Override
    public void switchTempHumidityAlarm(boolean isSuccess) {
        dismissLoading();
        // Rebuilt from the cache whether or not the call succeeded.
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * 单位设置成功 0 摄氏度 1 华氏度
     */
    @Override
    public void switchTempModeSuccess(int position) {
        // The unit label always follows the confirmed position; the values are converted only when
        // the unit actually changed.
        temperatureUnit.setText(position == 0 ? "℃" : "℉");
        if (position == tempUnit) return;
        tempUnit = position;
        refresh();
    }

    /**
     * Converts the stored unrounded bounds into the new unit, then rebuilds both pickers; the
     * minimum picker is capped by the new maximum and the maximum picker floored by the new
     * minimum.
     */
    private void refresh() {
        if (tempUnit == 0) {
            minTemp = presenter.degreeFConvertC(minTemp);
            maxTemp = presenter.degreeFConvertC(maxTemp);

            temperatureMinimum.setText(Math.round(minTemp) + "℃");
            temperatureMaximum.setText(Math.round(maxTemp) + "℃");
        } else {
            minTemp = presenter.degreeCConvertF(minTemp);
            maxTemp = presenter.degreeCConvertF(maxTemp);

            temperatureMinimum.setText(Math.round(minTemp) + "℉");
            temperatureMaximum.setText(Math.round(maxTemp) + "℉");
        }
        resetMinTempPicker(Math.round(maxTemp),tempUnit);
        resetMaxTempPicker(Math.round(minTemp),tempUnit);
    }

    /**
     * 设置最低温度成功
     */
    @Override
    public void setMinTempSuccess(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));

        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        // Whether or not the call succeeded, the label and minTemp are taken from the cached
        // parameters.
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        double min = deviceParams.getTemperatureMin() / 1000.0;
        if (tempUnit == 1) {
            min = presenter.degreeCConvertF(min);
        }
        String unit = tempUnit == 0 ? "℃" : "℉";
        temperatureMinimum.setText(Math.round(min) + unit);
        minTemp = min;
        // Only the maximum picker depends on the minimum, so only its range is rebuilt.
        resetMaxTempPicker(Math.round(min), tempUnit);
    }

    /**
     * 设置最高温度成功
     */
    @Override
    public void setMaxTempSuccess(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        double max = deviceParams.getTemperatureMax() / 1000.0;
        if (tempUnit == 1) {
            max = presenter.degreeCConvertF(max);
        }
        String unit = tempUnit == 0 ? "℃" : "℉";
        temperatureMaximum.setText(Math.round(max) + unit);
        maxTemp = max;
        // Only the minimum picker depends on the maximum, so only its range is rebuilt.
        resetMinTempPicker(Math.round(max), tempUnit);
    }

    /**
     * 设置最小湿度成功
     */
    @Override
    public void setMinHumiditySuccess(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        int min = deviceParams.getHumidityMin() / 1000;
        humidityMinimum.setText(min + "%RH");
        minHumidity = min;
        // The maximum humidity choices are rebuilt to start at the new minimum.
        maxHumidityItems.clear();
        for (int i = minHumidity; i <= 100; i++) {
            maxHumidityItems.add(String.valueOf(i));
        }
        maxHumidityPop.setPicker(maxHumidityItems);
    }

    /**
     * 设置最大湿度成功
     */
    @Override
    public void setMaxHumiditySuccess(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        int max = deviceParams.getHumidityMax() / 1000;
        humidityMaximum.setText(max + "%RH");
        maxHumidity = max;
        // The minimum humidity choices are rebuilt to end at the new maximum.
        minHumidityItems.clear();
        for (int i = 0; i <=maxHumidity; i++) {
            minHumidityItems.add(String.valueOf(i));
        }
        minHumidityPop.setPicker(minHumidityItems);
    }

    /**
     * Fills the minimum choices from 0 (℃) or 32 (℉) up to temp inclusive: unit 0 with temp 30
     * gives "0".."30", 31 rows; a temp below the floor gives an empty list.
     */
    private void resetMinTempPicker(long temp,int unit){
        int mintem = unit == 0 ? 0 : 32;
        minTempItems.clear();
        for (int i = mintem; i <= temp; i++) {
            minTempItems.add(String.valueOf(i));
        }
        minTempPop.setPicker(minTempItems);
    }
    /**
     * Fills the maximum choices from temp up to 40 (℃) or 104 (℉) inclusive: unit 0 with temp 10
     * gives "10".."40"; a temp above the ceiling gives an empty list.
     */
    private void resetMaxTempPicker(long temp,int unit){
        int maxtem = unit == 0 ? 40 : 104;
        maxTempItems.clear();
        for (long i = temp; i <= maxtem; i++) {
            maxTempItems.add(String.valueOf(i));
        }
        maxTempPop.setPicker(maxTempItems);
    }
}
