/*
 * Binds the scene-type fragment layout to typed fields: an ImageView and a RelativeLayout marking
 * the empty state, a RecyclerView, and a SwipeRefreshLayout. inflate creates
 * R.layout.fragment_scene_type and passes its LinearLayout root to bind. bind looks up the four
 * ids in order and creates an instance only when all exist; otherwise it throws with the first
 * missing id.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class FragmentSceneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoScene;

  /**
   * Both this layout and recyclerView are always present. Showing one or the other is left to
   * callers, because the class never changes visibility.
   */
  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found here with no listener set; refresh callbacks and stopping the spinner are left to
   * callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSceneTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoScene,
      @NonNull RelativeLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.imgNoScene = imgNoScene;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSceneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSceneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own top view; parent, when given, supplies
    // layout parameters only.
    View root = inflater.inflate(R.layout.fragment_scene_type, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSceneTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id set, so the exception after the block names the first
    // missing view.
    missingId: {
      id = R.id.img_no_scene;
      ImageView imgNoScene = ViewBindings.findChildViewById(rootView, id);
      if (imgNoScene == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // R.id.recyclerView is one app-wide constant, also used by other layouts; it resolves here
      // because the lookup is limited to views under rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup has passed.
      return new FragmentSceneTypeBinding((LinearLayout) rootView, imgNoScene, layoutEmpty,
          recyclerView, swipeRefreshLayout);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
