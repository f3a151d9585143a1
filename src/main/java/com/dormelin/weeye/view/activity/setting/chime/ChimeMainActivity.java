/*
 * Lists the devices attached to a chime and lets the user refresh, remove or add them, or open the
 * chime's settings. The chime is handed over as FenrofenUser's current camera in start, and the
 * presenter hands it back through getChimeInfo. The presenter, created directly in onCreate,
 * drives the screen through callbacks. It calls showDevices or showNoDevices after loading,
 * showRemoveDialog before a removal, and showDot or showNoDot for the settings icon. The adapter
 * is released before opening settings, before a refresh and on finish.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.view.AddSeriesTypeActivity;
import com.elvifen.module_add_device.view.AddSeriesTypeByServerActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeMainContract;
import com.dormelin.weeye.presenter.setting.chime.ChimeMainPresenter;
import com.dormelin.weeye.view.activity.MainActivity;
import com.dormelin.weeye.view.adapter.ChimeMainAdapter;

import java.util.List;

public class ChimeMainActivity extends BaseActivity implements ChimeMainContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.noDeviceLayout)
    public LinearLayout noDeviceLayout;
    @BindView(R.id.addDeviceText)
    public TextView addDeviceText;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    private ChimeMainAdapter adapter;
    /**
     * Built with new in onCreate rather than injected, so every use here depends on onCreate
     * having run.
     */
    private ChimeMainPresenter presenter;
    private static final int vibrateTime = 50;

    /**
     * No extras are passed. The chime reaches the new screen only through FenrofenUser's current
     * camera, which this call overwrites.
     */
    public static void start(Context context, CameraInfo chimeCamera){
        FenrofenUser.getInstance().setCameraInfo(chimeCamera);
        Intent intent = new Intent(context,ChimeMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chime_main);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Created before initView because the listeners set there call the presenter.
        // getDeviceList comes last so the adapter exists when results arrive.
        presenter = new ChimeMainPresenter(this);
        initView();
        presenter.getDeviceList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        adapter.setClick(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with presenter.onResume, so the presenter knows when the screen stops being
        // visible.
        presenter.onStop();
        adapter.setNeedUpdateUI(false);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_add_gateway_title));
        ivSubmit.setVisibility(View.VISIBLE);
        // Resets FenrofenUser's current camera to this screen's chime before settings open, so
        // settings act on this chime even if another camera was set in the meantime.
        ivSubmit.setOnClickListener(v -> {
            FenrofenUser.getInstance().setCameraInfo(presenter.getChimeInfo());
            goChimeSetting();
        });
        // Pull-to-refresh calls adapter.onRelease before reloading, the same step taken before
        // opening settings and in finish.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            adapter.onRelease();
            presenter.getDeviceList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChimeMainAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The null check covers a finish that runs before initView has created the adapter.
     */
    @Override
    public void finish() {
        super.finish();
        if (adapter != null) {
            adapter.onRelease();
        }
    }

    @OnClick(R.id.backLayout)
    @Override
    public void onBackClick(View view){
        onBackPressed();
    }

    /**
     * After the default handling finishes this screen, MainActivity is started. The back button
     * and backLayout therefore both lead to the main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ChimeMainActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No null check here, so this relies on initView having run in onCreate.
        adapter.onDestroy();
    }

    @OnClick(R.id.addDeviceText)
    public void onClick(View v) {
        if (v.getId() == R.id.addDeviceText) {
            Intent intent;
            // CustomUiManager.isArentiOldAdd picks which add-device screen opens. Both receive the
            // same extras.
            if (CustomUiManager.isArentiOldAdd()) {
                intent = new Intent(ChimeMainActivity.this, AddSeriesTypeByServerActivity.class);
            } else {
                intent = new Intent(ChimeMainActivity.this, AddSeriesTypeActivity.class);
            }
            Bundle bundle = new Bundle();
            // The chime's stored Wi-Fi name and password go to the add flow together with
            // FLAG_CHIME set to true.
            CameraInfo chimeInfo = presenter.getChimeInfo();
            bundle.putBoolean("FLAG_CHIME", true);
            bundle.putString("WIFINAME", chimeInfo.getChimeWifiName());
            bundle.putString("WIFIPWD", chimeInfo.getChimeWifiPwd());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void showDot() {
        // The settings icon switches between a dotted and a plain image, depending on whether the
        // presenter calls showDot or showNoDot.
        ivSubmit.setImageResource(R.drawable.img_setting_dot);
    }

    @Override
    public void showNoDot() {
        ivSubmit.setImageResource(R.drawable.img_setting);
    }

    @Override
    public void showRemoveSuccess() {
        showToast(R.string.toast_delete_success);
    }

    @Override
    public void showRemoveFailed() {
        showToast(R.string.toast_fail);
    }

    /**
     * Stops the refresh spinner before hiding the list, so a pull-to-refresh that finds nothing
     * still ends its animation.
     */
    @Override
    public void showNoDevices() {
        noDeviceLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDevices(List<CameraInfo> subDevices) {
        noDeviceLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        adapter.setNewData(subDevices);
    }

    @Override
    public void showGetListFailed() {
        showToast(R.string.device_get_data_failed);
    }

    @Override
    public void showRemoveDialog(CameraInfo cameraInfo) {
        // The removal request reaches the presenter only from the confirm button. Cancel just
        // dismisses the dialog.
        CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.alert_delete), getString(R.string.com_ok), (di, i) -> {
            presenter.removeDevice(cameraInfo);
            di.dismiss();
        }, getString(R.string.com_cancel), (di, i) -> di.dismiss(), true);
    }

    @Override
    public void goChimeSetting() {
        // Releases the adapter before leaving. The ivSubmit listener has already reset the current
        // camera to this chime before calling here.
        adapter.onRelease();
        startActivity(new Intent(ChimeMainActivity.this, ChimeSettingActivity.class));
    }
}
