/*
 * Shows the wireless relay settings: a switch that enables the relay, plus bind, unbind and unlock
 * actions that are passed on to the presenter. onCreate binds the views, injects the presenter and
 * gives it the launch extras or the saved state before initView reads the cached device
 * parameters. The presenter reports switch results back through relaySwitchCallback, which hides
 * the loading indicator and shows or hides the relay function panel. The extras are kept in bundle
 * so they survive recreation and are returned to the caller on finish.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerRelayManageComponent;
import com.dormelin.weeye.di.modules.setting.RelayManageModule;
import com.dormelin.weeye.presenter.setting.RelayManageContract;
import com.dormelin.weeye.presenter.setting.RelayManagePresenter;

import javax.inject.Inject;

public class RelayManageActivity extends BaseActivity implements RelayManageContract.View {

    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_unlock)
    TextView tvUnlock;
    @BindView(R.id.switch_relay)
    SwitchButton switchRelay;
    @BindView(R.id.btn_pair)
    TextView btn_pair;
    @BindView(R.id.layout_relay_function)
    LinearLayout layoutRelayFunction;

    @Inject
    RelayManagePresenter presenter;
    /**
     * Launch extras. They are copied into the saved state and returned as the result extras in
     * finish.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relay_manage);
        ButterKnife.bind(this);
        DaggerRelayManageComponent.builder().relayManageModule(new RelayManageModule(this)).build().inject(this);
        bundle = getIntent().getExtras();
        // After recreation the saved state is used, which onSaveInstanceState filled with the
        // original extras.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(R.string.device_wireless_relay);

        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // Without cached parameters none of the listeners below are attached, so the switch, the
        // touch feedback and the pair button all stay inactive.
        if (deviceParams == null) {
            return;
        }
        int relayEnable = deviceParams.getRelayEnable();
        switchRelay.setChecked(relayEnable == 1);
        // Applies the stored state as a success so the function panel matches the switch from the
        // start.
        relaySwitchCallback(relayEnable == 1, true);
        // The listener is attached after setChecked, so the initial state is not sent back to the
        // device.
        switchRelay.setOnCheckedChangeListener((button, isChecked) -> {
            showLoading();
            presenter.setRelayEnable(isChecked);
        });

        // Touch listeners only change the look: pressed colours on ACTION_DOWN and the normal
        // colours on ACTION_UP.
        tvBind.setOnTouchListener((view, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tvBind.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_n));
                    tvBind.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvBind.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvBind.setTextColor(getResources().getColor(R.color.color_main));
                    break;
            }
            // Returning false leaves the event unconsumed, so the click still reaches
            // onViewClicked.
            return false;
        });

        tvUnbind.setOnTouchListener((view, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tvUnbind.setBackground(getResources().getDrawable(R.drawable.btn_gradient_red));
                    tvUnbind.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvUnbind.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvUnbind.setTextColor(getResources().getColor(R.color.red));
                    break;
            }
            return false;
        });

        tvUnlock.setOnTouchListener((view, e) -> {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    tvUnlock.setBackground(getResources().getDrawable(R.drawable.btn_gradient_blue_n));
                    tvUnlock.setTextColor(getResources().getColor(R.color.white));
                    break;
                case MotionEvent.ACTION_UP:
                    tvUnlock.setBackground(getResources().getDrawable(R.drawable.btn_ractange_gray));
                    tvUnlock.setTextColor(getResources().getColor(R.color.color_main));
                    break;
            }
            return false;
        });
        // The pair button starts binding directly, without the confirmation dialog used for
        // tv_bind.
        btn_pair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.bindRelay();
            }
        });

    }

    @OnClick({R.id.tv_bind, R.id.tv_unbind, R.id.tv_unlock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                showBindDialog();
                break;
            case R.id.tv_unbind:
                presenter.unbindRelay();
                break;
            case R.id.tv_unlock:
                presenter.unlockRelay();
                break;
        }
    }

    private void showBindDialog() {
        // The first listener only closes the dialog; the second also starts binding.
        CommonUtils.showCharmDialog(this, getString(R.string.device_setting_relay_alert_title), getString(R.string.device_setting_relay_alert_des), getString(R.string.device_setting_start_pair), (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            presenter.bindRelay();
        });
    }

    @Override
    public void showToast(String msg) {
        // Posts to the UI thread so the presenter can call it from any thread.
        runOnUiThread(() -> super.showToast(msg));
    }

    @Override
    public void relaySwitchCallback(boolean isOpen, boolean success) {
        dismissLoading();
        if (success) {
            if (isOpen) {
                layoutRelayFunction.setVisibility(View.VISIBLE);
            } else {
                layoutRelayFunction.setVisibility(View.GONE);
            }
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bundle != null) {
            // Keeps the extras across recreation so the presenter is initialised with the same
            // data.
            outState.putAll(bundle);
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Hands the launch extras back to the caller with RESULT_OK.
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
