/*
 * Shows a list of share devices fetched by a Dagger-injected presenter in a pull-to-refresh list,
 * and opens the sharing screens. After the view is created the fragment injects the presenter,
 * hands it the activity and wires the refresh gesture. The list is then requested again on every
 * resume and every pull. The presenter's results arrive through the view contract methods, which
 * switch between the list and a failure panel and stop the spinner. Two navigation methods open
 * either the share-type screen or the device share settings screen, and each logs a statistics
 * event.
 */
package com.dormelin.weeye.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.ShareDeviceInfo;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerDeviceShareComponent;
import com.dormelin.weeye.di.modules.setting.DeviceShareModule;
import com.dormelin.weeye.presenter.setting.DeviceShareContract;
import com.dormelin.weeye.presenter.setting.DeviceSharePresenter;
import com.dormelin.weeye.view.activity.setting.share.DeviceSettingShareActivity;
import com.dormelin.weeye.view.activity.setting.share.ShareTypeActivity;
import com.dormelin.weeye.view.adapter.DeviceShareAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceShareFragment extends BaseFragment implements DeviceShareContract.View {

    @BindView(R.id.rvShare)
    RecyclerView rvShare;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Not private, so the injector in the same package can assign it; it is null until
     * onViewCreated runs the injection.
     */
    @Inject
    DeviceSharePresenter presenter;
    @BindView(R.id.tvErrorText)
    TextView tvErrorText;
    @BindView(R.id.layoutLoadFailed)
    FrameLayout layoutLoadFailed;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first: the presenter field is null until this line, and the next
        // call uses it.
        DaggerDeviceShareComponent.builder().deviceShareModule(new DeviceShareModule(this)).build().inject(this);
        presenter.initData(getActivity());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from the screens
        // opened below.
        presenter.getShareDeviceList();
    }

    private void initView() {
        initRefreshListener();
    }

    /**
     * The layout manager is set before the adapter; the presenter supplies the adapter.
     */
    @Override
    public void setAdapter(DeviceShareAdapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvShare.setLayoutManager(manager);
        rvShare.setAdapter(adapter);
    }


    private void initRefreshListener() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        // By the time the listener runs, the gesture has already set the spinner refreshing, so
        // showLoading changes nothing here; the list is then reloaded.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoading();
            presenter.getShareDeviceList();
        });
    }
    @Override
    public void loadSuccess() {
        dismissLoading();
        layoutLoadFailed.setVisibility(View.GONE);
        rvShare.setVisibility(View.VISIBLE);
    }
    @Override
    public void showEmpty() {
        // getString needs the fragment attached to an activity, so a callback arriving after the
        // fragment has left returns here instead of throwing.
        if(isDetached() || !isAdded())
            return;
        dismissLoading();
        layoutLoadFailed.setVisibility(View.VISIBLE);
        rvShare.setVisibility(View.GONE);
        tvErrorText.setText(getString(R.string.device_null));
    }

    @Override
    public void showError(String text) {
        if(isDetached() || !isAdded())
            return;
        dismissLoading();
        layoutLoadFailed.setVisibility(View.VISIBLE);
        rvShare.setVisibility(View.GONE);
        tvErrorText.setText(text);
    }

    @Override
    public void showLoading() {
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Shared by every result method, so the spinner stops whether the load succeeded, was empty or
     * failed.
     */
    private void dismissLoading() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void goDeviceShareTypeActivity(long deviceId, String deviceName) {
        Intent intent = new Intent(getContext(), ShareTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("deviceID", deviceId);
        bundle.putString("deviceName", deviceName);
        // This entry point always sends share type 0.
        bundle.putInt("key_share_type", 0);
        intent.putExtras(bundle);
        startActivity(intent);

        Map<String, String> map = new HashMap<>();
        // The device ID goes into the event map as its decimal string, e.g. 12345 becomes "12345".
        map.put("deviceid", deviceId+"");
        StatInterface.getInstance().addData(map,"050402");
    }

    @Override
    public void goDeviceShareTypeActivity(ShareDeviceInfo shareDeviceInfo) {
        Logger.i("tag","shareDevice--DeviceName: "+shareDeviceInfo.getDeviceName()+"; DeviceID: "+shareDeviceInfo.getDeviceID());
        CameraInfo cameraInfo = new CameraInfo();
        // CameraInfo holds the ID as a string, so the long is converted here, and the same string
        // is reused for the statistics map below.
        cameraInfo.setDeviceID(shareDeviceInfo.getDeviceID()+"");
        cameraInfo.setDeviceName(shareDeviceInfo.getDeviceName());
        Intent intent = new Intent(getContext(), DeviceSettingShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", cameraInfo);
        intent.putExtras(bundle);
        startActivity(intent);
        Map<String, String> map = new HashMap<>();
        map.put("deviceid", cameraInfo.getDeviceID());
        StatInterface.getInstance().addData(map,"050402");
    }




    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs the page event each time the fragment becomes visible to the user; a hint of false
        // logs nothing.
        if (isVisibleToUser) {
            StatInterface.getInstance().addData(null,"050401");
        }
    }
}
