/*
 * Lets the user pick one of their cameras, or type a serial number, then sends them to
 * customer-service chat or to the problem-feedback list for that serial. initView builds a
 * horizontal list over deviceList and loads the user's devices into it. A click on done resolves
 * the serial with getSnString and matches it against deviceList to find a device type. When
 * nothing matches, the typed serial is used with an empty type. getCustomerServiceInfo then opens
 * chat only if config allows it and the server returns a customer id; every other outcome opens
 * the feedback list.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.cloudconfig.ConfigUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.CustomerServiceActivity;
import com.dormelin.weeye.view.activity.customer.ProblemFeedBackListActivity;
import com.dormelin.weeye.view.adapter.SelectCameraAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlineHelpSelectActivity extends BaseActivity {

    @BindView(R.id.tv_sn_picture)
    TextView tvSnPicture;
    @BindView(R.id.edt_sn)
    EditText edtSn;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private LinearLayout mLlMyDevice;


    private SelectCameraAdapter adapter;

    /**
     * Filled in place by convertDeviceData, which then notifies the adapter that was constructed
     * with this list.
     */
    private List<CameraInfo> deviceList = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_help_select);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_online_title));
        // This container is looked up by hand rather than bound, and stays as laid out until a
        // non-empty device list arrives.
        mLlMyDevice = findViewById(R.id.ll_my_device);

        adapter = new SelectCameraAdapter(this, deviceList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        getDeviceList();
    }

    private void getDeviceList() {
        // The loading indicator is dismissed on both success and error; on error the list keeps
        // its previous contents.
        showLoading();
        FenrofenUser.getInstance().getDeviceList(new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice fenrofenDevice) {
                dismissLoading();
                convertDeviceData(fenrofenDevice);
            }

            @Override
            public void onError(int errorId, String error) {
                dismissLoading();
            }
        });
    }

    private void convertDeviceData(FenrofenDevice fenrofenDevice) {
        // Clearing first keeps repeated loads from appending duplicates.
        deviceList.clear();
        FenrofenDeviceUtil.getAllDevices(deviceList, fenrofenDevice);
        // The device section is only ever made visible here and never hidden again.
        if (deviceList.size() > 0) {
            mLlMyDevice.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_sn_picture, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sn_picture:
                //如何查看序列号
                CommonUtils.showImageDialog(this);
                break;
            case R.id.tv_done:
                //完成
                String sn = getSnString();
                // With no checked device and no typed text, the user sees a toast and no request
                // is sent.
                if (TextUtils.isEmpty(sn)) {
                    showToast(R.string.toast_null_content);
                    return;
                }
                // The first checked device wins and supplies its own serial and type, whatever the
                // entered text is. An unchecked device matches when its serial or its name equals
                // the text. Order decides ties. For example, with A unchecked (serial 111) ahead
                // of B checked and input 111, A is visited first, so A's serial and type are used.
                for (BaseDeviceInfo info : deviceList) {
                    if (info.isCheck()) {
                        getCustomerServiceInfo(info.getSnNum(), info.getTp());
                        return;
                    } else {
                        if (info.getSnNum().equals(sn)) {
                            getCustomerServiceInfo(info.getSnNum(), info.getTp());
                            return;
                        }
                        if (info.getDeviceName().equals(sn)){
                            getCustomerServiceInfo(info.getSnNum(), info.getTp());
                            return;
                        }
                    }
                }
                // 序列号在我的设备下没找到，直接用用户输入的sn作为序列号
                getCustomerServiceInfo(sn, "");
                break;
        }
    }

    private void getCustomerServiceInfo(String sn, String tp) {
        // When config disables customer service, the user goes straight to the feedback list
        // without a network call.
        if (ConfigUtils.getInstance().isSupportCustomerService(this)) {
            showLoading();
            FenrofenUser.getInstance().getCustomerServiceInfo(sn, tp, new IBaseModelCallback<CustomerInfo>() {
                @Override
                public void onSuccess(CustomerInfo customerInfo) {
                    dismissLoading();
                    // Only a non-null, non-empty customer id opens chat; an empty id is treated
                    // like a failure and leads to feedback.
                    if (customerInfo.getCustomerId() != null && !customerInfo.getCustomerId().isEmpty()) {
                        // The cloud type must be a decimal integer string here, because
                        // Integer.valueOf parses it.
                        CustomerServiceActivity.start(OnlineHelpSelectActivity.this, customerInfo.getCustomerId(), customerInfo.getWoNo(), Integer.valueOf(customerInfo.getCloudType()), customerInfo.getBrand(), sn, tp);
                    } else {
                        toFeedback(sn, tp);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    dismissLoading();
                    // A failed lookup still leads the user to feedback with the same serial and
                    // type.
                    toFeedback(sn, tp);
                }
            });
        } else {
            toFeedback(sn, tp);
        }
    }

    private void getHelpUrl(final String sn) {
        showLoading();
        FenrofenUser.getInstance().getOnlineHelpUrl(sn, this, new IOnlineHelpCallback() {
            @Override
            public void onSuccess(String url, String tp) {
                dismissLoading();
                // An empty URL, or one equal to the fixed address compared here, falls back to
                // feedback with an empty type. Any other URL is opened for viewing.
                if (!TextUtils.isEmpty(url) && !"https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID".equals(url)) {
                    toOnlineHelp(sn, url, tp);
                } else {
                    toFeedback(sn, "");
                }
            }

            @Override
            public void onError(int errorId, String error) {
                dismissLoading();
                // On error the user only sees a toast, with no fallback screen.
                showToast(R.string.toast_fail);
            }
        });
    }

    /**
     * The serial and type travel under snNum and KEY_CUS_TP, and the cloud type is fixed at 1.
     * putExtras merges the bundle into the intent's extras, so all three values arrive together.
     */
    private void toFeedback(String sn, String tp) {
        Intent intent = new Intent(this, ProblemFeedBackListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("snNum", sn);
        bundle.putString("KEY_CUS_TP", tp);
        intent.putExtra("KEY_CUS_CLOUDTYPE", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void toOnlineHelp(String sn, String url, String tp) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system choose a handler for the URI; startActivity throws
        // ActivityNotFoundException if none exists.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void enableEdit(boolean enable) {
        edtSn.setEnabled(enable);
        if (!enable) {
            // Disabling the field also clears it, so getSnString cannot return text typed earlier.
            edtSn.setText("");
        }
    }

    /**
     * Checked serials take precedence over typed text. Several checked serials are joined with
     * commas; for example, A1 and B2 build "A1,B2," and the last comma is cut to give "A1,B2". The
     * method returns an empty string when there is neither a checked serial nor typed text.
     */
    private String getSnString() {
        // This local shadows the field and reads the adapter's list, which holds the check state.
        List<CameraInfo> deviceList = adapter.getDeviceList();
        String sn = "";
        if (deviceList != null && deviceList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).isCheck()) {
                    builder.append(deviceList.get(i).getSnNum());
                    builder.append(",");
                }
            }
            sn = builder.toString();
            if (!TextUtils.isEmpty(sn)) {
                sn = sn.substring(0, sn.length() - 1);
            }
        }
        // Trimming makes input of only spaces count as empty.
        String editSn = edtSn.getText().toString().trim();
        if (!TextUtils.isEmpty(sn)) {
            return sn;
        } else if (!TextUtils.isEmpty(editSn)) {
            return editSn;
        } else {
            return "";
        }
    }
}
