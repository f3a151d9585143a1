/*
 * Shows the chime's SD card state and lets the user format the card and choose an event recording
 * time. The activity acts as a passive view. onCreate injects ChimeSDBaseinfoPresenter and hands
 * it the intent extras, and the presenter then drives the screen through the View callbacks:
 * capacity, no-card or error text, format button visibility and format progress. User actions go
 * the other way, as the format button and the recording-time list call into the presenter, with a
 * loading indicator spanning each request until its result callback. finish releases the
 * presenter.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.RoundProgressBar;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.chime.DaggerChimeSDFormatComponent;
import com.dormelin.weeye.di.modules.setting.chime.ChimeSDBaseinfoModule;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDBaseinfoPresenter;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

public class ChimeSDFormatActivity extends BaseActivity implements ChimeSDManageContract.BaseInfo.View {

    @BindView(R.id.text_total)
    TextView totalText;
    @BindView(R.id.text_remaining)
    TextView remainingText;
    @BindView(R.id.rl_remaining)
    RelativeLayout remainLayout;
    @BindView(R.id.ll_warning)
    LinearLayout warningLayout;
    @BindView(R.id.format_text)
    TextView btn_format;
    @BindView(R.id.update_progress)
    RoundProgressBar progressBar;
    /**
     * Set by Dagger in onCreate; every callback and click below uses it, so it must be injected
     * before initData runs.
     */
    @Inject
    ChimeSDBaseinfoPresenter presenter;
    private ItemSelectAdapter itemSelectAdapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chimesetting_sd_format);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection runs after setContentView and before initView and initData, because initData
        // calls presenter.initData and this view is passed to ChimeSDBaseinfoModule.
        DaggerChimeSDFormatComponent.builder().chimeSDBaseinfoModule(new ChimeSDBaseinfoModule(this)).build().inject(this);
        initView();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras returns null when the intent carries no extras, as with the bare Intent that
        // ChimeSDManageActivity starts this screen with.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initUi() {
        // The adapter takes the currently selected item from getSettingItemInfo and the list of
        // choices from getSettingItemInfoList.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        // A tap shows loading and sends the tapped item to the presenter; the loading stays until
        // setRecordTimeSuccess or setRecordTimeFailed dismisses it.
        itemSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            presenter.setEventRecordingTime(adapter.getItem(position));
        });
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_base_info));
        // The capacity rows and the format button start hidden and appear only when showSdcardInfo
        // reports a card.
        hiddenCapacity();
    }

    @OnClick({R.id.format_text})
    public void onFormatClick(){
        // Sends the button's current label, and showFormatSuccess changes it to the done string,
        // so after a format the presenter gets that text instead of the first label.
        presenter.formatClick(btn_format.getText().toString());
    }

    @Override
    public void finishView() {
        finish();
    }

    /**
     * Every exit through finish, including finishView, releases the presenter after the activity
     * has finished.
     */
    @Override
    public void finish() {
        super.finish();
        presenter.release();
    }

    @Override
    public void showFormatDialog(){
        // On OK the dialog closes, loading is shown and the format starts; cancel only closes the
        // dialog.
        CommonUtils.showDlg(this,getString(R.string.alert_tips),
                getString(R.string.device_setting_format), getString(R.string.com_ok),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showLoading();
                    presenter.startFormat();
                },
                getString(R.string.com_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    @Override
    public void showUnknownDialog(){
        // Same confirm-then-format flow as showFormatDialog, but with the unsupported-card
        // message: OK formats the card and cancel only closes the dialog.
        CommonUtils.showDlg(this,getString(R.string.alert_tips),
                getString(R.string.alert_unsupported_sd_card), getString(R.string.com_ok),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    showLoading();
                    presenter.startFormat();
                },
                getString(R.string.com_cancel),
                (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    @Override
    public void showFormatBtn() {
        btn_format.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenFormatBtn() {
        btn_format.setVisibility(View.GONE);
    }

    @Override
    public void showSdcardInfo(String total, String remaining) {
        totalText.setText(total);
        remainingText.setText(remaining);
        // Only a reported card shows the remaining space, the warning and the format button; the
        // no-card, error and unknown states below hide them all again.
        displayCapacity();
    }

    @Override
    public void showNoSdcard() {
        totalText.setText(R.string.camera_setting_no_sdcard);
        hiddenCapacity();
    }

    @Override
    public void setRecordTimeSuccess() {
        dismissLoading();
        // Reloads the selected item from the presenter so the list marks the new choice.
        itemSelectAdapter.setItem(presenter.getSettingItemInfo());
        itemSelectAdapter.notifyDataSetChanged();
        showToast(getString(R.string.toast_set_success));
    }

    @Override
    public void setRecordTimeFailed() {
        dismissLoading();
        showToast(getString(R.string.toast_setting_fail));
    }

    @Override
    public void showGetSdcardError() {
        totalText.setText(R.string.toast_get_sd_fail);
        hiddenCapacity();
    }

    @Override
    public void showUnKnow() {
        totalText.setText(R.string.com_unknow);
        hiddenCapacity();
    }

    @Override
    public void showIdentifying() {
        showToast(R.string.toast_setting_identify);
    }

    /**
     * Ends the loading begun in the confirm dialog and swaps the format button for the progress
     * bar.
     */
    @Override
    public void showFormat() {
        dismissLoading();
        btn_format.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each progress update also hides the button and shows the bar, so the bar is visible even if
     * showFormat was not called first.
     */
    @Override
    public void showProgress(int progress) {
        progressBar.setProgress(progress);
        btn_format.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFormatSuccess() {
        // Sets 100 before hiding the bar; the button returns labelled done, and onFormatClick then
        // passes that label to the presenter.
        progressBar.setProgress(100);
        progressBar.setVisibility(View.GONE);
        btn_format.setVisibility(View.VISIBLE);
        btn_format.setText(R.string.com_done);
    }

    /**
     * Resets the bar to 0 and restores the button so the user can try again.
     */
    @Override
    public void showFormatFailed() {
        dismissLoading();
        btn_format.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        showToast(R.string.toast_format_sd_fail);
    }

    /**
     * hiddenCapacity and displayCapacity always toggle the same three views together.
     */
    private void hiddenCapacity(){
        remainLayout.setVisibility(View.GONE);
        warningLayout.setVisibility(View.GONE);
        btn_format.setVisibility(View.GONE);
    }

    private void displayCapacity(){
        remainLayout.setVisibility(View.VISIBLE);
        warningLayout.setVisibility(View.VISIBLE);
        btn_format.setVisibility(View.VISIBLE);
    }
}
