/*
 * Shows one week of a device's sleep, body-movement and face-down statistics as three bar charts,
 * each with an average line of text. initDate sets the shared week start `current` to the local
 * Sunday at midnight and picks the camera. initView styles the charts and calls getWeek(0).
 * getWeek moves `current` by whole weeks, updates the date-range label and calls getData. getData
 * clears the shared lists and totals, then starts two requests whose callbacks fill them, set a
 * flag and call showDataView, which draws only after both flags are set.
 */
package com.dormelin.weeye.view.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.StringCompressUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.chart.BarChartRenderer;
import com.dormelin.weeye.view.chart.MarkerView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

public class BabySleepWeekFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R2.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R2.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R2.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R2.id.tv_data)
    TextView tv_data;
    @BindView(R2.id.ll_sleep)
    LinearLayout ll_sleep;
    @BindView(R2.id.tv_sleep_time_avg)
    TextView tv_sleep_time_avg;
    @BindView(R2.id.bar_sleep)
    BarChart bar_sleep;
    @BindView(R2.id.tv_baby_sleep_deep)
    TextView tv_baby_sleep_deep;
    @BindView(R2.id.tv_baby_sleep_light)
    TextView tv_baby_sleep_light;
    @BindView(R2.id.tv_baby_awake)
    TextView tv_baby_awake;
    @BindView(R2.id.tv_sleep_knowledge)
    TextView tv_sleep_knowledge;
    @BindView(R2.id.ll_movement)
    LinearLayout ll_movement;
    @BindView(R2.id.tv_movement_time_avg)
    TextView tv_movement_time_avg;
    @BindView(R2.id.bar_movement)
    BarChart bar_movement;
    @BindView(R2.id.tv_facedown_time_avg)
    TextView tv_facedown_time_avg;
    @BindView(R2.id.bar_facedown)
    BarChart bar_facedown;
    /**
     * Sleep chart entries, one stacked entry per day that has a timeline, with x set to the day's
     * slot 0..6. getData's sleep callback fills it and showDataView reads it.
     */
    private ArrayList<BarEntry> sleepList = new ArrayList<>();
    /**
     * Movement entries, each holding a single value. They are added in the same loop as
     * facedownList, so the two lists always have the same size.
     */
    private ArrayList<BarEntry> movementList = new ArrayList<>();
    private ArrayList<BarEntry> facedownList = new ArrayList<>();
    /**
     * Data sets are rebuilt by setData on every render from the lists above, so they never hold
     * entries from an earlier week.
     */
    private BarDataSet sleepSet, movementSet, facedownSet;
    /**
     * Device whose week data is requested, chosen once by initDate through getCameraInfo.
     */
    protected CameraInfo cameraInfo;
    /**
     * Epoch millis of the displayed week's Sunday 00:00 in local time. The x-axis labels, the
     * range label and the request day strings are all derived from it as current plus whole days.
     */
    protected long current;
    /**
     * Sums over the days of the response that fall inside the week. dayCount counts only days with
     * nonzero deep, light or awake minutes and is the divisor for the sleep average.
     */
    private int dayCount, totalDeepSleep, totalLightSleep, totalAwake, totalSumSleep, totalDownSleepCount, totalBodyMoveCount;

    /**
     * Completion flags for the sleep request (isMonitor) and the movement request (isMovement).
     * Each is set on success and on error, and showDataView waits for both.
     */
    boolean isMonitor = false;
    boolean isMovement = false;
    /**
     * One color per stacked sleep segment, appended in the same order as the segment values across
     * sleepList entries, so the k-th segment overall pairs with colors[k].
     */
    private List<Integer> colors = new ArrayList<>();

    public static BabySleepWeekFragment newInstance() {
        return new BabySleepWeekFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before any bound view is used, because onViewCreated
        // reads the bound fields right away.
        View view = inflater.inflate(R.layout.fragment_baby_sleep_week, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initDate must run first: getWeek, called from initView, reads current and getData reads
        // cameraInfo.
        initDate();
        initView();
    }

    /**
     * Moves today back to the Sunday that starts its week and clears the time of day. With Sunday
     * as the first day, setting DAY_OF_WEEK to 1 stays in the same week. For example, a Wednesday
     * afternoon becomes the Sunday three days earlier at 00:00:00.000.
     */
    private void initDate() {
        cameraInfo = getCameraInfo();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        current = calendar.getTime().getTime();
    }

    /**
     * Prefers the camera held by the user singleton. When that is null, it falls back to the
     * serializable "cameraInfo" extra of the host activity's intent.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        }
        return (CameraInfo) getActivity().getIntent().getExtras().getSerializable("cameraInfo");
    }

    private void initView() {
        // In one custom UI mode, the knowledge text uses the main color.
        if (CustomUiManager.isArenti()) tv_sleep_knowledge.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_main));
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);
        // Chart index 0 is sleep, 1 is movement and 2 is face-down. setChart, setChartYAxis and
        // setData use the same indexes.
        getWeek(0);
        configChart(bar_sleep, 0);
        configChart(bar_movement, 1);
        configChart(bar_facedown, 2);
    }

    private void configChart(BarChart chart, int i) {
        setChart(chart, i);
        setChartXAxis(chart, i);
        setChartYAxis(chart, i);
    }

    /**
     * Dragging and scaling are off but touch stays on, so a tap can still pick a bar and show the
     * marker on charts 1 and 2. Every chart gets the custom renderer with a 2dp corner radius.
     */
    private void setChart(BarChart chart, int i) {
        chart.setDrawValueAboveBar(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDescription(null);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.getLegend().setEnabled(false);
        BarChartRenderer renderer = new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        renderer.setRadius(DisplayUtil.dpToPx(getContext(), 2));
        chart.setRenderer(renderer);
        if (i == 1 || i == 2) {
            // Only the count charts get a marker. The sleep chart has no marker, and setData turns
            // its highlight off.
            MarkerView markerView = new MarkerView(getContext(), R.layout.marker_sleep);
            markerView.setCallBack((marker, e, h) -> {
                // The count entries hold one value each, so e.getY() is the day's count. It is
                // rounded, so 12.0 shows as "12" followed by the times label.
                String get = String.valueOf(Math.round(e.getY()));
                String times = getString(R.string.com_times);
                SpannableString span = new SpannableString(get + times);
                // The first two spans style the digits large and dark. The last two style the unit
                // text, which starts right after the digits.
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 24)), 0, get.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark)), 0, get.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), get.length(), times.length() + get.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_light)), get.length(), times.length() + get.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                marker.setText(span);
            });
            chart.setMarker(markerView);
            markerView.setChartView(chart);
            // The extra 80 top offset leaves room above the bars for the marker.
            chart.setExtraOffsets(0, 80, 0, 0);
        }
    }

    /**
     * The x range from -0.5 to 6.5 gives seven slots, with the bars for days 0..6 centered in
     * them.
     */
    private void setChartXAxis(BarChart chart, int i) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setAxisMinimum(-0.5f);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The rounded axis value is the day offset from current. For example, 3 formats
                // current plus three days, which is the Wednesday's MM/dd.
                int index = Math.round(value);
                return dateFormat.format(current + index * 24 * 3600 * 1000L);
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        xAxis.setTextSize(11);
    }

    /**
     * Both y axes share the same range, so the left and right grid lines line up. The left axis
     * has its labels blanked and the right axis carries the text.
     */
    private void setChartYAxis(BarChart chart, int i) {
        YAxis leftAxis = chart.getAxisLeft();
        // The sleep chart spans 0..1440 (60 * 24) with 7 forced labels, one every 240. The count
        // charts span 0..160 with 5 labels, one every 40.
        if (i == 0) {
            leftAxis.setLabelCount(7, true);
            leftAxis.setAxisMaximum(60 * 24);
        } else if (i == 1 || i == 2) {
            leftAxis.setLabelCount(5, true);
            leftAxis.setAxisMaximum(160f);
        }
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        YAxis rightAxis = chart.getAxisRight();
        if (i == 0) {
            rightAxis.setLabelCount(7, true);
            rightAxis.setAxisMaximum(60 * 24);
        } else if (i == 1 || i == 2) {
            rightAxis.setLabelCount(5, true);
            rightAxis.setAxisMaximum(160f);
        }
        rightAxis.setAxisMinimum(0f);
        if (i == 0) {
            rightAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // axis value counts minutes downward from the top of the chart; label full hours as clock times
                    int minutes = Math.round(value);
                    if (minutes % 60 == 0) {
                        // Each full hour from the bottom maps to (33 - hours) mod 24. Value 0
                        // gives 09:00, 240 gives 05:00, 720 gives 21:00 and 1440 gives 09:00
                        // again. The label only needs to be computed for whole hours, and every
                        // forced label here is a multiple of 240.
                        return String.format("%02d:00", (23 - minutes / 60 + 10) % 24);
                    } else {
                        return "";
                    }
                }
            });
        }
        rightAxis.setAxisLineColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setGridColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.setTextColor(getResources().getColor(R.color.color_baby_text_gray));
        rightAxis.setTextSize(11);
    }

    /**
     * Wraps the current list for chart i in a fresh data set and gives it to the chart. The caller
     * must then call notifyDataSetChanged and invalidate.
     */
    private void setData(BarChart chart, int i) {
        if (i == 0) {
            sleepSet = new BarDataSet(sleepList, "");
            // Per-segment colors come from the colors list built alongside sleepList, so both must
            // be filled by the same pass.
            sleepSet.setColors(colors);
            sleepSet.setDrawValues(false);
            sleepSet.setHighlightEnabled(false);
            BarData sleepData = new BarData(sleepSet);
            sleepData.setBarWidth(0.4f);
            chart.setData(sleepData);
        } else if (i == 1) {
            movementSet = new BarDataSet(movementList, "");
            // setColors with a Context resolves the resource ids into colors. The highlight alpha
            // of 26 out of 255 gives a faint overlay on the tapped bar.
            movementSet.setColors(new int[]{R.color.color_baby_yellow}, getContext());
            movementSet.setDrawValues(false);
            movementSet.setHighlightEnabled(true);
            movementSet.setHighLightColor(getResources().getColor(R.color.font_new_dark));
            movementSet.setHighLightAlpha(26);
            BarData movementData = new BarData(movementSet);
            movementData.setBarWidth(0.4f);
            chart.setData(movementData);
        } else if (i == 2) {
            facedownSet = new BarDataSet(facedownList, "");
            facedownSet.setColors(new int[]{R.color.color_baby_blue_2}, getContext());
            facedownSet.setDrawValues(false);
            facedownSet.setHighlightEnabled(true);
            facedownSet.setHighLightColor(getResources().getColor(R.color.font_new_dark));
            facedownSet.setHighLightAlpha(26);
            BarData facedownData = new BarData(facedownSet);
            facedownData.setBarWidth(0.4f);
            chart.setData(facedownData);
        }
    }

    /**
     * Resets every list, total and flag before the requests start. Without this, changing weeks
     * would add the new week on top of the old totals and entries. The two requests run
     * independently, and the view is drawn when the later one finishes.
     */
    public void getData() {
        isMonitor = false;
        isMovement = false;
        sleepList.clear();
        movementList.clear();
        facedownList.clear();
        dayCount = 0;
        totalDeepSleep = 0;
        totalLightSleep = 0;
        totalAwake = 0;
        totalSumSleep = 0;
        totalDownSleepCount = 0;
        totalBodyMoveCount = 0;
        colors.clear();
        SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Request bounds are the Sunday and the Saturday six days later, written as yyyyMMdd
        // strings.
        String startDay = yyyyMMdd.format(current);
        String endDay = yyyyMMdd.format(current + 6 * 24 * 3600 * 1000L);

        FenrofenUser.getInstance().getMrdaSleepWeekData(cameraInfo.getDeviceID(), startDay, endDay, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        BaseJSONArray jsonArray = new BaseJSONArray(data);
                        if (jsonArray.length() > 0) {
                            // Maps each of the seven day strings to its slot 0..6. Response days
                            // outside the week get null and are skipped.
                            Map<String, Integer> map = new HashMap<>();
                            for (int i = 0; i < 7; i++) {
                                map.put(yyyyMMdd.format(current + i * 24 * 3600 * 1000L), i);
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String day = jsonArray.getJSONObject(i).optString("day");
                                if (map.get(day) != null) {
                                    int deepSleep = jsonArray.getJSONObject(i).optInt("deepSleep");
                                    totalDeepSleep += deepSleep;
                                    int lightSleep = jsonArray.getJSONObject(i).optInt("lightSleep");
                                    totalLightSleep += lightSleep;
                                    int awake = jsonArray.getJSONObject(i).optInt("awake");
                                    totalAwake += awake;
                                    int sumSleep = jsonArray.getJSONObject(i).optInt("sumSleep");
                                    totalSumSleep += sumSleep;
                                    // A day counts toward the average only if some stage is
                                    // nonzero, even though its sumSleep has already been added to
                                    // the total.
                                    if (deepSleep > 0 || lightSleep > 0 || awake > 0) dayCount += 1;
                                    String sleepTimeLine = jsonArray.getJSONObject(i).optString("sleepTimeLine");
                                    try {
                                        // If gunzip throws an IOException, sleepTimeLine keeps the
                                        // raw string, and the code below still reads it as a
                                        // timeline.
                                        sleepTimeLine = StringCompressUtils.gunzip(sleepTimeLine);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    if (!TextUtils.isEmpty(sleepTimeLine)) {
                                        // walk the timeline backwards, collapsing runs of the same state into stacked segments
                                        ArrayList<Float> yValues = new ArrayList<>();
                                        ArrayList<Integer> colorValues = new ArrayList<>();
                                        float count = 1f;
                                        // Safe to read the last character here because the string
                                        // was checked for emptiness just above.
                                        char compareType = sleepTimeLine.charAt(sleepTimeLine.length() - 1);
                                        // Each character adds 1 to the height of the current run.
                                        // For "1122", the pass yields heights [2, 2] with colors
                                        // for '2' then '1', so the timeline's last run becomes the
                                        // bottom segment.
                                        for (int j = sleepTimeLine.length() - 2; j >= 0; j--) {
                                            char type = sleepTimeLine.charAt(j);
                                            if (type == compareType) {
                                                count++;
                                            } else {
                                                yValues.add(count);
                                                colorValues.add(getSleepColor(compareType));
                                                compareType = sleepTimeLine.charAt(j);
                                                count = 1f;
                                            }
                                        }
                                        // The final run is still open when the loop ends, so it is
                                        // added here.
                                        yValues.add(count);
                                        colorValues.add(getSleepColor(compareType));
                                        float[] vals = new float[yValues.size()];
                                        for (int k = 0; k < yValues.size(); k++) {
                                            vals[k] = yValues.get(k);
                                        }
                                        // x is the day's slot and the run heights become the
                                        // stacked values. Each entry's segment count matches the
                                        // colors appended on the next lines.
                                        BarEntry entry = new BarEntry(map.get(day), vals);
                                        sleepList.add(entry);
                                        colors.addAll(colorValues);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                // Setting the flag before showDataView lets whichever callback finishes second
                // trigger the draw.
                isMonitor = true;
                showDataView();
            }

            @Override
            public void onError(int i, String error) {
                // On error the flag is still set, so the progress dialog is still closed once the
                // other request finishes.
                isMonitor = true;
                showDataView();
            }
        });
        FenrofenUser.getInstance().getMrdaMovementWeekData(cameraInfo.getDeviceID(), startDay, endDay, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        BaseJSONArray jsonArray = new BaseJSONArray(data);
                        if (jsonArray.length() > 0) {
                            Map<String, Integer> map = new HashMap<>();
                            for (int i = 0; i < 7; i++) {
                                map.put(yyyyMMdd.format(current + i * 24 * 3600 * 1000L), i);
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String day = jsonArray.getJSONObject(i).optString("day");
                                // Days with allDayCount 0, or without that field, since optInt
                                // returns 0, are left out of the lists and the averages.
                                if (map.get(day) != null && jsonArray.getJSONObject(i).optInt("allDayCount") != 0) {
                                    int downSleepCount = jsonArray.getJSONObject(i).optInt("downSleepCount");
                                    totalDownSleepCount += downSleepCount;
                                    int bodyMoveCount = jsonArray.getJSONObject(i).optInt("bodyMoveCount");
                                    totalBodyMoveCount += bodyMoveCount;
                                    // Each included day adds one single-value entry to both count
                                    // lists at the same slot.
                                    BarEntry moveEntry = new BarEntry(map.get(day), new float[]{bodyMoveCount});
                                    movementList.add(moveEntry);
                                    BarEntry downEntry = new BarEntry(map.get(day), new float[]{downSleepCount});
                                    facedownList.add(downEntry);
                                }
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
                // Same completion handling as the sleep callback: set the flag, then try to draw.
                isMovement = true;
                showDataView();
            }

            @Override
            public void onError(int i, String error) {
                isMovement = true;
                showDataView();
            }
        });
    }

    /**
     * Draws only once both requests have reported. Before that, each call does nothing.
     */
    public void showDataView() {
        if (isMonitor && isMovement) {
            // Requiring dayCount > 0 also keeps the division below from dividing by zero.
            boolean hasData = !sleepList.isEmpty() && dayCount > 0;
            tv_nodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
            ll_nodata.setVisibility(hasData ? View.GONE : View.VISIBLE);
            ll_sleep.setVisibility(hasData ? View.VISIBLE : View.GONE);

            String average = getString(R.string.com_average);
            String mHours = getString(R.string.com_hours);
            String mMinute = getString(R.string.com_minute);
            String mMinutes = getString(R.string.com_minutes);

            if (hasData) {
                setData(bar_sleep, 0);
                bar_sleep.notifyDataSetChanged();
                bar_sleep.invalidate();
                // Integer average of sumSleep per counted day. For example, 1500 over 3 days gives
                // 500, which is shown as average text + "8" + hours label + "20" + minute label.
                int avg = totalSumSleep / dayCount;
                if (avg <= 0) {
                    tv_sleep_time_avg.setText("");
                } else {
                    int hours = avg / 60;
                    // A zero part becomes an empty string, and the branches below leave its label
                    // out. For example, 120 shows only "2" plus the hours label.
                    String mHour = hours > 0 ? String.valueOf(hours) : "";
                    int minutes = avg % 60;
                    String mMinutesTime = minutes > 0 ? String.valueOf(minutes) : "";
                    SpannableString span;
                    if (hours > 0) {
                        if (minutes > 0) {
                            span = new SpannableString(average + mHour + mHours + mMinutesTime + mMinute);
                        } else {
                            span = new SpannableString(average + mHour + mHours);
                        }
                    } else {
                        span = new SpannableString(average + mMinutesTime + mMinutes);
                    }
                    // Span offsets follow the concatenation order. Numbers get 36sp and the labels
                    // get 14sp.
                    span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), 0, average.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (hours > 0) {
                        span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), average.length() + 0, mHour.length() + average.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), average.length() + mHour.length(), mHours.length() + average.length() + mHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (minutes > 0) {
                        // minutes follow the hour part when hours are shown
                        int minuteStart = hours > 0 ? average.length() + mHour.length() + mHours.length() : average.length();
                        span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), minuteStart, minuteStart + mMinutesTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (hours > 0) {
                            span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tv_sleep_time_avg.setText(span);
                }
            }
            // Stage totals are written even when hasData is false. A total of 0 gives an empty
            // text.
            tv_baby_sleep_deep.setText(getTimeString(totalDeepSleep));
            tv_baby_sleep_light.setText(getTimeString(totalLightSleep));
            tv_baby_awake.setText(getTimeString(totalAwake));

            // Both count lists are filled together, so they are either both empty or both
            // non-empty. When empty, the section is hidden and its charts are not redrawn.
            ll_movement.setVisibility(movementList.isEmpty() && facedownList.isEmpty() ? View.GONE : View.VISIBLE);
            String times = getString(R.string.com_times);

            if (!movementList.isEmpty()) {
                // Integer average per included day. For example, 25 moves over 4 days shows 6.
                String bodyAvg = String.valueOf(totalBodyMoveCount / movementList.size());
                SpannableString span = new SpannableString(average + bodyAvg + times);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), 0, average.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), average.length(), bodyAvg.length() + average.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), average.length() + bodyAvg.length(), times.length() + average.length() + bodyAvg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_movement_time_avg.setText(span);
                setData(bar_movement, 1);
                bar_movement.notifyDataSetChanged();
                bar_movement.invalidate();
            }

            if (!facedownList.isEmpty()) {
                // Same layout as the movement average, with face-down counts over the same set of
                // included days.
                String downAvg = String.valueOf(totalDownSleepCount / facedownList.size());
                SpannableString span = new SpannableString(average + downAvg + times);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), 0, average.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), average.length(), downAvg.length() + average.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), average.length() + downAvg.length(), times.length() + average.length() + downAvg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_facedown_time_avg.setText(span);
                setData(bar_facedown, 2);
                bar_facedown.notifyDataSetChanged();
                bar_facedown.invalidate();
            }
            // Pairs with startProgressDialog in getWeek, which opened the dialog before the
            // requests.
            stopProgressDialog();
        }
    }

    /**
     * Moves current by offset weeks (0 keeps it), then refreshes the arrow state and range label
     * and reloads the data.
     */
    public void getWeek(int offset) {
        startProgressDialog();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(current);
        calendar.add(Calendar.WEEK_OF_YEAR, offset);
        current = calendar.getTimeInMillis();
        // The right arrow is disabled when the shown week has not ended yet. For example, the week
        // that started last Sunday ends at current plus 7 days, which is still in the future, so
        // it cannot move forward.
        if (current + 7 * 24 * 3600 * 1000L > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.getDefault());
        // The range label runs from Sunday to Saturday as "MM.dd-MM.dd".
        tv_data.setText(format.format(new Date(current)) + "-" + format.format(new Date(current + 6 * 24 * 3600 * 1000L)));
        getData();
    }

    @OnClick({R2.id.iv_data_left, R2.id.iv_data_right})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The left arrow goes back one week and the right arrow forward one week.
        if (id == R.id.iv_data_left) {
            getWeek(-1);
        } else if (id == R.id.iv_data_right) {
            getWeek(1);
        }
    }

    /**
     * Maps a timeline character to a segment color. '1', '2' and '4' each get a visible color.
     * '0', '3' and any other character are transparent, so their runs still take height in the
     * stack but are not visible.
     */
    private int getSleepColor(char compareType) {
        int color = getResources().getColor(R.color.transparent);
        switch (compareType) {
            case '1':
                color = getResources().getColor(R.color.color_baby_blue_dark);
                break;
            case '2':
                color = getResources().getColor(R.color.color_baby_blue_light);
                break;
            case '4':
                color = getResources().getColor(R.color.color_baby_yellow_2);
                break;
            case '3':
            case '0':
            default:
                color = getResources().getColor(R.color.transparent);
                break;
        }
        return color;
    }

    /**
     * Formats a minute count as hours and minutes, with numbers at 16sp dark and labels at 12sp
     * lighter. For example, 95 gives "1" + hours label + "35" + minute label, 45 gives "45" +
     * minutes label, and 0 or less gives an empty string.
     */
    private SpannableString getTimeString(int i) {
        if (i <= 0) return new SpannableString("");
        String mHours = getString(R.string.com_hours);
        String mMinute = getString(R.string.com_minute);
        String mMinutes = getString(R.string.com_minutes);
        int hours = i / 60;
        String mHour = hours > 0 ? String.valueOf(hours) : "";
        int minutes = i % 60;
        String mMinutesTime = minutes > 0 ? String.valueOf(minutes) : "";
        SpannableString span;
        if (hours > 0) {
            if (minutes > 0) {
                span = new SpannableString(mHour + mHours + mMinutesTime + mMinute);
            } else {
                span = new SpannableString(mHour + mHours);
            }
        } else {
            span = new SpannableString(mMinutesTime + mMinutes);
        }
        if (hours > 0) {
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark)), 0, 0 + mHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 16)), 0, 0 + mHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark_alpha_40)), 0 + mHour.length(), mHours.length() + 0 + mHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), 0 + mHour.length(), mHours.length() + 0 + mHour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (minutes > 0) {
            // minutes follow the hour part when hours are shown
            int minuteStart = hours > 0 ? mHour.length() + mHours.length() : 0;
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark)), minuteStart, minuteStart + mMinutesTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 16)), minuteStart, minuteStart + mMinutesTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (hours > 0) {
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark_alpha_40)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_new_dark_alpha_40)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), minuteStart + mMinutesTime.length(), minuteStart + mMinutesTime.length() + mMinutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /**
     * Returns true when the two values are equal, or when both are 0 or 3. For example, (0, 3) is
     * true and (1, 2) is false, which matches getSleepColor giving 0 and 3 the same transparent
     * color.
     */
    private boolean isTypeEquals(int compareType, int type) {
        if (compareType == type) return true;
        if (compareType == 0 || compareType == 3) {
            if (type == 0 || type == 3) {
                return true;
            }
        }
        return false;
    }
}
