/*
 * Provides a shared Android activity base that handles edge-to-edge layout, system bar padding and
 * colours, entry and exit animations, runtime permission prompts, and a throttle on moving to the
 * next screen. onCreate enables edge-to-edge and plays the entry animation. It also creates the
 * RxPermissions helper and, in every subclass except one named CustomerServiceActivity, subscribes
 * to customer-service chat messages on RxBus, which can raise a dialog while the page is in front.
 * onResume re-applies toolbar and status bar styling through CustomUiManager unless a subclass has
 * opted out through setToolBarColorWhite or setToolBarColor. Rx subscriptions are disposed in
 * onStop or onDestroy, and pending handler callbacks are dropped on destroy.
 */
package com.fenrofen.base.base.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenrofen.base.R;
import com.fenrofen.base.R2;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageChatBean;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.utils.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity extends BaseAppCompatActivity {

    /**
     * Resolved at runtime, so log lines carry the concrete subclass name, not BaseActivity.
     */
    public final String TAG = getClass().getSimpleName();
    @BindView(R2.id.toolbar)
    public View toolbarLayout;
    @BindView(R2.id.tv_title)
    public TextView title;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.iv_submit)
    public ImageView ivSubmit;
    @BindView(R2.id.iv_small_submit)
    public ImageView ivSmallSubmit;
    @BindView(R2.id.iv_multi)
    public ImageView ivMulti;
    @BindView(R2.id.iv_switch_list)
    public ImageView ivSwitchList;
    @BindView(R2.id.tv_right_text)
    public TextView rightText;
    @BindView(R2.id.tv_left_set)
    public TextView tvLeftSet;
    protected Disposable disposable;
    protected Disposable basePermissionDisposable;
    protected RxPermissions rxPermissions;
    /**
     * Runs the 200 ms click-throttle and navigation runnables; onDestroy clears it and sets it to
     * null.
     */
    protected Handler handler = new Handler();
    /**
     * Starts true, so intoNextStep ignores clicks until 200 ms after the first onResume; each
     * accepted navigation sets it back to true, and only the next onResume releases it again.
     */
    boolean hasClickNext = true;
    /**
     * Both flags are cleared by the setToolBarColor methods so that later onResume calls leave the
     * colour the subclass chose.
     */
    protected boolean isChangeToolbar = true;
    protected boolean isChangeStatusBarWhite = false;
    /**
     * True between onResume and onPause; the customer-message dialog is shown only while it is
     * true.
     */
    private boolean isFront = true;
    protected boolean isFullScreen = false;//是否全面屏
    private Disposable customerSubscribe;
    /**
     * Read by onCreate for the entry animation and by finish for the exit animation, so a new
     * value only affects entry if it is set before this onCreate runs.
     */
    private int animType = 1;//页面跳转动画类型
    public void setAnimType(int animType) {
        this.animType = animType;
    }
//    设置自定义的ToolBar对象
    public void setToolbarLayout(RelativeLayout toolbarLayout) {
        // Must be set before onResume for the toolbar to get CustomUiManager styling and the
        // optional single-colour background.
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is drawn behind the system
        // bars; setSystemBarInsets below then pads the content back out of them.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        startActivityAnimIn(animType);
        registerExitAppReceiver();
        rxPermissions = new RxPermissions(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //如果当前页面为BaseActivity子类,且不是客服页面,则开始监听客服消息
        if (!getClass().getSimpleName().equals("CustomerServiceActivity")) {
            startListenNewestCustomMessage();
        }
        // A subclass opts out of system bar padding by making isFullScreen true before this runs,
        // for example in a field initializer.
        if(!isFullScreen){
            setSystemBarInsets(true, true);
        }
        // True asks for dark icons on both the status bar and the navigation bar.
        setAppearanceLightStatusBars(true);
        // Because the content root only gets padding, its background also shows behind the
        // transparent system bars, which is how setStatusBarColorSingle tints the status bar area.
        setContentViewBackgroundColor(R.color.bg_color_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 消除Android 10设置透明导航栏后，haptic feedback区域形成的半透明蒙层
            getWindow().setNavigationBarContrastEnforced(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        //onResume后一段时间再允许点击，防止快速点击操作
        handler.postDelayed(() -> hasClickNext = false, 200);

        if(!isChangeStatusBarWhite){
            setStatusBar();
        }
        if (toolbarLayout != null) {
            CustomUiManager.initToolBar(this, toolbarLayout, false);
            // CustomUiManager must report UI type 2 and the subclass must not have picked its own
            // toolbar colour for the main background colour to be applied.
            if (CustomUiManager.getCustomUiType(this) == 2 && isChangeToolbar) {
                setToolBarColorSingle(R.color.bg_color_main);
            }
        }
        CustomUiManager.setActivityBackgroundColor(this);
    }

    protected void setStatusBar(){
        CustomUiManager.initStatusBar(this, toolbarLayout);
    }
    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }
    public void setStatusBarColorSingle(int resource){
        setContentViewBackgroundColor(resource);
    }
    public void setToolBarColorSingle(int resource) {
        getResources().getColor(R.color.white);
        if (toolbarLayout != null) {
            toolbarLayout.setBackground(ContextCompat.getDrawable(this, resource));
        }
    }
    public void setToolBarColorWhite() {
        isChangeToolbar = false;
        isChangeStatusBarWhite = true;
        setStatusBarColorSingle(R.color.bg_color_white);
        setToolBarColorSingle(R.color.bg_color_white);
    }
    public void setToolBarColor(int color) {
        isChangeToolbar = false;
        isChangeStatusBarWhite = true;
        setStatusBarColorSingle(color);
        setToolBarColorSingle(color);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * 开始监听客服工单消息
     */
    private void startListenNewestCustomMessage() {
        // Events are observed on the main thread because the handler builds a dialog; this
        // subscription lives until onDestroy disposes it.
        customerSubscribe = RxBus.getInstance().toObservable(MqttCustomMessageChatBean.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MqttCustomMessageChatBean>() {
            @Override
            public void accept(MqttCustomMessageChatBean bean) throws Exception {
                Logger.i(TAG, "accept: " + bean);
                // Under RxJava 2, an exception thrown in this consumer goes to the error consumer
                // and the subscription ends; the error consumer then subscribes again.
                if (isFront && bean.getMsgid().equals("226")) {
                    CommonUtils.showDlg(BaseActivity.this, getString(R.string.com_customer_msg), getString(R.string.com_customer_unread_tip), getString(R.string.com_view), (dialog, which) -> {
                        dialog.dismiss();
                        // Without a customer id the dialog only closes and nothing is opened; the
                        // cloud type string is parsed to an int for the call.
                        if (bean.getCustomerId() != null && !bean.getCustomerId().isEmpty()) {
                            ((AppInterface) ARouterUtil.getActivity("/app/app/activity/take")).startCustomerService(BaseActivity.this, bean.getCustomerId(), bean.getWorkOrderNo(),
                                    Integer.valueOf(bean.getCloudType()), bean.getBrand(), bean.getSnNum(), "");
                        }
                    }, getString(R.string.com_ignore), (dialog, which) -> {
                        dialog.dismiss();
                    },true);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "mqttPushMsg handle error: " + throwable);
                // Resubscribes only while the activity is still alive, so an error after finish
                // does not leave a new subscription behind.
                if (!isFinishing() && !isDestroyed()) {
                    startListenNewestCustomMessage();
                }
            }
        });
    }

    protected void permissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u200e" + getString(R.string.alert_tips));
        builder.setMessage("\u200e" + getString(R.string.alert_guide_grant_permissions));
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> {
            // Opens this app's system details page so the user can grant the permission by hand;
            // the dialog cannot be dismissed any other way.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        });
        builder.setCancelable(false);
        builder.show();
    }

    protected void requestPermission(final PermissionCallBack back, String... strings) {
        // Returns without calling the callback when the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // RxPermissions emits a single boolean here, which is true only when every requested
        // permission is granted; onStop disposes the subscription, so a request still pending at
        // stop never reaches the callback.
        basePermissionDisposable = rxPermissions.request(strings).subscribe(value -> {
            if (value) {
                back.permissionGranted();
            } else {
                back.permissionDenied();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (disposable != null) {
            disposable.dispose();
        }
        if (basePermissionDisposable != null) {
            basePermissionDisposable.dispose();
        }
    }
    protected void setTitle(String title) {
        if (this.title != null) {
            // Both title setters force a bold typeface and do nothing when the layout has no title
            // view.
            this.title.setTypeface(null, Typeface.BOLD);
            this.title.setText(title);
        }
    }

    protected void setTitleResId(int res) {
        if (this.title != null) {
            this.title.setTypeface(null, Typeface.BOLD);
            this.title.setText(res);
        }
    }

    /**
     * Optional lets the binding skip this handler when the layout has no back button.
     */
    @Optional
    @OnClick(R2.id.iv_back)
    public void onBackClick(View view) {
        finish();
    }
    public void setSwitch(SwitchButton switchButton,boolean isCheck) {
        // The checked state is changed while the switch is disabled and re-enabled afterwards, so
        // the switch always ends up enabled.
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(true);
    }
    public void setSwitch2(SwitchButton switchButton,boolean isCheck) {
        // Unlike setSwitch, the previous enabled state is restored, so a disabled switch stays
        // disabled.
        boolean isEnable = switchButton.isEnabled() ;
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(isEnable);
    }
    public void setSwitch(com.fenrofen.base.view.widget.SwitchButton switchButton,boolean isCheck) {
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(true);
    }
    public void setSwitchBack(SwitchButton switchButton) {
        switchButton.setEnabled(false);
        // Reverses the current checked state, for example to undo a toggle the user made, and
        // leaves the switch enabled.
        switchButton.setChecked(!switchButton.isChecked());
        switchButton.setEnabled(true);
    }

    /**
     * 屏蔽下一步点击,延迟200ms
     */
    public void intoNextStep(final Class targetClass, final Bundle bundle, final int requestCode) {
        // Throttled by hasClickNext; a second call within the same resume cycle is dropped, and
        // the activity starts 200 ms after the accepted call.
        if (hasClickNext) {
            return;
        }
        hasClickNext = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), targetClass);
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
            }
        }, 200);
    }
    /**
     * 屏蔽下一步点击,延迟200ms
     */
    public void intoNextStepStandard(final Class targetClass, final Bundle bundle, final int requestCode) {
        if (hasClickNext) {
            return;
        }
        hasClickNext = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), targetClass);
                intent.putExtras(bundle);
                startActivityForResult(intent, requestCode);
            }
        }, 200);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterTokenReceiver();
        if (customerSubscribe != null) {
            customerSubscribe.dispose();
            customerSubscribe = null;
        }
        // Drops pending throttle-reset and navigation runnables so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_tips));
        builder.setMessage(getString(R.string.alert_guide_grant_permissions));
        builder.setNegativeButton(getString(R.string.com_cancel), (dialog, which) ->
                FenrofenApplication.getInstance().exitApp(0));
        builder.setPositiveButton(getString(R.string.com_ok), (dialog, which) -> startAppSettings());
        builder.setCancelable(false);
        builder.show();
    }
    public void startActivity(Class clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }
    public void startActivityAnimIn(int type) {
        // Type 1 slides the new page in from the right and type 2 from the bottom while the old
        // page stays in place; any other value keeps the system default transition.
        switch (type) {
            case 1:
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_stay);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_stay);
                break;
        }
    }
    public void startActivityAnimOut(int type) {
        switch (type) {
            case 1:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_right_out);
                break;
            case 2:
                overridePendingTransition(R.anim.anim_stay, R.anim.anim_bottom_out);
                break;
        }
    }

    protected void changeFragment(int frameId, Fragment fragment, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Arguments are set before replace because a fragment's arguments cannot be changed once
        // it is added and its state is saved.
        fragment.setArguments(bundle);
        transaction.replace(frameId, fragment);
        // commit only schedules the transaction, and it throws IllegalStateException if called
        // after the activity has saved its state.
        transaction.commit();
    }
    protected void setSystemBarInsets(boolean isTopEnable, boolean isBottomEnable) {
        View decorView = getWindow().getDecorView();
        View appRootView = decorView.findViewById(android.R.id.content);
        setSystemBarInsets(appRootView, isTopEnable, isBottomEnable);
    }
    protected void setSystemBarInsets(View view, boolean isTopEnable, boolean isBottomEnable) {
        // The listener reruns whenever insets change, for example on rotation, and returns the
        // insets unchanged so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                if (isTopEnable && isBottomEnable) {
                    // Example: with a 24 px status bar and a 48 px navigation bar, both enabled
                    // gives top 24 and bottom 48; top only gives top 24 and the status bar's
                    // bottom inset, usually 0.
                    v.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, navBarInsets.bottom);
                } else if (isTopEnable) {
                    v.setPadding(statusBarInsets.left, statusBarInsets.top, statusBarInsets.right, statusBarInsets.bottom);
                } else if (isBottomEnable) {
                    // With only the bottom enabled, the top padding comes from the navigation
                    // bar's top inset rather than the status bar's.
                    v.setPadding(statusBarInsets.left, navBarInsets.top, statusBarInsets.right, navBarInsets.bottom);
                } else {
                    v.setPadding(0, 0, 0, 0);
                }
                return insets;
            }
        });
    }
    protected void setAppearanceLightStatusBars(boolean isDarkFont) {
        // A light appearance means dark icons, hence the parameter name.
        WindowInsetsControllerCompat barController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        barController.setAppearanceLightStatusBars(isDarkFont);
        barController.setAppearanceLightNavigationBars(isDarkFont);
    }
    protected void setContentViewBackgroundColor(int colorRes) {
        View decorView = getWindow().getDecorView();
        View appRootView = decorView.findViewById(android.R.id.content);
        appRootView.setBackgroundColor(getResources().getColor(colorRes));
    }
    protected void fullscreen(boolean isFull) {
        if (isFull) {
            View decor = getWindow().getDecorView();
            // Hides the status and navigation bars with sticky immersive mode, so bars swiped into
            // view hide again on their own.
            decor.setSystemUiVisibility(
                    decor.getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);

            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On Android 11 and later content is laid out into cutouts on every edge; on Android 9
            // and 10 only on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                        .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            // Clears the same window and visibility flags set above, but the cutout mode is not
            // restored.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is overridden right after super.finish, using the same animType as
        // entry, so the page slides back out the way it came in.
        startActivityAnimOut(animType);
    }
}
