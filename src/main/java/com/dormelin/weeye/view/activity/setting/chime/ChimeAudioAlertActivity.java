/*
 * Shows the chime's sub-devices as alert entries in a list and reports the outcome of saving them.
 * onCreate injects the presenter through Dagger with a module built from this view. It then hands
 * the intent extras to the presenter, builds the list, and finally asks the presenter for the
 * alerts. The presenter answers through showAlerts, and through saveAlertsSuccess or
 * saveAlertsFailed after a save.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeAudioAlertComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeAudioAlertModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioAlertPresenter;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;
import com.dormelin.weeye.view.adapter.ChimeAudioAlertAdapter;

import java.util.List;

import javax.inject.Inject;

public class ChimeAudioAlertActivity extends BaseActivity implements ChimeAudioContract.Alert.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in initView, so showAlerts needs initView to have run first.
     */
    private ChimeAudioAlertAdapter adapter;

    @Inject
    ChimeAudioAlertPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_audio_alert);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Injection has to finish before initData, because initData and getAlerts both use the
        // presenter field.
        DaggerChimeAudioAlertComponent.builder()
                .chimeAudioAlertModule(new ChimeAudioAlertModule(this))
                .build()
                .inject(this);
        initData();
        // Runs before getAlerts, so the adapter already exists when the presenter delivers
        // results.
        initView();
        presenter.getAlerts();
    }

    @Override
    public void initData(){
        super.initData();
        // Extras are null when the activity was started without any, and the presenter receives
        // them unchanged.
        presenter.initData(this,getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_chime_alert));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChimeAudioAlertAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showAlerts(List<ChimeSubDeviceResult.SubDevice> subDevices) {
        adapter.setNewData(subDevices);
    }

    @Override
    public void saveAlertsSuccess() {
        showToast(R.string.toast_set_success);
    }

    @Override
    public void saveAlertsFailed() {
        showToast(R.string.toast_fail);
    }
}
