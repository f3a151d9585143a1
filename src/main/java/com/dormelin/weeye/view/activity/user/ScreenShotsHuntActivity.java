/*
 * Shows a device's album as two switchable tabs, each backed by its own fragment built for the
 * device ID passed in the launching intent. The radio group picks which fragment is shown. The
 * toolbar icon toggles an edit mode that locks the tabs and is posted over RxBus as an EditState
 * event tagged with the current tab index. The activity also subscribes to EditState events, so
 * edit mode set elsewhere updates the tabs and icon too. onCreate must run initData before
 * initView, because the fragments are built from deviceId.
 */
package com.dormelin.weeye.view.activity.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.fragment.ScreenShotsFragment;
import com.dormelin.weeye.view.fragment.SdShotsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScreenShotsHuntActivity extends BaseActivity {

    @BindView(R.id.rb_layout_two)
    RadioGroup radioGroup;
    private boolean isEditStatus = false;
    /**
     * Index of the tab that edit mode applies to; switchFragment sets it, and incoming EditState
     * events overwrite it.
     */
    private int tagOnEditState = 0;
    /**
     * Index 0 holds the SdShotsFragment and index 1 the ScreenShotsFragment; switchFragment and
     * the radio listener rely on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String deviceId = "";
    /**
     * Holds the "needDefault" extra; only the value "yes" makes onDestroy log out and disconnect
     * the device.
     */
    private String needDefault;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shots_new);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (null != getIntent().getExtras()) {
            // deviceId stays empty when the extras lack a "deviceID" key, and also when there are
            // no extras at all.
            deviceId = getIntent().getExtras().getString("deviceID", "");
            needDefault=getIntent().getStringExtra("needDefault");
        }
    }

    @Override
    public void initView() {
        super.initView();
        fragmentList.add(SdShotsFragment.newInstance(0, deviceId));
        fragmentList.add(ScreenShotsFragment.newInstance(1, deviceId));

        String rader = getString(R.string.device_album);
        String device = getString(R.string.device_phone_album);
        RadioButton radarRb = (RadioButton) radioGroup.getChildAt(0);
        radarRb.setText(rader);
        RadioButton deviceRb = (RadioButton) radioGroup.getChildAt(1);
        deviceRb.setText(device);
        // Sizes the group from the longer of the two labels, measured once layout has happened.
        adjustW(radioGroup, rader, device);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Logger.i("hunting", "radioGroup.setOnCheckedChangeListener");
                // Any id other than rb_btn_0 selects tab 1.
                if (checkedId == R.id.rb_btn_0) {
                    switchFragment(0);
                    Logger.i("hunting", "switch0");
                } else {
                    switchFragment(1);
                    Logger.i("hunting", "switch1");
                }
            }
        });
        ivSubmit.setOnClickListener(view -> {
            Logger.i("hunting", "ivSubmit.setOnClickListener");
            // Flips edit mode locally, then posts it tagged with the tab now shown, so receivers
            // know which album is being edited.
            isEditStatus = !isEditStatus;
            checkEditState();
            RxBus.getInstance().post(new RxEvent.EditState(isEditStatus, tagOnEditState));
        });
        // Shows the first tab at start, with the album menu image rather than the cancel image on
        // the toolbar.
        switchFragment(0);
        setToolbarDeleteIcon(ivSubmit, false);
        listenEditShow();
    }

    /**
     * Sets clickability only; the buttons stay visible and keep their checked state.
     */
    public void enableRadioGroup(RadioGroup testRadioGroup, boolean isFlag) {
        for (int i = 0; i < testRadioGroup.getChildCount(); i++) {
            testRadioGroup.getChildAt(i).setClickable(isFlag);
        }
    }

    /**
     * 设置右上角删除图标
     */
    public void setToolbarDeleteIcon(ImageView imageView, boolean isStyle) {
        imageView.setVisibility(View.VISIBLE);
        if (!isStyle) {
            imageView.setImageResource(com.fenrofen.base.R.mipmap.ic_album_menu);
        } else {
            imageView.setImageResource(com.fenrofen.base.R.drawable.btn_cancel);
        }
    }

    /**
     * Events are delivered on the main thread because checkEditState touches views; the
     * subscription is kept in the inherited disposable field.
     */
    private void listenEditShow() {
        disposable = RxBus.getInstance().toObservable(RxEvent.EditState.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxEvent.EditState>() {
                    @Override
                    public void accept(RxEvent.EditState t) throws Exception {
                        isEditStatus = t.isShow;
                        tagOnEditState = t.tag;
                        checkEditState();
                    }
                });
    }

    /**
     * While editing, the tabs stop responding to taps so the shown fragment cannot change
     * mid-edit, and the toolbar shows the cancel drawable instead of the menu icon.
     */
    private void checkEditState() {
        if (isEditStatus) {
            enableRadioGroup(radioGroup, false);
        } else {
            enableRadioGroup(radioGroup, true);
        }
        setToolbarDeleteIcon(ivSubmit, isEditStatus);
    }

    /**
     * Builds one transaction: the chosen fragment is added to R.id.container on first use and only
     * shown afterwards, and every other added, visible fragment is hidden, so fragments are kept
     * rather than recreated. For example, the first switch to 1 hides fragment 0 and adds fragment
     * 1; switching back then shows 0 and hides 1.
     */
    public void switchFragment(int index) {
        tagOnEditState = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = fragmentList.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(R.id.container, fragment);
                }
            } else {
                if (fragment.isAdded()) {
                    if (!fragment.isHidden()) {
                        ft.hide(fragment);
                    }
                }
            }
        }
        ft.commit();
    }


    /**
     * 动态计算宽度
     *
     * @param radioGroup
     * @param text1
     * @param text2
     */
    private void adjustW(RadioGroup radioGroup, String text1, String text2) {
        final TextView tv1 = (TextView) findViewById(R.id.tv1);
        // Puts the longer label twice into the helper text view, so its measured width covers both
        // buttons at the widest label; with equal lengths text2 is used.
        if (text1.length() > text2.length()) {
            tv1.setText(text1 + text1);
        } else {
            tv1.setText(text2 + text2);
        }

        tv1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the width is applied once; otherwise the relayout caused by
                // requestLayout would run this listener again.
                tv1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int ww = tv1.getMeasuredWidth();                       //得到textview的宽度
                ViewGroup.LayoutParams params = radioGroup.getLayoutParams();//得到RadioGroup的布局参数
                // Adds two pixels of slack over the measured text width; for example, a measured
                // width of 300 gives the group 302.
                params.width = ww + 2;                                  //计算RadioGroup应该的最小宽度
                radioGroup.requestLayout();                             //利用参数重新布局
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the device out and stops its connection only when the activity was opened with
        // needDefault "yes"; both callbacks ignore the result.
        if (needDefault!=null&&needDefault.equals("yes")){
            FenrofenUser.getInstance().getPrtpDeviceController().logoutDevice(new FenrofenDeviceListener() {
                @Override
                public void onFailed(String s) {

                }

                @Override
                public void onSuccess(String s) {

                }
            });

            FenrofenUser.getInstance().getPrtpDeviceController().stopConnect(new FenrofenDeviceListener() {
                @Override
                public void onFailed(String s) {

                }

                @Override
                public void onSuccess(String s) {

                }
            });
        }
    }

}
