/*
 * Shows one day of a monitor's readings as a line chart, with one point per five-minute slot,
 * arrows to step between days and a seek bar to scroll the zoomed chart. onViewCreated resolves
 * the camera and today's local midnight, and then initView styles the chart and calls getDay.
 * getDay moves current, refreshes the date label and the right arrow, and calls getData. getData
 * clears the shared entry list and requests the day's data; its callback refills the list for the
 * current type and hands off to showDataView, which shows the chart or the no-data text and closes
 * the progress dialog that getDay opened.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.chart.LineChartRenderer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseBabyHealthFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.iv_rate)
    ImageView iv_rate;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_rate_avg)
    TextView tv_rate_avg;
    @BindView(R.id.tv_rate_avg_rate)
    TextView tv_rate_avg_rate;
    @BindView(R.id.tv_rate_range)
    TextView tv_rate_range;
    @BindView(R.id.tv_rate_range_rate)
    TextView tv_rate_range_rate;
    @BindView(R.id.baby_rate_avg)
    TextView baby_rate_avg;
    @BindView(R.id.baby_rate_range)
    TextView baby_rate_range;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tip_heart_rate)
    TextView tv_tip_heart_rate;

    protected CameraInfo cameraInfo;
    /**
     * Start of the day being shown, in epoch milliseconds at local midnight. initDate sets it and
     * only getDay moves it.
     */
    protected long current;
    /**
     * Selects what getData plots and is also sent with the request. "hav" plots getHav with the
     * heart fields, "bav" plots getBav with the breathing fields, and any other value plots
     * nothing, so the no-data view shows.
     */
    protected String type = "hav";
    /**
     * Top of both Y axes. It is applied once, in setChartYAxis during initView, so a subclass must
     * change it before the view is created.
     */
    protected float y = 160;
    /**
     * Chart entries shared by getData, which clears and refills the list, and showDataView, which
     * checks its size and builds the data set from it.
     */
    private ArrayList<Entry> list= new ArrayList<>();

    public static BaseBabyHealthFragment newInstance() {
        return new BaseBabyHealthFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_base_health, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initDate must run first, because getDay inside initView reads current and getData reads
        // cameraInfo.
        initDate();
        initView();
    }

    public void initDate() {
        cameraInfo = getCameraInfo();

        // Truncating to midnight makes current a day boundary, so getDay's calendar steps and its
        // one-day comparison line up with whole days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTime().getTime();
    }

    public CameraInfo getCameraInfo() {
        CameraInfo deviceInfo = FenrofenUser.getInstance().getCameraInfo();
        if (deviceInfo != null) {
            return deviceInfo;
        }
        // When the SDK has no camera, this falls back to the one passed to the host activity under
        // the "cameraInfo" extra.
        return (CameraInfo) getActivity().getIntent().getExtras().getSerializable("cameraInfo");
    }

    public void initView() {
        if(CustomUiManager.isArenti()){
            tv_tip_heart_rate.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_main));
        }
        tv_rate_avg_rate.setText(getString(R.string.com_times) + "/" + getString(R.string.com_minute));
        tv_rate_range_rate.setText(getString(R.string.com_times) + "/" + getString(R.string.com_minute));

        // These calls replace the debouncing listeners that ButterKnife.bind installed, so taps
        // now reach onClick directly.
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);

        // A step of 0 leaves current at today's midnight, but it still refreshes the date label
        // and the right arrow and starts the first load.
        getDay(0);

        configChart(line_chart);

        // The X axis spans 288 slots and setChart zooms it 3x, leaving about 96 slots in view.
        // Each of the 16 steps moves 12 slots (one hour), so the left edge runs from 0 to 192 and
        // the last position shows slots 192 to 288. Dragging is disabled, so this bar is the only
        // way to scroll.
        seek_bar.setMax(16);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                line_chart.moveViewToX(progress * 12);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void configChart(LineChart lineChart) {
        setChart(lineChart);
        setChartXAxis(lineChart);
        setChartYAxis(lineChart);
    }

    private void setChart(LineChart lineChart) {
        lineChart.setDrawBorders(false);
        // Dragging and scaling are off, so only the seek bar moves the view; touch stays on so
        // that tapping a point selects it.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDescription(null);
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(true); // 可接受点击事件
        lineChart.getLegend().setEnabled(false); // 隐藏图例

        // Zooms the X axis by 3 around the origin, so about a third of the day is visible at once.
        lineChart.zoom(3, 1, 0, 0);

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // This local y is the tapped reading, not the axis-maximum field.
                float y = e.getY();
                tv_rate.setText(String.valueOf(Math.round(y)));

                // x is a five-minute slot counted from 09:00. For index 150, 150 / 12 = 12 hours
                // plus 9 gives 21, and 150 % 12 = 6 slots gives 30 minutes, so the label reads
                // 21:30.
                int index = Math.round(e.getX());
                tv_time.setText(String.format(Locale.CHINA, "%02d:%02d", (index / 12 + 9) % 24, index % 12 * 5) + getString(R.string.com_minute));
            }

            @Override
            public void onNothingSelected() { }
        });
        // Installs the app's own LineChartRenderer from the view.chart package in place of the
        // library default.
        lineChart.setRenderer(new LineChartRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler()));
    }

    private void setChartXAxis(LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis(); // X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 288 five-minute slots make 24 hours, and with 25 forced labels the labels fall every 12
        // slots (one hour).
        xAxis.setAxisMaximum(288);
        xAxis.setAxisMinimum(0);
        xAxis.setLabelCount(25, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int temp = Math.round(value);
                // Only every other label position, every 24 slots (two hours), gets text. Slot 0
                // gives 09:00, 24 gives 11:00, and 288 wraps back to 09:00.
                if (temp % 24 == 0) {
                    return String.format(Locale.CHINA, "%02d:00", (temp / 12 + 9) % 24);
                } else {
                    return "";
                }
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        xAxis.setTextSize(11);
    }

    private void setChartYAxis(LineChart lineChart) {
        YAxis axisLeft = lineChart.getAxisLeft(); // Y轴左侧
        YAxis axisRight = lineChart.getAxisRight(); // Y轴右侧
        axisLeft.setLabelCount(5, true);
        axisRight.setLabelCount(5, true);
        // Both axes run from 0 to y with five forced labels, so with y at 160 the gridlines fall
        // at 0, 40, 80, 120 and 160.
        axisLeft.setAxisMaximum(y);
        axisLeft.setAxisMinimum(0);
        axisRight.setAxisMaximum(y);
        axisRight.setAxisMinimum(0);
        axisLeft.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        axisLeft.enableGridDashedLine(10, 10, 0);
        axisRight.enableGridDashedLine(10, 10, 0);
        axisLeft.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        // The left axis labels are blanked, while the right axis keeps its labels.
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        axisLeft.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        axisLeft.setTextSize(11);
        axisRight.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        axisRight.setTextSize(11);
    }

    private void setData(LineChart lineChart) {
        // A new data set is built from list on every call, so the chart shows the latest load.
        LineDataSet dataSampleSet = new LineDataSet(list, "");
        dataSampleSet.setDrawValues(false);
        dataSampleSet.setDrawCircles(true);
        dataSampleSet.setCircleRadius(1);
        dataSampleSet.setCircleColor(getResources().getColor(R.color.color_baby_blue));
        dataSampleSet.setDrawCircleHole(false);
        dataSampleSet.setDrawVerticalHighlightIndicator(true);
        dataSampleSet.setDrawHorizontalHighlightIndicator(false);
        dataSampleSet.setHighlightLineWidth(1.5f);
        dataSampleSet.setLineWidth(2);
        dataSampleSet.setColor(getResources().getColor(R.color.color_baby_blue));
        dataSampleSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_mix_line_chart_baby));
        dataSampleSet.setDrawFilled(true);
        // Slots without a reading are simply absent from list, so the smoothed curve runs straight
        // across gaps to the next point.
        dataSampleSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineChart.setData(new LineData(dataSampleSet));
    }

    public void getData() {
        // Clearing before the request means a failed or empty response leaves the list empty, and
        // showDataView then shows the no-data text.
        list.clear();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The request names the day held in current, formatted as yyyyMMdd.
        String time = simpleDateFormat.format(current);
        FenrofenUser.getInstance().getMrdaMonitorData(cameraInfo.getDeviceID(), time, type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    BabyMonitorData babyMonitorData = GsonUtil.fromJson(result, BabyMonitorData.class);
                    // A blank result, a null parse or missing minute data adds nothing, and the
                    // code falls through to showDataView with the list still empty.
                    if (babyMonitorData != null && babyMonitorData.getMinuteData() != null && babyMonitorData.getMinuteData().size() > 0) {
                        List<BabyMonitorData.MinuteData> tempList = babyMonitorData.getMinuteData();
                        switch (type) {
                            case "hav":
                                tv_rate_avg.setText(String.valueOf(babyMonitorData.getAvgHeartRate()));
                                tv_rate_range.setText(babyMonitorData.getHeartRange());
                                for (BabyMonitorData.MinuteData data : tempList) {
                                    // Points outside slots 0 to 288, or with negative values, are
                                    // dropped, so the list holds only non-negative readings within
                                    // the X axis range.
                                    if (data.getIndex() >= 0 && data.getIndex() <= 288 && data.getHav() >= 0) {
                                        Entry entry = new Entry(data.getIndex(), data.getHav());
                                        list.add(entry);
                                    }
                                }
                                break;
                            case "bav":
                                tv_rate_avg.setText(String.valueOf(babyMonitorData.getAvgBreathe()));
                                tv_rate_range.setText(babyMonitorData.getBreatheRange());
                                for (BabyMonitorData.MinuteData data : tempList) {
                                    if (data.getIndex() >= 0 && data.getIndex() <= 288 && data.getBav() >= 0) {
                                        Entry entry = new Entry(data.getIndex(), data.getBav());
                                        list.add(entry);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Reached on every success, whatever was parsed, so the dialog closes and the
                // visible views match the list.
                showDataView();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the list is still empty from the clear at the start, so the no-data
                // text shows.
                showDataView();
            }
        });
    }

    public void showDataView() {
        boolean hasData = list.size() > 0;
        tv_nodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
        ll_data.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (hasData) {
            setData(line_chart);
            line_chart.notifyDataSetChanged();
            line_chart.invalidate();

            // Progress 8 puts the view at slots 96 to 192, and slot 144 (21:00) sits in the middle
            // of that window, so the highlighted point is visible.
            seek_bar.setProgress(8);
            line_chart.highlightValue(144, 0);
        }

        // Closes the dialog that getDay opened; both callback paths reach this call.
        stopProgressDialog();
    }

    public void getDay(int day) {
        startProgressDialog();
        // The callers pass only -1, 0 or 1. Steps are calendar days, so current stays on local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        current = calendar.getTimeInMillis();

        // Disables the right arrow while the shown day is today or later. At today's midnight,
        // adding 86,400,000 ms (one day) gives a time after now, so the arrow turns off.
        if (current + 86400000L > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }
        // The label shows month and day, without a year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        String time = simpleDateFormat.format(new Date(current));
        tv_data.setText(time);

        getData();
    }

    @OnClick({R.id.iv_data_left, R.id.iv_data_right})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The left arrow steps back with no lower limit; the right arrow steps forward until
            // getDay disables it on today.
            case R.id.iv_data_left:
                getDay(-1);
                break;
            case R.id.iv_data_right:
                getDay(1);
                break;
            default:
                break;
        }
    }
}
