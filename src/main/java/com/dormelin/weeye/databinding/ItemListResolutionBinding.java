/*
 * Gives typed access to the views of the item_list_resolution layout: a RelativeLayout root with a
 * selection image and a text view. Inflating goes through bind, which finds the two children by id
 * in a fixed order and throws, naming the id, on the first one that is missing. The root is
 * exposed twice, as getRoot and as itemRelResolution.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemListResolutionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResolutionSelected;

  @NonNull
  public final RelativeLayout itemRelResolution;

  @NonNull
  public final TextView txtResolution;

  private ItemListResolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResolutionSelected, @NonNull RelativeLayout itemRelResolution,
      @NonNull TextView txtResolution) {
    this.rootView = rootView;
    this.imgResolutionSelected = imgResolutionSelected;
    this.itemRelResolution = itemRelResolution;
    this.txtResolution = txtResolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the caller
    // has to place the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListResolutionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The id constant mixes cases (img_resolution_Selected) and must match the layout exactly,
      // or this lookup returns null.
      id = R.id.img_resolution_Selected;
      ImageView imgResolutionSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgResolutionSelected == null) {
        break missingId;
      }

      // The root view itself is the itemRelResolution view, so it is taken by a cast instead of an
      // id lookup and has no missing-id check. The field and getRoot return the same object.
      RelativeLayout itemRelResolution = (RelativeLayout) rootView;

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemListResolutionBinding((RelativeLayout) rootView, imgResolutionSelected,
          itemRelResolution, txtResolution);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
