/*
 * Lets the user edit the selected camera's name and save it from the toolbar's right-hand text.
 * initView reads the current CameraInfo once, fills the field with the shown name and wires the
 * delete icon and the save action. Saving validates the trimmed text, does nothing when the name
 * is unchanged, and otherwise chooses local storage or the remote rename by the channel id. Both
 * save paths return the new name under the "deviceName" extra with RESULT_OK and close the screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;

/**
 * Edits the name of the camera currently held by FenrofenUser. NVR channels, meaning channel id > 0,
 * are renamed only in local preferences. Every other device is renamed through
 * FenrofenUser.renameDevice.
 */
public class DeviceNameActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(7251)
    EditText edtDeviceName;
    @BindView(7520)
    ImageView imgDelete;

    /**
     * Read once in initView from FenrofenUser and may be null, in which case the field starts
     * empty and saving reports failure.
     */
    private CameraInfo cameraInfo;
    /**
     * Local preference key for a channel name, built as device id, a hyphen, then channel id; for
     * example device "A1" on channel 2 gives "A1-2". It stays empty when no camera is selected.
     */
    private String nameId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_name);
        // Binding has to happen before initView, which uses both bound views immediately.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        setTitle(getString(R.string.device_setting_device_name));
        Rect rect = new Rect();
        // Measures the rendered width of the save label with the same paint rightText uses.
        TextPaint textPaint = rightText.getPaint();
        String str = getString(R.string.com_save);
        textPaint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();

        // Shifts the title right by the label width minus 32dp; for example a 120px label at
        // density 2 gives 120 - 64 = 56px of left padding.
        title.setPadding(width - DisplayUtil.dpToPx(this, 32), 0, 0, 0);
        rightText.setText(str);
        rightText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);

        if (cameraInfo != null) {
            nameId = cameraInfo.getDeviceID()+"-"+cameraInfo.getNvrChannelId();
            String deviceName = cameraInfo.getDeviceName();


            // Channel names are not taken from the camera's own name but resolved through
            // CommonUtils, and the same source is used when saving.
            if(cameraInfo.getNvrChannelId() > 0){
                deviceName = CommonUtils.getNvrChannelName(this, cameraInfo);
            }
            edtDeviceName.setText(deviceName);
            // Places the cursor after at most 20 characters; a 25-character name puts it after the
            // 20th, a 12-character name puts it at the end.
            if (deviceName.length() > 20) {
                edtDeviceName.setSelection(20);
            } else {
                edtDeviceName.setSelection(deviceName.length());
            }

            // Shows the delete icon only when there is text to clear.
            if(deviceName.length() > 0){
                imgDelete.setVisibility(View.VISIBLE);
            }else {
                imgDelete.setVisibility(View.GONE);
            }
        }

        // Only afterTextChanged is used; it keeps the delete icon in step with whether the field
        // is empty.
        edtDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString()))
                    imgDelete.setVisibility(View.GONE);
                else
                    imgDelete.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the text fires the watcher above, which then hides the icon.
        imgDelete.setOnClickListener(view -> edtDeviceName.setText(""));

        // Checks run in a fixed order: empty name, emoji, missing camera, unchanged name; only
        // then does the loading indicator show and a save path run.
        rightText.setOnClickListener(view -> {
            // Trimming happens before every check, so "  " counts as empty and " Cam " is compared
            // as "Cam".
            String deviceName = edtDeviceName.getText().toString().trim();
            if (TextUtils.isEmpty(deviceName)){
                showToast(R.string.toast_null_nickname);
                return;
            }

            if(EmojiFilter.containsEmoji(deviceName)){
                showToast(getString(R.string.toast_name_format_error));
                return;
            }

            if(cameraInfo == null){
                showToast(R.string.toast_setting_fail);
                return;
            }
            // Compares against the same name source initView displayed, so an untouched field
            // counts as unchanged.
            String currentName = cameraInfo.getNvrChannelId() > 0
                    ? CommonUtils.getNvrChannelName(this, cameraInfo) : cameraInfo.getDeviceName();
            if(deviceName.equals(currentName)){
                // Writes the trimmed text back and reports success without saving, so trailing
                // spaces typed by the user disappear.
                edtDeviceName.setText(deviceName);
                edtDeviceName.setSelection(deviceName.length());
                showToast(R.string.device_update_name_success);
                return;
            }

            showLoading();
            if(cameraInfo.getNvrChannelId() > 0){
                saveNvrChannelName(deviceName);
            }else {
                renameDevice(deviceName);
            }

        });
    }

    /**
     * The channel name is stored only in local preferences, with no network call.
     */
    private void saveNvrChannelName(String name){

        // Loading is dismissed at once because nothing here runs asynchronously.
        dismissLoading();

        // Uses nameId built in initView; it is reached only when cameraInfo was non-null, so the
        // key is filled in.
        PreferenceUtils.getInstance().init(this).setNvrChannelName(nameId, name);

        showToast(R.string.device_update_name_success);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("deviceName", name);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Renames through FenrofenUser with the device id and type; the callbacks decide whether the
     * screen closes.
     */
    private void renameDevice(String deviceName){
        FenrofenUser.getInstance().renameDevice(cameraInfo.getDeviceID(), cameraInfo.getDevTypeID(), deviceName, new IResultCallback() {
            @Override
            public void onSuccess() {
                showToast(R.string.device_update_name_success);
                dismissLoading();

                // Updates the cached camera so screens that read FenrofenUser afterwards see the
                // new name.
                cameraInfo.setDeviceName(deviceName);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("deviceName", deviceName);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int code, String error) {
                // On error the screen stays open with the typed name, so the user can retry.
                dismissLoading();
                showToast(R.string.toast_setting_fail);
            }
        });
    }

}
