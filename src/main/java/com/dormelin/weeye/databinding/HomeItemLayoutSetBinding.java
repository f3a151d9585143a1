/*
 * Binds the required views of the home_item_layout_set layout: two status images and the relative
 * container that holds them. inflate adds the layout's views into a given parent and then binds
 * against that parent as the root. bind resolves the three ids in order. It throws naming the
 * first id it cannot find, so a returned instance always has every field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutSetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAlarmFrequentWarning;

  @NonNull
  public final ImageView ivVideoEncryption;

  @NonNull
  public final RelativeLayout layoutCameraSet;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private HomeItemLayoutSetBinding(@NonNull View rootView,
      @NonNull ImageView ivAlarmFrequentWarning, @NonNull ImageView ivVideoEncryption,
      @NonNull RelativeLayout layoutCameraSet) {
    this.rootView = rootView;
    this.ivAlarmFrequentWarning = ivAlarmFrequentWarning;
    this.ivVideoEncryption = ivVideoEncryption;
    this.layoutCameraSet = layoutCameraSet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this rejects a null parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the result of inflate is not used.
    inflater.inflate(R.layout.home_item_layout_set, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, and id is left holding the id that was not found.
    missingId: {
      id = R.id.ivAlarmFrequentWarning;
      ImageView ivAlarmFrequentWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmFrequentWarning == null) {
        break missingId;
      }

      id = R.id.ivVideoEncryption;
      ImageView ivVideoEncryption = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoEncryption == null) {
        break missingId;
      }

      id = R.id.layoutCameraSet;
      RelativeLayout layoutCameraSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraSet == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new HomeItemLayoutSetBinding(rootView, ivAlarmFrequentWarning, ivVideoEncryption,
          layoutCameraSet);
    }
    // For example, if ivVideoEncryption is absent, the first lookup succeeds, the second fails,
    // and the message names ivVideoEncryption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
