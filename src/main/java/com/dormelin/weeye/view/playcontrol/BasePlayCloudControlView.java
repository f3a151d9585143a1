/*
 * Base class for tappable cloud-playback control buttons. On init it inflates a fixed layout into
 * itself and paints the child view with the drawable that the subclass supplies. It then wires the
 * subclass click listener to the whole control. The enabled state combines an active flag, set by
 * activationView and cleared by invalidView, with a user flag set by setUserEnable, and it always
 * updates the container and the drawable child together.
 */
package com.dormelin.weeye.view.playcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrofen.base.view.widget.playcontrolview.BasePlayControlView;
import com.fenrofen.base.view.widget.playcontrolview.PlayControlImp;
import com.dormelin.weeye.R;

public abstract class BasePlayCloudControlView extends BasePlayControlView {
  protected View container, drawableView;

  /**
   * Tracked so that setUserEnable keeps a deactivated control disabled.
   */
  private boolean isActive = false;
  private boolean userEnable = true;

  public BasePlayCloudControlView(Context context, String viewTag, ViewStyle viewStyleType,
                                  PlayControlImp playControlImp) {
    super(context, viewTag, viewStyleType, playControlImp);
  }

  @Override
  protected void initRealView(int layoutId) {
    container = this;

    LayoutInflater.from(getContext())
        .inflate(R.layout.item_play_cloud_control, this);
    drawableView = findViewById(R.id.v);

    int resId = getDrawableResId();
    drawableView.setBackgroundResource(resId);

    container.setOnClickListener(getOnClickListener());
  }

  protected abstract OnClickListener getOnClickListener();

  protected abstract int getDrawableResId();

  @Override
  public void activationView() {
    isActive = true;
    boolean enable = userEnable;
    container.setEnabled(enable);
    drawableView.setEnabled(enable);
  }

  @Override
  public void invalidView() {
    isActive = false;
    boolean enable = userEnable;
    // Disables regardless of the user flag, so a later setUserEnable(true) still leaves the
    // control off until activationView runs.
    container.setEnabled(false);
    drawableView.setEnabled(false);
  }

  /**
   * Stores the choice and applies it at once; the control is enabled only while it is also
   * active.
   */
  public void setUserEnable(boolean userEnable) {
    this.userEnable = userEnable;
    boolean enable = userEnable && isActive;
    container.setEnabled(enable);
    drawableView.setEnabled(enable);
  }
}
