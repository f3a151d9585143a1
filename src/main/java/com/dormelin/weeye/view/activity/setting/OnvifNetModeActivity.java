/*
 * The activity shows and changes a camera's ONVIF network addressing for its wireless and wired
 * interfaces. It runs in two stages keyed by currentType. Stage 0 offers a choice of interface and
 * starts this same activity again with currentType 1 and the chosen type. Stage 1 offers mode 1,
 * sent at once with no address fields, or mode 2, a manual static address typed into twelve octet
 * fields. Stage 1 fills its state first from cached device params and then from a refreshed
 * property, both parsed by UpdateIpConfigUi into one bean per interface; saving goes through
 * getIpJSON, which sends the edited bean together with the stored bean of the other interface.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.OnvifIpConfigBean;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class OnvifNetModeActivity extends BaseActivity{


    /**
     * Stage selector: 0 shows the interface chooser, any other value shows the mode screen. It
     * comes from the intent extra and dealWire may force it to 1.
     */
    private int currentType = 0;
    private TextView mTvTitle1;
    private LinearLayout mGroup1;
    private RelativeLayout mRlWireless;
    private RelativeLayout mRlWire;
    private LinearLayout mGroup2;
    private RelativeLayout mRlIp1;
    private RelativeLayout mRlIp2;
    private TextView mTvTitle2;
    private LinearLayout mGroup3;
    private RelativeLayout mRlIpAddress;
    private EditText mEtIpAddress1;
    private EditText mEtIpAddress2;
    private EditText mEtIpAddress3;
    private EditText mEtIpAddress4;
    private RelativeLayout mRlIpChild;
    private EditText mEtIpChild1;
    private EditText mEtIpChild2;
    private EditText mEtIpChild3;
    private EditText mEtIpChild4;
    private RelativeLayout mRlIpNet;
    private EditText mEtIpNet1;
    private EditText mEtIpNet2;
    private EditText mEtIpNet3;
    private EditText mEtIpNet4;
    private TextView tv_next;
    private ImageView iv_ip1;
    private ImageView iv_ip2;
    //1：无线 2：有线
    private int type = 1;
    private CameraInfo cameraInfo;
    /**
     * Last parsed bean of type 2 (wired); it is resent unchanged when the wireless interface is
     * saved. It stays null until a config has been parsed.
     */
    private OnvifIpConfigBean onvifIpConfigBeanWire;
    /**
     * Last parsed bean of type 1 (wireless), used the same way as the wired bean when the wired
     * interface is saved.
     */
    private OnvifIpConfigBean onvifIpConfigBeanWireLess;
    /**
     * Bean whose ip, mask and gateway prefill the octet fields when mode 2 is shown; only
     * setMode(OnvifIpConfigBean) assigns it.
     */
    private OnvifIpConfigBean currentOnvifIpConfigBean;
    /**
     * Replaced on every parse in UpdateIpConfigUi; getIpJSON builds its own local list of the same
     * name and never reads this field.
     */
    private List<OnvifIpConfigBean> onvifIpConfigBeans=new ArrayList<>();
    /**
     * Mode currently shown; it stays 0 until a mode is loaded or clicked, and tv_next copies it
     * into the bean it sends.
     */
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onvif_net_mode);
        // initData must run before initView, because initView branches on currentType and type,
        // which initData reads and dealWire may override.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // dealWire reads the capability bits from this object, so it must be assigned before
        // dealWire runs.
        cameraInfo= FenrofenUser.getInstance().getCameraInfo();
        if (getIntent()!=null){
            if (getIntent().getExtras()!=null){
                // Without extras the activity starts in stage 0 with the wireless interface as
                // default.
                currentType = getIntent().getExtras().getInt("currentType",0);
                type = getIntent().getExtras().getInt("type",1);
            }
        }
        // Runs after the extras are read so the device's capability bits take precedence over the
        // values in the intent.
        dealWire();
    }



    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_net_mode));
        mTvTitle1 = (TextView) findViewById(R.id.tv_title1);
        mGroup1 = (LinearLayout) findViewById(R.id.group1);
        mRlWireless = (RelativeLayout) findViewById(R.id.rl_wireless);
        mRlWire = (RelativeLayout) findViewById(R.id.rl_wire);
        mGroup2 = (LinearLayout) findViewById(R.id.group2);
        mRlIp1 = (RelativeLayout) findViewById(R.id.rl_ip1);
        iv_ip1 = (ImageView) findViewById(R.id.iv_ip1);
        iv_ip2 = (ImageView) findViewById(R.id.iv_ip2);
        mRlIp2 = (RelativeLayout) findViewById(R.id.rl_ip2);
        mTvTitle2 = (TextView) findViewById(R.id.tv_title2);
        mGroup3 = (LinearLayout) findViewById(R.id.group3);
        mRlIpAddress = (RelativeLayout) findViewById(R.id.rl_ip_address);
        mEtIpAddress1 = (EditText) findViewById(R.id.et_ip_address1);
        mEtIpAddress2 = (EditText) findViewById(R.id.et_ip_address2);
        mEtIpAddress3 = (EditText) findViewById(R.id.et_ip_address3);
        mEtIpAddress4 = (EditText) findViewById(R.id.et_ip_address4);
        mRlIpChild = (RelativeLayout) findViewById(R.id.rl_ip_child);
        mEtIpChild1 = (EditText) findViewById(R.id.et_ip_child1);
        mEtIpChild2 = (EditText) findViewById(R.id.et_ip_child2);
        mEtIpChild3 = (EditText) findViewById(R.id.et_ip_child3);
        mEtIpChild4 = (EditText) findViewById(R.id.et_ip_child4);
        mRlIpNet = (RelativeLayout) findViewById(R.id.rl_ip_net);
        mEtIpNet1 = (EditText) findViewById(R.id.et_ip_net1);
        mEtIpNet2 = (EditText) findViewById(R.id.et_ip_net2);
        mEtIpNet3 = (EditText) findViewById(R.id.et_ip_net3);
        mEtIpNet4 = (EditText) findViewById(R.id.et_ip_net4);
        tv_next = (TextView) findViewById(R.id.tv_next);
        // Stage 0: only the interface rows are shown; the mode group, field group and next button
        // are hidden.
        if (currentType==0){
            mTvTitle1.setText(R.string.com_net_connect_method);
            mGroup1.setVisibility(View.VISIBLE);
            mGroup2.setVisibility(View.GONE);
            mGroup3.setVisibility(View.GONE);
            mTvTitle2.setVisibility(View.GONE);
            tv_next.setVisibility(View.GONE);
            mRlWireless.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The double-click guard returns early so a fast second tap does not start the
                    // activity twice.
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return;
                    }
                    // Starts a new instance of this activity in stage 1 for the wireless interface
                    // (type 1).
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentType",1);
                    bundle.putInt("type",1);
                    startActivity(OnvifNetModeActivity.class,bundle);
                }
            });
            mRlWire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return;
                    }
                    // Same launch as the wireless row, but with type 2 for the wired interface.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentType",1);
                    bundle.putInt("type",2);
                    startActivity(OnvifNetModeActivity.class,bundle);
                }
            });
        }else {
            // Stage 1: the mode group is shown; the field group and next button are then driven by
            // setMode.
            mTvTitle1.setText(R.string.com_select_net_mode);
            mGroup1.setVisibility(View.GONE);
            mGroup2.setVisibility(View.VISIBLE);
            // Cached params fill the screen at once; refreshConfig then asks the device and fills
            // it again when the answer arrives.
            DeviceParams deviceParams = getCacheDeviceParams();
            if (!AppUtil.isNullJSONObject(deviceParams.getOnvifIpConfig())){
                UpdateIpConfigUi(deviceParams.getOnvifIpConfig());
            }
            refreshConfig();
            // Mode 1 is sent immediately, with no confirm dialog, as a bean carrying only mode and
            // type.
            mRlIp1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return;
                    }
                    setMode(1);
                    OnvifIpConfigBean onvifIpConfigBean = new OnvifIpConfigBean();
                    onvifIpConfigBean.setMode(1);
                    onvifIpConfigBean.setType(type);
                    getIpJSON(onvifIpConfigBean);
                }
            });
            // Mode 2 only reveals and prefills the fields; nothing is sent until tv_next is
            // confirmed.
            mRlIp2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return;
                    }
                    setMode(2);
                }
            });
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NoDoubleClickUtil.isDoubleClick()){
                        return;
                    }
                    // A fresh bean is built on each tap; ip, mask and gateway are set only in mode
                    // 2, after every check has passed.
                    OnvifIpConfigBean onvifIpConfigBean = new OnvifIpConfigBean();
                    onvifIpConfigBean.setType(type);
                    onvifIpConfigBean.setMode(mode);
                    if (mode==2){
                        //手动静态
                        if (isEmptyEt(mEtIpAddress1) || isEmptyEt(mEtIpAddress2) || isEmptyEt(mEtIpAddress3) || isEmptyEt(mEtIpAddress4)
                                || isEmptyEt(mEtIpChild1) || isEmptyEt(mEtIpChild2) || isEmptyEt(mEtIpChild3) || isEmptyEt(mEtIpChild4)
                                || isEmptyEt(mEtIpNet1) || isEmptyEt(mEtIpNet2) || isEmptyEt(mEtIpNet3) || isEmptyEt(mEtIpNet4)) {
                            ToastUtils.getInstance().showToast(R.string.toast_null_content);
                            return;
                        }
                        String ip = getEt(mEtIpAddress1) + "." + getEt(mEtIpAddress2) + "." + getEt(mEtIpAddress3) + "." + getEt(mEtIpAddress4);
                        if (!AppUtil.isIp(ip)) {
                            ToastUtils.getInstance().showToast(R.string.device_format_error);
                            return;
                        }
                        onvifIpConfigBean.setIp(ip);
                        String mask = getEt(mEtIpChild1) + "." + getEt(mEtIpChild2) + "." + getEt(mEtIpChild3) + "." + getEt(mEtIpChild4);
                        if (!AppUtil.isMask(mask)) {
                            ToastUtils.getInstance().showToast(R.string.device_format_error);
                            return;
                        }
                        onvifIpConfigBean.setMask(mask);
                        String gw = getEt(mEtIpNet1) + "." + getEt(mEtIpNet2) + "." + getEt(mEtIpNet3) + "." + getEt(mEtIpNet4);
                        if (!AppUtil.isGateway(gw)) {
                            ToastUtils.getInstance().showToast(R.string.device_format_error);
                            return;
                        }
                        onvifIpConfigBean.setGw(gw);
                    }
                    // Nothing is sent unless the user presses OK; cancel only closes the dialog.
                    CommonUtils.showDlg(OnvifNetModeActivity.this, getString(R.string.alert_tips), getString(R.string.com_onvif_ip_address_tip), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getIpJSON(onvifIpConfigBean);
                            dialog.dismiss();
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, false);

                }
            });
            // Watchers are attached only now, so the setText calls made by the cached prefill
            // above do not trigger them; that is why setMode calls nextStatus itself.
            setEt();
        }
    }

    /**
     * Parses a JSON array of beans and keeps, for each type, the last bean found; beans with any
     * other type are ignored. A type missing from the new list keeps its earlier bean. Then the
     * bean matching this screen's type is applied through setMode, which does nothing if that bean
     * is null.
     */
    private void UpdateIpConfigUi(String ipConfig) {
        if (!AppUtil.isNullJSONObject(ipConfig)) {
            Logger.d("onvif---", "0-----");
            // A TypeToken subclass keeps the generic List element type, so Gson builds
            // OnvifIpConfigBean objects rather than maps.
            onvifIpConfigBeans= GsonUtil.fromJson(ipConfig, new TypeToken<List<OnvifIpConfigBean>>() {
            });
            if (onvifIpConfigBeans!=null){
                for (int i = 0; i < onvifIpConfigBeans.size(); i++) {
                    if (onvifIpConfigBeans.get(i).getType()==1){
                        Logger.d("onvif---", "0-----1");
                        onvifIpConfigBeanWireLess = onvifIpConfigBeans.get(i);
                    }else if (onvifIpConfigBeans.get(i).getType()==2){
                        Logger.d("onvif---", "0-----2");
                        onvifIpConfigBeanWire = onvifIpConfigBeans.get(i);
                    }
                }
            }
            // Only the bean for the interface this screen edits drives the UI; the other one is
            // kept just for resending.
            if (type==1){
                setMode(onvifIpConfigBeanWireLess);
            }else if (type==2){
                setMode(onvifIpConfigBeanWire);
            }
        }
    }

    private void dealWire(){
        // Example: sip 3 gives count 2 and changes nothing, so stage 0 is shown. sip 1 gives count
        // 1 and type 1, sip 2 gives count 1 and type 2, and sip 0 finishes the activity.
        int sip = cameraInfo.getSip();
        int count=0;
        // Read only when count is 1, and then it names the single supported interface.
        int wireType;
        // bit 1: wireless supported, bit 2: wired supported
        if(1 == (sip & 1)){
            count++;
        }
        if(2 == (sip & 2)){
            count++;
            wireType=2;
        }else {
            wireType=1;
        }
        // With no supported interface the activity is finished; onCreate still goes on to
        // initView.
        if (count==0){
            finish();
        }else if (count==1){
            // With exactly one interface the chooser is skipped by forcing stage 1 for that
            // interface.
            currentType=1;
            type=wireType;
        }
    }

    /**
     * The list always puts wireless first and wired second, and the passed bean takes the place of
     * the stored one for the current type. Example: type 2 with a stored wireless bean gives
     * [stored wireless, new bean]. If the other interface has no stored bean, the list holds only
     * the new bean. The stored fields are not updated after a send.
     */
    private void getIpJSON(OnvifIpConfigBean onvifIpConfigBean){
        List<OnvifIpConfigBean> onvifIpConfigBeans = new ArrayList<>();
        if (type==1){
            onvifIpConfigBeans.add(onvifIpConfigBean);
            if (onvifIpConfigBeanWire!=null){
                onvifIpConfigBeans.add(onvifIpConfigBeanWire);
            }
        }else {
            if (onvifIpConfigBeanWireLess!=null){
                onvifIpConfigBeans.add(onvifIpConfigBeanWireLess);
            }
            onvifIpConfigBeans.add(onvifIpConfigBean);
        }
        setOnvifIp(GsonUtil.toJson(onvifIpConfigBeans));
    }

    /**
     * Trimming makes a field holding only spaces count as empty.
     */
    private boolean isEmptyEt(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * Returns the trimmed text that is joined with dots to form an address.
     */
    private String getEt(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * A null bean is ignored, so a missing interface leaves the mode icons and fields in their
     * layout defaults.
     */
    private void setMode(OnvifIpConfigBean onvifIpConfigBean){
        if (onvifIpConfigBean==null){
            return;
        }
        currentOnvifIpConfigBean = onvifIpConfigBean;
        setMode(onvifIpConfigBean.getMode());
    }

    /**
     * Mode 1 hides the field group and the next button. Mode 2 shows them, titles them by
     * interface, and prefills them from currentOnvifIpConfigBean. Any other value is only stored.
     * Choosing mode 2 again refills the fields from the stored bean, which replaces anything
     * typed.
     */
    private void setMode(int mode){
        this.mode = mode;
        Logger.d("onvif---", "1-----" + mode);
        if (mode==1){
            iv_ip1.setImageResource(R.drawable.ic_mode_selected);
            iv_ip2.setImageResource(R.drawable.ic_mode_select);
            mTvTitle2.setVisibility(View.GONE);
            mGroup3.setVisibility(View.GONE);
            tv_next.setVisibility(View.GONE);
        }else if (mode==2){
            iv_ip2.setImageResource(R.drawable.ic_mode_selected);
            iv_ip1.setImageResource(R.drawable.ic_mode_select);
            mTvTitle2.setVisibility(View.VISIBLE);
            mGroup3.setVisibility(View.VISIBLE);
            tv_next.setVisibility(View.VISIBLE);
            if (type==1){
                mTvTitle2.setText(R.string.com_wireless);
            }else {
                mTvTitle2.setText(R.string.com_wired);
            }
            if (currentOnvifIpConfigBean!=null){
                if (!TextUtils.isEmpty(currentOnvifIpConfigBean.getIp())){
                    String[] ss = currentOnvifIpConfigBean.getIp().split("\\.");
                    if (ss.length==4){
                        mEtIpAddress1.setText(ss[0]);
                        mEtIpAddress2.setText(ss[1]);
                        mEtIpAddress3.setText(ss[2]);
                        mEtIpAddress4.setText(ss[3]);
                    }
                }
                if (!TextUtils.isEmpty(currentOnvifIpConfigBean.getMask())){
                    String[] ss = currentOnvifIpConfigBean.getMask().split("\\.");
                    if (ss.length==4){
                        mEtIpChild1.setText(ss[0]);
                        mEtIpChild2.setText(ss[1]);
                        mEtIpChild3.setText(ss[2]);
                        mEtIpChild4.setText(ss[3]);
                    }
                }
                if (!TextUtils.isEmpty(currentOnvifIpConfigBean.getGw())){
                    String[] ss = currentOnvifIpConfigBean.getGw().split("\\.");
                    if (ss.length==4){
                        mEtIpNet1.setText(ss[0]);
                        mEtIpNet2.setText(ss[1]);
                        mEtIpNet3.setText(ss[2]);
                        mEtIpNet4.setText(ss[3]);
                    }
                }
                // Run here because the prefill may happen before setEt attaches the watchers that
                // would otherwise update the button.
                nextStatus();
            }
        }
    }

    /**
     * Sends the JSON list through the SDK. Its callbacks may run off the main thread, so the UI
     * work is posted with runOnUiThread. Every failure shows the same toast, whatever the error
     * code.
     */
    public void setOnvifIp(String ipConfig){
        FenrofenUser.getInstance().setOnvifIp(ipConfig, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast(R.string.toast_set_success);
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        showToast(R.string.toast_setting_fail);
                    }
                });

            }
        });
    }


    private void refreshConfig(){
        // "333": ONVIF IP config property
        FenrofenUser.getInstance().refreshSingleProperty("333", new IStringPropertyCallback() {
            @Override
            public void onSuccess(String s) {
                // Null or empty-object results are skipped, so the cached display stays in place.
                if (!AppUtil.isNullJSONObject(s)) {
                    Logger.d("onvif---", "5--" + s);
                    UpdateIpConfigUi(s);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Reads the SDK's cached params; refreshConfig fetches fresh values separately.
     */
    public DeviceParams getCacheDeviceParams() {
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }


    /**
     * Adds the same watcher to each of the twelve octet fields, in the order address, mask,
     * gateway. When a field reaches three characters, a value above 255 is clamped to "255" and
     * focus moves to the next field; the last gateway field only clamps. Every change ends with
     * nextStatus.
     */
    private void setEt() {
        mEtIpAddress1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    // Only three-character input is checked, so "300" becomes "255" while "30"
                    // stays as typed.
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            // setText inside afterTextChanged runs this watcher again with "255",
                            // which passes the check and just requests the same focus again.
                            mEtIpAddress1.setText("255");
                        }
                        // Focus moves to the second address octet whether or not the value was
                        // clamped.
                        mEtIpAddress2.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpAddress2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpAddress2.setText("255");
                        }
                        mEtIpAddress3.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpAddress3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpAddress3.setText("255");
                        }
                        mEtIpAddress4.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpAddress4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpAddress4.setText("255");
                        }
                        // The last address octet hands focus to the first mask field.
                        mEtIpChild1.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpChild1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpChild1.setText("255");
                        }
                        mEtIpChild2.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpChild2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpChild2.setText("255");
                        }
                        mEtIpChild3.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpChild3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpChild3.setText("255");
                        }
                        mEtIpChild4.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpChild4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpChild4.setText("255");
                        }
                        // The last mask octet hands focus to the first gateway field.
                        mEtIpNet1.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpNet1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpNet1.setText("255");
                        }
                        mEtIpNet2.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpNet2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpNet2.setText("255");
                        }
                        mEtIpNet3.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpNet3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpNet3.setText("255");
                        }
                        mEtIpNet4.requestFocus();
                    }
                }
                nextStatus();
            }
        });

        mEtIpNet4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    String e = s.toString();
                    // The last gateway octet has no next field, so it only clamps.
                    if (e.length()==3){
                        int i = AppUtil.toInt(e);
                        if (i>255){
                            mEtIpNet4.setText("255");
                        }
                    }
                }
                nextStatus();
            }
        });
    }

    /**
     * Enables tv_next only when all twelve fields hold text; the ip, mask and gateway format
     * checks happen only when tv_next is tapped.
     */
    private void nextStatus() {
        if (isEmptyEt(mEtIpAddress1) || isEmptyEt(mEtIpAddress2) || isEmptyEt(mEtIpAddress3) || isEmptyEt(mEtIpAddress4)
                || isEmptyEt(mEtIpChild1) || isEmptyEt(mEtIpChild2) || isEmptyEt(mEtIpChild3) || isEmptyEt(mEtIpChild4)
                || isEmptyEt(mEtIpNet1) || isEmptyEt(mEtIpNet2) || isEmptyEt(mEtIpNet3) || isEmptyEt(mEtIpNet4)) {
            tv_next.setEnabled(false);
        } else {
            tv_next.setEnabled(true);
        }
    }

}
