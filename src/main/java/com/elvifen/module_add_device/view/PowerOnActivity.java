/*
 * Shows the "power on the device" step of adding a device and routes the user to the next pairing
 * screen. onCreate and onNewIntent read the pairing method and series id from the launch intent,
 * save the serials of the devices already owned, and let the presenter load the extras bundle.
 * initView then picks the title, guide image, tip text and Next-button state from the presenter's
 * device type id. A checkbox gates Next, and a toolbar icon opens a popup that changes the
 * distributionType field. The contract's go* callbacks copy that method into the bundle and open
 * the next screen. Any RESULT_OK coming back finishes this screen and forwards the data.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.PowerOnContract;
import com.elvifen.module_add_device.di.components.DaggerPowerOnComponent;
import com.elvifen.module_add_device.di.modules.PowerOnModule;
import com.elvifen.module_add_device.presenter.PowerOnPresenter;
import com.elvifen.module_add_device.view.chime.ChimeProNetActivity;
import com.elvifen.module_add_device.view.hunt.ChooseNetModeActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.base.view.widget.MyVideoView;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's view so the presenter can ask it to switch the sound icon and open the
 * next step through the go* methods.
 */
public class PowerOnActivity extends BaseActivity implements PowerOnContract.View {

    @BindView(R2.id.sdv_sketch)
    ImageView sdv_sketch;
    @BindView(R2.id.vv_sketch)
    MyVideoView vv_sketch;
    @BindView(R2.id.layout_play)
    RelativeLayout layout_play;
    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.tv_power_on_title)
    TextView tv_power_on_title;
    @BindView(R2.id.tv_power_on_des)
    TextView tv_power_on_des;
    @BindView(R2.id.ll_problem)
    View ll_problem;
    @BindView(R2.id.tv_problem)
    TextView tv_problem;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;

    /**
     * Size of the toolbar's right-hand method icon in dp; it is converted with dp2px each time an
     * icon is set.
     */
    private static final int RIGHT_IMG_SIZE = 25;
    /**
     * Series id from the "local_seriesId" extra, default 1; it selects image variants for device
     * types 103 and 2.
     */
    private int localSeriesId;
    /**
     * Pairing method chosen on this screen, read from the intent (default 1) and replaced by the
     * popup rows. goResetDeviceActivity and goConfigWifiActivity write it into the next screen's
     * bundle. The 4G checks use presenter.distributionType instead.
     */
    private int distributionType;
    /**
     * Extras of the intent last used to load the presenter; initView reads the 4G flags IGNORE_SIM
     * and DEV_TYPE_PLUG_TYPE from it.
     */
    private Bundle thisBuddle;
    /**
     * Starts false; it selects between the 4G text branches in initView and between the
     * light-status dialog and the direct step in goResetDeviceActivity.
     */
    private boolean isShow4GDialog = false;
    /**
     * Holds the most recent method popup, so a second tap on the toolbar icon dismisses it instead
     * of opening another.
     */
    private PopupWindow popupwindow;

    @Inject
    PowerOnPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_on);
        setToolBarColorWhite();
        // Injection has to come before any use of presenter, which initData below needs at once.
        DaggerPowerOnComponent.builder().powerOnModule(new PowerOnModule(this)).build().inject(this);
        // Without the extra, the method defaults to 1.
        distributionType = getIntent().getIntExtra("DistributionType", 1);
        localSeriesId = getIntent().getIntExtra("local_seriesId", 1);
        Logger.i("tag", "--->scan--poweron---" + distributionType);
        // The launch extras are used, also on a restore, since they survive recreation. Presenter
        // and view read this same bundle.
        thisBuddle = getIntent().getExtras();
        // Stores the serial numbers of every cached device under DEVICE_LIST_FIRST as they stand
        // when this screen opens.
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        // initData must run before initView, because initView reads the presenter's device type id
        // and bundle.
        presenter.initData(this, thisBuddle);
        initView();
        // Voice guidance is on only when the setting equals 1; otherwise the speaker icon is
        // hidden and no sound is prepared.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.initSoundPlay();
        }else {
            iv_play_sound.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when the activity is brought back with a new intent; it reloads the state and
        // rebuilds the screen.
        super.onNewIntent(intent);
        distributionType = intent.getIntExtra("DistributionType", 1);
        localSeriesId = getIntent().getIntExtra("local_seriesId", 1);
        Logger.i("tag", "--->scan--poweron--onNewIntent---" + distributionType);
        MMKVUtil.setArrayString(this, getAllListSn2(), MMKVUtil.DEVICE_LIST_FIRST);
        // If the new intent has no extras, the previous bundle and presenter data are kept, and
        // initView redraws from them.
        if (intent.getExtras() != null) {
            thisBuddle = intent.getExtras();
            presenter.initData(this, thisBuddle);
        }
        initView();
    }

    /**
     * Collects each cached device's serial number in cache order; it returns an empty list when no
     * device is cached.
     */
    public ArrayList<String> getAllListSn2() {
        List<CameraInfo> mList = SdkCacheUtil.getInstance().getMyDevices();
        ArrayList<String> ll = new ArrayList<>();
        for (CameraInfo cameraInfo : mList) {
            ll.add(cameraInfo.getSnNum());
        }
        return ll;
    }

    /**
     * Each case sets the title, the image id and any tip text, and may enable Next or add the
     * toolbar method switcher. After the switch, the image is loaded, the checkbox is wired and
     * the video entry is checked.
     */
    @Override
    public void initView() {
        int imgId = 0;
        switch (presenter.getDeviceTypeID()) {
            case 3:
            case 101:
                setTitle(getString(R.string.add_camera));
                imgId = R.mipmap.add_power_on_baby;
                setNetWorkModeSelect();
                break;
            case 9:
                setTitle(getString(R.string.add_chime_pro));
                imgId = R.mipmap.add_power_on_chime;
                break;
            case 7:
            case 18:
                setTitle(getString(R.string.add_4G_camera));
                // When IGNORE_SIM is true, the screen shows power-on or wake instructions;
                // otherwise it asks for a SIM card to be inserted. A plug type of 1 selects the
                // plug-powered image in both paths.
                if (thisBuddle.getBoolean("IGNORE_SIM", false)) {
                    if (isShow4GDialog) {
                        if (thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                            imgId = R.drawable.add_wake_4g_camera_power_plug;
                            tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                            tv_power_on_des.setText("\u2022 " + getString(R.string.com_add_4g_device_tip4) + "\n\u2022 " + getString(R.string.add_device_next_step));
                        } else {
                            imgId = R.mipmap.add_wake_4g_camera;
                            tv_power_on_title.setText(getString(R.string.com_add_4g_power_on_title));
                            tv_power_on_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\u2022 " + getString(R.string.com_add_4g_device_tip4) + "\n\u2022 " + getString(R.string.add_device_next_step));
                        }
                    } else {
                        if (thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                            imgId = R.drawable.add_wake_4g_camera_power_plug;
                            tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                            tv_power_on_des.setText("\u2022 " + getString(R.string.com_add_4g_device_tip6));
                        } else {
                            imgId = R.mipmap.add_wake_4g_camera;
                            tv_power_on_title.setText(getString(R.string.com_add_4g_power_on_title));
                            tv_power_on_des.setText(getString(R.string.com_add_4g_device_tip1) + "\n\u2022 " + getString(R.string.com_add_4g_device_tip6));
                        }
                        // Outside Bluetooth pairing, this shows an underlined help link and the
                        // confirm box, and Next stays disabled until the box is checked. The link
                        // opens the SIM help screen with 35 as the third argument.
                        if (presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                            ll_problem.setVisibility(View.VISIBLE);
                            tv_problem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            tv_problem.getPaint().setAntiAlias(true);
                            cb_confirm.setVisibility(View.VISIBLE);
                            cb_confirm.setText(getString(R.string.add_device_blue_flash));
                            tv_next.setEnabled(false);
                            tv_problem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    intoNextStep(Camera4GHelpSelectSimTypeActivity.class, presenter.bundle, 35);
                                }
                            });
                        }
                    }
                } else {
                    tv_power_on_title.setText(getString(R.string.com_insert_card));
                    String stepStr = "\u2022 " + getString(R.string.com_insert_card_tip);
                    // This builds two bullet lines: the insert-card tip, then the dot-processed
                    // detail. setTips colours the first line, since stepStr starts the result at
                    // index 0.
                    String result = String.format(stepStr + "\n%1$s", "\u2022 " + AppUtil.dealDot(getString(R.string.com_insert_card_detail)));
                    setTips(result, stepStr);
                    if (thisBuddle.getInt("DEV_TYPE_PLUG_TYPE", 0) == 1) {
                        imgId = R.drawable.add_4g_insert_card_power_plug;
                    } else {
                        imgId = R.drawable.add_4g_insert_card;
                    }
                }
                break;
            case 16:
                // The video tutorial entry is hidden for this type before initPlayView runs.
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.device_hunting_camera_add));
                tv_power_on_title.setText(getString(R.string.add_wake_hunting));
                tv_power_on_des.setText(getString(R.string.com_add_4g_device_tip1));
                imgId = R.mipmap.img_hunt_add_image;
                tv_next.setEnabled(true);
                break;
            case 8:
                setTitle(getString(R.string.add_flight_camera));
                setTips();
                imgId = R.mipmap.add_power_on_flight_camera;
                setNetWorkModeSelect();
                break;
            case 4:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                imgId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                setNetWorkModeSelect();
                break;
            case 6:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                imgId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                break;
            case 5:
                setTitle(getString(R.string.add_battery_camera_add));
                tv_power_on_title.setText(getString(R.string.add_wake_battery));
                tv_power_on_des.setText(AppUtil.dealDot(getString(R.string.add_battery_camera_power_step)));
                cb_confirm.setText(R.string.add_red_light_flash);
                imgId = R.mipmap.add_wake_battery;
                setNetWorkModeSelect();
                break;
            case 105:
                setTitle(getString(R.string.add_camera));
                setTips();
                imgId = R.drawable.add_power_on_bulb_camera;
                setNetWorkModeSelect();
                break;
            case 15:
                layout_play.setVisibility(View.GONE);
                setTitle(getString(R.string.add_doorbell));
                tv_power_on_title.setText(getString(R.string.add_install_bell_title));
                imgId = R.mipmap.add_power_on_doorbell;
                cb_confirm.setText(R.string.add_bell_power_check_des);
                support(0, 2);
                break;
            case 11:
                setTitle(getString(R.string.add_nvr_neutral));
                tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                imgId = R.mipmap.add_new_nvr_power_on;
                tv_next.setEnabled(true);
                break;
            case 1:
                setTitle(getString(R.string.add_nvr));
                tv_power_on_title.setText(getString(R.string.add_power_on_nvr_des_title));
                tv_power_on_des.setText(AppUtil.dealDot(getString(R.string.add_power_on_nvr_des)));
                imgId = R.mipmap.add_power_on_nvr;
                tv_next.setEnabled(true);
                cb_confirm.setVisibility(View.GONE);
                break;
            case 17:
                setTitle(getString(R.string.add_base_neutral));
                tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                imgId = R.mipmap.add_base_power_on;
                tv_next.setEnabled(true);
                break;
            case 103:
                setTitle(getString(R.string.add_camera));
                setTips();
                imgId = R.mipmap.add_power_on_pet_camera;
                // Series 28 and 35 use their own images; series 35 also clears the frame
                // background behind the image.
                if (localSeriesId == 28) {
                    imgId = R.drawable.add_power_on_pet_camera2;
                }else if (localSeriesId == 35) {
                    imgId = R.drawable.add_power_on_pet_laser;
                    ((View) sdv_sketch.getParent()).setBackground(null);
                }
                setNetWorkModeSelect();
                break;
            case 2:
                setTitle(getString(R.string.add_camera));
                // setUrl with true picks the wired or wireless image and tips from
                // distributionType and also builds the method switcher.
                imgId = setUrl(true);
                break;
            case 102:
                setTitle(getString(R.string.add_camera));
                imgId = R.mipmap.add_power_on_ipc;
                setNetWorkModeSelect();
                break;
            case 104:
                setTitle(getString(R.string.add_camera));
                imgId = R.mipmap.add_wire_poe_power_on;
                // Only QR and AP pairing keep the layout's default description; other methods show
                // the power step text.
                if (distributionType != Distribution.DISTRIBUTION_QR && distributionType != Distribution.DISTRIBUTION_AP) {
                    tv_power_on_des.setText(getString(R.string.add_nvr_step_power));
                }
                tv_next.setEnabled(true);
                break;
            case 12:
                setTitle(getString(R.string.device_add_jing4));
                imgId = R.mipmap.ic_power_on_jingle4;
                tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                tv_next.setEnabled(true);
                // The flag combines methods 6 and 2 from an empty flag, so the popup shows only
                // the Bluetooth and AP rows.
                setNetWorkModeSelect(support(support(0, 6), 2));
                break;
            case 13:
                setTitle(getString(R.string.device_add_jing4));
                imgId = R.mipmap.ic_power_on_jingle5;
                tv_power_on_title.setText(getString(R.string.add_power_on_des_title));
                tv_next.setEnabled(true);
                break;
            default:
                setTitle(getString(R.string.add_camera));
                imgId = R.mipmap.add_power_on_ipc;
                break;
        }

        // Every case leaves a non-zero image id, so the default image is always replaced.
        initTopGuideImg(imgId);

        // Next follows the checkbox: checked enables it, unchecked disables it.
        cb_confirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_next.setEnabled(true);
            } else {
                tv_next.setEnabled(false);
            }
        });
        // The listener fires only if the box was checked, so on a first build the Next state
        // chosen by the case stays. Types 16, 11, 1, 17, 104, 12 and 13 enable Next without the
        // checkbox. On a rebuild after the box was checked, Next is disabled again.
        cb_confirm.setChecked(false);
        initPlayView();
    }

    /**
     * In the server-driven add flow, this shows the power-on media of the device record stored in
     * MMKV; a URL ending in .mp4 plays in the video view and hides the image. In every other case
     * it loads the local resource: no server flow, no record parsed, or an empty image path.
     */
    private void initTopGuideImg(int resId) {
        if (CommonUtils.isServerAddDevice()) {
            // Outside China accounts in the Fenrofen UI, the frame background behind the image is
            // removed.
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View) sdv_sketch.getParent()).setBackground(null);
            }
            String curChooseStr = MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE");
            Devices curDev = GsonUtil.fromJson(curChooseStr, Devices.class);
            if (curDev != null) {
                if (!TextUtils.isEmpty(curDev.getPowerOnImage())) {
                    if (curDev.getPowerOnImage().endsWith(".mp4")) {
                        sdv_sketch.setVisibility(View.GONE);
                        vv_sketch.show(Constant.imgPreview + curDev.getPowerOnImage());
                    } else {
                        GeneralGlideShowUtil.toImgShow(sdv_sketch, Constant.imgPreview + curDev.getPowerOnImage());
                    }
                } else {
                    GeneralGlideShowUtil.toImgShow(sdv_sketch, resId);
                }
            } else {
                GeneralGlideShowUtil.toImgShow(sdv_sketch, resId);
            }
        } else {
            GeneralGlideShowUtil.toImgShow(sdv_sketch, resId);
        }
    }


    /**
     * Inserts the red-light phrase into the smart-plug tip text, then colours that phrase.
     */
    private void setTips() {
        String title = AppUtil.dealRedDot(getString(R.string.com_red_light_flashing));
        String result = String.format(AppUtil.dealDot(getString(R.string.add_search_smart_plug_tips)), title);
        setTips(result, title);
    }

    /**
     * Colours the first occurrence of title in result red, without underline. For example, result
     * "• A\n• B" and title "• A" give s=0, l=3 and e=3. title must occur in result, because a
     * missing title gives s=-1, which setSpan rejects.
     */
    private void setTips(String result, String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(result);
        int s = result.indexOf(title);
        int l = title.length();
        int e = s + l;
        // A ClickableSpan with an empty onClick is used only for its updateDrawState styling.
        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.text_red));
                                ds.setUnderlineText(false);
                            }
                        }
                , s, e, 0);
        tv_power_on_des.setText(builder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the clickable span get touches; the highlight colour replaces
        // the default tap highlight.
        tv_power_on_des.setMovementMethod(LinkMovementMethod.getInstance());
        tv_power_on_des.setHighlightColor(ContextCompat.getColor(this, R.color.bg_color_trans_black_00));
    }

    /**
     * Returns the image id for device type 2, defaulting to the IPC image; series 27 gets a wired
     * or non-wired variant. With isNext true, it also builds the method switcher, and wired
     * pairing adds the wired row to that switcher.
     */
    private int setUrl(boolean isNext) {
        int imgId = R.mipmap.add_power_on_ipc;
        if (distributionType == Distribution.DISTRIBUTION_WIRED) {
            tv_power_on_des.setText(getString(R.string.com_link_and_insert_cable));
            if (localSeriesId == 27){
                imgId = R.drawable.add_power_on_ipc_wired;
            }
            if (isNext) {
                setNetWorkModeSelect(true);
            }
        } else {
            setTips();
            if (localSeriesId == 27){
                imgId = R.drawable.add_power_on_ipc_no_wired;
            }
            if (isNext) {
                setNetWorkModeSelect();
            }
        }
        return imgId;
    }

    /**
     * Runs after the popup closes, so a type 2 device shows the image and tips of the newly chosen
     * method. It passes false so the switcher and its listener are not rebuilt.
     */
    private void setIpcUi() {
        switch (presenter.getDeviceTypeID()) {
            case 2:
                int imgId = setUrl(false);
                initTopGuideImg(imgId);
                break;
        }
    }

    private boolean isSupport(int way, int type) {
        return Distribution.isSupport(way, type);
    }

    private int support(int way, int type) {
        return Distribution.support(way, type);
    }

    private void setNetWorkModeSelect() {
        setNetWorkModeSelect(false);
    }

    /**
     * Builds the popup's method flag from the current intent. Method 1 is included unless a scan
     * UUID is present and isSupportQR rejects it. Method 2 is included unless
     * DEVICE_NOT_SUPPORT_AP or can_add_to_base is set. Method 5 is included only for a wired IPC.
     * Method 6 is included when DistributionType is 6 or SUPPORT_BT is true. For example, with no
     * UUID, no flags and DistributionType 1, the flag holds methods 1 and 2.
     */
    private void setNetWorkModeSelect(boolean isIpcWire) {
        int wayFlag = 0;
        String uuidCode = "";
        boolean group = true;
        if (getIntent().getExtras() != null) {
            uuidCode = getIntent().getExtras().getString("SCAN_CODE_UUID", "");
            if (!TextUtils.isEmpty(uuidCode)) {
                group = Distribution.isSupportQR(uuidCode);
            }
        }
        if (group) {
            wayFlag = support(wayFlag, 1);
        }
        boolean isSupportAp = true;
        if (getIntent().getBooleanExtra("DEVICE_NOT_SUPPORT_AP", false)) {
            isSupportAp = false;
        }
        if (getIntent().getBooleanExtra("can_add_to_base", false)) {
            isSupportAp = false;
        }
        if (isSupportAp) {
            wayFlag = support(wayFlag, 2);
        }
        if (isIpcWire) {
            wayFlag = support(wayFlag, 5);
        }
        boolean isSupportBt = false;
        if (getIntent().getIntExtra("DistributionType", 1) == 6) {
            isSupportBt = true;
        } else if (getIntent().getBooleanExtra("SUPPORT_BT", isSupportBt)) {
            isSupportBt = true;
        }
        if (isSupportBt) {
            wayFlag = support(wayFlag, 6);
        }
        setNetWorkModeSelect(wayFlag);
    }

    /**
     * Shows the toolbar's right text as an icon-only button; the icon reflects the current method.
     * In base-add flows, the icon is the QR code when add_To_Base_Type is 3 and Bluetooth
     * otherwise. If no branch matches, the text stays empty with no icon.
     */
    private void setNetWorkModeSelect(int wayFlag) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        if (presenter.bundle != null && presenter.bundle.getBoolean("can_add_to_base")) {
            if (presenter.bundle.getInt("add_To_Base_Type") == 3) {
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(this, RIGHT_IMG_SIZE));
            } else {
                showBtIcon();
            }
        } else {
            if (distributionType == Distribution.DISTRIBUTION_QR || (presenter.bundle != null && presenter.bundle.getInt("add_To_Base_Type") == 3)) {
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(this, RIGHT_IMG_SIZE));
            } else if (distributionType == Distribution.DISTRIBUTION_WIRED) {
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(this, RIGHT_IMG_SIZE));
            } else if (distributionType == Distribution.DISTRIBUTION_AP) {
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(this, RIGHT_IMG_SIZE));
            } else if (distributionType == Distribution.DISTRIBUTION_BT) {
                showBtIcon();
            }
        }
        // wayFlag is captured here, so the popup keeps offering this set until this method runs
        // again.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    showSelectDialog(v, wayFlag);
                }
            }
        });
    }

    /**
     * Inflates a fresh popup each time and shows only the rows whose method is in wayFlag: 1 QR, 5
     * wired, 2 AP, 6 Bluetooth. Each row sets distributionType, updates the toolbar icon, records
     * the chosen method and dismisses. The QR and Bluetooth rows read presenter.bundle directly,
     * so it must not be null here.
     */
    private void showSelectDialog(View view, int wayFlag) {
        View popUpView = LayoutInflater.from(this).inflate(R.layout.add_device_select_pop, null, false);

        popupwindow = new PopupWindow(popUpView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout ll_qc = popUpView.findViewById(R.id.ll_qc);
        RelativeLayout ll_wired = popUpView.findViewById(R.id.ll_wired);
        RelativeLayout ll_ap = popUpView.findViewById(R.id.ll_ap);
        RelativeLayout ll_bt = popUpView.findViewById(R.id.ll_bt);
        if (isSupport(wayFlag, 1)) {
            ll_qc.setVisibility(View.VISIBLE);
        } else {
            ll_qc.setVisibility(View.GONE);
        }
        if (isSupport(wayFlag, 5)) {
            ll_wired.setVisibility(View.VISIBLE);
        } else {
            ll_wired.setVisibility(View.GONE);
        }
        if (isSupport(wayFlag, 2)) {
            ll_ap.setVisibility(View.VISIBLE);
        } else {
            ll_ap.setVisibility(View.GONE);
        }
        if (isSupport(wayFlag, 6)) {
            ll_bt.setVisibility(View.VISIBLE);
        } else {
            ll_bt.setVisibility(View.GONE);
        }
        ll_qc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                // In a base-add flow, choosing QR also stores add_To_Base_Type 3, which
                // setNetWorkModeSelect maps to the QR icon.
                if (presenter.bundle.getBoolean("can_add_to_base")) {
                    presenter.bundle.putInt("add_To_Base_Type", 3);
                }
                // The method is set before dismiss because dismiss triggers setIpcUi, which must
                // already see the new method.
                distributionType = Distribution.DISTRIBUTION_QR;
                popupwindow.dismiss();
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_code_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
                EventRecorder.recordActionSelectDeviceAddWay("qrcode");
            }
        });
        ll_wired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                distributionType = Distribution.DISTRIBUTION_WIRED;
                popupwindow.dismiss();
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_wired_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
                EventRecorder.recordActionSelectDeviceAddWay("wired");
            }
        });
        ll_ap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                distributionType = Distribution.DISTRIBUTION_AP;
                GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_ap_dark, AppUtil.dp2px(PowerOnActivity.this, RIGHT_IMG_SIZE));
                popupwindow.dismiss();
                EventRecorder.recordActionSelectDeviceAddWay("ap");
            }
        });
        ll_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()){
                    return;
                }
                distributionType = Distribution.DISTRIBUTION_BT;
                // In a base-add flow, choosing Bluetooth stores add_To_Base_Type 2.
                if (presenter.bundle.getBoolean("can_add_to_base")) {
                    presenter.bundle.putInt("add_To_Base_Type", 2);
                }
                showBtIcon();
                popupwindow.dismiss();
                EventRecorder.recordActionSelectDeviceAddWay("bt");
            }
        });
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setIpcUi();
            }
        });
        // A focusable popup receives touches and the back key, so it can be closed without picking
        // a row.
        popupwindow.setFocusable(true);
        // The x offset of -400 is in pixels, which shifts the popup left of the toolbar icon.
        popupwindow.showAsDropDown(view, -400, 0);
    }

    private void showBtIcon() {
        GeneralGlideShowUtil.toImgTextViewDrwableRight(rightText, R.drawable.ic_add_device_select_connect_type_bt_dark, AppUtil.dp2px(this, RIGHT_IMG_SIZE));
    }

    /**
     * Hides the video tutorial entry when the presenter has no video path; otherwise the layout's
     * visibility is kept.
     */
    private void initPlayView() {
        if (TextUtils.isEmpty(presenter.getVideoPath())) {
            layout_play.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records entry to this step each time the screen becomes visible, including on return
        // from the next step.
        EventRecorder.recordEnterPowerOn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            // The sound icon state is refreshed on each resume, and the sound resources are
            // released on pause, but only while voice guidance is enabled.
            presenter.initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            presenter.releasePool();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches behave the same way: a RESULT_OK from any child screen is passed up and
        // this step closes, while any other result keeps the user here.
        switch (requestCode) {
            case 60:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick({R2.id.tv_next, R2.id.iv_back, R2.id.iv_play_sound, R2.id.layout_play})
    public void onViewClicked(View view) {
        // ButterKnife binds the R2 ids, and the clicked view is matched against the R ids.
        if (view.getId() == R.id.tv_next) {
            presenter.clickNext();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }else if (view.getId() == R.id.iv_play_sound) {
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                presenter.clickSoundIcon();
            }
        }else if (view.getId() == R.id.layout_play) {
            // Opens the tutorial video player with the presenter's video path.
            Bundle bp = new Bundle();
            bp.putString("videoPath", presenter.getVideoPath());
            Intent intentList = new Intent(this, VideoPlayerActivity.class);
            intentList.putExtras(bp);
            startActivity(intentList);
            StatInterface.getInstance().addData(null, "020202");
        }
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen){
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);
        }else {
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    @Override
    public void goResetDeviceActivity(Bundle bundle) {
        if (bundle != null) {
            if (!DeviceType.is4GCamera(presenter.getDeviceTypeID())){
                bundle.putInt("DistributionType", distributionType);
            }
            if (DeviceType.is4GCamera(presenter.getDeviceTypeID()) && bundle.getBoolean("IGNORE_SIM", false)) {
                if (isShow4GDialog && presenter.distributionType != Distribution.DISTRIBUTION_BT) {
                    show4GLightStatusDialog(bundle);
                } else {
                    to4GNext(bundle);
                }
            } else {
                intoNextStep(ResetDeviceActivity.class, bundle, 60);
            }
        }
    }

    @Override
    public void goResetDevHuntActivity(Bundle bundle) {
        if (bundle.getInt("SCAN_CODE", 0) == 1) {
            start2Activity(BleSearchDeviceActivity.class, bundle);
        } else {
            intoNextStep(ChooseNetModeActivity.class, bundle, 60);
        }
    }

    @Override
    public void goChimeScanCodeActivity(Bundle bundle) {

    }

    @Override
    public void goChimeProActivity(Bundle bundle) {
        intoNextStep(ChimeProNetActivity.class, bundle, 35);
    }

    @Override
    public void goSmartWiFiActivity(Bundle bundle) {
        intoNextStep(SmartWiFiActivity.class, bundle, 35);
    }

    @Override
    public void goConfigWifiActivity(Bundle bundle) {
        bundle.putInt("DistributionType", distributionType);
        intoNextStep(ConfigWifiActivity.class, bundle, 61);
    }

    @Override
    public void goConnectDeviceActivity(Bundle bundle) {
        intoNextStep(ConnectDeviceActivity.class, bundle, 61);
    }

    /**
     * Asks which light the 4G device shows. Red or red-and-blue opens the SIM help screen; blue
     * continues as in to4GNext; tapping the top area only closes the dialog. Each row navigates
     * before dismissing.
     */
    public void show4GLightStatusDialog(Bundle bundle) {
        View dialogView = LayoutInflater.from(PowerOnActivity.this).inflate(R.layout.dialog_4g_add_device_select_red_blue_light, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(PowerOnActivity.this, dialogView, false);
        RelativeLayout rl_top = dialogView.findViewById(R.id.rl_top);
        LinearLayout rl_red_blue = dialogView.findViewById(R.id.rl_red_blue);
        LinearLayout rl_blue = dialogView.findViewById(R.id.rl_blue);
        LinearLayout rl_red = dialogView.findViewById(R.id.rl_red);
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_red_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intoNextStep(Camera4GHelpSelectSimTypeActivity.class, bundle, 35);
                selectlightStatusDialogView.dismiss();
            }
        });
        rl_blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                to4GNext(bundle);
                selectlightStatusDialogView.dismiss();
            }
        });

        selectlightStatusDialogView.show();
    }

    /**
     * With scan or Bluetooth pairing in presenter.distributionType, the flow goes to
     * SmartWiFiActivity; with any other method, it goes to DeviceOperationActivity, both with 35.
     */
    private void to4GNext(Bundle bundle) {
        if (presenter.distributionType == Distribution.DISTRIBUTION_SCAN || presenter.distributionType == Distribution.DISTRIBUTION_BT){
            intoNextStep(SmartWiFiActivity.class, bundle, 35);
        }else {
            intoNextStep(DeviceOperationActivity.class, bundle, 35);
        }
    }
}
