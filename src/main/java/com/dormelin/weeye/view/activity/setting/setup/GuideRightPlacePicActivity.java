/*
 * Shows a swipeable, looping guide of pictures and captions for placing a camera, choosing the
 * pages from the device type and capabilities of the CameraInfo passed in the intent extras.
 * onCreate calls initView, which reads the extras and, when a CameraInfo is present, calls
 * initData. initData builds the page lists, pads them with one wrap-around page at each end, and
 * wires a MyAdapter, the indicator and a page listener to the ViewPager. The adapter and listener
 * share picResourcesList, contentList and currentPosition, so the lists must be filled before the
 * adapter is set. The next button forwards the same bundle, with the device type added, to
 * GuideRightPlaceActivity.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.LoopCircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideRightPlacePicActivity extends BaseActivity {

    private LinearLayout mLlVp;
    private ViewPager mViewPager;
    private LoopCircleIndicator mIndicator;
    private TextView mTvNextVp;

    /**
     * Padded page drawables: index 0 copies the last real page and the final index copies the
     * first, so real pages sit at 1..size-2.
     */
    private List<Integer> picResourcesList = new ArrayList<>();
    /**
     * Captions matched to picResourcesList index for index; the adapter reads both lists with the
     * same position, so they must stay the same length.
     */
    private List<String> contentList = new ArrayList<>();
    private int currentIndex = 0;
    /**
     * Intent extras, kept so goNext can forward them to the next screen with deviceTypeID added.
     */
    private Bundle bundle;
    private View mCurrentView;
    /**
     * Selected ViewPager position, updated by onPageSelected; it starts at 1 so the first real
     * page shows first, not its padding copy at 0.
     */
    private int currentPosition = 1;

    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_right_place_pic);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_installation_guide));
        mLlVp = findViewById(R.id.ll_vp);
        mViewPager = findViewById(R.id.viewPager);
        mIndicator = findViewById(R.id.indicator);
        mTvNextVp = findViewById(R.id.tv_next_vp);

        bundle = getIntent().getExtras();
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        // Without a CameraInfo there is nothing to choose pages from, so the screen closes and
        // initData is never run.
        if (null == cameraInfo) {
            finish();
            return;
        }
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        int devTypeID = cameraInfo.getDevTypeID();
        picResourcesList.clear();
        contentList.clear();
        List<Integer> resList = new ArrayList<>();
        List<String> descList = new ArrayList<>();
        // Defaults to false when the extras lack the key, which makes the exit check below apply.
        boolean canAddToBase = bundle.getBoolean("can_add_to_base", false);
        // Closes the screen for types 1, 102, 9, 107 or any type isNvrOrBase accepts, unless
        // can_add_to_base is true; 21 never exits here. For example, 107 with the flag false
        // finishes, while 107 with the flag true falls through to the 4/15/107 branch.
        if (!canAddToBase && (devTypeID == 1
                || devTypeID == 102
                || FenrofenDeviceUtil.isNvrOrBase(devTypeID)
                || devTypeID == 9
                || devTypeID == 107)
                && devTypeID != 21) {
            finish();
            return;
        }

        // Branches are tested in order and the first match wins, so a 4G camera with getPet() > 0
        // gets the 4G pages, not the pet pages.
        if (devTypeID == 12
                || devTypeID == 21) {
            resList.add(R.drawable.ic_device_jingle4_guide_first);
            resList.add(R.drawable.ic_device_jingle4_guide_second);
            resList.add(R.drawable.ic_device_jingle4_guide_third);
            descList.add(getString(R.string.com_device_guide_in_jing4_one));
            descList.add(getString(R.string.com_device_guide_in_jing4_two));
            descList.add(getString(R.string.com_device_guide_in_jing4_three));

        } else if (devTypeID == 3
                || devTypeID == 101) {
            resList.add(R.drawable.ic_device_baby_camera_guide_one);
            resList.add(R.drawable.ic_device_baby_camera_guide_two);
            descList.add(getString(R.string.com_device_guide_baby_camera_one));
            descList.add(getString(R.string.com_device_guide_baby_camera_two));
        } else if (devTypeID == 4
                || devTypeID == 15
                || devTypeID == 107) {
            resList.add(R.drawable.ic_device_bell_camera_guide_one);
            resList.add(R.drawable.ic_device_bell_camera_guide_two);
            resList.add(R.drawable.ic_device__guide_sunshine);
            descList.add(getString(R.string.com_device_guide_bell_camera_one));
            descList.add(getString(R.string.com_device_guide_in_door_camera_two));
            descList.add(getString(R.string.com_device_guide_camera_sunshine));
        }
        else if (devTypeID == 8) {
            resList.add(R.drawable.ic_device_light_camera_guide_one);
            resList.add(R.drawable.ic_device_light_camera_guide_two);
            resList.add(R.drawable.ic_device__guide_sunshine);
            descList.add(getString(R.string.com_device_guide_in_door_camera_one));
            descList.add(getString(R.string.com_device_guide_in_door_camera_two));
            descList.add(getString(R.string.com_device_guide_camera_sunshine));
        }else if (DeviceType.is4GCamera(devTypeID)) {
            if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                resList.add(R.drawable.ic_device_4g_camera_guide_power);
                // getSfi() > 0 changes both the SIM picture and, further down, its caption; both
                // tests must stay in step so each picture keeps its matching text.
                if (cameraInfo.getSfi() > 0) {
                    resList.add(R.drawable.ic_guide_low_power_sim_aov);
                } else {
                    resList.add(R.drawable.ic_guide_low_power_sim);
                }
                resList.add(R.drawable.ic_device_4g_camera_guide_four);
                resList.add(R.drawable.ic_device_4g_camera_guide_two);
                resList.add(R.drawable.ic_device_4g_camera_guide_one);
                resList.add(R.drawable.ic_device__guide_sunshine);
                descList.add(getString(R.string.com_device_guide_power_low_power));
                if (cameraInfo.getSfi() > 0) {
                    descList.add(getString(R.string.com_insert_card_tip_aov));
                } else {
                    // Two tips joined into one caption, each line led by an asterisk.
                    descList.add("*" + getString(R.string.com_insert_card_tip) + "\n*" + getString(R.string.com_device_guide_camera_signal));
                }
                descList.add(getString(R.string.com_device_guide_out_door_camera_two));
                // Two numbered hints shown as one caption on two lines.
                descList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n" +"2." + getString(R.string.com_device_guide_sure_pir));
                descList.add(getString(R.string.com_device_guide_4g_one));
                descList.add(getString(R.string.com_device_guide_camera_sunshine));
            } else {
                resList.add(R.drawable.ic_device_4g_camera_guide_power);
                resList.add(R.drawable.ic_guide_plug_4g_sim);
                resList.add(R.drawable.ic_device_4g_camera_guide_four_plug);
                resList.add(R.drawable.ic_device_4g_camera_guide_two_plug);
                resList.add(R.drawable.ic_device__guide_sunshine);
                descList.add(getString(R.string.add_power_on_des_title));
                descList.add("*" + getString(R.string.com_insert_card_tip) + "\n*" + getString(R.string.com_device_guide_camera_signal));

                descList.add(getString(R.string.com_device_guide_in_door_camera_two));
                String pirString = getString(R.string.com_device_guide_sure_pir);
                // Removes every literal "PIR" from the caption for plug-in 4G cameras.
                pirString = pirString.replace("PIR", "");
                descList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n" + "2." + pirString);
                descList.add(getString(R.string.com_device_guide_camera_sunshine));
            }
        } else if (cameraInfo.getPet() > 0) {
            if (FenrofenDeviceUtil.isSupportLaser(cameraInfo)) {
                resList.add(R.drawable.ic_guide_pet_camera_laser);
                descList.add(getString(R.string.com_device_laser_guide));
            } else {
                resList.add(R.drawable.ic_guide_pet_camera_1);
                resList.add(R.drawable.ic_guide_pet_camera_2);
                resList.add(R.drawable.ic_guide_pet_camera_3);
                resList.add(R.drawable.ic_guide_pet_camera_4);
                descList.add(getString(R.string.com_device_pet_guide_one));
                descList.add(getString(R.string.com_device_pet_guide_two));
                descList.add(getString(R.string.com_device_pet_guide_three));
                descList.add(getString(R.string.com_device_pet_guide_four));
            }
        } else if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
            resList.add(R.drawable.ic_device_low_power_camera_guide_power);
            resList.add(R.drawable.ic_device_low_power_camera_guide_four);
            resList.add(R.drawable.ic_device_low_power_camera_guide_two);
            resList.add(R.drawable.ic_device_low_power_camera_guide_one);
            resList.add(R.drawable.ic_device_low_power_camera_guide_pir);
            resList.add(R.drawable.ic_device__guide_sunshine);
            descList.add(getString(R.string.com_device_guide_power_low_power));
            descList.add(getString(R.string.com_device_guide_out_door_camera_two));
            descList.add("1." + getString(R.string.com_device_guide_sure_pir_error) + "\n" + "2." + getString(R.string.com_device_guide_sure_pir));
            descList.add(getString(R.string.com_device_guide_low_power_one));
            descList.add(getString(R.string.com_device_guide_sure_pir_best));
            descList.add(getString(R.string.com_device_guide_camera_sunshine));

        } else {
            resList.add(R.drawable.ic_device_power_plug_camera_guide_one);
            resList.add(R.drawable.ic_device_power_plug_camera_guide_two);
            resList.add(R.drawable.ic_device__guide_sunshine);
            descList.add(getString(R.string.com_device_guide_in_door_camera_one));
            descList.add(getString(R.string.com_device_guide_in_door_camera_two));
            descList.add(getString(R.string.com_device_guide_camera_sunshine));
        }


        // Guards the get calls below, which would throw on an empty list.
        if (resList.size() == 0) {
            finish();
            return;
        }

        // Wraps the pages: A, B, C becomes C, A, B, C, A (size 5), with the real pages at
        // positions 1 to 3.
        picResourcesList.add(resList.get(resList.size() - 1));
        picResourcesList.addAll(resList);
        picResourcesList.add(resList.get(0));

        // Captions are wrapped the same way, using descList's own size, so that each caption lines
        // up with its picture.
        contentList.add(descList.get(descList.size() - 1));
        contentList.addAll(descList);
        contentList.add(descList.get(0));

        currentIndex = 0;
        mTvNextVp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // devTypeID is effectively final here, so the listener captures the value read at
                // the start of initData.
                goNext(devTypeID);
            }
        });

        mLlVp.setVisibility(View.VISIBLE);
        MyAdapter adapter = new MyAdapter();
        mViewPager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it reads the page count of the
        // padded list.
        mIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //切换Viewpager的index
                currentPosition = position;
            }

            /**
             * 循环轮播：首尾各有一张补位页。滑到第一页（补位）时跳到最后一张真实页面；
             *          滑到最后一页（补位）时跳到第一张真实页面
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle state. Jumping only after the scroll has settled, and
                // without animation, swaps the padding page for its real twin with no visible
                // change. With size 5, landing on 0 jumps to 3 and landing on 4 jumps to 1.
                if (state == 0) {
                    if (currentPosition == 0) {
                        mViewPager.setCurrentItem(picResourcesList.size() - 2, false);
                    }
                    if (currentPosition == picResourcesList.size() - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }

            }
        });
        // Opens on currentPosition, which is 1 at this point, the first real page.
        mViewPager.setCurrentItem(currentPosition);
    }

    /**
     * Adds the type to the shared bundle and finishes, so going back does not return to this
     * guide.
     */
    private void goNext(int devTypeID) {
        bundle.putInt("deviceTypeID", devTypeID);
        start2Activity(GuideRightPlaceActivity.class, bundle);
        finish();
    }


    /**
     * Builds a new page view for each position from the two lists and keeps no cache of its own.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Counts the padded list, so the pager includes both wrap-around pages.
            return picResourcesList == null ? 0 : picResourcesList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = View.inflate(GuideRightPlacePicActivity.this, R.layout.guide_pic_vp_item, null);
            ImageView ivPic = view.findViewById(R.id.iv_guide);
            TextView tvContent = view.findViewById(R.id.tv_content);
            // A position past the list leaves that page without a picture or text.
            if (position < picResourcesList.size()) {
                ivPic.setImageResource(picResourcesList.get(position));
                tvContent.setText(contentList.get(position));
            }
            // The inflated view is also the key object returned to the pager, which
            // isViewFromObject matches by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Records the page the pager reports as current; getPrimaryItem returns it.
            mCurrentView = (View) object;
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }
    }
}
