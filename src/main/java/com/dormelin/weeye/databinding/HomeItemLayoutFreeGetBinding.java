/*
 * Wraps the home_item_layout_free_get layout: bind finds its four child views by id beneath a
 * given root and hands them to the private constructor. inflate first adds the layout into a
 * parent and then binds that parent. If any lookup fails, bind throws instead of returning a
 * partly filled binding.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutFreeGetBinding implements ViewBinding {
  /**
   * Set to the parent group when created through inflate, so in that case it is not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnFreeGet;

  @NonNull
  public final ImageView ivFreeDelete;

  @NonNull
  public final LinearLayout layoutFreeGet;

  @NonNull
  public final TextView tvFreeTitle;

  private HomeItemLayoutFreeGetBinding(@NonNull View rootView, @NonNull TextView btnFreeGet,
      @NonNull ImageView ivFreeDelete, @NonNull LinearLayout layoutFreeGet,
      @NonNull TextView tvFreeTitle) {
    this.rootView = rootView;
    this.btnFreeGet = btnFreeGet;
    this.ivFreeDelete = ivFreeDelete;
    this.layoutFreeGet = layoutFreeGet;
    this.tvFreeTitle = tvFreeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutFreeGetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at run time; this throws with the parameter name
    // before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_item_layout_free_get, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutFreeGetBinding bind(@NonNull View rootView) {
    // id is updated before each search so the error path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btnFreeGet;
      TextView btnFreeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeGet == null) {
        break missingId;
      }

      id = R.id.ivFreeDelete;
      ImageView ivFreeDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeDelete == null) {
        break missingId;
      }

      id = R.id.layoutFreeGet;
      LinearLayout layoutFreeGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeGet == null) {
        break missingId;
      }

      id = R.id.tvFreeTitle;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      return new HomeItemLayoutFreeGetBinding(rootView, btnFreeGet, ivFreeDelete, layoutFreeGet,
          tvFreeTitle);
    }
    // For example, if tvFreeTitle is absent after the other three were found, id still holds its
    // id and the message names id/tvFreeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
