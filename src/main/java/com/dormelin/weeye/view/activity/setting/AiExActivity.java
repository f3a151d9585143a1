/*
 * Shows an AI explanation page for the camera passed as the cameraInfo extra. Its feedback text
 * opens one of two AI analysis screens and forwards the same camera in a new bundle.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

/**
 * AI说明
 */
public class AiExActivity extends BaseActivity {
    public CameraInfo cameraInfo;
    private TextView mTvFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_ex);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_set_ai_ex));
        // The launching Intent must carry extras, since getExtras() is dereferenced directly here.
        cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");

        mTvFeedback = (TextView) findViewById(R.id.tv_feedback);

        mTvFeedback.setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", cameraInfo);
            // Only an evt value of exactly 1 opens AiAnalyzeActivityNew. A null camera or any
            // other value, such as 0 or 2, opens AiAnalyzeActivity.
            if (cameraInfo != null && cameraInfo.getEvt() == 1) {
                start2Activity(AiAnalyzeActivityNew.class, bundle);
            } else {
                start2Activity(AiAnalyzeActivity.class, bundle);
            }
        });
    }
}
