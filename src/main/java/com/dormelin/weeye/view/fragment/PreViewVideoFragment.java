/*
 * Previews one video in a JzvdStd player centered in its container. The poster image is loaded by
 * Glide from the same path as the video. The fullscreen button releases every player and restarts
 * the same file in a fullscreen JzvdStd. onPause releases and resets playback so the video does
 * not keep running when the page is left.
 */
package com.dormelin.weeye.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.fenrofen.JZMediaFenrofen;

import com.bumptech.glide.Glide;
import com.fenrofen.base.base.BaseFragment;
import com.fenrofen.sdk.bean.FileInfo;
import com.dormelin.weeye.R;

/**
 * 视频预览界面
 */

public class PreViewVideoFragment extends BaseFragment {
    @BindView(R.id.jzvd_player)
    JzvdStd videoplayer;
    private static final String FILEPATH = "FILEPATH";
    /**
     * Public so callers can see the argument key; it is read back in onCreateView.
     */
    public static final String FLAG_IS_DEVICE_RECORD = "FLAG_IS_DEVICE_RECORD";

    /**
     * Treats the file as a device recording by default.
     */
    public static PreViewVideoFragment newInstance(FileInfo fileInfo) {
        return newInstance(fileInfo, true);
    }
    /**
     * @param isDeviceRecord  是否是设备录像
     */
    public static PreViewVideoFragment newInstance(FileInfo fileInfo, boolean isDeviceRecord) {
        PreViewVideoFragment f = new PreViewVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILEPATH, fileInfo.getPath());
        bundle.putBoolean(FLAG_IS_DEVICE_RECORD, isDeviceRecord);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_video, null, false);
        ButterKnife.bind(this, view);

        String filepath = getArguments().getString(FILEPATH);
        boolean isDeviceRecord = getArguments().getBoolean(FLAG_IS_DEVICE_RECORD);
        // Both branches set WRAP_CONTENT, so the player is sized to its content and centered
        // whatever isDeviceRecord is.
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (isDeviceRecord) {
            mLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else {
            mLayoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        mLayoutParams.gravity = Gravity.CENTER;
        videoplayer.setLayoutParams(mLayoutParams);
        videoplayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The poster is loaded from the video path itself, scaled with FIT_CENTER so the whole
        // frame stays visible.
        Glide.with(getActivity()).load(filepath).into(videoplayer.posterImageView);
        // With a null url this clears the saved progress for all videos, so the preview starts
        // from the beginning instead of a remembered position.
        JZUtils.clearSavedProgress(getContext(), null);
        // Empty title, screen mode 0, and the JZMediaFenrofen engine. The same engine class is
        // passed again for fullscreen so both modes decode alike.
        videoplayer.setUp(filepath, "", 0, JZMediaFenrofen.class);

        // Players are released first so the inline player stops before the fullscreen player opens
        // the same file.
        videoplayer.fullscreenButton.setOnClickListener(v -> {
            Jzvd.releaseAllVideos();
            JzvdStd.startFullscreenDirectly(getActivity(), JzvdStd.class, filepath, "", JZMediaFenrofen.class);
        });

        // Fully transparent color, with alpha 00, hides the replay text while leaving the view in
        // place.
        videoplayer.replayTextView.setTextColor(Color.parseColor("#00000000"));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players here stops audio when the fragment pauses. videoplayer is
        // null-checked because it is only bound once onCreateView has run.
        Jzvd.releaseAllVideos();
        if(videoplayer!=null){
            videoplayer.reset();
        }
    }

}
