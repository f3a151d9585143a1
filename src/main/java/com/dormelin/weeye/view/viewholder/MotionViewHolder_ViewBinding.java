/*
 * Binds MotionViewHolder's two fields from the frameRateText and frameRateImg views of source.
 * unbind nulls them. A missing id or a view of the wrong type makes the required lookup throw an
 * exception naming the field.
 */
package com.dormelin.weeye.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class MotionViewHolder_ViewBinding implements Unbinder {
  private MotionViewHolder target;

  public MotionViewHolder_ViewBinding(MotionViewHolder target, View source) {
    this.target = target;

    target.bitRateText = Utils.findRequiredViewAsType(source, R.id.frameRateText, "field 'bitRateText'", TextView.class);
    target.bitRateImg = Utils.findRequiredViewAsType(source, R.id.frameRateImg, "field 'bitRateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MotionViewHolder target = this.target;
    // Clearing target makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bitRateText = null;
    target.bitRateImg = null;
  }
}
