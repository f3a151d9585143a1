/*
 * Lets the user set a camera's speaker volume with a seek bar. An injected presenter holds the
 * device data and performs the change, while this activity only shows it. Dragging updates the
 * number label live. Releasing the bar shows a loading state and sends the value. The presenter
 * then reports back through showSetBellVolume, which dismisses the loading state and reloads the
 * views from the cache.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerBellVolumeComponent;
import com.dormelin.weeye.di.modules.setting.BellVolumeModule;
import com.dormelin.weeye.presenter.setting.BellVolumeContract;
import com.dormelin.weeye.presenter.setting.BellVolumePresenter;

import javax.inject.Inject;

public class BellVolumeActivity extends BaseActivity implements BellVolumeContract.View{

    @Inject
    BellVolumePresenter presenter;

    @BindView(R.id.sb_volume)
    SeekBar sbVolume;
    @BindView(R.id.tv_volume)
    TextView tvVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bell_volume);
        CustomUiManager.initStatusBar(this, (toolbarLayout));
        // Must run before initData and initView, because both call methods on presenter, which is
        // null until injected.
        DaggerBellVolumeComponent.builder()
                .bellVolumeModule(new BellVolumeModule(this))
                .build()
                .inject(this);
        // initData runs first, so the presenter gets the intent extras before initStatus asks it
        // for cached parameters.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, this.getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_speaker_volume));

        initStatus();
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for programmatic setProgress calls as well as drags, so the label always
                // follows the bar.
                tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // The loading state stays up until showSetBellVolume dismisses it, whether the
                // change succeeded or failed.
                showLoading();
                presenter.setBellVolume(seekBar.getProgress());
            }
        });
    }

    /**
     * If there are no cached parameters, the bar and label keep the values the layout gives them.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int speakVolume = deviceParams.getSpeakVolume();
        tvVolume.setText(String.valueOf(speakVolume));
        sbVolume.setProgress(speakVolume);
    }

    @Override
    public void showSetBellVolume(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        // Re-reads the cache after success and after failure. If the cache still holds the old
        // value, the bar snaps back to it.
        initStatus();
    }
}
