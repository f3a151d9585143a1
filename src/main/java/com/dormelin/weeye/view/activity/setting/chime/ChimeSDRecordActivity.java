/*
 * Shows a chime's sub-devices in a list for recording settings and passes each edit to an injected
 * presenter. onCreate sets the layout and injects the presenter, then builds the list and hands
 * the launch extras to the presenter. The order matters because initData calls the presenter.
 * onResume asks the presenter for the settings again. The presenter then calls back into
 * showRecords or showRecordError, and into saveRecordSuccess or saveRecordFailed after a save.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeSDRecordComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSDRecordModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDRecordPresenter;
import com.dormelin.weeye.view.adapter.ChimeSdRecordAdapter;

import java.util.List;

import javax.inject.Inject;

public class ChimeSDRecordActivity extends BaseActivity implements ChimeSDManageContract.Record.View {

    @Inject
    ChimeSDRecordPresenter presenter;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    private ChimeSdRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_sd_recordsetting);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        // The module gets this activity as its view, and injection has to come before initData,
        // which calls the presenter.
        DaggerChimeSDRecordComponent.builder().chimeSDRecordModule(new ChimeSDRecordModule(this)).build().inject(this);

        // initView creates the adapter before any loading starts, so it already exists when
        // showRecords runs.
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_chime_sdcard_record));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ChimeSdRecordAdapter(this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings are fetched on every resume, not only the first, so the list is refreshed
        // whenever the user comes back to this screen.
        presenter.getRecordSetting();
    }


    @OnClick(R2.id.save)
    public void save() {

    }

    @Override
    public void showRecords(List<ChimeSubDeviceResult.SubDevice> recordList) {
        // Replaces the adapter's whole data set with the list that was passed in.
        adapter.setNewData(recordList);
    }

    @Override
    public void showRecordError() {
        showToast(R.string.toast_fail);
    }

    @Override
    public void saveRecordEvent(ChimeSubDeviceResult.SubDevice subDevice) {
        // Passes the sub-device to the presenter unchanged; this activity does not check it.
        presenter.saveRecordEvent(subDevice);
    }

    @Override
    public void saveRecordEnable(ChimeSubDeviceResult.SubDevice subDevice) {
        // Like saveRecordEvent, this only forwards the sub-device to the presenter.
        presenter.saveRecordEnable(subDevice);
    }

    @Override
    public void saveRecordSuccess() {
        showToast(R.string.toast_set_success);
    }

    @Override
    public void saveRecordFailed() {
        showToast(R.string.toast_fail);
    }
}
