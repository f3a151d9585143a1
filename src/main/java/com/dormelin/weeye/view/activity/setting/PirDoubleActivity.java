/*
 * Settings screen for a camera with two PIR sensors: it shows whether each sensor is on, offers a
 * sensitivity list, and shows either a light-duration row (model 2) or linked light and siren
 * switches (model 3). All displayed state is read from the presenter's cached DeviceParams. Each
 * user action shows a loading indicator and calls a presenter setter. The presenter answers
 * through the show* callbacks, which dismiss the indicator and redraw from the cache. The left and
 * right on/off states live in the two image tags (0 or 1), which the click handlers combine into a
 * mode from 0 to 3.
 */
package com.dormelin.weeye.view.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerPirDoubleComponent;
import com.dormelin.weeye.di.modules.setting.PirDoubleModule;
import com.dormelin.weeye.presenter.setting.PirDoubleContract;
import com.dormelin.weeye.presenter.setting.PirDoublePresenter;
import com.dormelin.weeye.view.adapter.ItemSelectAdapter;

import javax.inject.Inject;

/**
 * 移动侦测Activity
 */
public class PirDoubleActivity extends BaseActivity implements PirDoubleContract.View {

    /**
     * Injected in onCreate after the views are bound; it is null until then, so nothing may call
     * it earlier.
     */
    @Inject
    PirDoublePresenter presenter;
    @BindView(R2.id.img_flight_icon)
    ImageView imgFlightIcon;
    @BindView(R2.id.img_pir_left)
    ImageView imgPirLeft;
    @BindView(R2.id.img_pir_right)
    ImageView imgPirRight;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_light_duration)
    TextView tv_light_duration;
    @BindView(R2.id.layout_double_pir)
    View layoutDoublePir;
    @BindView(R2.id.layout_light_duration)
    View layoutLightDuration;
    @BindView(R2.id.layout_flight_3t)
    View layoutFlight3t;
    @BindView(R2.id.layout_flight_4t)
    View layoutFlight4t;
    @BindView(R2.id.switch_link_light)
    SwitchButton switchLinkLight;
    @BindView(R2.id.switch_link_siren)
    SwitchButton switchLinkSiren;
    /**
     * Created in initView; showSetPirSensitivity uses it, so that callback must not arrive before
     * initView has run.
     */
    private ItemSelectAdapter itemSelectAdapter;

    /**
     * Overwritten in initView; a model other than 2 or 3 leaves all three layouts as the XML
     * defines them, with only the common status drawn.
     */
    private int flightCameraModel = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pir_double);
        // Views must be bound before the status bar setup and initView touch them.
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, which both call the presenter.
        DaggerPirDoubleComponent.builder().pirDoubleModule(new PirDoubleModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets the intent extras and must have loaded the camera and its params
        // before initView reads them.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        flightCameraModel= FenrofenDeviceUtil.getFlightCameraModel(presenter.getCameraInfo());
        if (flightCameraModel == 3) {
            setTitle(getString(R.string.device_setting_motion_detection));
            imgFlightIcon.setImageResource(R.drawable.image_pir_flight_3t);
            layoutLightDuration.setVisibility(View.GONE);
            layoutFlight4t.setVisibility(View.GONE);
            layoutFlight3t.setVisibility(View.VISIBLE);

            // Acts only while the button is enabled; each change shows loading and sends 1 for on
            // or 0 for off.
            switchLinkLight.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isEnabled()) {
                    showLoading();
                    presenter.setLinkLightOn(b ? 1 : 0);
                }
            });
            switchLinkSiren.setOnCheckedChangeListener((compoundButton, b) -> {
                if (compoundButton.isEnabled()) {
                    showLoading();
                    presenter.setLinkSiren(b ? 1 : 0);
                }
            });
            init3TStatus();
        } else if (flightCameraModel == 2) {
            setTitle(getString(R.string.device_setting_light_motion));
            imgFlightIcon.setImageResource(R.drawable.image_pir_flight_4t);
            layoutLightDuration.setVisibility(View.VISIBLE);
            layoutFlight4t.setVisibility(View.VISIBLE);
            layoutFlight3t.setVisibility(View.GONE);
        }
        // Runs for both models and draws the sensor images and the duration text.
        initStatus();
        // The adapter gets the currently selected item and then the full list of choices.
        itemSelectAdapter = new ItemSelectAdapter(this, presenter.getSettingItemInfo());
        recyclerView.setAdapter(itemSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemSelectAdapter.setNewData(presenter.getSettingItemInfoList());
        // A tap sends the chosen item; the result comes back through showSetPirSensitivity.
        itemSelectAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            showLoading();
            presenter.setPirSensitivity(baseQuickAdapter.getItem(i));
        });
    }

    private void init3TStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // Without cached params the switches stay as laid out.
        if (deviceParams == null) {
            return;
        }
        setSwitch(switchLinkLight, deviceParams.flightParams.getLinkLightingEnable() == 1);
        setSwitch(switchLinkSiren, deviceParams.flightParams.getLinkSirenEnable() == 1);
    }

    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        int doublePirStatus = deviceParams.getDoublePirStatus();
        int sensitivity = deviceParams.getPirDetSensitivity();
        // Status 0 means both sensors off, 1 left only, 2 right only and 3 both. The tags record
        // on (1) or off (0) for the click handlers. For example, status 2 with sensitivity 0 shows
        // the closed left image (tag 0) and the low right image (tag 1). Other values leave images
        // and tags untouched, and null tags make clicks do nothing.
        if (doublePirStatus == 0) {
            imgPirLeft.setImageResource(R.drawable.image_double_pir_close_left);
            imgPirRight.setImageResource(R.drawable.image_double_pir_close_right);
            imgPirLeft.setTag(0);
            imgPirRight.setTag(0);
        } else if (doublePirStatus == 1) {
            // Any positive sensitivity shows the high image; zero or less shows the low image.
            if (sensitivity > 0) {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_high_left);
            } else {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_low_left);
            }
            imgPirRight.setImageResource(R.drawable.image_double_pir_close_right);
            imgPirLeft.setTag(1);
            imgPirRight.setTag(0);
        } else if (doublePirStatus == 2) {
            imgPirLeft.setImageResource(R.drawable.image_double_pir_close_left);
            if (sensitivity > 0) {
                imgPirRight.setImageResource(R.drawable.image_double_pir_high_right);
            } else {
                imgPirRight.setImageResource(R.drawable.image_double_pir_low_right);
            }
            imgPirLeft.setTag(0);
            imgPirRight.setTag(1);
        } else if (doublePirStatus == 3) {
            if (sensitivity > 0) {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_high_left);
                imgPirRight.setImageResource(R.drawable.image_double_pir_high_right);
            } else {
                imgPirLeft.setImageResource(R.drawable.image_double_pir_low_left);
                imgPirRight.setImageResource(R.drawable.image_double_pir_low_right);
            }
            imgPirLeft.setTag(1);
            imgPirRight.setTag(1);
        }
        // The duration label is read even for model 3, where its row is hidden.
        int duration = deviceParams.flightParams.getPirDuration();
        String lightDurationName = presenter.getLightDurationName(duration);
        tv_light_duration.setText(lightDurationName);
    }

    @Override
    public void showSetDoublePir(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // Redraws from the cache, so it relies on the presenter having updated the cached
            // params on success.
            initStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetPirSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            initStatus();
            // Points the adapter at the newly selected item so the list shows the new choice.
            itemSelectAdapter.setItem(presenter.getSettingItemInfo());
            itemSelectAdapter.notifyDataSetChanged();
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetLinkLightOn(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            init3TStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the switch is flipped back, undoing the user's toggle; whether that fires
            // the listener again depends on setSwitch.
            setSwitch(switchLinkLight, !switchLinkLight.isChecked());
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetLinkSiren(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            init3TStatus();
            showToast(getString(R.string.toast_set_success));
        } else {
            setSwitch(switchLinkSiren, !switchLinkSiren.isChecked());
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @OnClick({R2.id.img_pir_left,
            R2.id.img_pir_right,
            R2.id.layout_light_duration
    })
    public void onViewClicked(View view) {
        // Branches on R ids although the annotation lists R2 ids; both must refer to the same
        // views.
        int id = view.getId();
        if (id == R.id.img_pir_left) {
            showLoading();
            onDoublePirLeftClick();
        } else if (id == R.id.img_pir_right) {
            showLoading();
            onDoublePirRightClick();
        } else if (id == R.id.layout_light_duration) {
            // Opens the duration picker with the camera and type 1; request code 1 is not checked
            // in onActivityResult.
            Intent intent = new Intent(this, LightPirActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
            bundle.putInt("type", 1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }


    /**
     * Flips the left sensor and keeps the right one, using left as bit 1 and right as bit 2. For
     * example, tags left 0 and right 1 give mode 3, and left 1 with right 0 gives 0. With a
     * missing tag the loading indicator is dismissed and nothing is sent.
     */
    private void onDoublePirLeftClick() {
        if (imgPirLeft.getTag() == null || imgPirRight.getTag() == null) {
            dismissLoading();
            return;
        }
        int tag = (int) imgPirLeft.getTag();
        int tagRight = (int) imgPirRight.getTag();
        if (tag == 0) {
            if (tagRight == 0) {
                presenter.setDoublePir(1);
            } else {
                presenter.setDoublePir(3);
            }
        } else {
            if (tagRight == 0) {
                presenter.setDoublePir(0);
            } else {
                presenter.setDoublePir(2);
            }
        }
    }

    /**
     * Flips the right sensor and keeps the left one with the same bits. For example, left 1 and
     * right 0 give 3, and both on give 1.
     */
    private void onDoublePirRightClick() {
        if (imgPirLeft.getTag() == null || imgPirRight.getTag() == null) {
            dismissLoading();
            return;
        }
        int tagLeft = (int) imgPirLeft.getTag();
        int tag = (int) imgPirRight.getTag();
        if (tag == 0) {
            if (tagLeft == 0) {
                presenter.setDoublePir(2);
            } else {
                presenter.setDoublePir(3);
            }
        } else {
            if (tagLeft == 0) {
                presenter.setDoublePir(0);
            } else {
                presenter.setDoublePir(1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws for any request and result code, picking up a duration changed in the picker.
        initStatus();
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK to the caller, even when the user leaves without changing
        // anything.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

}
