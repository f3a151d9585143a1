/*
 * Shows a battery lock screen whose image, when tapped, asks for confirmation and then has the
 * injected presenter unlock the battery. Confirming starts an endless horizontal squeeze animation
 * on the image and turns off further taps. showUnlockBattery then stops the animation and shows
 * either the unlocked image or, on failure, the lock state with taps turned back on. onCreate
 * injects the presenter through Dagger before initData, because initData hands the intent extras
 * to it. onDestroy stops the animation before the presenter.
 */
package com.dormelin.weeye.view.activity.setting;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerBatteryLockComponent;
import com.dormelin.weeye.di.modules.setting.BatteryLockModule;
import com.dormelin.weeye.presenter.setting.BatteryLockContract;
import com.dormelin.weeye.presenter.setting.BatteryLockPresenter;

import javax.inject.Inject;

public class BatteryLockActivity extends BaseActivity implements BatteryLockContract.View {
    @BindView(R.id.iv_bellLock)
    ImageView iv_bellLock;
    @BindView(R.id.tv_bellLock)
    TextView  tv_bellLock;

    @Inject
    BatteryLockPresenter presenter;

    Dialog confirmDlg;
    /**
     * Set only once the user confirms and null until then, which is why showUnlockBattery and
     * onDestroy check it before cancelling.
     */
    ObjectAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_lock);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData, because initData calls the presenter, which stays
        // null until inject runs.
        DaggerBatteryLockComponent.builder()
                .batteryLockModule(new BatteryLockModule(this))
                .build()
                .inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.device_setting_battery_lock));
        // Tapping the image is the only way into the unlock flow. showUnlockAnimation turns this
        // tap off while an unlock is pending.
        iv_bellLock.setOnClickListener(view -> showUnlockDialog());
    }

    @Override
    public void showUnlockDialog() {
        // Keeps the returned dialog. OK runs positiveListener and Cancel runs negativeListener.
        confirmDlg = CommonUtils.showDlg(this, getString(R.string.device_setting_battery_lock),
                                         getString(R.string.alert_battery_lock),
                                         getString(R.string.com_ok), positiveListener,
                                         getString(R.string.com_cancel), negativeListener, true);
    }

    @Override
    public void showUnlockAnimation() {
        // Scales the image width 1 → 0 → 1 every 500 ms. The infinite repeat keeps it running
        // until showUnlockBattery or onDestroy cancels it.
        animator = ObjectAnimator.ofFloat(iv_bellLock, "scaleX", 1f, 0f, 1f);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();

        tv_bellLock.setText(R.string.device_setting_bell_locking);
        // Blocks a second confirmation while this unlock is pending, and with it a second animator
        // and a second unlock request.
        iv_bellLock.setClickable(false);
    }

    @Override
    public void showUnlockBattery(boolean isSuccess) {
        // Null if this is called without an earlier showUnlockAnimation.
        if (animator != null) {
            animator.cancel();
        }
        if (isSuccess) {
            // Cancelling leaves the image at whatever scale the animation had reached, so the
            // scale is reset by hand. On success the image stays non-clickable, which ends the
            // flow, while failure makes it clickable again for a retry.
            iv_bellLock.setScaleX(1f);
            iv_bellLock.setImageResource(R.drawable.img_bell_unlock);
            tv_bellLock.setText(getString(R.string.device_unlock_battery_success));
            CommonUtils.showToast(getString(R.string.toast_set_success));
        } else {
            iv_bellLock.setScaleX(1f);
            iv_bellLock.setClickable(true);
            tv_bellLock.setText(getString(R.string.device_setting_battery_unlock));
            CommonUtils.showToast(getString(R.string.toast_setting_fail));
        }
    }

    /**
     * Field initialisers run when the activity object is built, before onCreate, so both listeners
     * exist before the dialog can be shown. The animation starts before the request, so progress
     * shows at once.
     */
    private DialogInterface.OnClickListener positiveListener = (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showUnlockAnimation();
                    presenter.unlockBattery() ;
            };
    private DialogInterface.OnClickListener negativeListener = (di, i)->di.dismiss();

    @Override
    protected void onDestroy() {
        // Stops the infinite animation so it does not keep running on the view of a destroyed
        // activity.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
        presenter.onDestroy();
    }
}
