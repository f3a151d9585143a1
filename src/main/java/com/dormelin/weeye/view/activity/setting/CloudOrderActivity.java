/*
 * Hosts an OrderFragment in a single container and passes it the camera, the service package type
 * and a UI flag taken from the intent extras. onCreate reads the extras before initView, which
 * sets the title and commits the fragment.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.OrderFragment;

public class CloudOrderActivity extends BaseActivity {
    private CameraInfo mInfo;
    private int servicePackageType = 1;
    private boolean newUI = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_content);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            // getInt returns 0 when the key is absent, so the default of 1 survives only when the
            // intent has no extras at all.
            servicePackageType = bundle.getInt("servicePackageType");
            newUI = bundle.getBoolean("newUI", false);
        }
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.cloud_pay_my_order));
        createFragment();
    }

    public void createFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        OrderFragment orderFragment = OrderFragment.newInstance(mInfo, servicePackageType, newUI);
        // replace swaps out any fragment already in fragment_content instead of stacking a second
        // one.
        transaction.replace(R.id.fragment_content, orderFragment);
        transaction.commit();
    }
}
