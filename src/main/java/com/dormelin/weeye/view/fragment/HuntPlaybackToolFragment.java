package com.dormelin.weeye.view.fragment;

import android.widget.ImageView;

public class HuntPlaybackToolFragment extends PlaybackToolFragment {
    ImageView iv_alarm_list;
}
