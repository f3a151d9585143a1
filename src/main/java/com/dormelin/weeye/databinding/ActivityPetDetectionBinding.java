/*
 * Binds the activity_pet_detection layout, whose root is a LinearLayout, to fields for an alarm
 * row, a SwitchButton, the nested tool bar and a text view. inflate builds the view tree, and bind
 * looks up the four children in a fixed order. A binding is returned only when all four are
 * present; otherwise an exception names the first one missing.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityPetDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPetAlarm;

  @NonNull
  public final SwitchButton switchPetAlarm;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvMultiPirDes;

  /**
   * Private so that only bind, after its null checks, can create instances; the fields are
   * assigned as passed.
   */
  private ActivityPetDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPetAlarm, @NonNull SwitchButton switchPetAlarm,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvMultiPirDes) {
    this.rootView = rootView;
    this.layoutPetAlarm = layoutPetAlarm;
    this.switchPetAlarm = switchPetAlarm;
    this.toolBar = toolBar;
    this.tvMultiPirDes = tvMultiPirDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams. Attaching here would make inflate return
    // the parent, so the view is added separately and bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_pet_detection, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetDetectionBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.layout_pet_alarm;
      RelativeLayout layoutPetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPetAlarm == null) {
        break missingId;
      }

      id = R.id.switch_pet_alarm;
      SwitchButton switchPetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (switchPetAlarm == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only the existence of this view is checked here; its children are bound by
      // ActivityActionbarBinding.bind on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_multi_pir_des;
      TextView tvMultiPirDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiPirDes == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new ActivityPetDetectionBinding((LinearLayout) rootView, layoutPetAlarm, switchPetAlarm,
          binding_toolBar, tvMultiPirDes);
    }
    // Resolves the id of the first failed lookup to its resource name, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
