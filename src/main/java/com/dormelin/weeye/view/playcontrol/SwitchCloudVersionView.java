/*
 * A button that forwards taps to the handler's cloud-version switch callback. Its drawable
 * reflects a version chosen through setVersion.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.R;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;

/**
 * R here comes from com.fenrofen.base, so these drawables resolve from that module.
 */
public class SwitchCloudVersionView extends BasePlayCloudControlView {

  public SwitchCloudVersionView(Context context, ViewStyle viewStyleType,
                                PlayControlImp playControlImp) {
    super(context, "SwitchCloudVersionView", viewStyleType,
        playControlImp);
  }

  @Override
  protected OnClickListener getOnClickListener() {
    return view -> {
      if (null != getPlayControlImp() && null != getPlayControlImp()) {
        getPlayControlImp().onSwitchCloudVersionClick();
      }
    };
  }

  @Override
  protected int getDrawableResId() {
    // Starts with the same drawable that setVersion(2) sets.
    return R.drawable.ic_switch_cloud_version_1_n;
  }

  public void setVersion(int version) {
    // Version 2 shows the version_1 drawable, and any other value, such as 1 or 0, shows the
    // version_2 drawable.
    if (version == 2) {
      drawableView.setBackgroundResource(R.drawable.ic_switch_cloud_version_1_n);
    } else {
      drawableView.setBackgroundResource(R.drawable.ic_switch_cloud_version_2_n);
    }
  }
}
