/*
 * A delete button for cloud video, registered under the DeleteVideo tag. When tapped it forwards
 * to the play-control handler's delete callback, and it uses the same drawable whatever the view
 * style.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;

import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public class DeleteVideoPlayCloudControlView extends BasePlayCloudControlView {

  public static final String DELETE_VIDEO_VIEW = "DeleteVideo";

  public DeleteVideoPlayCloudControlView(Context context,
                                         ViewStyle viewStyleType,
                                         PlayControlImp playControlImp) {
    super(context, DELETE_VIDEO_VIEW, viewStyleType, playControlImp);
  }

  @Override
  protected OnClickListener getOnClickListener() {
    return view -> {
      // The tap does nothing when no handler is set.
      if (null != getPlayControlImp()) {
        getPlayControlImp().onDeleteCloudVideoClick();
      }
    };
  }

  @Override
  protected int getDrawableResId() {
    return R.drawable.btn_delete_video;
  }
}
