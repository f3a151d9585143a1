/*
 * Lets the user pick a chime snooze setting with a seek bar and save it through an injected
 * presenter. The seek bar's progress is the snooze index. Each change asks the presenter for tip
 * text, which comes back through showTips. onResume loads the saved index through showSnooze. Save
 * sends the current progress, and only a successful save closes the screen.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeSnoozeComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSnoozeModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozeContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeSnoozePresenter;

import javax.inject.Inject;

public class ChimeSnoozeActivity extends BaseActivity implements ChimeSnoozeContract.View {

    @Inject
    ChimeSnoozePresenter presenter;

    @BindView(R2.id.sb_volume)
    SeekBar seekBar;

    @BindView(R2.id.snooze_tips)
    TextView tipTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_snooze);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        // The presenter has to be injected before initData, which calls it.
        DaggerChimeSnoozeComponent.builder().chimeSnoozeModule(new ChimeSnoozeModule(this)).build().inject(this);

        // The presenter is initialised before initView installs the listener that calls getTips.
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
        setTitle(getString(R.string.device_setting_chime_snooze));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so both drags and showSnooze's setProgress update the tip.
                // The platform fires this only when the progress actually changes, so restoring
                // the current value leaves the tip as it is.
                presenter.getTips(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getSnooze();
    }

    @OnClick(R2.id.btn_save)
    public void onClick(View view) {
        // btn_save is the only id bound to this handler.
        if (view.getId() == R.id.btn_save) {
            // The raw progress is saved, which is the same scale that showSnooze writes back.
            int snoozeIndex = seekBar.getProgress();
            presenter.saveSnooze(snoozeIndex);
        }
    }

    @Override
    public void showSnooze(int index) {
        seekBar.setProgress(index);
    }

    @Override
    public void showTips(String tip) {
        tipTextView.setText(tip);
    }

    @Override
    public void saveSnoozeSuccess() {
        showToast(R.string.toast_set_success);
        // The screen closes only on success; a failure keeps it open so the user can try again.
        finish();
    }

    @Override
    public void saveSnoozeFailed() {
        showToast(R.string.toast_setting_fail);
    }
}
