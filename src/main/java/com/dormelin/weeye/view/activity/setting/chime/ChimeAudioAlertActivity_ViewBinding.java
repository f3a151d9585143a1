/*
 * On construction the found list goes into the activity's recyclerView field. unbind clears this
 * binding's own target reference before that field, so a second unbind throws.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

/**
 * Binds the list of sub-devices whose alerts are set. The id is required.
 */
public class ChimeAudioAlertActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeAudioAlertActivity target;

  public ChimeAudioAlertActivity_ViewBinding(ChimeAudioAlertActivity target) {
    // Searching from the decor view means this constructor must run after setContentView, or the
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeAudioAlertActivity_ViewBinding(ChimeAudioAlertActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view must be a RecyclerView, or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChimeAudioAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
