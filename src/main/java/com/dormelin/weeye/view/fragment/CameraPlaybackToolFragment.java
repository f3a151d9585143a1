/*
 * Playback tool fragment adding two package-visible TextView fields, speedIv and speedIvLand.
 */
package com.dormelin.weeye.view.fragment;

import android.widget.TextView;

public class CameraPlaybackToolFragment extends PlaybackToolFragment {
    TextView speedIv;
    TextView speedIvLand;
}
