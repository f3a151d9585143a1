/*
 * Lists the cached devices whose vtk is 4 and lets the user pick one of them to open
 * IntercomSettingActivity. initData filters the list from Preference. initView fills the adapter,
 * keeps a single selection in position (-1 for none) and enables the go-setting button only while
 * a row is selected. Because RecyclerView reuses row views, each checkbox is set again from
 * position when its row attaches, and a click on a new row clears the checkboxes currently on
 * screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.adapter.IntercomDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntercomDevicesActivity extends BaseActivity {

    private ArrayList<CameraInfo> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private IntercomDeviceAdapter adapter;
    private TextView goSetting;
    /**
     * Adapter index of the selected row, or -1 when nothing is selected; the attach listener and
     * the go-setting button both read it.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intercom_devices);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        List<CameraInfo> cameraInfoList = Preference.getPreference().getCacheDeviceList();
        // A null or empty cache leaves list empty, so the screen shows no rows.
        if (cameraInfoList != null && cameraInfoList.size() > 0) {
            for (int i = 0; i < cameraInfoList.size(); i++) {
                // only intercom devices
                if (cameraInfoList.get(i).getVtk() == 4) {
                    list.add(cameraInfoList.get(i));
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.cloud_service_bind_select_device));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntercomDeviceAdapter(R.layout.item_intercom_device);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                CheckBox checkBox = view.findViewById(R.id.checkbox);
                // A reused row view may still carry the check state of another row, so each row
                // takes its state from position when it comes on screen.
                checkBox.setChecked(recyclerView.getChildAdapterPosition(view) == position);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        for (CameraInfo cameraInfo : list) {
            adapter.addData(cameraInfo);
        }
        // Tapping a row toggles it and makes it the only selection. E.g. with row 2 selected,
        // tapping row 5 clears the visible boxes, checks row 5 and sets position to 5; tapping row
        // 5 again unchecks it and sets position to -1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            boolean isCheck = checkBox.isChecked();
            if (this.position != position) {
                // Attached rows are reset here; rows attached later follow the stored selection.
                cleanCheckBox();
            }
            checkBox.setChecked(!isCheck);
            if (isCheck) {
                this.position = -1;
            } else {
                this.position = position;
            }
            boolean enable = this.position != -1 ? true : false;
            // goSetting is assigned just below, but this listener only runs on later taps, so the
            // field is set by then. The button is fully opaque when enabled and half transparent
            // when not.
            goSetting.setEnabled(enable);
            if (enable) {
                goSetting.setAlpha(1f);
            } else {
                goSetting.setAlpha(0.5f);
            }
        });
        goSetting = findViewById(R.id.go_setting);
        goSetting.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            Intent intent = new Intent(this, IntercomSettingActivity.class);
            Bundle bundle = new Bundle();
            // The selected CameraInfo is passed to the next screen as a Serializable extra under
            // the key cameraInfo.
            bundle.putSerializable("cameraInfo", list.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        ImageView ivRight = findViewById(R.id.iv_small_submit);
        ivRight.setImageResource(R.drawable.ic_intercom_tip);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) return;
            // The tip dialog has a single button, which only dismisses it.
            CommonUtils.showDlg(this, getString(R.string.alert_tips), getString(R.string.user_intercom_setting_tips), getString(R.string.com_i_see), (dialog, which) -> {
                dialog.dismiss();
            }, null, null, false);
        });
    }

    /**
     * Only rows attached to the RecyclerView are touched; rows scrolled off screen are reset by
     * the attach listener when they return.
     */
    private void cleanCheckBox() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            CheckBox checkBox = view.findViewById(R.id.checkbox);
            checkBox.setChecked(false);
        }
    }

}
