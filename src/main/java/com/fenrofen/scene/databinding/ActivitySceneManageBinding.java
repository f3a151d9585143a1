/*
 * Holds typed references to the views of the activity_scene_manage layout, so callers can reach
 * them without their own lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or by calling bind on a root inflated elsewhere. bind fetches each
 * required view by ID and throws a NullPointerException naming the first one it cannot find.
 * Because only bind calls the private constructor, a built instance never holds a null view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ActivitySceneManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView imgNoScene;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * parentLayout is not looked up by ID; bind fills it with the root itself, so it and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewSceneManage;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  private ActivitySceneManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView imgNoScene, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutEmpty, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView recyclerViewSceneManage, @NonNull TextView tvComplete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imgNoScene = imgNoScene;
    this.ivBack = ivBack;
    this.layoutEmpty = layoutEmpty;
    this.parentLayout = parentLayout;
    this.recyclerViewSceneManage = recyclerViewSceneManage;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params here and
    // the addView below does the attaching. Passing attachToParent true with a null parent fails
    // on that call.
    View root = inflater.inflate(R.layout.activity_scene_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was not found. The lookups run in field-name order, so if both tv_complete and tv_title
    // are absent, the message names tv_complete.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.img_no_scene;
      ImageView imgNoScene = ViewBindings.findChildViewById(rootView, id);
      if (imgNoScene == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView_scene_manage;
      RecyclerView recyclerViewSceneManage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSceneManage == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySceneManageBinding((LinearLayout) rootView, actionbar, imgNoScene, ivBack,
          layoutEmpty, parentLayout, recyclerViewSceneManage, tvComplete, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
