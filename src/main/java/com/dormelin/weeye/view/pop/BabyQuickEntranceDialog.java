/*
 * Builds a full-screen grid of quick-entry tiles for the current camera from the JSON array of
 * type codes held in the camera's stc string, three tiles per row. Each tile's icon shows whether
 * its feature is on, read from the cached device parameters, or for type 4 from the status passed
 * in. Tapping a toggle tile sends the inverted value through the SDK. When the callback arrives,
 * showSwitchSuccess clears the shared isRunning guard, redraws every icon through initStatus and
 * shows a toast. Types 4 and 5 instead open a settings screen and close the dialog.
 */
package com.dormelin.weeye.view.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.util.utils.DisplayUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.setting.MotionActivity;
import com.dormelin.weeye.view.activity.setting.NightLightSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BabyQuickEntranceDialog extends Dialog {
    private Context context;
    private CameraInfo cameraInfo;
    private String stc = "";
    private LinearLayout llMain;
    /**
     * One image per grid cell in creation order, padding cells included, so index i here matches
     * index i of the stc array when initStatus refreshes icons.
     */
    private List<ImageView> list;
    /**
     * Shared by all toggle tiles: while one SDK request is pending, taps on types 1, 2, 3, 6 and 7
     * are ignored. It is reset by showSwitchSuccess or by the no-params branch of
     * switchSoundEnable.
     */
    private boolean isRunning = false;
    /**
     * Light state given by the caller for type 4; -1 means fall back to the cached device
     * parameters.
     */
    private int rgbLightStatus;


    public BabyQuickEntranceDialog(Context context, int rgbLightStatus) {
        super(context, R.style.custom_dialog2);
        this.context = context;
        this.rgbLightStatus = rgbLightStatus;
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        // Without a current camera the constructor stops here, so no content view is built and stc
        // stays empty.
        if (cameraInfo == null) {
            return;
        }
        stc = cameraInfo.getStc();
        init();
    }

    private void init() {
        initView();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void initView() {
        View v = getLayoutInflater().inflate(R.layout.dialog_baby_quick_entrance, null);
        // A tap on the root view that no tile handles closes the dialog.
        v.setOnClickListener(o -> dismiss());
        llMain = v.findViewById(R.id.ll_main);
        try {
            list = new ArrayList<>();
            BaseJSONArray child = new BaseJSONArray(stc);
            LinearLayout parent = null;
            // weighted spacer placed between the entries of a row
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 1, 1);
            // Icon size of 64 dp converted to pixels, used as both width and height of every icon.
            int dp = DisplayUtil.dpToPx(context, 64);
            // three entries per row, padded with empty entries
            for (int i = 0; i < child.length() + (3 - child.length() % 3) % 3; i++) {
                // The loop bound rounds the count up to a multiple of three: 4 codes give 4 + (3 -
                // 1) % 3 = 6 cells, and 3 codes give 3 + 0 = 3. A new row starts whenever i is a
                // multiple of three, after the finished previous row is handed to llMain.
                if (i % 3 == 0) {
                    if (parent != null) {
                        llMain.addView(parent);
                    }
                    parent = new LinearLayout(context);
                    // Leading spacer; with the spacer added after each tile, a row reads spacer,
                    // tile, spacer, tile, spacer, tile, spacer, and the equal weights spread the
                    // three tiles evenly.
                    View view = new View(context);
                    parent.addView(view, layoutParams);
                }
                // Cells past the end of the array use code "0", which matches no case in the
                // label, state or click switches, so it acts as a placeholder that does nothing
                // when tapped.
                String s = "0";
                if (i < child.length()) {
                    s = child.get(i).toString();
                }
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                ImageView imageView = getImageView(s);
                list.add(imageView);
                linearLayout.addView(imageView, dp, dp);
                linearLayout.addView(getTextView(s));
                parent.addView(linearLayout);
                View view = new View(context);
                parent.addView(view, layoutParams);
            }
            // A row is only added when the next one begins, so the last row is added here.
            if (parent != null) {
                llMain.addView(parent);
            }
        } catch (JSONException e) {
            // A stc value that does not parse as a JSON array surfaces as an unchecked exception
            // from the constructor.
            throw new RuntimeException(e);
        }
        setContentView(v);
    }

    private TextView getTextView(String type) {
        TextView textView = new TextView(context);
        // Unknown codes, including the "0" padding, keep a single space, so the label still
        // occupies one text line.
        String s = " ";
        switch (type) {
            case "1":
                s = context.getString(R.string.device_baby_lying_down_detection);
                break;
            case "2":
                s = context.getString(R.string.device_baby_face_covering_detection);
                break;
            case "3":
                s = context.getString(R.string.device_setting_cry_detection);
                break;
            case "4":
                s = context.getString(R.string.device_setting_night_light_setting);
                break;
            case "5":
                s = context.getString(R.string.device_setting_motion_detection);
                break;
            case "6":
                s = context.getString(R.string.device_setting_people_track);
                break;
            case "7":
                s = context.getString(R.string.device_setting_noise_detection);
                break;
        }
        textView.setText(s);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12f);
        // 8 dp of padding on the left, top and right, with 22 dp at the bottom to separate the
        // label from the row below.
        int t = DisplayUtil.dpToPx(context, 8);
        int b = DisplayUtil.dpToPx(context, 22);
        textView.setPadding(t, t, t, b);
        return textView;
    }

    private ImageView getImageView(String type) {
        ImageView imageView = new ImageView(context);
        // The icon is chosen from the current state before the listener is attached. A resId of 0
        // means no drawable with the built name exists, and the image is then left empty.
        int resId = getResId(type, getIsChecked(type));
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
        imageView.setOnClickListener(getOnClickListener(type));
        return imageView;
    }

    private int getResId(String type, boolean isChecked) {
        if (isChecked) {
            // The drawable name is built from the state and the code. For example, code "3"
            // switched on looks up ic_baby_quick_entrance_big_p_3, and switched off looks up
            // ic_baby_quick_entrance_big_n_3, in the app package.
            return context.getResources().getIdentifier("ic_baby_quick_entrance_big_p_" + type, "drawable", context.getPackageName());
        }
        return context.getResources().getIdentifier("ic_baby_quick_entrance_big_n_" + type, "drawable", context.getPackageName());
    }

    private boolean getIsChecked(String type) {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // With no cached parameters every tile reads as off.
        if (deviceParams == null) {
            return false;
        }
        boolean isChecked = false;
        switch (type) {
            case "1":
                isChecked = deviceParams.getDownDetEnable() == 1;
                break;
            case "2":
                isChecked = deviceParams.getCoverDetEnable() == 1;
                break;
            case "3":
                isChecked = deviceParams.getCryDetEnable() == 1;
                break;
            case "4":
                // For the light tile an explicit status from the caller takes precedence; for
                // example, rgbLightStatus 0 shows off even if the cache holds 1.
                if (rgbLightStatus == -1) {
                    isChecked = deviceParams.getRgbLightSwitch() == 1;
                } else {
                    isChecked = rgbLightStatus == 1;
                }
                break;
            case "5":
                isChecked = deviceParams.getMotionDetEnable() == 1;
                break;
            case "6":
                isChecked = deviceParams.getHumanTrackEnable() == 1;
                break;
            case "7":
                isChecked = deviceParams.getSoundDetEnable() == 1;
                break;
        }
        return isChecked;
    }


    private View.OnClickListener getOnClickListener(String type) {
        return v -> {
            // Rapid repeat taps are dropped before any state is read.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            // State is read again from the cache at tap time rather than taken from when the tile
            // was drawn. The value sent is the inverse of what the cache holds now: enabled sends
            // 0, and disabled sends 1.
            boolean isChecked = getIsChecked(type);
            switch (type) {
                case "1":
                    if (isRunning) {
                        return;
                    }
                    isRunning = true;
                    switchDownDet(isChecked ? 0 : 1);
                    // When the detection is being switched on, the install guide for this camera's
                    // serial number is shown alongside the request.
                    if (!isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(context, cameraInfo.getSnNum());
                    }
                    break;
                case "2":
                    if (isRunning) {
                        return;
                    }
                    isRunning = true;
                    switchCoverDet(isChecked ? 0 : 1);
                    if (!isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(context, cameraInfo.getSnNum());
                    }
                    break;
                case "3":
                    if (isRunning) {
                        return;
                    }
                    isRunning = true;
                    switchCryDet(isChecked ? 0 : 1);
                    break;
                case "4":
                    // The light and motion tiles do not toggle; they open their settings screens
                    // and close this dialog, so isRunning is not touched.
                    context.startActivity(new Intent(context, NightLightSettingActivity.class));
                    dismiss();
                    break;
                case "5":
                    context.startActivity(new Intent(context, MotionActivity.class));
                    dismiss();
                    break;
                case "6":
                    if (isRunning) {
                        return;
                    }
                    isRunning = true;
                    switchHumanTrack(isChecked ? 0 : 1);
                    break;
                case "7":
                    if (isRunning) {
                        return;
                    }
                    isRunning = true;
                    switchSoundEnable(isChecked ? 0 : 1);
                    break;
            }
        };
    }

    /**
     * 躺卧检测-是否开启
     */
    public void switchDownDet(int el) {
        // el is 1 to enable and 0 to disable, as chosen by the click handler; both outcomes end in
        // showSwitchSuccess, which releases the isRunning guard.
        FenrofenUser.getInstance().setDownDetection(el, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * 遮脸检测-是否开启
     */
    public void switchCoverDet(int el) {
        FenrofenUser.getInstance().setCoverDetection(el, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * 哭声检测-是否开启
     */
    public void switchCryDet(int el) {
        FenrofenUser.getInstance().setCryDetection(el, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * 人形追踪-是否开启
     */
    public void switchHumanTrack(int el) {
        FenrofenUser.getInstance().setHumanTrack(el, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * 互动-声音-是否开启
     */
    public void switchSoundEnable(int el) {
        // Sound detection is set together with its sensitivity, so the cached sensitivity is sent
        // unchanged alongside the new enable flag.
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            // No callback will arrive on this path, so the guard set by the click handler is
            // cleared here; otherwise later taps on toggle tiles would stay blocked.
            isRunning = false;
            return;
        }
        int se = deviceParams.getSoundDetSensitivity();
        FenrofenUser.getInstance().setSoundDetection(el, se, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                showSwitchSuccess(false);
            }
        });
    }

    private void initStatus() {
        try {
            BaseJSONArray child = new BaseJSONArray(stc);
            // Only real entries are refreshed, and padding cells after child.length() keep their
            // images. Re-parsing stc yields the same order as initView, so list.get(i) is the tile
            // for entry i.
            for (int i = 0; i < child.length(); i++) {
                String s = child.get(i).toString();
                boolean isChecked = getIsChecked(s);
                int resId = getResId(s, isChecked);
                if (resId != 0) {
                    list.get(i).setImageResource(resId);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called from every SDK callback, success or failure. The guard is cleared first so the next
     * toggle can proceed, then all icons are redrawn from the current cache before the toast.
     */
    private void showSwitchSuccess(boolean isSuccess) {
        isRunning = false;
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    public void showToast(int resId) {
        ToastUtils.getInstance().showToast(context.getString(resId), Toast.LENGTH_LONG);
    }
}
