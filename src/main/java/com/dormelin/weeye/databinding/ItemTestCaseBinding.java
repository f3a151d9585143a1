/*
 * Holds typed references to the five TextViews of the item_test_case layout under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind, which may also be
 * called on an existing view. Bind looks up each TextView by id and builds the binding only when
 * all five are present, so no field of a finished binding is null.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemTestCaseBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaseCreate;

  @NonNull
  public final TextView tvCaseDelete;

  @NonNull
  public final TextView tvCaseDetails;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCaseResult;

  private ItemTestCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCaseCreate,
      @NonNull TextView tvCaseDelete, @NonNull TextView tvCaseDetails, @NonNull TextView tvCaseName,
      @NonNull TextView tvCaseResult) {
    this.rootView = rootView;
    this.tvCaseCreate = tvCaseCreate;
    this.tvCaseDelete = tvCaseDelete;
    this.tvCaseDetails = tvCaseDetails;
    this.tvCaseName = tvCaseName;
    this.tvCaseResult = tvCaseResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the inflater returns the item root for bind; when attachToParent is
    // true the view is added to the parent on the next line.
    View root = inflater.inflate(R.layout.item_test_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checked in this order, so if several ids are absent the error names the first one here,
    // tvCaseCreate.
    missingId: {
      id = R.id.tvCaseCreate;
      TextView tvCaseCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseCreate == null) {
        break missingId;
      }

      id = R.id.tvCaseDelete;
      TextView tvCaseDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDelete == null) {
        break missingId;
      }

      id = R.id.tvCaseDetails;
      TextView tvCaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseDetails == null) {
        break missingId;
      }

      id = R.id.tvCaseName;
      TextView tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tvCaseResult;
      TextView tvCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException at this point.
      return new ItemTestCaseBinding((LinearLayout) rootView, tvCaseCreate, tvCaseDelete,
          tvCaseDetails, tvCaseName, tvCaseResult);
    }
    // The id is turned into its package:type/name form so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
