/*
 * Shows a two-column grid of three doorbell types and a tappable animated preview, then passes the
 * chosen type on to the next setup screen. onCreate runs initData before initView. initData takes
 * the incoming intent and its extras and builds the list, and initView hands that list to the
 * adapter, so the two cannot be swapped. A tap tags the extras with bellTypeID and restarts the
 * same intent object for a result. Any RESULT_OK that comes back is passed to this screen's caller
 * and closes the screen.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.BellTypeAdapter;
import com.elvifen.module_add_device.contract.SelectBellTypeContract;
import com.elvifen.module_add_device.presenter.AddSeriesTypePresenter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.entity.entity.DeviceTypeInfo;
import com.fenrofen.base.util.CustomUiManager;

import java.util.ArrayList;

/**
 * 选择设备类型Activity
 */

public class SelectBellTypeActivity extends BaseActivity implements SelectBellTypeContract.View {

    @BindView(R2.id.frameRateList)
    RecyclerView frameRateList;
    @BindView(R2.id.iv_doorbell_view)
    SimpleDraweeView iv_doorbell_view;

    /**
     * The activity's own incoming intent. It is retargeted with setClass and reused to start the
     * next screen, so the caller's extras travel on with it.
     */
    private Intent intent;
    /**
     * Extras read once in initData. Each tap adds or overwrites bellTypeID in it.
     */
    private Bundle bundle;
    private ArrayList<DeviceTypeInfo> bellList;
    /**
     * Video address handed to VideoPlayerActivity. When it is empty the preview is hidden.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bell_type);
        CustomUiManager.initStatusBar(this, toolbarLayout);

        initData();
        initView();
    }

    @Override
    public void initData() {
        intent = getIntent();
        bundle = intent.getExtras();
        initBellList();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_select_device));

        initBellTypeView();
        initPlayView();
    }

    private void initPlayView() {
        Uri uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.doorbell_ivew_img);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        iv_doorbell_view.setController(controller);
        // The presenter's static field is read only here at setup, so a later change to it neither
        // updates this screen nor unhides the preview.
        path = AddSeriesTypePresenter.doorbellUrl;
        if (TextUtils.isEmpty(path)){
            iv_doorbell_view.setVisibility(View.GONE);
        }
    }

    private void initBellList() {
        bellList = new ArrayList<>();

        // Index i becomes the adapter position that the click handler in initBellTypeView switches
        // on. Adding or reordering entries here must be mirrored there.
        for (int i = 0; i < 3; i++) {
            DeviceTypeInfo deviceTypeInfo = new DeviceTypeInfo();
            switch (i) {
                case 0:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_smart_vision_bell);
                    deviceTypeInfo.setName(getString(R.string.com_smart_video_doorbell));
                    break;
                case 1:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_vision_bell);
                    deviceTypeInfo.setName(getString(R.string.device_type_0_i_bell));
                    break;
                case 2:
                    deviceTypeInfo.setDeviceImageId(R.mipmap.ic_bell_7);
                    deviceTypeInfo.setName(getString(R.string.bell_7));
                    break;
            }

            bellList.add(deviceTypeInfo);
        }
    }

    private void initBellTypeView() {
        BellTypeAdapter adapter = new BellTypeAdapter(this);
        adapter.setNewData(bellList);
        // request code 59: power-on flow, 62: visual bell type selection
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // bellTypeID is the position plus one. For example, tapping the second tile (position
            // 1) stores bellTypeID 2 and opens SelectVisualBellTypeActivity. Positions 0 and 2
            // store 1 and 3 and go straight to PowerOnActivity.
            switch (position) {
                case 0:
                    bundle.putInt("bellTypeID", 1);
                    intent.setClass(SelectBellTypeActivity.this, PowerOnActivity.class);
                    // Writes the updated extras, including bellTypeID, onto the intent before it
                    // is started.
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ActivityType.ACTIVITY_POWER_ON);
                    break;
                case 1:
                    bundle.putInt("bellTypeID", 2);
                    intent.setClass(SelectBellTypeActivity.this, SelectVisualBellTypeActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ActivityType.ACTIVITY_SELECT_VISUAL_BELL);
                    break;
                case 2:
                    bundle.putInt("bellTypeID", 3);
                    intent.setClass(SelectBellTypeActivity.this, PowerOnActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ActivityType.ACTIVITY_POWER_ON);
                    break;
            }
        });
        frameRateList.setAdapter(adapter);
        // With two columns, the three entries fill one full row and leave the third tile alone on
        // the second row.
        frameRateList.setLayoutManager(new GridLayoutManager(this, 2));
        // Separate horizontal and vertical decorations, each with its own drawable, draw the lines
        // between columns and between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_horizontal));
        DividerItemDecoration itemDecorationVertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecorationVertical.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        frameRateList.addItemDecoration(itemDecoration);
        frameRateList.addItemDecoration(itemDecorationVertical);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch acts the same way. An OK result from either next screen, or from any other
        // request, is relayed with its data to this screen's caller and this screen finishes. A
        // cancelled result leaves the grid open for another choice.
        switch (requestCode) {
            case ActivityType.ACTIVITY_POWER_ON:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            case ActivityType.ACTIVITY_SELECT_VISUAL_BELL:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @OnClick(R2.id.iv_doorbell_view)
    public void onViewClicked() {
        // The preview is GONE when path is empty, so this launch only happens with a non-empty
        // videoPath.
        Bundle bd = new Bundle();
        bd.putString("videoPath", path);
        Intent playIntent = new Intent(this, VideoPlayerActivity.class);
        playIntent.putExtras(bd);
        startActivity(playIntent);
    }
}
