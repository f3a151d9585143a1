/*
 * Inflates the item_pet_add_prefabricate_view layout, or wraps an existing root, and exposes its
 * single required child rlAddPreset alongside the root ConstraintLayout. Both inflate paths end in
 * bind, which is the only place an instance is built and which throws if the child is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemPetAddPrefabricateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAddPreset;

  private ItemPetAddPrefabricateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAddPreset) {
    this.rootView = rootView;
    this.rlAddPreset = rlAddPreset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetAddPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetAddPrefabricateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root; the manual addView attaches it
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_add_prefabricate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetAddPrefabricateViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup searches below rootView, not rootView itself, so the root cannot satisfy the
      // rl_add_preset id.
      id = R.id.rl_add_preset;
      RelativeLayout rlAddPreset = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPreset == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemPetAddPrefabricateViewBinding((ConstraintLayout) rootView, rlAddPreset);
    }
    // Reached only through the break, with id still set to R.id.rl_add_preset, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
