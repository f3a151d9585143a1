package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.view.fragment.VisitorMessageFragment;

public class VisitorMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        CameraInfo cameraInfo = bundle == null ? null : (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo != null) {
            FenrofenUser.getInstance().setCameraInfo(cameraInfo);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(com.fenrofen.base.R.layout.activity_actionbar, root, false));
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (cameraInfo != null) {
            setTitle(cameraInfo.getDeviceName());
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), VisitorMessageFragment.newInstance())
                    .commit();
        }
    }
}
