/*
 * Shows the "more" settings screen for the logged-in account: cache size and clearing, the app
 * version with an update dot, the about link, account deletion, a foreground-permission tip, and
 * two switches stored in PreferenceUtils. onCreate inflates the layout and binds fields before
 * initView runs the setup steps in order. initWindow runs on every onResume and again after the
 * overlay-permission screen returns, so the preview switch always reflects both the stored
 * preference and whether overlays may currently be drawn. A single click handler routes taps by
 * view id.
 */
package com.dormelin.weeye.view.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.utils.AppCheckUtil;
import com.dormelin.weeye.view.activity.setting.AccountDeleteActivity;

public class AccountMoreActivity extends BaseActivity {
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.iv_update_dot)
    ImageView ivUpdateDot;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.about_layout)
    LinearLayout aboutLayout;
    @BindView(R.id.line_above_about_layout)
    TextView aboveAboutLine;
    @BindView(R.id.switch_window_preview)
    SwitchButton switchWindow;
    @BindView(R.id.switch_open_mqttpush)
    SwitchButton openMqttButton;
    @BindView(R.id.tv_delete)
    LinearLayout deleteLayout;
    @BindView(R.id.window_layout)
    LinearLayout windowLayout;
    @BindView(R.id.permission_tips_layout)
    View permissionTipsLayout;

    /**
     * Mirrors the stored open-window preference. It is toggled by the preview switch and re-read
     * each time initWindow runs.
     */
    private boolean windowIsOpen;
    /**
     * Not read or written anywhere in this class.
     */
    private boolean isOpen;
    /**
     * Mirrors the stored pop-message preference and is toggled by the push switch.
     */
    private boolean popIsOpen ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_more);
        // Binding must come before initView, because every init step touches the @BindView fields.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.user_more_title));
        initClearCacheLayout();
        initAppVersionLayout();
        initAboutLayout();
        initSwitchButton();
        initDeleteLayout();
        initAlertPermission();
    }
    /**
     * The tip row stays as laid out on SDK 28 and below, and is hidden on any later SDK.
     */
    private void initAlertPermission(){

        int sdk = Build.VERSION.SDK_INT;
        if (sdk > 28) {
            permissionTipsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from system settings re-checks the overlay
        // permission and updates the switch.
        initWindow();
    }

    private void initDeleteLayout() {
        // Only loginType 0 keeps the delete row visible. The result of getUserInfo() is used
        // directly here without a null check.
        if (FenrofenUser.getInstance().getUserInfo().getLoginType() != 0) {
            deleteLayout.setVisibility(View.GONE);
        }
    }
    private void initSwitchButton() {
        popIsOpen = PreferenceUtils.getInstance().init(this).getPopMessageSwitch();
        setSwitch(openMqttButton, popIsOpen);
        // The handler ignores isChecked and flips the field instead. It then re-applies the value
        // to the button and persists it, so field, button and preference stay equal.
        openMqttButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            popIsOpen = popIsOpen ? false : true;
            setSwitch(openMqttButton, popIsOpen);
            PreferenceUtils.getInstance().setPopMessageSwitch(popIsOpen);
        });
    }

    private void initWindow() {
        windowIsOpen = PreferenceUtils.getInstance().init(this).getOpenWindow();
        // The switch only shows as on when both the preference is true and overlays are allowed. A
        // stored true with no permission displays as off.
        setSwitch(switchWindow, windowIsOpen && CommonUtils.isCanDrawOverlays(this));
        // Without overlay permission, the switch is disabled and the whole row takes the click
        // instead, offering to open the overlay-permission screen.
        if (!CommonUtils.isCanDrawOverlays(this)) {
            switchWindow.setEnabled(false);
            windowLayout.setEnabled(true);
            windowLayout.setOnClickListener(v -> {
                CommonUtils.showDlg(AccountMoreActivity.this,
                        getString(R.string.alert_tips), getString(R.string.request_float_permission), getString(R.string.com_ok),
                        (dialog, which) -> {
                            dialog.dismiss();
                            // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23 (M). Below
                            // that, the confirm button just closes the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Request code 1 is matched in onActivityResult, which re-runs
                                // initWindow.
                                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName())), 1);
                            }
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, false);
            });
        } else {
            // With permission granted, the row stops handling clicks and the switch itself becomes
            // interactive.
            windowLayout.setEnabled(false);
            switchWindow.setEnabled(true);
        }
        // This listener is set on every initWindow call. Like the push switch, it flips the field
        // rather than trusting isChecked.
        switchWindow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            windowIsOpen = windowIsOpen ? false : true;
            setSwitch(switchWindow, windowIsOpen);
            PreferenceUtils.getInstance().setOpenWindow(windowIsOpen);
        });
    }

    private void initClearCacheLayout() {
        initCacheSize();
    }

    private void initAppVersionLayout() {
        // The dot appears only when cached version info exists and its versionID is greater than
        // the installed version code. For example, versionID 12 against installed code 11 shows
        // it, while equal codes or null info leave it hidden.
        if (Preference.getPreference().getmVersionInfo() != null && Preference.getPreference().getmVersionInfo().getVersionID() > CommonUtils.getVersionCode(this)) {
            ivUpdateDot.setVisibility(View.VISIBLE);
        }
        tvVersion.setText(CommonUtils.getVersion(this));
    }

    private void initAboutLayout() {
        // A value of 0 hides both the about row and the line above it. Any other value keeps them
        // shown.
        if (CustomUiManager.getShowAboutUs(this) == 0) {
            aboutLayout.setVisibility(View.GONE);
            aboveAboutLine.setVisibility(View.GONE);
        }
    }

    /**
     * If measuring the cache throws, the label shows "0" and the exception message is logged, so
     * the screen still opens.
     */
    private void initCacheSize() {
        try {
            String cacheSize = CommonUtils.getCacheSize(this);
            tvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            tvCacheSize.setText("0");
            Logger.e(AccountMoreActivity.this.getClass().getName(), e.getMessage());
        }
    }

    /**
     * One handler serves all five clickable views. The id is compared in order, and the last two
     * ids fall into the final else.
     */
    @OnClick({R.id.clear_cache_layout, R.id.app_version_layout, R.id.about_layout, R.id.tv_delete,R.id.permission_tips_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.clear_cache_layout) {
            CommonUtils.showDlg(AccountMoreActivity.this,
                    getString(R.string.alert_tips), getString(R.string.alert_clear_cache), getString(R.string.com_ok),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // After clearing, the size is measured again so the label shows the new
                        // value.
                        CommonUtils.clearCacheFile(this);
                        initCacheSize();
                        // With no user info, the id falls back to 0, so the non-core info cache
                        // entry is reset for id 0.
                        long userId = FenrofenUser.getInstance().getUserInfo() != null ? FenrofenUser.getInstance().getUserInfo().getUserID() : 0;
                        PreferenceUtils.getInstance().setNonCoreInfoCache(userId, 0L);
                        ToastUtils.getInstance().showToast(getString(R.string.toast_clear_success));
                    }, getString(R.string.com_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }, true);
        } else if (id == R.id.app_version_layout) {
            AppCheckUtil.getInstance().checkVersion(this, true, true);
        } else if (id == R.id.about_layout) {
            startActivity(new Intent(this, AboutActivity.class));
        } else {
            if (id == R.id.tv_delete) {
                Intent intent = new Intent();
                intent.setClass(this, AccountDeleteActivity.class);
                startActivity(intent);
            } else if (id == R.id.permission_tips_layout) {
                CommonUtils.showDlg(this,
                        getString(R.string.alert_tips), getString(R.string.tips_open_foreground), getString(R.string.com_go_setting),
                        (dialog, which) -> {
                            // This opens the general system settings screen, not a page for this
                            // app.
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                            dialog.dismiss();
                        }, getString(R.string.com_cancel), (dialog, which) -> {
                            dialog.dismiss();
                        }, true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the overlay-permission launch in initWindow. Either code
        // schedules initWindow 500 ms later so the switch picks up the permission state after
        // returning.
        if (requestCode == 1 || requestCode == 10012) {
            new Handler().postDelayed(() -> runOnUiThread(() -> initWindow()), 500);
        }
    }
}
