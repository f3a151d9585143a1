/*
 * Shows an installation guide step with the first guide image and title, a sound icon that toggles
 * audio playback, and a button that moves on to network diagnostics. The presenter is created
 * directly, not injected. It is initialised from saved state when the activity is being recreated,
 * otherwise from the intent extras. Sound setup follows view setup. Later, resuming refreshes the
 * sound icon, pausing calls releasePool, and saving state lets the presenter write into the
 * bundle.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.presenter.setting.setup.GuideRightPlaceContract;
import com.dormelin.weeye.presenter.setting.setup.GuideRightPlacePresenter;

import java.util.List;

public class GuideRightPlaceActivity extends BaseActivity implements GuideRightPlaceContract.View {

    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.iv_install_guide)
    ImageView iv_install_guide;
    @BindView(R2.id.iv_sound_img)
    ImageView iv_sound_img;
    private String[] desTitleArray;
    private List<Integer> imgList;
    GuideRightPlacePresenter presenter;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_right_place);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        presenter = new GuideRightPlacePresenter(this);
        // Prefers the restored bundle so state the presenter saved in onSaveInstanceState is read
        // back after recreation.
        presenter.initData(this, savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
        // If the presenter reports it is destroyed, the rest of setup is skipped, so views and
        // sound are never initialised.
        if (presenter.isDestroyed) return;
        initData();
        initView();
        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        // Always the original intent extras, not the restored state, so the next screen gets what
        // this one was launched with.
        bundle = getIntent().getExtras();
        presenter.initGuideRes();
        imgList = presenter.getImgList();
        desTitleArray = presenter.getDesTitleArray();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_installation_guide));
        // Only the first image and title are shown; both lists must hold at least one entry or
        // this throws.
        iv_install_guide.setImageResource(imgList.get(0));
        tv_des_title.setText(desTitleArray[0]);
    }

    @OnClick({R2.id.next, R2.id.iv_sound_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bound views share this handler, so the view id decides the action.
        if (id == R.id.next) {
            start2Activity(NetworkDiagnosticActivity.class, bundle);
            // Finishing here means Back from the diagnostic screen does not return to this guide.
            finish();
        } else if (id == R.id.iv_sound_img) {
            presenter.clickSoundIcon();
        }
    }

    @Override
    public void switchSoundIcon(boolean isPlay) {
        if (isPlay) {
            iv_sound_img.setImageResource(R.drawable.sound_img_on);
        } else {
            iv_sound_img.setImageResource(R.drawable.sound_img_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initSoundIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.releasePool();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same bundle that onCreate passes back to
        // presenter.initData on recreation.
        presenter.onSaveInstance(outState);
        super.onSaveInstanceState(outState);
    }
}
