/*
 * Binds item_scene_manage, a CardView root that also serves as itemLayout, with the ImageViews
 * imgMessage and ivDelete and the TextView tvSceneName. inflate builds the layout and hands its
 * root to bind, which resolves three child ids and returns a complete binding or throws the first
 * id it could not find.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.scene.R;

public final class ItemSceneManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgMessage;

  /**
   * itemLayout is the root CardView itself, the same object returned by getRoot.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSceneName;

  private ItemSceneManageBinding(@NonNull CardView rootView, @NonNull ImageView imgMessage,
      @NonNull CardView itemLayout, @NonNull ImageView ivDelete, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.itemLayout = itemLayout;
    this.ivDelete = ivDelete;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so bind receives the CardView root; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_scene_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup, since findChildViewById only searches
      // descendants. This step cannot break, so the stale R.id.img_message in id never matters,
      // and a root that is not a CardView throws ClassCastException before iv_delete is searched.
      CardView itemLayout = (CardView) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // rootView is passed as both the root and itemLayout, after img_message, iv_delete and
      // tv_scene_name have all resolved.
      return new ItemSceneManageBinding((CardView) rootView, imgMessage, itemLayout, ivDelete,
          tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
