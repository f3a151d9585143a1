/*
 * Connects ScaleRulePop's vs_seek_bar field to the view with that id under the given root, and
 * clears it again on unbind; target is nulled on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrofen.base.view.VerticalSeekBar;
import com.dormelin.weeye.R;

public class ScaleRulePop_ViewBinding implements Unbinder {
  private ScaleRulePop target;

  public ScaleRulePop_ViewBinding(ScaleRulePop target, View source) {
    this.target = target;

    // Throws if the root has no such view or it is not a VerticalSeekBar.
    target.vs_seek_bar = Utils.findRequiredViewAsType(source, R.id.vs_seek_bar, "field 'vs_seek_bar'", VerticalSeekBar.class);
  }

  @Override
  public void unbind() {
    ScaleRulePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vs_seek_bar = null;
  }
}
