/*
 * A button registered under the PictureVideoView tag. When tapped, it calls the play-control
 * handler's picture/video click callback if a handler is set.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class PictureVideoPlayCloudControlView extends BasePlayCloudControlView {

  public PictureVideoPlayCloudControlView(Context context, ViewStyle viewStyleType,
                                          PlayControlImp playControlImp) {
    super(context, "PictureVideoView", viewStyleType, playControlImp);
  }

  @Override
  protected OnClickListener getOnClickListener() {
    return view -> {
      if (null != getPlayControlImp()) {
        getPlayControlImp().onPictureVideoViewClick();
      }
    };
  }

  @Override
  protected int getDrawableResId() {
    // Only ViewStyle.NORMAL gets btn_picture_video, and every other style falls to the baby
    // drawable.
    return getViewStyleType() == ViewStyle.NORMAL ? R.drawable.btn_picture_video :
        R.drawable.btn_baby_picture_video;
  }
}
