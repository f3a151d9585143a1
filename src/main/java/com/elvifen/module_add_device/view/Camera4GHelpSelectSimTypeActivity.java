/*
 * Lets the user choose which kind of SIM card a 4G camera uses, then moves to the 4G camera help
 * step with that choice added to the incoming extras.
 */
package com.elvifen.module_add_device.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.NoDoubleClickUtil;

public class Camera4GHelpSelectSimTypeActivity extends BaseActivity {
    private RelativeLayout mLayoutSimOur;
    private RelativeLayout mLayoutSimOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera4_ghelp_select_sim_type);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_4G_camera));
        mLayoutSimOur = (RelativeLayout) findViewById(R.id.layout_sim_our);
        mLayoutSimOther = (RelativeLayout) findViewById(R.id.layout_sim_other);
        // The click handlers write into this extras bundle, so the screen expects to be launched
        // with extras.
        final Bundle bundle = getIntent().getExtras();
        mLayoutSimOur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps are filtered so the next step is not opened twice.
                if (!NoDoubleClickUtil.isDoubleClick()){
                    // SIM_TYPE is 0 for the layout_sim_our row and 1 for the layout_sim_other row;
                    // both rows open the same step with code 36.
                    bundle.putInt("SIM_TYPE", 0);
                    intoNextStep(AddCamera4GHelpActivity.class, bundle, 36);
                }
            }
        });
        mLayoutSimOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()){
                    bundle.putInt("SIM_TYPE", 1);
                    intoNextStep(AddCamera4GHelpActivity.class, bundle, 36);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
