/*
 * Lets the user pick an open time and a close time with one shared hour/minute picker popup, and
 * shows each choice as text. onCreate finishes at once if there are no cached device params.
 * Otherwise initView wires the two rows to showTimePicker with type 0 or 1, writes default times
 * and labels the bottom button from curEnable. showTimePicker stores the type in curType before
 * showing the popup. The popup's listener then reads curType to decide which TextView updateTime
 * writes.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.pop.TimeSetPop;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 循环任务页面
 */
public class LoopTaskActivity extends BaseActivity {


    @BindView(R.id.tv_time_open)
    TextView openTv;
    @BindView(R.id.tv_time_close)
    TextView closeTv;

    private DeviceParams cachedDeviceParams;

    private TimeSetPop timeSetPop;

    /**
     * Only initData assigns this, setting it to true; it chooses both the bottom button label and
     * the bottom button's toast text.
     */
    private boolean curEnable;

    /**
     * Written by showTimePicker just before the popup appears and read by the popup's listener,
     * which lets one popup serve both rows.
     */
    private int curType = 0;//0 代表开启时间，1 代表关闭时间设置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop_task);
        cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Finishing and returning here skips initData and initView, so no listeners are attached
        // and no times are shown.
        if (cachedDeviceParams == null) {
            finish();
            return;
        }
        initData();
        initView();
    }

    @Override
    public void initData() {
        curEnable = true;
    }

    @Override
    public void initView() {
        setTitle("循环任务");
        findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(0);
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker(1);
            }
        });
        // Defaults traced through updateTime: the open row gets hour 1, minute 1 (hour, then
        // minute text), and the close row gets hour 0, minute 1 (minutes text only).
        updateTime(0,1,1);
        updateTime(1,0,1);
        updateBottomBtn(curEnable);
    }

    @OnClick(R.id.btn_bottom)
    public void onBtnClick() {
        // With curEnable set to true in initData, this shows the first of the two messages.
        showToast(curEnable ? "开始关闭他" : "开启他-------未实现");
    }

    /**
     * true gives the close label and false gives the apply label.
     */
    private void updateBottomBtn(boolean en) {
        Button bottomBtn = findViewById(R.id.btn_bottom);
        if (en) {
            bottomBtn.setText(R.string.com_device_close);
            
        } else {
            bottomBtn.setText(R.string.apply_it);
        }
    }

    /**
     * If hour is 0, only the minutes are shown, even when minute is also 0 (giving "0" plus the
     * minutes text). If minute is 0, only the hours are shown, so hour 3 gives "3" plus the hour
     * text. Otherwise both are shown, with the com_minute string instead of com_minutes.
     */
    private void updateTime(int type, int hour, int minute) {
        StringBuilder sb = new StringBuilder();
        if (hour == 0) {
            sb.append(minute).append(getString(R.string.com_minutes));
        } else {
            if (minute == 0) {
                sb.append(hour).append(getString(R.string.com_hour));
            } else {
                sb.append(hour).append(getString(R.string.com_hour)).append(minute).append(getString(R.string.com_minute));
            }
            
        }
        // Type 0 writes the open row; any other value writes the close row.
        if (type == 0) {
            openTv.setText(sb.toString());
        } else {
            closeTv.setText(sb.toString());
        }
    }

    /**
     * Builds one 60-entry minute list and adds that same list object 24 times, once per hour
     * option, so every hour offers the same minutes and a change to one entry shows under all
     * hours.
     */
    private ArrayList<ArrayList<String>> createMinutes() {
        ArrayList<ArrayList<String>> arrayList = new ArrayList<ArrayList<String>>();

        ArrayList<String> mins = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            // %02d zero-pads to two digits, giving "00" through "59"; later code parses these back
            // to ints.
            mins.add(String.format(Locale.CHINA, "%02d", i));
        }
        for (int i = 0; i < 24; i++) {
            arrayList.add(mins); //时间对应分钟
        }
        return arrayList;
    }

    private ArrayList<String> createHours() {
        ArrayList<String> arrayList = new ArrayList<String>();

        for (int i = 0; i < 24; i++) {
            arrayList.add(String.format(Locale.CHINA, "%02d", i));
        }

        return arrayList;
    }


    private TimeSetPop createTimePop() {
        ArrayList<String> hours = createHours();
        ArrayList<ArrayList<String>> minutes = createMinutes();
        TimeSetPop pop = new TimeSetPop(LoopTaskActivity.this);
        pop.setPicker(hours, minutes, true);
        // The popup starts at "00" and "00"; this runs only when the popup is first built, since
        // it is reused afterwards.
        pop.setSelectOptions(0, 0);
        pop.getWheelOptions().isNewCode = true;

        pop.setOnoptionsSelectListener((option1, option2) -> {
            // option1 indexes the hour and selects that hour's minute list, and option2 indexes
            // within it; for example, option1 7 and option2 5 give "07:05".
            String tx = hours.get(option1) + ":" + minutes.get(option1).get(option2);

            Toast.makeText(this, curType + "___" + tx, Toast.LENGTH_SHORT).show();
            // Integer.parseInt drops the padding, so "07" becomes 7; curType decides whether the
            // open or close row is updated.
            updateTime(curType, Integer.parseInt(hours.get(option1)), Integer.parseInt(minutes.get(option1).get(option2)));
        });

        return pop;
    }

    private void showTimePicker(int type) {
        // The popup is built on first use and then reused for both rows.
        if (timeSetPop == null) {
            timeSetPop = createTimePop();
        }
        // curType must be set before the popup is shown so the listener writes to the row that
        // opened it.
        curType = type;
        timeSetPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
