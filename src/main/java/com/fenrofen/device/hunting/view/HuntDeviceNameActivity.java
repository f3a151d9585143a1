/*
 * Lets the user rename the hunting camera passed in through the "cameraInfo" intent extra.
 * onCreate reads that extra before initView, so initView can prefill the field and the save
 * handler can compare against the stored name. The toolbar's right text acts as the save button.
 * It trims the input, rejects empty, emoji-containing or non-alphanumeric names, and treats an
 * unchanged name as an immediate success; otherwise it shows loading and calls renameDevice. On
 * success, renameDevice stores the name locally under the camera's serial number, sets RESULT_OK
 * and finishes.
 */
package com.fenrofen.device.hunting.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.EmojiFilter;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.regex.Pattern;

public class HuntDeviceNameActivity extends BaseActivity {

    EditText edtDeviceName;

    TextView tvFormatTip;

    ImageView imgDelete;

    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_name);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // This must run before initView, which reads cameraInfo to fill the field; when the extra
        // is absent, cameraInfo stays null and the field starts empty.
        cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");
        initView();
    }

    @Override
    public void initView() {
        super.initView();

        edtDeviceName = (EditText) findViewById(R.id.edt_device_name);
        imgDelete = (ImageView) findViewById(R.id.img_delete);
        tvFormatTip = (TextView) findViewById(R.id.tv_format_tip);
        tvFormatTip.setVisibility(View.VISIBLE);

        setTitle(getString(R.string.device_setting_device_name));
        //动态设置标题居中
        Rect bounds = new Rect();
        // The title is left-padded by the measured pixel width of the save label minus 32dp. For
        // example, a 100px label on a 3x screen (32dp = 96px) gives 4px of padding.
        TextPaint textPaint = rightText.getPaint();
        String tempText = getString(R.string.com_save);
        textPaint.getTextBounds(tempText,0,tempText.length(),bounds);
        int textWidth = bounds.width();
        title.setPadding(textWidth - DisplayUtil.dpToPx(this,32),0,0,0);
        rightText.setText(tempText);
        rightText.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);

        //默认值
        if (cameraInfo != null) {
            String deviceName = cameraInfo.getDeviceName();
            edtDeviceName.setText(deviceName);
            // The caret is capped at index 20, the longest name the save check accepts; for a
            // 25-character stored name, the caret lands after the 20th character instead of at the
            // end.
            if (deviceName.length() > 20) {
                edtDeviceName.setSelection(20);
            } else {
                edtDeviceName.setSelection(deviceName.length());
            }
            // This applies the same rule as afterTextChanged below: the clear icon shows only
            // while there is text.
            if (deviceName.length() > 0) {
                imgDelete.setVisibility(View.VISIBLE);
            } else {
                imgDelete.setVisibility(View.GONE);
            }
        }

        edtDeviceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This keeps the clear icon in step with every edit, including the clear done by
            // imgDelete, which hides the icon again through this callback.
            @Override
            public void afterTextChanged(Editable s) {
                String editTextStr = s.toString();
                if (TextUtils.isEmpty(editTextStr)) {
                    imgDelete.setVisibility(View.GONE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }

            }
        });

        imgDelete.setOnClickListener(v -> {
            edtDeviceName.setText("");
        });

        rightText.setOnClickListener(v -> {
            String currentName = edtDeviceName.getText().toString().trim();
            if (TextUtils.isEmpty(currentName)) {
                showToast(R.string.toast_null_nickname);
                return;
            }
            if (EmojiFilter.containsEmoji(currentName)) {
                showToast(getString(R.string.toast_name_format_error));
                return;
            }
            // Because matches() must cover the whole trimmed name, it must be 1 to 20 ASCII
            // letters or digits: "Cam01" passes, while "Cam 01" fails on the space and a
            // 21-character name fails on length.
            Pattern pattern = Pattern.compile("[A-Za-z0-9]{1,20}+$");
            boolean matches = pattern.matcher(currentName).matches();
            if (!matches) {
                showToast(getString(R.string.toast_name_format_error));
                return;
            }

            //与原先保持一致，就对用户提示，恭喜你修改成功
            if (cameraInfo != null && currentName.equals(cameraInfo.getDeviceName())) {
                // This is reached only for a name equal to the stored one: no device call is made,
                // and the field is reset to the trimmed text, so "Cam01 " becomes "Cam01".
                edtDeviceName.setText(currentName);
                edtDeviceName.setSelection(currentName.length());
                showToast(R.string.device_update_name_success);
                return;
            }

            showLoading();
            renameDevice(currentName);
        });


    }

    private void renameDevice(final String deviceName){
        // The caller has already shown loading, so this branch dismisses it before reporting
        // failure.
        if (cameraInfo == null) {
            dismissLoading();
            showToast(R.string.toast_setting_fail);
            return;
        }
        FenrofenUser.getInstance().setDeviceName(deviceName, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Results are posted to handler before touching views or finishing, and the local
                // name cache keyed by getSnNum is updated only after the device accepted the new
                // name.
                handler.post(() -> {
                    dismissLoading();
                    CommonUtils.setHuntDeviceName(cameraInfo.getSnNum(),deviceName);
                    setResult(RESULT_OK);
                    finish();
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                handler.post(() -> {
                    dismissLoading();
                    showToast(R.string.toast_setting_fail);
                });
            }
        });
    }
}
