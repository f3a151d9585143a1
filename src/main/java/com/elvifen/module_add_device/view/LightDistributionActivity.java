/*
 * Offers two ways to configure a device and shows an animated picture for each. The AP button
 * hands off to the presenter, which calls back goApConnectActivity, while the QR button starts
 * DeviceOperationActivity for a result. The presenter is injected by Dagger and initialized from
 * saved state or the intent's extras, and the activity copies the device type ID and distribution
 * type from it. onSaveInstanceState writes both back, so the saved Bundle handed to the presenter
 * on recreation carries them. A successful QR result is passed back unchanged to this screen's
 * caller.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.LightDistributionContract;
import com.elvifen.module_add_device.di.components.DaggerLightDistributionComponent;
import com.elvifen.module_add_device.di.modules.LightDistributionModule;
import com.elvifen.module_add_device.presenter.LightDistributionPresenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;

import javax.inject.Inject;

public class LightDistributionActivity extends BaseActivity implements LightDistributionContract.View {

    @BindView(R2.id.simple_draweeview_qr)
    SimpleDraweeView simple_draweeview_qr;
    @BindView(R2.id.simple_draweeview_ap)
    SimpleDraweeView simple_draweeview_ap;
    @Inject
    LightDistributionPresenter presenter;

    private Bundle bundle;

    private int deviceTypeID;
    private int distributionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_light);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must happen before presenter.initData and initData, which both use the
        // presenter.
        DaggerLightDistributionComponent.builder().lightDistributionModule(new LightDistributionModule(this)).build().inject(this);
        // On recreation the saved state replaces the intent extras as the presenter's input.
        presenter.initData(this, savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
        initData();
        initView();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        deviceTypeID = presenter.getDeviceTypeId();
        distributionType = presenter.getDistributionType();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_configuration));
        simple_draweeview_qr.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_light_distribution_qr)).build());
        simple_draweeview_ap.setController(Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_light_distribution_ap)).build());
    }


    @OnClick({R2.id.tv_add_ap, R2.id.tv_add_qr})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_add_ap) {
            presenter.goApActivity();
        } else if (i == R.id.tv_add_qr) {
            start2ActivityForResult(DeviceOperationActivity.class,this.bundle,0x39);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 0x39, the QR flow, is handled here.
        if (requestCode == 0x39) {
            dealSearchCameraData(resultCode, data);
        }
    }

    private void dealSearchCameraData(int resultCode, Intent data) {
        // Both conditions must hold; a cancelled result or a null Intent leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("deviceTypeID", deviceTypeID);
        outState.putInt("DistributionType", distributionType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void goApConnectActivity(Bundle bundle) {
        Intent intent = new Intent(this, ApConnectActivity.class);
        // Before ApConnectActivity starts, the Bundle supplied by the presenter is marked as
        // smartConfig with wifi_mode 0.
        bundle.putInt("wifi_mode", 0);
        bundle.putBoolean("smartConfig", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }
}
