/*
 * Shows one day of a baby monitor's sleep and movement record for a camera and lets the user step
 * between days. onViewCreated sets current to local midnight. getDay then shifts current, updates
 * the date label and the right arrow, and calls getData. getData resets the shared per-day state
 * and sends two requests for that date. Each callback fills its own fields and sets its flag, and
 * showDataView draws only once both flags are set, building the sleep chart groups, the duration
 * texts and the movement event list. Tapping an event in that list opens playback for it through
 * startPlay.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BabyMonitorData;
import com.fenrofen.sdk.bean.BabyMovementData;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.StringCompressUtils;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.BabyEventAdapter;
import com.dormelin.weeye.view.chart.sleepview.SleepBlock;
import com.dormelin.weeye.view.chart.sleepview.SleepView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BabySleepDayFragment extends BaseFragment implements View.OnClickListener  {
    @BindView(R.id.iv_data_left)
    ImageView iv_data_left;
    @BindView(R.id.iv_data_right)
    ImageView iv_data_right;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_sleep_time)
    TextView tv_sleep_time;
    @BindView(R.id.tv_baby_sleep_deep)
    TextView tv_baby_sleep_deep;
    @BindView(R.id.tv_baby_sleep_light)
    TextView tv_baby_sleep_light;
    @BindView(R.id.tv_baby_awake)
    TextView tv_baby_awake;
    @BindView(R.id.tv_baby_movement_down)
    TextView tv_baby_movement_down;
    @BindView(R.id.tv_baby_movement_move)
    TextView tv_baby_movement_move;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.ll_duration)
    LinearLayout ll_duration;
    @BindView(R.id.ll_movement)
    LinearLayout ll_movement;
    @BindView(R.id.rv_datalist)
    public RecyclerView rv_datalist;
    @BindView(R.id.sleep_view)
    public SleepView sleepView;

    private BabyEventAdapter adapter;
    /**
     * Movement events for the shown day; cleared in getData and filled by the movement callback,
     * it feeds the list adapter and is indexed by list position in startPlay.
     */
    private ArrayList<BabyMovementData.Date> dateList = new ArrayList<>();
    protected CameraInfo cameraInfo;
    /**
     * Start of the shown day as epoch milliseconds at local midnight; getDay moves it, and every
     * request date, label and time conversion is derived from it.
     */
    protected long current;
    /**
     * Set when the sleep-state request reports back, whether it succeeded or failed; showDataView
     * waits until both this and isMovement are true.
     */
    boolean isMonitor = false;
    boolean isMovement = false;
    /**
     * Sleep durations from the sleep-state response, split by 60 into hours and minutes for
     * display; reset to 0 before each load so no value carries over from the previous day.
     */
    private int deepSleep;
    private int lightSleep;
    private int awake;
    /**
     * Counts from the movement response, shown with the times label and reset before each load.
     */
    private int downSleepCount;
    private int bodyMoveCount;
    /**
     * Sleep chart groups: each inner list holds consecutive sleep runs, and any non-sleep run
     * starts a new list; handed to SleepView by showDataView.
     */
    private  List<List<SleepBlock>> blockList = new ArrayList<>();

    public static BabySleepDayFragment newInstance() {
        return new BabySleepDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_baby_sleep_day, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initDate();
        initView();
    }

    /**
     * Sets current to today's local midnight, so 14:32 on a given day becomes 00:00:00.000 of that
     * day. It also caches cameraInfo, which getData and startPlay read.
     */
    private void initDate() {
        cameraInfo = getCameraInfo();
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        current = date.getTime().getTime();
    }

    /**
     * Prefers the camera held by FenrofenUser and falls back to the activity's "cameraInfo" extra.
     */
    public CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = null;
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (cameraInfo != null) {
            return cameraInfo;
        } else {
            Bundle bundle = getActivity().getIntent().getExtras();
            return (CameraInfo) bundle.getSerializable("cameraInfo");
        }
    }

    private void initView() {
        // These calls run after ButterKnife.bind in onCreateView, so they replace the debounced
        // listeners the binding set on both arrows, and taps reach onClick directly.
        iv_data_left.setOnClickListener(this);
        iv_data_right.setOnClickListener(this);
        getDay(0);
    }

    /**
     * Clears all per-day state before sending the two requests, so the new day's callbacks start
     * from empty lists and zero counts; both requests use current formatted as yyyyMMdd.
     */
    public void getData() {
        // Both flags go false so showDataView stays idle until each new request has reported back.
        isMonitor = false;
        isMovement = false;
        dateList.clear();
        deepSleep = 0;
        lightSleep = 0;
        awake = 0;
        downSleepCount = 0;
        bodyMoveCount = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = dateFormat.format(current);
        blockList.clear();
        FenrofenUser.getInstance().getMrdaMonitorData(cameraInfo.getDeviceID(), date, "sleepState", this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty body, a parse that yields null, or an empty timeline leaves blockList
                // empty, which showDataView treats as no sleep data.
                if (!TextUtils.isEmpty(data)) {
                    BabyMonitorData result = GsonUtil.fromJson(data, BabyMonitorData.class);
                    if (result != null && !TextUtils.isEmpty(result.getSleepTimeLine())) {
                        deepSleep = result.getDeepSleep();
                        lightSleep = result.getLightSleep();
                        awake = result.getAwake();
                        // gunzip stays empty if decompression throws, which skips the grouping
                        // below.
                        String gunzip = "";
                        try {
                            gunzip = StringCompressUtils.gunzip(result.getSleepTimeLine());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (!gunzip.isEmpty()) {
                            // Group consecutive sleep states into blocks; a non-sleep state ends the current group
                            List<SleepBlock> blocks = new ArrayList<>();
                            // start counts the length of the current run, so i - start is the
                            // run's first index and i its exclusive end. For "1122033": run '1'
                            // gives block (0,2), run '2' gives (2,4), run '0' is non-sleep and
                            // closes the group, and the trailing '3' run adds nothing, so
                            // blockList ends as one group of two blocks.
                            char current = gunzip.charAt(0);
                            int start = 1;
                            for (int i = 1; i < gunzip.length(); i++) {
                                if (gunzip.charAt(i) == current) {
                                    start++;
                                } else {
                                    // A non-sleep run flushes the group only if it holds blocks,
                                    // so several non-sleep runs in a row never add empty groups.
                                    if (!isSleepData(current)) {
                                        if (!blocks.isEmpty()) {
                                            blockList.add(blocks);
                                        }
                                        blocks = new ArrayList<>();
                                    } else {
                                        blocks.add(new SleepBlock(current, i - start, i));
                                    }
                                    current = gunzip.charAt(i);
                                    start = 1;
                                }
                            }
                            // The loop records a run only when the next state differs, so the
                            // final run is handled here and ends at the string length.
                            if (isSleepData(current)) {
                                blocks.add(new SleepBlock(current, gunzip.length() - start, gunzip.length()));
                            }
                            if (!blocks.isEmpty()) {
                                blockList.add(blocks);
                            }
                        }
                    }
                }
                // The flag is set in both outcomes, so a failed request still lets the screen
                // render.
                isMonitor = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String message) {
                isMonitor = true;
                showDataView();
            }
        });
        // Whichever of the two callbacks runs last passes the flag check in showDataView and draws
        // the screen.
        FenrofenUser.getInstance().getMrdaMovementData(cameraInfo.getDeviceID(), date, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    BabyMovementData result = GsonUtil.fromJson(data, BabyMovementData.class);
                    if (result != null) {
                        downSleepCount = result.getDownSleepCount();
                        bodyMoveCount = result.getBodyMoveCount();
                        // The day's events are appended to dateList, which getData cleared.
                        dateList.addAll(result.getDateList());
                    }
                }
                isMovement = true;
                showDataView();
            }

            @Override
            public void onError(int errorCode, String message) {
                isMovement = true;
                showDataView();
            }
        });

    }


    /**
     * Does nothing until both requests have reported.
     */
    public void showDataView() {
        if (isMonitor && isMovement) {
            // isNodata is true when at least one sleep group exists. It hides the no-data text and
            // shows the duration panel, and the movement panel shows if there are sleep groups or
            // movement events.
            boolean isNodata = !blockList.isEmpty();
            tv_nodata.setVisibility(isNodata ? View.GONE : View.VISIBLE);
            ll_duration.setVisibility(isNodata ? View.VISIBLE : View.GONE);
            ll_movement.setVisibility(isNodata || !dateList.isEmpty() ? View.VISIBLE : View.GONE);
            tv_baby_movement_down.setText(downSleepCount + getString(R.string.com_times));
            tv_baby_movement_move.setText(bodyMoveCount + getString(R.string.com_times));
            if (isNodata) {
                sleepView.setBlockList(blockList);
                // Total sleep is deep plus light, with awake excluded. Example 135: h=2 and m=15
                // give hour digits, the hours label, minute digits and the minute label. 120 drops
                // the minute part, and 45 gives only its digits and the plural minutes label.
                int totalTime = deepSleep + lightSleep;
                if (totalTime > 0) {
                    String hour = getString(R.string.com_hours);
                    String minute = getString(R.string.com_minute);
                    String minutes = getString(R.string.com_minutes);
                    int h = totalTime / 60;
                    String hourStr = h > 0 ? String.valueOf(h) : "";
                    int m = totalTime % 60;
                    String minuteStr = m > 0 ? String.valueOf(m) : "";
                    SpannableString content;
                    if (h > 0) {
                        if (m > 0) {
                            content = new SpannableString(hourStr + hour + minuteStr + minute);
                        } else {
                            content = new SpannableString(hourStr + hour);
                        }
                    } else
                    {
                        content = new SpannableString(minuteStr + minutes);
                    }
                    // start walks the text in the order it was built, making numbers 36sp and unit
                    // labels 14sp. Each span must use the same label that was concatenated above,
                    // or its range would be off.
                    int start = 0;
                    if (h > 0) {
                        content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), start, start + hourStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = start + hourStr.length();
                        content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), start, start + hour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = start + hour.length();
                    }
                    if (m > 0) {
                        content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 36)), start, start + minuteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        start = start + minuteStr.length();
                        if (h > 0) {
                            content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), start, start + minute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 14)), start, start + minutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                    }
                    tv_sleep_time.setText(content);
                } else {
                    tv_sleep_time.setText("");
                }
                tv_baby_sleep_deep.setText(getTimeString(deepSleep));
                tv_baby_sleep_light.setText(getTimeString(lightSleep));
                tv_baby_awake.setText(getTimeString(awake));
            }
            // A new layout manager and adapter are built for each non-empty day; otherwise an
            // adapter left from an earlier day, if any, is told its data changed.
            if (!dateList.isEmpty()) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                rv_datalist.setLayoutManager(layoutManager);
                adapter = new BabyEventAdapter(dateList, R.layout.item_baby_sleep_movement);
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        startPlay(position);
                    }
                });
                rv_datalist.setAdapter(adapter);
            } else if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Closes the progress dialog opened by getDay.
            stopProgressDialog();
        }
    }


    /**
     * Moves current by i days (0 reloads the same day), updates the right arrow and the MM.dd
     * label, then reloads data. The right arrow is disabled while the shown day's midnight plus 24
     * hours is still ahead of now. That holds for today, while for yesterday it equals today's
     * midnight, which has already passed, so the arrow stays enabled.
     */
    public void getDay(int i) {
        startProgressDialog();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(current);
        day.add(Calendar.DAY_OF_MONTH, i);
        current = day.getTimeInMillis();
        if (current + 24 * 60 * 60 * 1000L > System.currentTimeMillis()) {
            iv_data_right.setEnabled(false);
        } else {
            iv_data_right.setEnabled(true);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        String date = dateFormat.format(new Date(current));
        tv_data.setText(date);
        getData();
    }

    /**
     * Epoch seconds of the shown day's midnight plus i hours, narrowed to int; i=2 gives 7200
     * seconds after midnight.
     */
    public int getHour(int i) {
        return (int) (current / 1000L + i * 3600);
    }

    /**
     * Converts an epoch-seconds timestamp into seconds since the shown day's midnight; a time one
     * hour after midnight gives 3600.
     */
    public float getTime(int time) {
        return time - current / 1000L;
    }

    @OnClick({R.id.iv_data_left, R.id.iv_data_right})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // The left arrow steps back one day and the right arrow forward one.
        if (i == R.id.iv_data_left) {
            getDay(-1);

        } else if (i == R.id.iv_data_right) {
            getDay(1);

        }
    }

    /**
     * Splits a duration into hours and minutes the same way as the total in showDataView, but with
     * 16sp dark numbers and 12sp faded unit labels. Zero or negative input gives an empty string,
     * and 75 gives 1, the hours label, 15 and the minute label.
     */
    private SpannableString getTimeString(int time) {
        if (time <= 0) {
            return new SpannableString("");
        }
        String hour = getString(R.string.com_hours);
        String minute = getString(R.string.com_minute);
        String minutes = getString(R.string.com_minutes);
        int h = time / 60;
        String hourStr = h > 0 ? String.valueOf(h) : "";
        int m = time % 60;
        String minuteStr = m > 0 ? String.valueOf(m) : "";
        SpannableString content;
        if (h > 0) {
            if (m > 0) {
                content = new SpannableString(hourStr + hour + minuteStr + minute);
            } else {
                content = new SpannableString(hourStr + hour);
            }
        } else
        {
            content = new SpannableString(minuteStr + minutes);
        }
        int start = 0;
        if (h > 0) {
            content.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.font_new_dark)), start, start + hourStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 16)), start, start + hourStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = start + hourStr.length();
            content.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.font_new_dark_alpha_40)), start, start + hour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), start, start + hour.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = start + hour.length();
        }
        if (m > 0) {
            content.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.font_new_dark)), start, start + minuteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 16)), start, start + minuteStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = start + minuteStr.length();
            if (h > 0) {
                content.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.font_new_dark_alpha_40)), start, start + minute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), start, start + minute.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                content.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.font_new_dark_alpha_40)), start, start + minutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 12)), start, start + minutes.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return content;
    }

    /**
     * Builds extras for the playback screen of the tapped movement event. The type value and the
     * target route depend on whether the camera has an msc value and on its cloud and SD playback
     * state, and time carries getT of the dateList entry at that position.
     */
    public void startPlay(int position) {
        Bundle bundle = new Bundle();
        boolean msc = cameraInfo != null && !TextUtils.isEmpty(cameraInfo.getMsc());
        // Cameras not held as friend take this branch if cst is above 0 with cloud status 3, or if
        // evt is at least 1 with a cloud end time still ahead of now. The camera is stored on
        // FenrofenUser before leaving.
        if ((cameraInfo.getCst() > 0 && cameraInfo.getCloudStatus() == 3 && !cameraInfo.isAsFriend()) || (cameraInfo.getEvt() >= 1 && !cameraInfo.isAsFriend() && cameraInfo.getCloudEndTime() > (System.currentTimeMillis()))) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            bundle.putInt("type", msc ? 1 : 2);
        } else if (cameraInfo.getCloudStatus() == 3 || FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)) {
            bundle.putInt("type", msc ? 0 : 1);
            if (cameraInfo.getRelayLicenseID().isEmpty() && (cameraInfo.getDevTypeID() == 4 || cameraInfo.getDevTypeID() == 5)) {
                FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
            }

        } else {
            // Every other case uses the same type values as the first branch.
            bundle.putInt("type", msc ? 1 : 2);

        }
        bundle.putLong("historyEventEnable", cameraInfo.getHistoryEventEnable());
        bundle.putBoolean("isFromMessage", true);
        String imgUrl = dateList.get(position).getT();
        bundle.putString("time", imgUrl);
        bundle.putSerializable("cameraInfo", cameraInfo);
        // msc picks the route as well as the type value.
        if (msc)
            ARouterUtil.goActivity("/app/device/pair/PairVideoPlayBackActivity", bundle);
        else
            ARouterUtil.goActivity("/app/device/single/video/activity", bundle);
    }

    /**
     * States '1', '2' and '4' count as sleep; any other character is non-sleep and splits the
     * chart groups.
     */
    private boolean isSleepData(char cdata) {
        switch (cdata) {
            case '1':
            case '2':
            case '4':
                return true;
        }
        return false;
    }
}
