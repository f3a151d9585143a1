/*
 * Binds the bottom_sheet_dialog_pet_resolution layout: a LinearLayout root that contains a
 * ListView and a cancel TextView. inflate builds it without attaching first and then passes the
 * root to bind. bind finds the list and the cancel text by id and throws naming the first one that
 * is absent. The root is exposed twice, through getRoot and through linPetResolution.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class BottomSheetDialogPetResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout linPetResolution;

  @NonNull
  public final ListView listResolution;

  @NonNull
  public final TextView txtResolutionCancel;

  private BottomSheetDialogPetResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPetResolution, @NonNull ListView listResolution,
      @NonNull TextView txtResolutionCancel) {
    this.rootView = rootView;
    this.linPetResolution = linPetResolution;
    this.listResolution = listResolution;
    this.txtResolutionCancel = txtResolutionCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPetResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPetResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_pet_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPetResolutionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first and without a lookup, so a root of the wrong type throws ClassCastException
      // before any child is searched. This field can never cause the missing-view error.
      LinearLayout linPetResolution = (LinearLayout) rootView;

      id = R.id.list_resolution;
      ListView listResolution = ViewBindings.findChildViewById(rootView, id);
      if (listResolution == null) {
        break missingId;
      }

      id = R.id.txt_resolution_cancel;
      TextView txtResolutionCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtResolutionCancel == null) {
        break missingId;
      }

      return new BottomSheetDialogPetResolutionBinding((LinearLayout) rootView, linPetResolution,
          listResolution, txtResolutionCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
