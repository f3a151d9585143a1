/*
 * A screenshot button registered under the ScreenshotView tag. When tapped, it asks the
 * play-control handler to start a screenshot and ignores the tap if no handler is set.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class ScreenShotPlayCloudControlView extends BasePlayCloudControlView {

  public ScreenShotPlayCloudControlView(Context context, ViewStyle viewStyleType,
                                        PlayControlImp playControlImp) {
    super(context, "ScreenshotView", viewStyleType,
        playControlImp);
  }

  @Override
  protected OnClickListener getOnClickListener() {
    return view -> {
      if (null != getPlayControlImp()) {
        getPlayControlImp().startScreenshot();
      }
    };
  }

  @Override
  protected int getDrawableResId() {
    // Non-NORMAL styles get the btn_bayby_snop drawable.
    return getViewStyleType() == ViewStyle.NORMAL ? R.drawable.btn_snop :
        R.drawable.btn_bayby_snop;
  }
}
