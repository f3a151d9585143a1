/*
 * Lets the user set how many days of recordings the SD card keeps, either unlimited (value 0) or 1
 * to 30, and saves that choice to the device through FenrofenUser. initView builds the option list
 * once from the cached device params and preselects the matching entry. The row opens a
 * bottom-sheet list, and a tap there writes the chosen entry into settingDayItemInfo and the
 * label. Save sends that entry's value. The SDK callback only posts a message, and the handler
 * turns it into the loading, toast and finish steps.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.adapter.ItemSelectSecondAdapter;
import com.fenrofen.base.view.dialog.BottomDialogView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class SdDaysActivity extends BaseActivity {

    private RelativeLayout mLayoutDays;
    private TextView mTvDays;
    private TextView mTvWarning;
    private TextView mTvSave;

    private ItemSelectSecondAdapter itemSelectSecondDayAdapter;
    private List<SettingItemInfo> settingDayItemInfoList;
    /**
     * The current choice, shared by the label, the dialog's highlight and the save button; only a
     * tap in the dialog list replaces it after initView.
     */
    private SettingItemInfo settingDayItemInfo;
    private BottomDialogView listDayDialogView;

    /**
     * These codes are only compared inside handler, so they just need to differ from each other.
     */
    private final int MSG_SET_DAY_SUCCESS = 1000;
    private final int MSG_SET_DAY_FAILED = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_days);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_sd_days));
        //日志录像时长
        mLayoutDays = (RelativeLayout) findViewById(R.id.layout_days);
        //当前日志录像时长
        mTvDays = (TextView) findViewById(R.id.tv_days);
        //提示语
        mTvWarning = (TextView) findViewById(R.id.tv_warning);
        //保存
        mTvSave = (TextView) findViewById(R.id.tv_save);

        // The prefix is a literal rather than a resource, so it reads the same in every language.
        mTvWarning.setText("TIPS:" + getString(R.string.com_sd_days_2));

        DeviceParams params = getCacheDeviceParams();
        settingDayItemInfo = new SettingItemInfo();
        settingDayItemInfoList = new ArrayList<SettingItemInfo>();
        // Index 0 is unlimited with value 0, and the loop appends 30 down to 1. That gives 31
        // entries, where value v sits at index 31 - v (30 at 1, 7 at 24, 1 at 30).
        settingDayItemInfoList.add(new SettingItemInfo(0, getString(R.string.com_sd_unlimited)));
        if (params.getSdMaxDays() == 0) {
            settingDayItemInfo = settingDayItemInfoList.get(0);
        }
        for (int i = 30; i > 0; i--) {
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(i);
            settingItemInfo.setName(i + "");
            settingDayItemInfoList.add(settingItemInfo);
            // Only values 30 down to 1 can match here. If the cached value matches none of them
            // and is not 0, the selection stays as the item created with no arguments above.
            if (params.getSdMaxDays() == settingItemInfo.getValue()) {
                settingDayItemInfo = settingItemInfo;
            }
        }

        // Both taps are debounced by NoDoubleClickUtil, so a quick second tap neither opens the
        // dialog again nor sends a second request.
        mLayoutDays.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    showDayListDialog();
                }
            }
        });
        mTvSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // The loading indicator stays up until showSetDays dismisses it, which only a
                    // handler message from the SDK callback triggers.
                    showLoading();
                    setSdMaxDays(settingDayItemInfo.getValue());
                }
            }
        });

        initStatus();
    }

    private void initStatus() {
        //日志录像时长
        mTvDays.setText(settingDayItemInfo.getName());
    }


    /**
     * The dialog, its RecyclerView and the adapter are built on the first call and kept. Later
     * calls reuse them and only hand the adapter the current selection before showing.
     */
    public void showDayListDialog() {
        if (null == listDayDialogView) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_list, null, false);
            listDayDialogView = new BottomDialogView(this, view, true);
            RecyclerView rvMove = (RecyclerView) view.findViewById(R.id.rv_list);
            // The adapter gets the selection at creation so it can highlight it. The option list
            // is the same object built in initView and is never rebuilt.
            itemSelectSecondDayAdapter = new ItemSelectSecondAdapter(this, settingDayItemInfo);
            rvMove.setLayoutManager(new LinearLayoutManager(this));
            rvMove.setAdapter(itemSelectSecondDayAdapter);
            itemSelectSecondDayAdapter.setNewData(settingDayItemInfoList);
            itemSelectSecondDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<SettingItemInfo>() {
                @Override
                public void onItemClick(BaseQuickAdapter<SettingItemInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                    // The tapped entry only becomes what save will send; nothing reaches the
                    // device until save is pressed.
                    settingDayItemInfo = adapter.getItem(position);
                    initStatus();
                    listDayDialogView.dismiss();
                }
            });
            Window dialogWindow = listDayDialogView.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is half the screen's pixel height (2400 px gives 1200 px), and the width
            // fills the screen.
            lp.height = (int) (DisplayUtil.getDisplayPxHeight(this) * 0.5);
            dialogWindow.setAttributes(lp);
        } else {
            if (null != itemSelectSecondDayAdapter) {
                itemSelectSecondDayAdapter.setItem(settingDayItemInfo);
                itemSelectSecondDayAdapter.notifyDataSetChanged();
            }
        }
        listDayDialogView.show();
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }
    /**
     * On success it shows a toast and closes the screen. On failure it shows a toast and keeps the
     * screen open, so save can be retried with the same selection.
     */
    public void showSetDays(final boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
            finish();
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    public void setSdMaxDays(int days) {
        // Both callbacks post only while handler exists and the screen is open; all UI work
        // happens in handler.
        FenrofenUser.getInstance().setSdMaxDays(days, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (null != handler && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_DAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorNo, String errMsg) {
                if (null != handler && !isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_DAY_FAILED);
                }
            }
        });
    }

    /**
     * The handler is bound to the looper of the thread that constructs the activity, so results
     * posted from SDK callbacks are handled there. isViewClose is checked again because the screen
     * may close between posting and handling, and unknown codes are ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isViewClose())
                return false;
            switch (msg.what) {
                case MSG_SET_DAY_SUCCESS:
                    showSetDays(true);
                    break;
                case MSG_SET_DAY_FAILED:
                    showSetDays(false);
                    break;
            }
            return false;
        }
    });
}
