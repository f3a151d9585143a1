/*
 * Walks the user through doorbell installation as a swipeable series of guide images, each paired
 * with a title and description from the presenter, with a sound icon whose playback the presenter
 * drives. currentItem tracks the shown page. Page changes update the texts, the buttons and the
 * presenter's sound. The next button on the last page opens DoneInstallBellActivity for a result,
 * and an OK result coming back is passed up to this screen's caller. Sound is set up in onCreate,
 * refreshed in onResume and released in onPause.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.adapter.ImageGuideAdapter;
import com.elvifen.module_add_device.contract.GuideInstallBellContract;
import com.elvifen.module_add_device.di.components.DaggerGuideInstallBellComponent;
import com.elvifen.module_add_device.di.modules.GuideInstallBellModule;
import com.elvifen.module_add_device.presenter.GuideInstallBellPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;

import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class GuideInstallBellActivity extends BaseActivity implements GuideInstallBellContract.View {
    @Inject
    GuideInstallBellPresenter presenter;
    @BindView(R2.id.vp_install_guide)
    ViewPager vp_install_guide;
    @BindView(R2.id.tv_des_title)
    TextView tv_des_title;
    @BindView(R2.id.tv_des_content)
    TextView tv_des_content;
    @BindView(R2.id.step_view)
    LinearLayout step_view;
    @BindView(R2.id.iv_sound_img)
    ImageView iv_sound_img;
    @BindView(R2.id.indicator)
    CircleIndicator indicator; // viewpager圆点指示器
    @BindView(R2.id.next)
    TextView next;
    private Bundle bundle;
    /**
     * Index of the shown page, kept in step with the pager by onPageSelected and by the previous
     * and next clicks.
     */
    private int currentItem = 0;
    private List<String> imgList;
    private String[] desTitleArray;
    private String[] desContentArray;
    private SharedPreferences sp;
    /**
     * Only compared with 3 in onPageSelected, where 3 hides the description on the first page.
     */
    private int chimeTypeID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installing_bell);
        setToolBarColorWhite();
        DaggerGuideInstallBellComponent.builder()
                .guideInstallBellModule(new GuideInstallBellModule(this))
                .build().inject(this);
        // presenter.initData has to come before initData, which reads the guide resources from the
        // presenter. The extras are passed also after the screen is recreated.
        presenter.initData(this, getIntent().getExtras());
        initData();
        initView();

        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();


        // The guide resources must be built before the three getters are read. Title and content
        // arrays are indexed by page, so each needs at least as many entries as imgList.
        presenter.initGuideRes();
        imgList = presenter.getImgList();
        desTitleArray = presenter.getDesTitleArray();
        desContentArray = presenter.getDesContentArray();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_install_doorbell));


        ImageGuideAdapter vp_adapter = new ImageGuideAdapter(this, imgList);
        vp_install_guide.setAdapter(vp_adapter);
        // The dot indicator is attached only when there is more than one page.
        if (imgList.size() > 1) {
            indicator.setViewPager(vp_install_guide);
        }
        // Texts for page 0 are set here; later pages get theirs in onPageSelected, so both arrays
        // must be non-empty.
        tv_des_title.setText(desTitleArray[0]);
        tv_des_content.setText(desContentArray[0]);

        vp_install_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
                tv_des_title.setText(desTitleArray[i]);
                tv_des_content.setText(desContentArray[i]);
                // The first page shows the single next button; other pages show the step view with
                // previous and next instead.
                if (i == 0) {
                    next.setVisibility(View.VISIBLE);
                    step_view.setVisibility(View.GONE);
                    if(chimeTypeID== 3){
                        tv_des_content.setVisibility(View.GONE);
                    }
                } else {
                    next.setVisibility(View.GONE);
                    step_view.setVisibility(View.VISIBLE);
                    tv_des_content.setVisibility(View.VISIBLE);

                }
                // The presenter switches the voice prompt to match the new page index.
                presenter.switchSoundPlay(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R2.id.next_step, R2.id.previous_step, R2.id.next, R2.id.iv_sound_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.previous_step) { // 上一步
            // Previous on the first page leaves the guide; elsewhere it moves back one page, for
            // example from 2 to 1.
            if (currentItem == 0) {
                finish();
            } else {
                vp_install_guide.setCurrentItem(--currentItem);
            }
        } else if (id == R.id.next || id == R.id.next_step) { // 下一步
            // Next advances until the last page. With 3 images, currentItem 2 equals size-1, so
            // the click opens DoneInstallBellActivity instead of paging.
            if (currentItem != imgList.size() - 1) {
                vp_install_guide.setCurrentItem(++currentItem);
            } else {
                start2ActivityForResult(DoneInstallBellActivity.class, bundle, ActivityType.ACTIVITY_DONE_INSTALL_BELL);
            }
        } else if (id == R.id.iv_sound_img) { // 音频开关
            presenter.clickSoundIcon();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches act alike: a RESULT_OK from any request passes its data up and closes this
        // screen, while other results keep the guide open.
        switch (requestCode) {
            case ActivityType.ACTIVITY_DONE_INSTALL_BELL: {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            }
            default:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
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
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            iv_sound_img.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_sound_img.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
