/*
 * Binds the activity_hunt_system_set layout, whose RelativeLayout root also serves as the
 * layout_activity_parent field. The inflate overloads create the view tree and pass its root to
 * bind. bind collects the five settings rows, the scroll view and the included toolbar, then
 * builds the binding through the private constructor. A missing child ends bind with a
 * NullPointerException that names the resource of that child.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.device.R;

public final class ActivityHuntSystemSetBinding implements ViewBinding {
  /**
   * Same object as layoutActivityParent, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutActivityParent;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDef;

  @NonNull
  public final RelativeLayout rlLangaugeSet;

  @NonNull
  public final RelativeLayout rlSoundSet;

  @NonNull
  public final RelativeLayout rlTimeSet;

  @NonNull
  public final ScrollView svSetting;

  /**
   * Nested binding built from the included toolbar view, not the toolbar View itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  private ActivityHuntSystemSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutActivityParent, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlDef, @NonNull RelativeLayout rlLangaugeSet,
      @NonNull RelativeLayout rlSoundSet, @NonNull RelativeLayout rlTimeSet,
      @NonNull ScrollView svSetting, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.layoutActivityParent = layoutActivityParent;
    this.rlClearCache = rlClearCache;
    this.rlDef = rlDef;
    this.rlLangaugeSet = rlLangaugeSet;
    this.rlSoundSet = rlSoundSet;
    this.rlTimeSet = rlTimeSet;
    this.svSetting = svSetting;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuntSystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuntSystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root; a given parent only
    // supplies LayoutParams. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hunt_system_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuntSystemSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // Any failed lookup breaks out of this block to the exception code, with id left on the ID
    // that failed.
    missingId:
    {
      // The root itself is the layout_activity_parent view.
      RelativeLayout layoutActivityParent = (RelativeLayout) rootView;

      // ViewBindings.findChildViewById searches the root's descendants and does not match the root
      // itself, which is why layoutActivityParent is taken from rootView directly instead of being
      // looked up.
      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_def;
      RelativeLayout rlDef = ViewBindings.findChildViewById(rootView, id);
      if (rlDef == null) {
        break missingId;
      }

      id = R.id.rl_langauge_set;
      RelativeLayout rlLangaugeSet = ViewBindings.findChildViewById(rootView, id);
      if (rlLangaugeSet == null) {
        break missingId;
      }

      id = R.id.rl_sound_set;
      RelativeLayout rlSoundSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundSet == null) {
        break missingId;
      }

      id = R.id.rl_time_set;
      RelativeLayout rlTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSet == null) {
        break missingId;
      }

      id = R.id.sv_setting;
      ScrollView svSetting = ViewBindings.findChildViewById(rootView, id);
      if (svSetting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // rootView is passed twice, once as the binding root and once as layoutActivityParent.
      return new ActivityHuntSystemSetBinding((RelativeLayout) rootView, layoutActivityParent,
          rlClearCache, rlDef, rlLangaugeSet, rlSoundSet, rlTimeSet, svSetting, binding_toolBar);
    }
    // If sv_setting is absent, the five row lookups pass, id is R.id.sv_setting at the break, and
    // the message ends with id/sv_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
