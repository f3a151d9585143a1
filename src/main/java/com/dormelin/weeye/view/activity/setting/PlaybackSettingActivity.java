/*
 * Screen for event recording on playback: a switch turns it on or off and a list picks its
 * recording time, while the data and device calls belong to the injected presenter. onCreate
 * injects the presenter before initData and initView, since both use it. initView hides the list
 * and asks the presenter for the current data; the presenter reports back through the three show
 * methods, which dismiss loading, update the switch, list and selection, and toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerPlaybackSettingComponent;
import com.dormelin.weeye.di.modules.setting.PlaybackSettingModule;
import com.dormelin.weeye.presenter.setting.PlaybackSettingContract;
import com.dormelin.weeye.presenter.setting.PlaybackSettingPresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

public class PlaybackSettingActivity extends BaseActivity implements PlaybackSettingContract.View {

    @Inject
    PlaybackSettingPresenter presenter;

    @BindView(R.id.switch_event_record)
    public SwitchButton switch_event_record;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must happen here, before initData, or presenter would still be null there.
        DaggerPlaybackSettingComponent.builder()
                .playbackSettingModule(new PlaybackSettingModule(this))
                .build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives the launching intent's extras, which may be null.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_playback_setting));
        // Setting the checked state while the switch is disabled keeps the listener's isEnabled
        // check from turning it into a device call; the same disable, set, enable sequence is used
        // when results come back.
        switch_event_record.setEnabled(false);
        switch_event_record.setChecked(false);
        switch_event_record.setEnabled(true);
        switch_event_record.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchEventRecording(isChecked ? 1 : 0);
            }
        });

        // The adapter starts with the presenter's current item as the selection and is given the
        // level list afterwards.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        // A tapped item is sent as the new recording time; the shown selection only changes in
        // showSetEventRecordingTime after success.
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            presenter.setEventRecordingTime((SettingItemInfo) adapter.getItem(position));
        });

        // The list stays hidden until the loaded data shows recording enabled.
        recyclerView.setVisibility(View.GONE);
        showLoading();
        presenter.getEventRecordingData();
    }

    @Override
    public void showGetEventRecordingData(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            switch_event_record.setEnabled(false);
            // Enabled means getEnable() equals 1; any other value shows the switch off and hides
            // the list.
            switch_event_record.setChecked(presenter.getSettingItemInfo().getEnable() == 1 ? true : false);
            switch_event_record.setEnabled(true);
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            if (presenter.getSettingItemInfo().getEnable() == 1) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            switch_event_record.setEnabled(false);
            switch_event_record.setChecked(false);
            switch_event_record.setEnabled(true);
            recyclerView.setVisibility(View.GONE);

            showToast(getString(R.string.toast_fail));
        }
    }

    @Override
    public void showSwitchEventRecording(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // On success the list visibility is flipped rather than read from the presenter, so it
            // depends on the visibility matching the switch's previous state.
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            showToast(getString(R.string.toast_set_success));
        } else {
            switch_event_record.setEnabled(false);
            // On failure the switch returns to the presenter's enable value without sending
            // another call.
            switch_event_record.setChecked(presenter.getSettingItemInfo().getEnable() == 1 ? true : false);
            switch_event_record.setEnabled(true);

            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetEventRecordingTime(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }
}
