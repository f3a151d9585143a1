/*
 * Shows the result of adding an NVR. The presenter is injected through Dagger with this activity
 * as its view. It registers the NVR, searches for the NVR's child devices and supplies the list
 * adapter. When the activity is restored, the presenter is seeded from the saved state, otherwise
 * from the launch extras. It calls back through the contract when a refresh ends. Finishing the
 * screen also finishes the presenter.
 */
package com.elvifen.module_add_device.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ScanningNVRResultAdapter;
import com.elvifen.module_add_device.contract.AddNvrResultContract;
import com.elvifen.module_add_device.di.components.DaggerAddNvrResultComponent;
import com.elvifen.module_add_device.di.modules.AddNvrResultModule;
import com.elvifen.module_add_device.presenter.AddNvrResultPresenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.pullToRefresh.PullToRefreshRecyclerView;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class AddNvrResultActivity extends BaseActivity implements AddNvrResultContract.View {
    private ScanningNVRResultAdapter adapter;
    private View bottomView;
    @BindView(R2.id.ptr_recyclerView)
    PullToRefreshRecyclerView ptrRecyclerView;
    @Inject
    AddNvrResultPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning);
        // Binding must come after setContentView so that ptrRecyclerView is found before
        // initRecyclerView uses it.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerAddNvrResultComponent.builder()
                .addNvrResultModule(new AddNvrResultModule(this))
                .build()
                .inject(this);
        presenter.initData(this,savedInstanceState==null?getIntent().getExtras():savedInstanceState);
        // initData has to run before initView, because the footer and list setup need the adapter
        // fetched from the presenter.
        initData();
        initView();
    }

    @Override
    public void initData() {
        adapter = presenter.getAdapter();
        presenter.addNVRInfo();//添加nvr
        presenter.searchDevice();//加载子设备
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_nvr));
        initRecyclerView();
        initSimpleDraweeView();
    }

    private void initRecyclerView() {
        bottomView = LayoutInflater.from(this).inflate(R.layout.layout_add_bottom, null);
        // The footer holds the loading view that initSimpleDraweeView looks up, so that method
        // depends on this one running first.
        adapter.addFooterView(bottomView);
        ptrRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        ptrRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    private void initSimpleDraweeView() {
        SimpleDraweeView simpleDraweeView = bottomView.findViewById(R.id.bg_loading);
        DraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_loading)).build();
        simpleDraweeView.setController(controller);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with RESULT_OK closes this screen. Other results are ignored.
        if (requestCode == 14 && resultCode == RESULT_OK) finish();
    }

    @Override
    @OnClick({R2.id.tv_toolbar_back})
    public void goBackHome() {
        // The toolbar back button does not finish this activity itself. It broadcasts the exit
        // action with msgId 1 for a receiver to handle.
        Intent mIntent = new Intent();
        mIntent.putExtra("msgId", 1);
        mIntent.setAction("com.fenrofen.test.exit_app");
        sendBroadcast(mIntent);
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter is finished right after the activity's own finish, on every finish call,
        // including the one from onActivityResult.
        presenter.finish();
    }

    @Override
    public void onRefreshComplete() {
        ptrRecyclerView.onRefreshComplete();
    }
}
