/*
 * Binds CameraLinkageActivity's GIF image view and switch to their views and clears them on
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup fails if
 * the id is missing or the view has another type. unbind nulls both fields and then calls the base
 * class unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class CameraLinkageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CameraLinkageActivity target;

  public CameraLinkageActivity_ViewBinding(CameraLinkageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraLinkageActivity_ViewBinding(CameraLinkageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivCameraLinkage = Utils.findRequiredViewAsType(source, R.id.iv_camera_linkage, "field 'ivCameraLinkage'", ImageView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_camera_linkage, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    CameraLinkageActivity target = this.target;
    // Nulling target makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCameraLinkage = null;
    target.switchButton = null;

    super.unbind();
  }
}
