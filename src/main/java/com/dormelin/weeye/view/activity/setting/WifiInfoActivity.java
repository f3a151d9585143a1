/*
 * Shows the camera's Wi-Fi name, its band and the selected Wi-Fi frequency mode, and lets the user
 * change the network or the mode. Everything is read from the camera info and the cached device
 * parameters held by the FenrofenUser singleton. onCreate runs initData, which stores the camera
 * info, before initView, which reads it, so the two calls must stay in that order. The Wi-Fi name
 * row leads either to WifiSelectActivity, whose result returns through onActivityResult, or to
 * PowerOnActivity via toPowerOn. Each of the three mode rows confirms in a dialog and calls
 * setWifiFrequency; after a successful set, initStatus re-reads the cache and setF redraws the
 * icons.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.NonCoreInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import org.json.JSONException;

public class WifiInfoActivity extends BaseActivity {

    /**
     * Camera being configured. It is set in initData and read by the click handlers and by
     * toPowerOn, so it must be loaded before initView runs.
     */
    private CameraInfo cameraInfo;

    private TextView mTvWifiType;

    private RelativeLayout mRlWifiType;

    /**
     * Band label parsed from the device Wi-Fi info. Its text also feeds the confirm-dialog message
     * built in initView.
     */
    private TextView mTvF;

    private LinearLayout mGroupFrequency;

    private TextView mTvTitle;

    /**
     * The three mode rows send frequency values 0, 1 and 2 to setWifiFrequency. Their icons show
     * which of these the cache reports.
     */
    private RelativeLayout mRlFrequency1;

    private ImageView mIvFrequency1;

    private RelativeLayout mRlFrequency2;

    private ImageView mIvFrequency2;

    private RelativeLayout mRlFrequency3;

    private ImageView mIvFrequency3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        initData();
        initView();
    }

    /**
     * Wi-Fi name row. It gets a click listener and a visible arrow only under the swi/swi2
     * conditions checked in initView.
     */
    private LinearLayout mLayoutWifiName;
    private TextView mTvWifiNameTitle;
    private TextView mTvWifiName;
    private ImageView mIvArrowWifi;

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_wifi_info));
        mLayoutWifiName = (LinearLayout) findViewById(R.id.layout_wifi_name);
        mTvWifiNameTitle = (TextView) findViewById(R.id.tv_wifi_name_title);
        mTvWifiName = (TextView) findViewById(R.id.tv_wifi_name);
        mIvArrowWifi = (ImageView) findViewById(R.id.iv_arrow_wifi);
        mRlWifiType = (RelativeLayout) findViewById(R.id.rl_wifi_type);
        mTvWifiType = (TextView) findViewById(R.id.tv_wifi_type);
        mTvF = (TextView) findViewById(R.id.tv_f);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mGroupFrequency = (LinearLayout) findViewById(R.id.group_frequency);
        mRlFrequency1 = (RelativeLayout) findViewById(R.id.rl_frequency1);
        mIvFrequency1 = (ImageView) findViewById(R.id.iv_frequency1);
        mRlFrequency2 = (RelativeLayout) findViewById(R.id.rl_frequency2);
        mIvFrequency2 = (ImageView) findViewById(R.id.iv_frequency2);
        mRlFrequency3 = (RelativeLayout) findViewById(R.id.rl_frequency3);
        mIvFrequency3 = (ImageView) findViewById(R.id.iv_frequency3);

        // Everything on this screen is driven by cached parameters; nothing is fetched from the
        // device here.
        DeviceParams params = getCacheDeviceParams();
        // A non-zero network mode closes the screen. finish() only schedules the close, so the
        // rest of initView still runs on this call.
        if(params.getNetMode() != 0) {
            finish();
        }
        mTvWifiName.setText(params.getWifiName());
        // By Java precedence this reads swi > 0 || (swi2 > 0 && isMaster()). For example, swi = 0
        // and swi2 = 1 on a master camera makes the row clickable, while the same values on a
        // non-master camera leave it without a listener or an arrow.
        if(cameraInfo.getSwi() > 0 || cameraInfo.getSwi2() > 0 && cameraInfo.isMaster()) {
            mIvArrowWifi.setVisibility(View.VISIBLE);
            mLayoutWifiName.setOnClickListener(v -> {
                // With swi > 0, a master camera that also has swi2 > 0 and status 2 goes to the
                // power-on flow instead of the network list; otherwise WifiSelectActivity opens.
                // With swi = 0, only the power-on flow is reachable, because the outer check
                // already required swi2 > 0 and a master camera.
                if (cameraInfo.getSwi() > 0) {
                    if (cameraInfo.isMaster() && cameraInfo.getSwi2() > 0 && cameraInfo.getStatus() == 2) {
                        toPowerOn(cameraInfo);
                        return;
                    }
                    Intent intent = new Intent(WifiInfoActivity.this, WifiSelectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cameraInfo", cameraInfo);
                    // Sent as swi minus one, so swi = 3 gives 2. putSerializable boxes the value
                    // to an Integer.
                    bundle.putSerializable("wifi_num", cameraInfo.getSwi() - 1);
                    intent.putExtras(bundle);
                    // onActivityResult matches request code 100 to show the chosen network name.
                    startActivityForResult(intent, 100);
                } else {
                    toPowerOn(cameraInfo);
                }
            });
        }

        // The band row stays visible only when device Wi-Fi info exists, the mode is 0, and f
        // parses as 0 or 1. A missing f (which defaults to -1), any other f value, or malformed
        // JSON hides the row again.
        if (!TextUtils.isEmpty(params.getDeviceWifiInfo()) && params.getNetMode() == 0) {
            mRlWifiType.setVisibility(View.VISIBLE);
            int f = -1;
            try {
                BaseJSONObject jsonObject = new BaseJSONObject(params.getDeviceWifiInfo());
                f = jsonObject.optInt("f", -1);
                if (f == 0) {
                    mTvF.setText("2.4G");
                } else if(f == 1) {
                    mTvF.setText("5G");
                }
                else {
                    mRlWifiType.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mRlWifiType.setVisibility(View.GONE);
            }
        }
        else {
            mRlWifiType.setVisibility(View.GONE);
        }

        // Dialog message built once for all three rows. It uses the band label when mTvF has text
        // and falls back to 2.4G only when that text is empty. When the band row was hidden, mTvF
        // keeps its layout text.
        String defaultDes = String.format(getString(R.string.com_wifi_frequency_mode_tip), "2.4G");
        String finalDes = !TextUtils.isEmpty(mTvF.getText())
                ? String.format(getString(R.string.com_wifi_frequency_mode_tip), mTvF.getText().toString())
                : defaultDes;

        // Each row asks for confirmation first, and a tap is skipped when the double-click helper
        // flags it. Confirming sends mode 0; cancel only dismisses the dialog.
        mRlFrequency1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    CommonUtils.showDlg(WifiInfoActivity.this, getString(R.string.alert_tips), finalDes,
                            getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setWifiFrequency(0);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            }, false);
                }
            }
        });

        // Same flow as the first row, sending mode 1.
        mRlFrequency2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    CommonUtils.showDlg(WifiInfoActivity.this, getString(R.string.alert_tips), finalDes,
                            getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setWifiFrequency(1);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);
                }
            }
        });

        // Same flow as the first row, sending mode 2.
        mRlFrequency3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    CommonUtils.showDlg(WifiInfoActivity.this, getString(R.string.alert_tips), finalDes,
                            getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    setWifiFrequency(2);
                                    dialog.dismiss();
                                }
                            }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, false);
                }
            }
        });
        // Draws the selected mode from the cache once all the views are bound.
        initStatus();
    }

    private void initStatus() {
        setF(getCacheDeviceParams().getWifiFrequency());
    }

    /**
     * For num 0, 1 or 2, marks exactly one of the three icons as selected. Any other value, such
     * as -1, leaves the icons as they were.
     */
    private void setF(int num) {
        if(num == 0) {
            mIvFrequency1.setImageResource(R.drawable.ic_mode_selected);
            mIvFrequency2.setImageResource(R.drawable.ic_mode_select);
            mIvFrequency3.setImageResource(R.drawable.ic_mode_select);
        }
        else if(num == 1) {
            mIvFrequency1.setImageResource(R.drawable.ic_mode_select);
            mIvFrequency2.setImageResource(R.drawable.ic_mode_selected);
            mIvFrequency3.setImageResource(R.drawable.ic_mode_select);
        }
        else if(num == 2) {
            mIvFrequency1.setImageResource(R.drawable.ic_mode_select);
            mIvFrequency2.setImageResource(R.drawable.ic_mode_select);
            mIvFrequency3.setImageResource(R.drawable.ic_mode_selected);
        }
    }

    /**
     * Builds the extras for PowerOnActivity. With a stored uuid, type first holds the device type
     * passed to setBundle, the bundle returned by setBundle replaces the local one, and type is
     * then reassigned from Distribution.dealUUiDistribution. Without a uuid, the camera's device
     * type ID is sent and DistributionType stays 1.
     */
    private void toPowerOn(CameraInfo cameraInfo) {
        String uuid = getUuid(cameraInfo);
        Bundle bundle = new Bundle();
        int type = 1;
        bundle.putInt("RESET_CONNECT_DEVICE", 1);
        bundle.putSerializable("cameraInfo", cameraInfo);
        if (!TextUtils.isEmpty(uuid)) {
            type = DeviceSeriesTypeHelper.getDeviceType(uuid);
            bundle = DeviceSeriesTypeHelper.setBundle(type, uuid, bundle);
            type = Distribution.dealUUiDistribution(uuid, -1);

        } else {
            bundle.putInt("deviceTypeID", cameraInfo.getDevTypeID());
        }
        bundle.putInt("DistributionType", type);
        start2Activity(PowerOnActivity.class, bundle);

    }

    /**
     * Looks up the camera's uuid in the non-core info JSON cached per user, using user ID 0 when
     * there is no user info. Stored device IDs are turned into strings by appending "" before they
     * are compared. Returns "" when fromJson gives null or no device matches.
     */
    private String getUuid(CameraInfo cameraInfo) {
        long userID = 0;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            userID = FenrofenUser.getInstance().getUserInfo().getUserID();
        }
        String data = PreferenceUtils.getInstance().getNonCoreInfoData(userID);
        Logger.i("tag", "NonCore--data: " + data);
        NonCoreInfo nonCoreInfo = GsonUtil.fromJson(data, NonCoreInfo.class);
        if (nonCoreInfo != null) {
            for (int i = 0; i < nonCoreInfo.getDeviceList().size(); i++) {
                if (cameraInfo.getDeviceID().equals(nonCoreInfo.getDeviceList().get(i).getDeviceID() + "")) {
                    return nonCoreInfo.getDeviceList().get(i).getUuid();
                }
            }
        }
        return "";
    }

    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    /**
     * Shows the loading indicator, then asks the SDK to set the mode. Both callbacks post to the
     * UI thread before touching views. On success the icons are redrawn from the cache, so they
     * reflect whatever the SDK cached; on failure the icons are left unchanged.
     */
    public void setWifiFrequency(int value) {
        showLoading();
        FenrofenUser.getInstance().setWifiFrequency(value, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                WifiInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        initStatus();
                        showToast(R.string.toast_set_success);
                    }
                });
            }

            @Override
            public void onFailed(int i, String s) {
                WifiInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast(R.string.toast_setting_fail);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancelled picker, leaves the shown name unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            Logger.i(TAG, "wifiName: ");
            if(data == null || data.getExtras() == null) {
                return;
            }
            String wifiName = data.getExtras().getString("wifiName");
            Logger.i(TAG, "wifiName: " + wifiName);
            // An empty or missing wifiName extra keeps the previous text.
            if (!TextUtils.isEmpty(wifiName)) {
                mTvWifiName.setText(wifiName);
            }
        }
    }
}
