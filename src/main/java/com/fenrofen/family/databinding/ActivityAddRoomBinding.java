/*
 * Gives typed access to the views of the activity_add_room layout under a LinearLayout root: an
 * EditText, a FlowLayout, two ImageViews, an inner LinearLayout, five RecyclerViews and a nested
 * toolbar binding. inflate builds the view tree and hands its root to bind. bind resolves the
 * eleven required children in a fixed order and builds the binding only when all are found. An
 * absent view stops the lookup at that point, so every public field of a built instance is
 * non-null.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.FlowLayout;
import com.fenrofen.family.R;

/**
 * The view fields are public and final so callers reach them directly. The root stays private and
 * is exposed only through getRoot.
 */
public final class ActivityAddRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteName;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerViewBathroom;

  @NonNull
  public final RecyclerView recyclerViewBedroom;

  @NonNull
  public final RecyclerView recyclerViewLivingRoom;

  @NonNull
  public final RecyclerView recyclerViewOthers;

  @NonNull
  public final RecyclerView recyclerViewOutdoor;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its null checks
   * always run first.
   */
  private ActivityAddRoomBinding(@NonNull LinearLayout rootView, @NonNull EditText etRoomName,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivDeleteName, @NonNull LinearLayout layoutHistory,
      @NonNull RecyclerView recyclerViewBathroom, @NonNull RecyclerView recyclerViewBedroom,
      @NonNull RecyclerView recyclerViewLivingRoom, @NonNull RecyclerView recyclerViewOthers,
      @NonNull RecyclerView recyclerViewOutdoor, @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.flowLayout = flowLayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteName = ivDeleteName;
    this.layoutHistory = layoutHistory;
    this.recyclerViewBathroom = recyclerViewBathroom;
    this.recyclerViewBedroom = recyclerViewBedroom;
    this.recyclerViewLivingRoom = recyclerViewLivingRoom;
    this.recyclerViewOthers = recyclerViewOthers;
    this.recyclerViewOutdoor = recyclerViewOutdoor;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so that it returns the inflated root and not
    // the parent. The parent is still passed so the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.activity_add_room, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.etRoomName;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is narrowed by the assignment, so a view of another class with this
      // id throws ClassCastException.
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ivDeleteName;
      ImageView ivDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteName == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewBathroom;
      RecyclerView recyclerViewBathroom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBathroom == null) {
        break missingId;
      }

      id = R.id.recyclerViewBedroom;
      RecyclerView recyclerViewBedroom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBedroom == null) {
        break missingId;
      }

      id = R.id.recyclerViewLivingRoom;
      RecyclerView recyclerViewLivingRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLivingRoom == null) {
        break missingId;
      }

      // Example: suppose only recyclerViewOthers is absent. The eight earlier checks pass and id
      // stays at R.id.recyclerViewOthers. recyclerViewOutdoor and tool_bar are never looked up,
      // and the message names recyclerViewOthers.
      id = R.id.recyclerViewOthers;
      RecyclerView recyclerViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOthers == null) {
        break missingId;
      }

      id = R.id.recyclerViewOutdoor;
      RecyclerView recyclerViewOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOutdoor == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The toolbar is fetched as a plain View because the nested binding checks its own
      // children's types.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The root is cast to LinearLayout, so inflating a layout whose root is another type fails
      // here.
      return new ActivityAddRoomBinding((LinearLayout) rootView, etRoomName, flowLayout,
          ivDeleteHistory, ivDeleteName, layoutHistory, recyclerViewBathroom, recyclerViewBedroom,
          recyclerViewLivingRoom, recyclerViewOthers, recyclerViewOutdoor, binding_toolBar);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // shows the view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
