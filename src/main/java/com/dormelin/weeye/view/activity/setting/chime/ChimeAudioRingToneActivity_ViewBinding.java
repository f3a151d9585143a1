/*
 * Fills the activity's tabLayout and viewPager fields from its layout on construction and nulls
 * both on unbind, after which this binding cannot be reused.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.dormelin.weeye.R;

/**
 * Binds the tab strip and the pager of the two ringtone tabs. Both ids are required.
 */
public class ChimeAudioRingToneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChimeAudioRingToneActivity target;

  public ChimeAudioRingToneActivity_ViewBinding(ChimeAudioRingToneActivity target) {
    // The decor view holds the views only after setContentView, so this constructor must run after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ChimeAudioRingToneActivity_ViewBinding(ChimeAudioRingToneActivity target, View source) {
    super(target, source);

    this.target = target;

    // The tab strip's id is tablayout and the pager's is viewpage. Each must resolve to exactly
    // the class given, or the constructor throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChimeAudioRingToneActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
