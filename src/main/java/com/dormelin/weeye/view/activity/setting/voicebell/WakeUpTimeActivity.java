/*
 * Lets the user pick the device's sleep delay from a list. onCreate injects WakeUpTimePresenter
 * before initData passes it the intent extras. initView fills ItemSelectAdapter with the
 * presenter's options and current selection. Tapping a row shows loading and sends that option's
 * value to setSleepDelay. The presenter answers through showSetSleepDelay or showGetDeviceParams,
 * which close the loading and, on success, redraw the list with the presenter's current selection.
 */
package com.dormelin.weeye.view.activity.setting.voicebell;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.voicebell.DaggerWakeUpTimeComponent;
import com.dormelin.weeye.di.modules.setting.voicebell.WakeUpTimeModule;
import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimeContract;
import com.dormelin.weeye.presenter.setting.voicebell.WakeUpTimePresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

/**
 * 语音门铃-唤醒保活时长
 */
public class WakeUpTimeActivity extends BaseActivity implements WakeUpTimeContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    public WakeUpTimePresenter presenter;

    private ItemSelectAdapter itemSelectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_up_time);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerWakeUpTimeComponent.builder().wakeUpTimeModule(new WakeUpTimeModule(this)).build().inject(this);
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
        setTitle("唤醒保活时长");
        // The adapter gets the current selection at construction and the list of options
        // separately through setNewData.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        itemSelectAdapter.setIconType(1);
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            presenter.setSleepDelay(itemSelectAdapter.getItem(position).getValue());
        });
    }

    @Override
    public void showGetDeviceParams(boolean b) {
        dismissLoading();
        if (b) {
            // The selection is re-read from the presenter rather than taken from the tapped row,
            // so the list shows what the presenter reports.
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetSleepDelay(boolean b) {
        dismissLoading();
        if (b) {
            // On failure the previous selection stays shown, since the adapter is only updated on
            // success.
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }
}
