/*
 * Builds the pages of a camera playback screen. There is always a live page. An SD-card playback
 * page is added when the camera supports it. A cloud playback page is added when cloud storage is
 * enabled in the UI settings and the camera can show cloud video. Every page is built with the
 * same presenter. The page count follows the fragment list, but titles are looked up by position
 * in a separate array, so that array needs at least as many entries as there are pages.
 */
package com.dormelin.weeye.view.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.presenter.device.SingleVideoPlayPresenter;
import com.dormelin.weeye.view.fragment.BasePlayFragment;
import com.dormelin.weeye.view.fragment.LiveFragment;
import com.dormelin.weeye.view.fragment.PlaybackCloudFragmentNew;
import com.dormelin.weeye.view.fragment.PlaybackSdFragment;

import java.util.ArrayList;
import java.util.List;

public class PlayModeAdapter extends FragmentPagerAdapter {
    private List<BasePlayFragment> fragments;
    private final String[] titles;
    private final CameraInfo cameraInfo;
    private SingleVideoPlayPresenter presenter;

    public PlayModeAdapter(FragmentManager fm, SingleVideoPlayPresenter presenter, String[] titles, CameraInfo info) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
        this.cameraInfo = info;
        this.presenter = presenter;
        initFragments();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Without SD support the list holds live then cloud, so position 2 is remapped to index 1 (the
     * cloud page). Positions 0 and 1 map directly in both cases.
     */
    @Override
    public BasePlayFragment getItem(int position) {
        if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)){
            return fragments.get(position);
        }else {
            if (position == 2){
                return fragments.get(position -1);
            }else {
                return fragments.get(position);
            }
        }
    }

    private void initFragments() {
        // Replaces the list created in the constructor. The order of the adds fixes each page's
        // position: live first, then SD if present, then cloud.
        fragments = new ArrayList<>();
        fragments.add(LiveFragment.newInstance(presenter,0));
        if (FenrofenDeviceUtil.isSupportSdPlayback(cameraInfo)){
            fragments.add( PlaybackSdFragment.newInstance(presenter,1));
        }
        if (CustomUiManager.getCloudStorageEnable(presenter.getContext()) == 1
                && FenrofenDeviceUtil.canShowCloudVideo(cameraInfo)) {
            fragments.add(PlaybackCloudFragmentNew.newCloudInstance(presenter));
        }
    }

    /**
     * The position must already exist in the list, because List.set replaces an entry and never
     * grows the list; an index at or beyond the size throws IndexOutOfBoundsException.
     */
    public void setFragments(int position,BasePlayFragment fragment) {
        fragments.set(position,fragment);
    }
}
