/*
 * Shows the failure screen after an attempt to add a device, and offers ways to retry, switch
 * setup method, get help or return home. initData reads the launch extras into fields and into a
 * shared bundle. initView, which must run after it, uses those fields to choose the dialog, texts
 * and visible views, and then reports the failure to the server. The same bundle is changed in
 * place by click handling and passed to the next screens. Results that come back with RESULT_OK
 * are handed to the caller, and this screen then closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.entity.add_device.ConnectFailToServerBean;
import com.fenrofen.base.entity.add_device.GetScanCodeDeviceStatus;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenSmartSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.Logger;

public class SearchDeviceFailedActivity extends BaseActivity {

    @BindView(R2.id.ivRetry)
    ImageView ivRetry;
    @BindView(R2.id.tv_fail_des)
    TextView tv_fail_des;
    @BindView(R2.id.tv_fail_title)
    TextView tv_fail_title;
    @BindView(R2.id.tv_help)
    TextView tv_help;
    @BindView(R2.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R2.id.tv_other_method)
    TextView tvOtherMethod;
    /**
     * Read from "add_To_Base_Type", 1 when absent; only consulted by the tv_other_method branch
     * when "can_add_to_base" is set.
     */
    private int addToBaseType;
    /**
     * Raw error code taken from the "DEV_ADD_ERROR_MSG" extra; empty means no code was reported,
     * which sendFailMsg treats as a timeout.
     */
    private String errorCode;
    /**
     * Readable text derived from errorCode by CommonUtils.dealErrorCode; stays null when errorCode
     * is empty.
     */
    private String errorMsg;
    /**
     * Extra detail from "DEV_ADD_ERROR_MSG2", attached to the server report as net info when
     * non-empty.
     */
    private String errorMsgServer;
    /**
     * Shared argument bundle: the launch extras, or an empty bundle when there were none, so later
     * getBoolean/putInt calls need no null checks.
     */
    private Bundle bundle;
    private int deviceTypeID;
    private int distributionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_device_failed);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the event can be
        // recorded more than once per failure.
        EventRecorder.recordEnterApConfigFailToAddDevice();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if(bundle != null) {
            // Defaults apply only when extras exist; with no extras at all, deviceTypeID stays at
            // the field default 0 rather than 2.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            addToBaseType = bundle.getInt("add_To_Base_Type", 1);
            distributionType = bundle.getInt("DistributionType", 0);
            errorCode = bundle.getString("DEV_ADD_ERROR_MSG", "");
            errorMsgServer = bundle.getString("DEV_ADD_ERROR_MSG2", "");
            if(!TextUtils.isEmpty(errorCode)) {
                Logger.i(TAG, "toSearchDeviceFailedActivity. btErrorMsg:" + errorCode);
                // Only translated when a code is present, so errorMsg is null for the timeout
                // path.
                errorMsg = CommonUtils.dealErrorCode(this, errorCode);
            }
        } else {
            bundle = new Bundle();
        }
    }

    @Override
    public void initView() {
        // Removes every colon from the resource text, so "Reason:" becomes "Reason".
        setTitle(getString(R.string.msg_cloudvideo_fail_reason).replace(":", ""));
        initDialog();
        // The back arrow is replaced by a "add again" text on the left and a "back to main page"
        // text on the right.
        ivBack.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));
        rightText.setText(R.string.add_back_main_page);
        rightText.setTextSize(16);
        rightText.setTextColor(getResources().getColor(R.color.color_main));
        // Places the title between the left and right text views with no margins, so a long title
        // cannot overlap them.
        RelativeLayout.LayoutParams layoutParams_title = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams_title.addRule(RelativeLayout.END_OF, R.id.tv_left_set);
        layoutParams_title.addRule(RelativeLayout.START_OF, R.id.tv_right_text);
        layoutParams_title.setMargins(0, 0, 0, 0);
        // Cloud config decides the default visibility; initFailedView, called later, may still
        // force it visible for 4G cameras.
        if(ConfigUtils.getInstance().isSupportFeedBack(this)){
            tv_feedback.setVisibility(View.VISIBLE);
        }else{
            tv_feedback.setVisibility(View.GONE);
        }
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Ignores rapid repeated taps so that only one screen is opened.
                boolean isDoubleClick = NoDoubleClickUtil.isDoubleClick();
                if(!isDoubleClick) {
                    if (DeviceType.is4GCamera(deviceTypeID)) {
                        start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
                    } else {
                        // This local bundle shadows the field, so the feedback screen gets only
                        // these flags and not the launch extras.
                        Bundle bundle = new Bundle();

                        bundle.putInt("KEY_CUS_CLOUDTYPE", 1);
                        bundle.putString("buildDefault", "Y");
                        if (DeviceType.is4GCamera(deviceTypeID)) {
                            bundle.putBoolean("isShowRoute", false);
                        } else {
                            bundle.putBoolean("isShowRoute", true);
                        }
                        bundle.putBoolean("isFail", true);
                        ARouterUtil.goActivity("/app/problem/feedback/activity", bundle);
                    }
                }
            }
        });

        // Must follow the feedback setup because it can relabel and show tv_feedback; the
        // add-to-base view below runs last so that its texts win.
        initFailedView();
        //上报服务器错误信息
        sendFailMsg();
        if (bundle.getBoolean("can_add_to_base", false)) {
            initAddToBaseView();
        }
    }

    private void initAddToBaseView() {
        // Overrides the title, description and other-method label already set by initFailedView.
        setTitle(getString(R.string.com_add_failed));
        tv_fail_title.setVisibility(View.GONE);
        tvLeftSet.setVisibility(View.VISIBLE);
        tvLeftSet.setText(getString(R.string.ty_add_device_again));

        tv_fail_des.setText(getString(R.string.com_add_to_base_failed_des));
        tv_help.setVisibility(View.GONE);
        tvOtherMethod.setText(getString(R.string.add_fail_change_other));
    }


    private void initFailedView() {
        // Only an explicit "5G" value switches the text; a missing key defaults to "2.4G" and
        // keeps the layout text.
        if (bundle.getString("DEVICE_SUPPORT_2_5HZ", "2.4G").equals("5G")) {//如果必须要连5G，提示是否连的是5G
            tv_fail_des.setText(getString(R.string.add_fail_des3));
        }

        // Chooses the texts by device type id, then by distribution mode; ids not matched here
        // fall to the final branch.
        int deviceType = deviceTypeID;
        if (deviceType == 1 ||
                deviceType == 9) {
            tv_help.setVisibility(View.GONE);
            tvOtherMethod.setVisibility(View.GONE);
        } else if (DeviceType.is4GCamera(deviceType)) {
            tv_help.setVisibility(View.GONE);
            // Shows a second line prefixed by a bullet character, and turns the feedback view into
            // a visible help entry.
            tv_fail_des.setText(getString(R.string.add_fail_des2) + "\n\u2022 "
                    + getString(R.string.device_bind_other_user));
            tv_feedback.setText(getString(R.string.com_help));
            tv_feedback.setVisibility(View.VISIBLE);
        } else if (deviceType == 16) {
            if (distributionType == Distribution.DISTRIBUTION_QR) {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String btAddDesc = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(btAddDesc);
                tvOtherMethod.setText(getString(R.string.alert_retry));
            } else {
                tv_fail_title.setText(getString(R.string.alert_device_not_found));
                String btAddDesc = getString(R.string.device_add_bluetooth_fail_tips);
                tv_fail_des.setText(btAddDesc);
                tvOtherMethod.setText(getString(R.string.add_fail_change_other));
            }
        } else if (deviceType == 11 || deviceType == 17 || deviceType == 104) {
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);
            String msgTips = getString(R.string.add_nvr_fail_des);
            if (deviceTypeID == 17) {
                // The shared NVR text is reused for ids 17 and 104 by substituting "Base" or the
                // wired-camera string for the word "NVR".
                msgTips = msgTips.replace("NVR", "Base");
            } else if (deviceTypeID == 104) {
                msgTips = msgTips.replace("NVR", getString(R.string.com_wired_camera));
            }
            tv_fail_des.setText(msgTips);
            tvOtherMethod.setText(getString(R.string.alert_retry));
        } else if (deviceType == 12 || deviceType == 13 || deviceType == 15) {
            tv_help.setVisibility(View.GONE);
            if (distributionType == Distribution.DISTRIBUTION_BT) {
                String btAddDesc = getString(R.string.device_add_bluetooth_notfound_tips);
                tv_fail_des.setText(btAddDesc);
            }
        } else if (deviceType == 102) {
            ivSubmit.setVisibility(View.GONE);
            tv_help.setVisibility(View.GONE);
            ivRetry.setVisibility(View.GONE);

            String msgTips = getString(R.string.add_nvr_channel_fail_des);
            tv_fail_des.setText(msgTips);
            tvOtherMethod.setText(getString(R.string.alert_retry));
        } else {
            // In the fallback branch the help link remains only for QR distribution.
            if (distributionType != Distribution.DISTRIBUTION_QR) {
                tv_help.setVisibility(View.GONE);
            }
        }

        // A reported error code takes precedence over every device-specific description set above,
        // including the 5G text.
        if(!TextUtils.isEmpty(errorCode)) {
            tv_fail_des.setText(errorMsg);
        }

        RelativeLayout layout_content = (RelativeLayout) findViewById(R.id.layout_content);
        // The content drops from 500 pixels above its place and settles with a bounce over 1000
        // ms.
        TranslateAnimation ta = new TranslateAnimation(0, 0, -500, 0);
        ta.setInterpolator(new BounceInterpolator());
        ta.setDuration(1000);
        layout_content.startAnimation(ta);
    }

    public void initDialog() {
        // Confirming dismisses the dialog and broadcasts an exit action with msgId 1 for receivers
        // elsewhere in the app.
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            dialog.dismiss();
            Intent i = new Intent();
            i.putExtra("msgId", 1);
            i.setAction("com.fenrofen.test.exit_app");
            sendBroadcast(i);
        };

        // Not cancelable, so the dialog closes only through its button.
        CustomDialog dialog = showSelectDlg(this, getString(R.string.alert_tips), getString(R.string.add_connect_fail), getString(R.string.add_back_main_page),
                onClickListener, false);

        // For type id 8 the dialog appears only in smart mode; for all other ids it appears only
        // in AP mode.
        if (deviceTypeID == 8) {
            if (distributionType == Distribution.DISTRIBUTION_SMART) {
                dialog.show();
            }
        } else if (distributionType == Distribution.DISTRIBUTION_AP) {
            dialog.show();
        }

    }

    /**
     * 关于 Title 的 对话框
     */
    public CustomDialog showSelectDlg(Context context, String title, String msg,
                                String okBtnText, DialogInterface.OnClickListener l, boolean isOnCanceledOnTouchOutside) {
        // Builds the dialog without showing it; the caller decides whether to call show().
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);

            builder.setTitle(title)
                    .setMessage(msg);
            // With a null button text the dialog has no positive button, and the listener goes
            // unused.
            if (okBtnText != null) {
                builder.setPositiveButton(okBtnText, l);
            }

            CustomDialog dialog = builder.create();
            // One flag controls both back-key cancel and outside-touch cancel.
            dialog.setCancelable(isOnCanceledOnTouchOutside);
            dialog.setCanceledOnTouchOutside(isOnCanceledOnTouchOutside);

            return dialog;
        } catch (Exception e) {
        }
        // Reached only when building the dialog throws.
        return null;
    }

    @OnClick({R2.id.tv_left_set, R2.id.tv_help, R2.id.tv_other_method, R2.id.layout_retry, R2.id.tv_right_text})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        if (id == R.id.tv_left_set) {
            // Marks the next attempt as add-to-base type 2 before going back to the power-on step
            // with the shared bundle.
            if (bundle.getBoolean("can_add_to_base", false)) {
                bundle.putInt("add_To_Base_Type", 2);
            }
            start2Activity(PowerOnActivity.class, bundle);
        } else if (id == R.id.tv_right_text) {//返回首页
            ARouterUtil.goActivity("/app/main/activity");
        } else if (id == R.id.layout_retry) {
            // Returns RESULT_OK with back_home set to 3 to the screen that started this one, then
            // closes.
            bundle.putInt("back_home", 3);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_help) {
            if (DeviceType.is4GCamera(deviceTypeID)) {
                start2Activity(Camera4GHelpSelectSimTypeActivity.class, bundle);
            }
            if (deviceTypeID == 16) {
                Bundle bundle_help = new Bundle();
                String lang = CommonUtils.getLangType(this);
                // Builds the help page address from the API server, the source app and the current
                // language.
                bundle_help.putString("WEBVIEW_FILENAME", FenrofenSmartSdk.apiServer + "/html/total_document/dist/index.html?page=huntingCameraHelp&sourceapp=" + CommonFunction.SOURCEAPP + "&language=" + lang);
                bundle_help.putString("WEBVIEW_TITLE", getString(R.string.com_help));
                bundle_help.putInt("WEBVIEW_TYPE", 1);
                bundle_help.putInt("WEBVIEW_SHOW_TYPE", 0);
                ARouterUtil.goActivity("/app/activity/webview", bundle_help);
            } else {
                startActivity(new Intent(this, ScanQRFailedActivity.class));
            }
        } else if (id == R.id.tv_other_method) {
            int deviceType = deviceTypeID;
            // For add-to-base flows every known type leads to power-on with type 3; other stored
            // values do nothing.
            if (bundle.getBoolean("can_add_to_base", false)) {
                if (addToBaseType == 1) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                } else if (addToBaseType == 2) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                } else if (addToBaseType == 3) {
                    bundle.putInt("add_To_Base_Type", 3);
                    start2Activity(PowerOnActivity.class, bundle);
                }
            } else if(DeviceType.is4GCamera(deviceTypeID)) {
                start2Activity(ScanAddDeviceActivity.class, bundle);
            } else if (deviceType == 11 || deviceType == 17 || deviceType == 104) {
                // Starts without the bundle, so the launch extras are not forwarded on this path.
                start2Activity(ConnectDeviceActivity.class);
            } else if (deviceType == 16) {
                finish();
            } else if (deviceType == 12) {
                start2Activity(PowerOnActivity.class, bundle);
            } else if (deviceType == 102) {
                start2Activity(PowerOnActivity.class, bundle);
            } else {
                // Switches the setup method: QR becomes AP (with ApMode set), and any other mode
                // becomes QR. For example, AP becomes QR. The distributionType field is not
                // updated, so a repeat tap computes from the original mode again.
                if (distributionType == Distribution.DISTRIBUTION_QR) {
                    bundle.putBoolean("ApMode", true);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                } else {
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                }
                intent.setClass(this, PowerOnActivity.class);
                intent.putExtras(bundle);
                // Request 37; a successful result is handled by onActivityResult below.
                startActivityForResult(intent, 37);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that ends in RESULT_OK passes its data up and closes this screen, so success
        // further along the flow also dismisses the failure page.
        if(resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both down and up events of the back key, so the user must leave through one of
        // the on-screen options.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //发送配网失败的错误消息到服务器
    private void sendFailMsg() {
        String sn = "";
        // The serial number comes from the scan status if one was passed; otherwise an empty
        // serial is reported.
        GetScanCodeDeviceStatus scanCodeDeviceStatus = (GetScanCodeDeviceStatus) bundle.getSerializable("SCAN_DEVICE_STATUS");
        if (scanCodeDeviceStatus != null && !TextUtils.isEmpty(scanCodeDeviceStatus.getSn())) {
            sn = scanCodeDeviceStatus.getSn();
        }
        ConnectFailToServerBean connectFailToServerBean;

        if(!TextUtils.isEmpty(errorCode)) {
            // The local distribution mode is converted by Distribution.fromLocal before it is
            // sent.
            connectFailToServerBean = new ConnectFailToServerBean(sn, errorCode, errorMsg, System.currentTimeMillis(), deviceTypeID, Distribution.fromLocal(distributionType));

            if(!TextUtils.isEmpty(errorMsgServer)) {
                connectFailToServerBean.setNetInfo(errorMsgServer);
            }
        } else {//配网超时
            // Without an error code the failure is reported as a setup timeout with code "2000"
            // and fixed timeout text.
            connectFailToServerBean = new ConnectFailToServerBean(sn, "2000", "配网等待超时", System.currentTimeMillis(), deviceTypeID, Distribution.fromLocal(distributionType));
        }
        // The report is sent as JSON; nothing on this screen waits for it.
        setAddResult(GsonUtil.toJson(connectFailToServerBean));
    }

    /**
     * 上报配网的结果
     * */
    private void setAddResult(String result) {
        // Both callbacks are empty, so neither success nor failure of the upload changes the
        // screen.
        FenrofenUser.getInstance().setAddResult(result, new IStringResultCallback() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }
}
