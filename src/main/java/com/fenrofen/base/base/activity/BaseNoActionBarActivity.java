/*
 * Base for screens without an action bar. On create it plays an enter animation, registers the
 * exit-app receiver, creates the RxPermissions helper and routes volume keys to the music stream.
 * animType picks matching enter and exit slides, with the exit played from finish. On resume an
 * optional toolbarLayout is styled through CustomUiManager. Subclasses declare permissions in
 * getRequestPermissions and react in permissionGranted, while a denial opens a dialog leading to
 * app settings; the latest permission subscription is disposed in onStop and the receiver is
 * unregistered in onDestroy.
 */
package com.fenrofen.base.base.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public abstract class BaseNoActionBarActivity extends BaseAppCompatActivity {

    /**
     * Hides the inherited TAG with a final field holding the same simple class name.
     */
    public final String TAG = getClass().getSimpleName();
    protected Disposable basePermissionDisposable;

    protected RxPermissions rxPermissions;
    /**
     * When false, requestPermission calls permissionGranted whatever the user answers.
     */
    private boolean isNeedRequest = true;
    public RelativeLayout toolbarLayout;
    /**
     * Subclasses set this to false to keep custom UI type 2 from recoloring the toolbar in
     * onResume.
     */
    protected boolean isChangeToolbar = true;

    public void setToolbarLayout(RelativeLayout toolbarLayout) {
        this.toolbarLayout = toolbarLayout;
    }

    public boolean isNeedRequest() {
        return isNeedRequest;
    }

    public void setNeedRequest(boolean needRequest) {
        isNeedRequest = needRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // animType holds its field default of 1 here unless a subclass changed it before this
        // point, so setAnimType after onCreate only affects the exit animation.
        startActivityAnimIn(animType);
        registerExitAppReceiver();
        rxPermissions = new RxPermissions(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    private int animType = 1;

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a toolbarLayout, no status bar, toolbar or background styling is applied.
        if (toolbarLayout == null) return;
        CustomUiManager.initStatusBar(this, toolbarLayout);
        CustomUiManager.initToolBar(this, toolbarLayout, false);
        CustomUiManager.setActivityBackgroundColor(this);
        // Custom UI type 2 replaces the toolbar background with bg_color_main unless
        // isChangeToolbar is false.
        if (CustomUiManager.getCustomUiType(this) == 2 && isChangeToolbar) {
            setToolBarColorSingle(R.color.bg_color_main);
        }
    }

    public void setToolBarColorSingle(int id) {
        int defaultColor = getResources().getColor(R.color.white);
        if (toolbarLayout != null) {
            // The resource id is applied as a drawable background; nothing happens while
            // toolbarLayout is unset.
            toolbarLayout.setBackground(ContextCompat.getDrawable(this, id));
        }
    }

    /**
     * 显示提示用户给予权限对话框
     */
    protected void permissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.alert_tips));

        builder.setMessage(getString(R.string.alert_guide_grant_permissions));

        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });

        builder.setCancelable(false);

        builder.show();

    }

    //请求子类声明的权限
    protected void requestPermission() {
        String[] permissions = getRequestPermissions();
        // With no declared permissions, permissionGranted runs only when isNeedRequest is false;
        // otherwise nothing happens.
        if (permissions == null) {
            if (!isNeedRequest) {
                permissionGranted();
            }
            return;
        }
        // RxPermissions emits one Boolean, true only if every permission is granted. When
        // isNeedRequest is false the system prompt still appears, but the first filter calls
        // permissionGranted itself and drops the result, so it is not called twice. The second
        // filter shows the settings dialog on denial. Each call replaces basePermissionDisposable.
        basePermissionDisposable = rxPermissions.request(permissions)
                .filter(aBoolean -> {
                    if (!isNeedRequest) {
                        permissionGranted();
                    }
                    return isNeedRequest;
                })
                .filter(aBoolean -> {
                    if (!aBoolean) {
                        permissionDenied();
                    }
                    return aBoolean;
                })
                .subscribe(aBoolean -> permissionGranted());
    }

    protected String[] getRequestPermissions() {
        return null;
    }

    protected void permissionGranted() {

    }

    /**
     * Reports the combined result to the given callback instead of this class's permissionGranted
     * and permissionDenied.
     */
    protected void requestPermission(PermissionCallBack callback,String ... permission) {
        basePermissionDisposable = rxPermissions.request(permission)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        callback.permissionGranted();
                    } else {
                        callback.permissionDenied();
                    }
                });
    }

    /**
     * Asks for the permissions and ignores the result.
     */
    protected void requestPermission(String ... permission) {
        basePermissionDisposable = rxPermissions.request(permission)
                .subscribe(aBoolean -> {

                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the latest subscription is disposed because each request overwrites the field;
        // disposing keeps later results from reaching a stopped activity.
        if (basePermissionDisposable != null) {
            basePermissionDisposable.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterTokenReceiver();
    }

    /**
     * 设置开关的状态
     */
    public void setSwitch(SwitchButton mSwitchButton, boolean checked) {
        // The switch ends enabled whatever its previous enabled state was.
        mSwitchButton.setEnabled(false);
        mSwitchButton.setChecked(checked);
        mSwitchButton.setEnabled(true);
    }


    /**
     * 显示没有权限的弹窗
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.alert_tips));

        builder.setMessage(getString(R.string.alert_guide_grant_permissions));

        // 拒绝, 退出应用
        builder.setNegativeButton(getString(R.string.com_cancel),
                (dialog, which) -> FenrofenApplication.getInstance().exitApp(0));

        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> startAppSettings());

        builder.setCancelable(false);

        builder.show();
    }

    //提示并跳转系统设置界面
    public void showNeedPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.alert_tips));

        builder.setMessage(getString(R.string.alert_guide_grant_permissions));

        // 拒绝, 关闭当前页面
        builder.setNegativeButton(getString(R.string.com_cancel),
                (dialog, which) -> finish());

        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> startAppSettings());
        builder.setCancelable(false);

        builder.show();
    }

    //启动应用的设置
    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
    /**
     * 提示失败
     */
    public void showCommonFailed() {

        CommonUtils.showToast(R.string.toast_fail);

    }

    public void startActivity(Class activityClass, Bundle bundle) {
        Intent targetAcIntent = new Intent();
        targetAcIntent.setClass(this, activityClass);
        targetAcIntent.putExtras(bundle);
        startActivity(targetAcIntent);
    }


    /**
     * 具体启动动画，子类可以实现
     */
    public void startActivityAnimIn(int animType) {
        // Type 1 slides in from the right and type 2 from the bottom, both over a stationary
        // previous screen; any other value keeps the default transition.
        switch (animType) {
            case 1:
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
                break;
        }
    }

    /**
     * 具体退出动画，子类可以实现
     */
    public void startActivityAnimOut(int animType) {
        switch (animType) {
            case 1:
                // Called from finish with the same animType, so a screen leaves the way it
                // entered.
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
                break;
        }
    }

    protected void changeFragment(int id, Fragment fragment) {
        changeFragment(id, fragment, null);
    }

    protected void changeFragment(int id, Fragment fragment, Bundle bundle) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The two-argument form passes null, which clears any arguments; replace removes whatever
        // fragment the container already holds.
        fragment.setArguments(bundle);
        ft.replace(id, fragment);
        ft.commit();
    }

    public void setStatusBarColorSingle(int id) {
        int defaultColor = getResources().getColor(id);
        // Paints the background of the content view (android.R.id.content) with the color of the
        // given resource id.
        getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(defaultColor);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this transition replaces the default one for the finish.
        startActivityAnimOut(animType);
    }
}
