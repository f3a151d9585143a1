/*
 * Gives typed access to the views of the item_menu_home layout, a LinearLayout root holding four
 * clickable LinearLayout sections, an image and two text views. Both inflate methods pass the
 * inflated root to bind. bind looks up seven children by id and takes the eighth reference,
 * linearlayoutPopup, from the root itself. The first failed lookup ends bind with an exception
 * that names that id. A returned holder always has all eight references non-null, and they never
 * change afterwards.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemMenuHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeShow;

  @NonNull
  public final LinearLayout layoutDeviceManager;

  @NonNull
  public final LinearLayout layoutListShow;

  @NonNull
  public final LinearLayout layoutMultiVideo;

  @NonNull
  public final LinearLayout layoutRoomManager;

  @NonNull
  public final LinearLayout linearlayoutPopup;

  @NonNull
  public final TextView tvListShow;

  @NonNull
  public final TextView tvMenuLine2;

  /**
   * Private, so callers get instances only through inflate or bind, after every child has been
   * checked.
   */
  private ItemMenuHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeShow,
      @NonNull LinearLayout layoutDeviceManager, @NonNull LinearLayout layoutListShow,
      @NonNull LinearLayout layoutMultiVideo, @NonNull LinearLayout layoutRoomManager,
      @NonNull LinearLayout linearlayoutPopup, @NonNull TextView tvListShow,
      @NonNull TextView tvMenuLine2) {
    this.rootView = rootView;
    this.imgTypeShow = imgTypeShow;
    this.layoutDeviceManager = layoutDeviceManager;
    this.layoutListShow = layoutListShow;
    this.layoutMultiVideo = layoutMultiVideo;
    this.layoutRoomManager = layoutRoomManager;
    this.linearlayoutPopup = linearlayoutPopup;
    this.tvListShow = tvListShow;
    this.tvMenuLine2 = tvMenuLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value the layout root, which
    // bind expects. The optional addView below attaches it.
    View root = inflater.inflate(R.layout.item_menu_home, parent, false);
    // attachToParent true needs a non-null parent; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_type_show;
      ImageView imgTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeShow == null) {
        break missingId;
      }

      // These ids are camelCase while img_type_show uses underscores; each constant must match its
      // name in the layout exactly, or the lookup returns null.
      id = R.id.layoutDeviceManager;
      LinearLayout layoutDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceManager == null) {
        break missingId;
      }

      id = R.id.layoutListShow;
      LinearLayout layoutListShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutListShow == null) {
        break missingId;
      }

      id = R.id.layoutMultiVideo;
      LinearLayout layoutMultiVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiVideo == null) {
        break missingId;
      }

      id = R.id.layoutRoomManager;
      LinearLayout layoutRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomManager == null) {
        break missingId;
      }

      // linearlayoutPopup is the root view itself, so it needs no lookup and cannot trigger the
      // missing-id error. It is the same object that getRoot returns.
      LinearLayout linearlayoutPopup = (LinearLayout) rootView;

      id = R.id.tvListShow;
      TextView tvListShow = ViewBindings.findChildViewById(rootView, id);
      if (tvListShow == null) {
        break missingId;
      }

      id = R.id.tvMenuLine2;
      TextView tvMenuLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuLine2 == null) {
        break missingId;
      }

      // Casting to LinearLayout needs the layout root to be one; any other root type throws
      // ClassCastException before any holder exists.
      return new ItemMenuHomeBinding((LinearLayout) rootView, imgTypeShow, layoutDeviceManager,
          layoutListShow, layoutMultiVideo, layoutRoomManager, linearlayoutPopup, tvListShow,
          tvMenuLine2);
    }
    // The name comes from the id left over from the last lookup, for example one ending in
    // id/tvMenuLine2 if only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
