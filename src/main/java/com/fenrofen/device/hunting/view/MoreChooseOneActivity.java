/*
 * Offers a single-choice settings list and sends each choice to the device at once. The caller
 * passes a title, optional intro texts, a setting identifier under MORE_CHOOSE_ONE_DP, and a
 * serializable list of KeyValue options. Tapping an option makes it the only checked item, stores
 * it as currentInfo, and calls setDp, which picks the FenrofenUser setter that matches the
 * identifier. Results of the device call are handled on the main thread. When the screen closes,
 * finish returns the key of the last tapped option.
 */
package com.fenrofen.device.hunting.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.KeyValue;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.device.R;
import com.fenrofen.device.hunting.adapter.ItemCheckAdapter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.utils.FenrofenExecutors;

import java.util.ArrayList;
import java.util.List;

public class MoreChooseOneActivity extends BaseActivity {
    private TextView tv_introduce;
    private TextView tv_introduce_bottom;
    private RecyclerView recyclerView;
    private ItemCheckAdapter itemCheckAdapter;
    /**
     * If the intent has no extras this stays an empty list; if the extras lack the list entry it
     * becomes null and the screen closes in initView.
     */
    private List<KeyValue> list = new ArrayList<>();

    /**
     * Until an option is tapped this is a fresh KeyValue, so finish returns that object's key.
     */
    private KeyValue currentInfo = new KeyValue();

    private String stringTitle;
    private String stringTvintro;
    private String stringTvintroBottom;
    private String strDP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_of_more);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Without extras every text field stays null, so no title is set and both intro views keep
        // their layout default.
        if (getIntent() == null) return;
        if (getIntent().getExtras() == null) return;
        stringTitle = getIntent().getExtras().getString("MORE_CHOOSE_ONE_SEND_TITLE");
        stringTvintro = getIntent().getExtras().getString("MORE_CHOOSE_ONE_SEND_INTRO");
        stringTvintroBottom = getIntent().getExtras().getString("MORE_CHOOSE_ONE_SEND_INTRO_BOTTOM");
        strDP = getIntent().getExtras().getString("MORE_CHOOSE_ONE_DP");
        list = (List<KeyValue>) getIntent().getExtras().getSerializable("MORE_CHOOSE_ONE_SEND_LIST");
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(stringTitle);
        initFindViewById();
        // Each intro view is made visible only when its text was passed in.
        if (stringTvintro != null) {
            tv_introduce.setVisibility(View.VISIBLE);
            tv_introduce.setText(stringTvintro);
        }
        if (stringTvintroBottom != null) {
            tv_introduce_bottom.setVisibility(View.VISIBLE);
            tv_introduce_bottom.setText(stringTvintroBottom);
        }
        itemCheckAdapter = new ItemCheckAdapter(this, currentInfo);
        //模式
        if (getString(R.string.device_setting_operating_mode).equals(stringTitle)) {
            // The item type is chosen by matching the title against the localized operating-mode
            // string, so it depends on the caller passing exactly that title.
            itemCheckAdapter.setItemType(2);
        }
        recyclerView.setAdapter(itemCheckAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Closing here still goes through finish, which returns the current key with RESULT_OK.
        if (list == null) {
            finish();
            return;
        }
        itemCheckAdapter.setNewData(list);
        itemCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter parent, View view, int position) {
                // Taps that NoDoubleClickUtil reports as double clicks are dropped, which avoids
                // sending two settings calls.
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // Clearing every flag before setting one keeps exactly one option checked. For
                    // example, tapping index 2 of 4 leaves only that item checked.
                    for (KeyValue value : list) {
                        value.setCheck(false);
                    }
                    list.get(position).setCheck(true);
                    itemCheckAdapter.setItem(list.get(position));
                    itemCheckAdapter.setNewData(list);
                    itemCheckAdapter.notifyDataSetChanged();
                    // Recorded before the device call, so finish returns this key even if the call
                    // fails.
                    currentInfo = list.get(position);
                    setDp(currentInfo);
                }
            }
        });
    }

    /**
     * Shows the loading indicator, then sends value.getValue() together with 0 to the setter
     * chosen by comparing strDP with fixed identifiers. Every callback moves back to the main
     * thread before dismissing the loading indicator or showing a toast.
     */
    private void setDp(KeyValue value) {
        showLoading();
        if (strDP.equals("246")) {
            FenrofenUser.getInstance().setShotType(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("257")) {
            FenrofenUser.getInstance().setWifiDuration(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("248")) {
            FenrofenUser.getInstance().setShotNum(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("249")) {
            FenrofenUser.getInstance().setRecordResolution(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("247")) {
            FenrofenUser.getInstance().setShotResolution(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("238")) {
            FenrofenUser.getInstance().setIrLed(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("162")) {
            FenrofenUser.getInstance().setOSDStyle(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        } else if (strDP.equals("256")) {
            // After a successful language change, a one-button tip dialog is also shown once
            // loading ends.
            FenrofenUser.getInstance().setDeviceLanguage(value.getValue(), 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        CommonUtils.showDlg(MoreChooseOneActivity.this, getString(R.string.alert_tips), getString(R.string.device_prtp_language_switch_tip),
                                getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }, null, null, true);
                    });
                }

                @Override
                public void onFailed(int code, String msg) {
                    FenrofenExecutors.runOnMainThread(() -> {
                        dismissLoading();
                        showToast(msg);
                    });
                }
            });
        }
    }

    private void initFindViewById() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_introduce = (TextView) findViewById(R.id.tv_introduce);
        tv_introduce_bottom = (TextView) findViewById(R.id.tv_introduce_bottom);
    }

    @Override
    public void finish() {
        // Returns the key under MORE_CHOOSE_ONE_CALLBACK with RESULT_OK, whether the screen was
        // closed by the user or by the missing-list check.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("MORE_CHOOSE_ONE_CALLBACK", currentInfo.getKey());
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

}
