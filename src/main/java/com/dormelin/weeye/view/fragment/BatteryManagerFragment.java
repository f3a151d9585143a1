/*
 * Shows a camera's battery level and Wi-Fi or 4G signal as line charts, plus wake and usage
 * counters, for either today or the past week. newInstance stores the view mode and serial number
 * in the arguments. initView reads them, resets the buckets through setData, then uses bits of the
 * camera's sti value to decide which sections to show and which loads to start. On the chart path,
 * initData pages through device history and sorts each record into hourly or daily buckets in
 * timeList; after the last page, showChart averages each bucket and hands the points to the chart
 * setup methods. On the counter path, a JSON string from the cached device parameters fills the
 * text views for one weekday or for all seven.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.TimeUtil;
import com.fenrofen.sdk.FenrofenIotManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BatteryManagerDpstiBean;
import com.fenrofen.sdk.bean.BatteryManagerInfoBean;
import com.fenrofen.sdk.bean.BatteryManagerItemInfoBean;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class BatteryManagerFragment extends BaseFragment {
    public View mFragmentView;
    private LineChart lcv_battery, lcv_wifi;
    private LinearLayout ll_battery, ll_time, ll_wt, ll_pt, ll_times, ll_ac,
            ll_mc, ll_wifi;
    private TextView tv_wt, tv_pt, tv_ac, tv_mc, tv_wifi_title;
    private LineChart lcvBattery;
    private LineChart lcvWifi;
    private DeviceParams deviceParams;
    /**
     * View mode from the "index" argument: 0 gives the day view with 25 hourly buckets, and any
     * other value gives the week view with 7 daily buckets, though setChartXAxis adds date labels
     * only when it is exactly 1.
     */
    private int current = 0;
    /**
     * Device serial number from the "sn" argument; it is formatted by SdkUtils.formatSn before it
     * goes into the history request.
     */
    private String sn = "";
    /**
     * Page of the history query, starting at 1. It grows while paging and is reset to 1 whenever
     * setData() clears the buckets.
     */
    private int page = 1;
    /**
     * Set in initView from the user singleton; showChart reads its device type again, so it must
     * be set before any history callback arrives.
     */
    private CameraInfo cameraInfo;

    /**
     * One list of history records per time bucket, indexed like the chart's x axis. setData must
     * size it before initData's callback calls timeList.get(i), and every page of history appends
     * to the same buckets until showChart reads them.
     */
    private List<List<BatteryManagerItemInfoBean>> timeList = new ArrayList<>();

    /**
     * Stores the mode under "index" and the serial under "sn"; initView reads both back through
     * getArguments(), so the fragment needs these arguments.
     */
    public static BatteryManagerFragment newInstance(int current, String sn) {
        BatteryManagerFragment fragment = new BatteryManagerFragment();
        Bundle args = new Bundle();
        args.putInt("index", current);
        args.putString("sn", sn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_battery_manager, container, false);
        initView();
        return mFragmentView;
    }

    private void initView() {
        lcv_battery = mFragmentView.findViewById(R.id.lcv_battery);
        lcv_wifi = mFragmentView.findViewById(R.id.lcv_wifi);
        ll_battery = mFragmentView.findViewById(R.id.ll_battery);
        ll_wifi = mFragmentView.findViewById(R.id.ll_wifi);
        ll_time = mFragmentView.findViewById(R.id.ll_time);
        ll_wt = mFragmentView.findViewById(R.id.ll_wt);
        tv_wt = mFragmentView.findViewById(R.id.tv_wt);
        ll_pt = mFragmentView.findViewById(R.id.ll_pt);
        tv_pt = mFragmentView.findViewById(R.id.tv_pt);
        ll_times = mFragmentView.findViewById(R.id.ll_times);
        ll_ac = mFragmentView.findViewById(R.id.ll_ac);
        tv_ac = mFragmentView.findViewById(R.id.tv_ac);
        ll_mc = mFragmentView.findViewById(R.id.ll_mc);
        tv_mc = mFragmentView.findViewById(R.id.tv_mc);
        tv_wifi_title = mFragmentView.findViewById(R.id.tv_wifi_title);
        // setData must come after this, because the number of buckets it creates depends on
        // current.
        current = getArguments().getInt("index");
        sn = getArguments().getString("sn");
        // Runs before the camera-info check so the buckets exist even when the method returns
        // early.
        setData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (null == cameraInfo) {
            return;
        }
        // sti is read as a bit mask. Bit 0 (value 1) shows the battery and signal charts and
        // starts the history load. Bit 1 (value 2) shows the wake-time sections and fills them
        // from cached parameters. Bit 2 (value 4) hides the ll_mc block and gives ll_ac a long
        // background. For example, sti = 5 turns on the charts and the bit-2 layout but not the
        // wake sections.
        int sti = cameraInfo.getSti();
        if (sti > 0) {
            if (1 == (sti & 0x0001)) {
                ll_battery.setVisibility(View.VISIBLE);
                ll_wifi.setVisibility(View.VISIBLE);
                // 查云端历史数据
                initData();
            }
            if (2 == (sti & 0x0002)) {
                ll_time.setVisibility(View.VISIBLE);
                ll_times.setVisibility(View.VISIBLE);
                getWakeAlert();
            }
            if (4 == (sti & 0x0004)) {
                ll_mc.setVisibility(View.GONE);
                ll_ac.setBackgroundResource(R.drawable.ic_ac_long);
            }
        }
        // For 4G camera types the signal chart gets a 4G title; showChart also rescales their
        // signal values to percent.
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            tv_wifi_title.setText(getString(R.string.device_setting_4g_signal_strength));
        }
    }

    /**
     * Clears the buckets and restarts paging at page 1. Day mode gets 25 buckets (indices 0 to
     * 24), one per hour of initData's window, which begins an hour before TimeUtil.getStartTime();
     * week mode gets 7.
     */
    private void setData() {
        timeList.clear();
        page = 1;
        if (current == 0) {
            for (int i = 0; i <= 24; i++) {
                List<BatteryManagerItemInfoBean> list = new ArrayList<>();
                timeList.add(i, list);
            }
        } else {
            for (int i = 0; i < 7; i++) {
                List<BatteryManagerItemInfoBean> list = new ArrayList<>();
                timeList.add(i, list);
            }
        }
    }

    /**
     * Fetches one page of history for the time window, and from the callback either requests the
     * next page or draws the charts. The window is rebuilt on each call: in day mode it ends at
     * the current time in seconds, and in week mode it spans the 7 days ending at
     * TimeUtil.getStartTime().
     */
    private void initData() {
        long st;
        long et;
        if (current == 0) {
            st = TimeUtil.getStartTime() - 60 * 60;
            et = System.currentTimeMillis() / 1000;
        } else {
            et = TimeUtil.getStartTime();
            // 7 * 24 * 60 * 60 = 604800 seconds, so the week window is seven 86400-second buckets
            // ending at et.
            st = et - 7 * 24 * 60 * 60;
        }
        BaseJSONObject bj = new BaseJSONObject();
        BaseJSONArray ba = new BaseJSONArray();
        // dps lists the single data point requested; the callback reads its records through
        // get$204().
        ba.put(0, 0xCC);
        bj.put("dps", ba);
        bj.put("deviceid", SdkUtils.formatSn(sn));
        bj.put("start", st);
        bj.put("end", et);
        bj.put("page", page);
        // The page size of 256 pairs with the check in onSuccess: a full page of 256 means more
        // records may follow.
        bj.put("size", 256);
        // Copy of st for the anonymous callback, which uses it as the base of every bucket
        // boundary.
        long finalSt = st;
        FenrofenIotManager.getInstance().getDeviceHistory(bj, new IBaseModelCallback<BatteryManagerInfoBean>() {
            @Override
            public void onSuccess(BatteryManagerInfoBean item) {
                // Records are bucketed only when the page has entries; a record whose time falls
                // outside every bucket is dropped.
                if (item != null && item.get$204() != null && item.get$204().size() > 0) {
                    for (BatteryManagerInfoBean._$204DTO _$204DTO : item.get$204()) {
                        if (current == 0) {
                            for (int i = 0; i <= 24; i++) {
                                BatteryManagerItemInfoBean bean = GsonUtil.fromJson(
                                        _$204DTO.getValue(), BatteryManagerItemInfoBean.class);
                                // Bucket i holds times in [finalSt + i*3600, finalSt +
                                // (i+1)*3600). For example, t = finalSt + 7300 fails buckets 0 and
                                // 1 and lands in bucket 2, since 7200 <= 7300 < 10800. Day mode
                                // tests the parsed bean's own t and parses the value again for
                                // each bucket it tries.
                                if (finalSt + i * 60 * 60 <= bean.getT() && bean.getT() < finalSt + (i + 1) * 60 * 60) {
                                    List<BatteryManagerItemInfoBean> list = timeList.get(i);
                                    list.add(bean);
                                    timeList.set(i, list);
                                    break;
                                }
                            }
                        } else {
                            for (int i = 0; i < 7; i++) {
                                // Week mode tests the record's outer t against 86400-second
                                // buckets and parses the value only once the bucket is found; t =
                                // finalSt + 90000 goes to bucket 1.
                                if (finalSt + i * 24 * 60 * 60 <= _$204DTO.getT() && _$204DTO.getT() < finalSt + (i + 1) * 24 * 60 * 60) {
                                    BatteryManagerItemInfoBean bean = GsonUtil.fromJson(
                                            _$204DTO.getValue(), BatteryManagerItemInfoBean.class);
                                    List<BatteryManagerItemInfoBean> list = timeList.get(i);
                                    list.add(bean);
                                    timeList.set(i, list);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Only an empty first page hides the chart sections; an empty later page
                    // leaves visibility alone.
                    if (page == 1) {
                        ll_battery.setVisibility(View.GONE);
                        ll_wifi.setVisibility(View.GONE);
                    }
                }
                // With a null response or list, neither branch runs, so nothing is drawn. Exactly
                // 256 records fetch the next page into the same buckets, because setData is not
                // called again; fewer records draw the charts. An empty first page still reaches
                // showChart and draws empty charts into the hidden sections.
                if (item != null && item.get$204() != null) {
                    if (item.get$204().size() == 256) {
                        page += 1;
                        initData();
                    } else {
                        showChart();
                    }
                }
            }

            // Failures are ignored: there is no retry, the charts stay undrawn and the sections
            // keep the visibility initView set.
            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 获取唤醒信息
     */
    private void getWakeAlert() {
        // Cached device parameters must be present, since the log line reads from them before any
        // check.
        deviceParams = getCachedDeviceParams();
        Logger.i("TAG", "wake---" + deviceParams.getWakeAlertTime());

        // The wake-alert value is a JSON string; when it is empty, all four counters show zero
        // instead.
        if (!TextUtils.isEmpty(deviceParams.getWakeAlertTime())) {
            BatteryManagerDpstiBean batteryManagerDpstiBean = GsonUtil.fromJson(
                    deviceParams.getWakeAlertTime(), BatteryManagerDpstiBean.class);
            if (current == 0) {
                setTodayData(batteryManagerDpstiBean);
            } else {
                setWeekData(batteryManagerDpstiBean);
            }
        } else {
            tv_wt.setText(TimeUtil.timeToHour(0, getContext()));
            tv_pt.setText(TimeUtil.timeToHour(0, getContext()));
            tv_ac.setText("0");
            tv_mc.setText("0");
        }
    }

    /**
     * Turns each non-empty bucket into one point per chart at x = bucket index, using integer
     * averages of bt and of signal. Empty buckets add no point, so the line joins the buckets on
     * either side of them.
     */
    private void showChart() {
        ArrayList<Entry> xVals1 = new ArrayList<>();
        ArrayList<Entry> xVals2 = new ArrayList<>();

        for (int i = 0; i < timeList.size(); i++) {
            List<BatteryManagerItemInfoBean> list = timeList.get(i);
            int tt = list.size();
            if (tt > 0) {
                int y = 0;
                int y2 = 0;
                for (int ii = 0; ii < tt; ii++) {
                    y += list.get(ii).getBt();
                    int wifi = list.get(ii).getWifi();
                    if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
                        // 4G signal is scaled by 100/32 in integer arithmetic before summing:
                        // readings 16 and 17 become 50 and 53, and the bucket average is 103 / 2 =
                        // 51.
                        y2 += wifi * 100 / 32;
                    } else {
                        y2 += wifi;
                    }
                }
                xVals1.add(new Entry(i, y / tt));
                xVals2.add(new Entry(i, y2 / tt));
            }
        }

        // The history callback can arrive after the fragment has left its activity, and the chart
        // setup calls getResources(), which throws when the fragment is not attached, so drawing
        // is skipped in that case.
        if (isAdded() && !isDetached()) {
            setChart(lcv_battery);
            setChartXAxis(lcv_battery);
            setChartYAxis(lcv_battery);
            setChartData(lcv_battery, xVals1, 1);

            setChart(lcv_wifi);
            setChartXAxis(lcv_wifi);
            setChartYAxis(lcv_wifi);
            setChartData(lcv_wifi, xVals2, 2);
        }

    }

    /**
     * Builds a single unlabeled data set. Type 1 draws the battery line in the main color; any
     * other type draws the signal line in blue with a filled area. Setting the data and animating
     * over 500 ms redraws the chart.
     */
    protected void setChartData(LineChart chart, ArrayList<Entry> values, int type) {
        LineDataSet set = new LineDataSet(values, "");

        set.setDrawValues(false);
        if (type == 1) {
            set.setColor(getResources().getColor(R.color.color_main));
            set.setCircleColor(getResources().getColor(R.color.color_main));
        } else {
            set.setColor(Color.parseColor("#438AE6"));
            set.setCircleColor(Color.parseColor("#438AE6"));
            set.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_charts));
            set.setDrawFilled(true);
        }
        set.setLineWidth(1f);
        set.setCircleRadius(2f);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawCircleHole(false);
        LineData data = new LineData(set);
        chart.setData(data);
        chart.animateX(500);
    }

    /**
     * y轴设置
     *
     * @param chart
     */
    private void setChartYAxis(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        // With 5 forced labels on a 0 to 100 range, the labels fall at 0, 25, 50, 75 and 100;
        // blanking 25 and 75 leaves 0%, 50% and 100% on the right axis.
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 25 || value == 75) {
                    return "";
                } else {
                    return (int) value + "%";
                }
            }
        });

        leftAxis.setLabelCount(5, true);
        rightAxis.setLabelCount(5, true);
        // Only the right axis is drawn, but the left one still gets the same range.
        chart.getAxisLeft().setEnabled(false);
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(100f);
        rightAxis.setAxisMinimum(0f);
    }

    /**
     * x轴设置
     *
     * @param chart
     */
    private void setChartXAxis(LineChart chart) {
        XAxis xVals = chart.getXAxis();

        if (current == 1) {
            // Week labels turn a bucket index into a date: value 3 gives TimeUtil.toYR(start + 3 *
            // 86400), with start computed the same way as in initData's week branch. Day mode has
            // no formatter, so its labels are the bucket numbers.
            xVals.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    long end = TimeUtil.getStartTime();
                    long start = end - (7 * 24 * 60 * 60);
                    return TimeUtil.toYR(start + (int) value * 24 * 60 * 60);
                }
            });
        }
        xVals.setPosition(XAxis.XAxisPosition.BOTTOM);
        xVals.setAxisMinimum(0);
        // The axis maximum equals the last bucket index, 24 or 6; the label counts are not forced,
        // so the library may show a different number.
        if (current == 0) {
            xVals.setAxisMaximum(24f);
            xVals.setLabelCount(24 / 2, false);
        } else {
            xVals.setAxisMaximum(6f);
            xVals.setLabelCount(6, false);
        }
        xVals.setGridColor(getResources().getColor(R.color.color_main_disable));
        xVals.setTextColor(getResources().getColor(R.color.font_light));
    }

    /**
     * 折线图设置
     *
     * @param lc
     */
    private void setChart(LineChart lc) {
        // Shared look for both charts: no borders, zoom, description or grid background.
        lc.setDrawBorders(false);
        lc.setScaleEnabled(false);
        lc.setBorderColor(getResources().getColor(R.color.color_main_disable));
        Description description = new Description();
        description.setEnabled(false);
        lc.setDescription(description);
        lc.setDrawGridBackground(false);
        Legend l = lc.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setForm(Legend.LegendForm.NONE);
    }

    /**
     * 周数据
     *
     * @param batteryManagerDpstiBean
     */
    private void setWeekData(BatteryManagerDpstiBean batteryManagerDpstiBean) {
        // Sums the counters of all seven days, and a day missing from the data adds nothing.
        // getData() must be non-null, because it is read without a check.
        int dpWt = 0;
        int dpAc = 0;
        int dpMc = 0;
        int dpPt = 0;

        if (batteryManagerDpstiBean.getData().getSun() != null) {
            BatteryManagerDpstiBean.DataDTO.SunDTO sun = batteryManagerDpstiBean.getData().getSun();
            if (sun != null) {
                BatteryManagerDpstiBean.DataDTO.SunDTO sunBean = batteryManagerDpstiBean.getData().getSun();
                dpWt += sunBean.getWt();
                dpPt += sunBean.getPt();
                dpAc += sunBean.getAc();
                dpMc += sunBean.getMc();
            }
        }
        // Mon
        if (batteryManagerDpstiBean.getData().getMon() != null) {
            BatteryManagerDpstiBean.DataDTO.MonDTO mon = batteryManagerDpstiBean.getData().getMon();
            if (mon != null) {
                dpWt += mon.getWt();
                dpPt += mon.getPt();
                dpAc += mon.getAc();
                dpMc += mon.getMc();
            }
        }
        // Tue
        if (batteryManagerDpstiBean.getData().getTue() != null) {
            BatteryManagerDpstiBean.DataDTO.TueDTO tue = batteryManagerDpstiBean.getData().getTue();
            if (tue != null) {
                dpWt += tue.getWt();
                dpPt += tue.getPt();
                dpAc += tue.getAc();
                dpMc += tue.getMc();
            }
        }
        // Wed
        if (batteryManagerDpstiBean.getData().getWed() != null) {
            BatteryManagerDpstiBean.DataDTO.WedDTO wed = batteryManagerDpstiBean.getData().getWed();
            if (wed != null) {
                dpWt += wed.getWt();
                dpPt += wed.getPt();
                dpAc += wed.getAc();
                dpMc += wed.getMc();
            }
        }
        // Thu
        if (batteryManagerDpstiBean.getData().getThu() != null) {
            BatteryManagerDpstiBean.DataDTO.ThuDTO thu = batteryManagerDpstiBean.getData().getThu();
            if (thu != null) {
                dpWt += thu.getWt();
                dpPt += thu.getPt();
                dpAc += thu.getAc();
                dpMc += thu.getMc();
            }
        }
        // Fri
        if (batteryManagerDpstiBean.getData().getFri() != null) {
            BatteryManagerDpstiBean.DataDTO.FriDTO fri = batteryManagerDpstiBean.getData().getFri();
            if (fri != null) {
                dpWt += fri.getWt();
                dpPt += fri.getPt();
                dpAc += fri.getAc();
                dpMc += fri.getMc();
            }
        }

        if (batteryManagerDpstiBean.getData().getSat() != null) {
            BatteryManagerDpstiBean.DataDTO.SatDTO sat = batteryManagerDpstiBean.getData().getSat();
            if (sat != null) {
                dpWt += sat.getWt();
                dpPt += sat.getPt();
                dpAc += sat.getAc();
                dpMc += sat.getMc();
            }
        }

        tv_wt.setText(TimeUtil.timeToHour(dpWt, getContext()));
        tv_pt.setText(TimeUtil.timeToHour(dpPt, getContext()));
        tv_ac.setText(dpAc + "");
        // The mc view shows ac plus mc, so ac 3 and mc 2 display 5. A sum of zero or less shows 0.
        int mc = dpAc + dpMc;
        if (mc > 0) {
            tv_mc.setText(mc + "");
        } else {
            tv_mc.setText("0");
        }
    }

    /***
     * 获取天数据
     * @param batteryManagerDpstiBean
     */
    private void setTodayData(BatteryManagerDpstiBean batteryManagerDpstiBean) {
        // Shows the counters of one day only, chosen by TimeUtil.getWeekDay(): 0 picks Sunday and
        // so on up to 6 for Saturday. Any other value, or a missing day, leaves all four at zero.
        int dpWt = 0;
        int dpPt = 0;
        int dpAc = 0;
        int dpMc = 0;

        int wa = TimeUtil.getWeekDay();
        if (wa == 0) {
            BatteryManagerDpstiBean.DataDTO.SunDTO sun = batteryManagerDpstiBean.getData().getSun();
            if (sun != null) {
                dpWt = sun.getWt();
                dpPt = sun.getPt();
                dpAc = sun.getAc();
                dpMc = sun.getMc();
            }
        } else if (wa == 1) {
            BatteryManagerDpstiBean.DataDTO.MonDTO mon = batteryManagerDpstiBean.getData().getMon();
            if (mon != null) {
                dpWt = mon.getWt();
                dpPt = mon.getPt();
                dpAc = mon.getAc();
                dpMc = mon.getMc();
            }
        } else if (wa == 2) {
            BatteryManagerDpstiBean.DataDTO.TueDTO tue = batteryManagerDpstiBean.getData().getTue();
            if (tue != null) {
                dpWt = tue.getWt();
                dpPt = tue.getPt();
                dpAc = tue.getAc();
                dpMc = tue.getMc();
            }
        } else if (wa == 3) {
            BatteryManagerDpstiBean.DataDTO.WedDTO wed = batteryManagerDpstiBean.getData().getWed();
            if (wed != null) {
                dpWt = wed.getWt();
                dpPt = wed.getPt();
                dpAc = wed.getAc();
                dpMc = wed.getMc();
            }
        } else if (wa == 4) {
            BatteryManagerDpstiBean.DataDTO.ThuDTO thu = batteryManagerDpstiBean.getData().getThu();
            if (thu != null) {
                dpWt = thu.getWt();
                dpPt = thu.getPt();
                dpAc = thu.getAc();
                dpMc = thu.getMc();
            }
        } else if (wa == 5) {
            BatteryManagerDpstiBean.DataDTO.FriDTO fri = batteryManagerDpstiBean.getData().getFri();
            if (fri != null) {
                dpWt = fri.getWt();
                dpPt = fri.getPt();
                dpAc = fri.getAc();
                dpMc = fri.getMc();
            }
        } else if (wa == 6) {
            BatteryManagerDpstiBean.DataDTO.SatDTO sat = batteryManagerDpstiBean.getData().getSat();
            if (sat != null) {
                dpWt = sat.getWt();
                dpPt = sat.getPt();
                dpAc = sat.getAc();
                dpMc = sat.getMc();
            }
        }

        tv_wt.setText(TimeUtil.timeToHour(dpWt, getContext()));
        tv_pt.setText(TimeUtil.timeToHour(dpPt, getContext()));
        tv_ac.setText(dpAc + "");
        int mc = dpAc + dpMc;
        if (mc > 0) {
            tv_mc.setText(mc + "");
        } else {
            tv_mc.setText("0");
        }
    }

    /**
     * @return DeviceParams
     */
    public DeviceParams getCachedDeviceParams() {
        // Returns the user singleton's cached parameters; getWakeAlert reads the wake-alert JSON
        // from them.
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
}
