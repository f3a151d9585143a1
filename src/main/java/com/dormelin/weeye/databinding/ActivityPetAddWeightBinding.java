/*
 * Connects the pet add-weight layout to code over a LinearLayout root. inflate creates the view
 * tree and hands it to bind, which resolves seven required descendants by id, in a fixed order,
 * into final fields. The first view not found stops the lookup and throws with that resource's
 * name, so a partly bound instance is never returned. The tool bar view is wrapped in its own
 * nested binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.view.activity.pet.add.PetWeightScaleView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final PetWeightScaleView scaleView;

  /**
   * A nested binding created from the view with id tool_bar, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  private ActivityPetAddWeightBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLine,
      @NonNull PetWeightScaleView scaleView,
      @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDone,
      @NonNull TextView tvRange,
      @NonNull TextView tvUnit,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rvLine = rvLine;
    this.scaleView = scaleView;
    this.toolBar = toolBar;
    this.tvDone = tvDone;
    this.tvRange = tvRange;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_pet_add_weight, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAddWeightBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed;
    // full success returns from inside it.
    missingId: {
      id = R.id.rv_line;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // root is not a ViewGroup, in which case rv_line is reported missing.
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.scale_view;
      PetWeightScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool bar view is known to exist.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPetAddWeightBinding((LinearLayout) rootView, rvLine, scaleView, binding_toolBar, tvDone, tvRange, tvUnit, tvWeight);
    }
    // Reached only through a break; the failing id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
