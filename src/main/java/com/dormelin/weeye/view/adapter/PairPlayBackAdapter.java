/*
 * Supplies the playback pages for a ViewPager, with the SD card playback page always first. A
 * cloud playback page follows only when cloud storage is enabled for the app and the camera allows
 * cloud video. All pages are created once in the constructor, so the page count stays fixed at one
 * or two.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.view.fragment.PairCloudPlayBackFragment;
import com.dormelin.weeye.view.fragment.PairSdPlayBackFragment;

import java.util.ArrayList;
import java.util.List;

public class PairPlayBackAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private CameraInfo cameraInfo;
    private List<Fragment> fragmentList;

    private Context context;

    public PairPlayBackAdapter(Context context, FragmentManager fm, CameraInfo cameraInfo, String[] titles) {
        super(fm);
        this.titles = titles;
        this.cameraInfo = cameraInfo;
        this.context = context;
        fragmentList = new ArrayList<>();
         initFragments();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by page position, so it needs at least as many entries as getCount
        // returns.
        return titles[position];
    }

    private void initFragments() {
        // The cloud page needs both the CustomUiManager flag equal to 1 and
        // FenrofenDeviceUtil.canShowCloudVideo to be true for this camera.
        boolean checkPlatform = CustomUiManager.getCloudStorageEnable(context) == 1;
        fragmentList.add(PairSdPlayBackFragment.newInstance());
        boolean canShowCloudVideo = checkPlatform && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo);
        if (canShowCloudVideo)
            fragmentList.add(PairCloudPlayBackFragment.newInstance());

    }

}
