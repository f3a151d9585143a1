/*
 * Hosts a visitor message fragment for one camera. onCreate reads an optional serialized
 * CameraInfo from the intent, hands it to the SDK's user singleton and titles the screen with its
 * device name. It then places a new fragment in layout_fragment.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import com.dormelin.weeye.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment;

public class VisitorMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_message);
        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle or a missing key leaves cameraInfo null. The shared camera and
        // the title then stay unchanged.
        CameraInfo cameraInfo = bundle == null ? null : (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo != null) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
            setTitle(cameraInfo.getDeviceName());
        }
        // After recreation the fragment manager restores the existing fragment; replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_fragment, VisitorMessageFragment.newInstance())
                    .commit();
        }
    }
}
