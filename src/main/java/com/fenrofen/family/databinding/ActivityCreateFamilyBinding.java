/*
 * Gives typed access to the views of the activity_create_family layout under a RelativeLayout
 * root: two EditTexts, five TextViews, two ImageViews, three inner layouts, a RecyclerView and a
 * nested toolbar binding. Either inflate overload builds the view tree, optionally attaches it to
 * a parent, and hands the root to bind. bind resolves the fifteen required children in the order
 * written and builds the binding only when every one exists. Otherwise it throws a
 * NullPointerException carrying the name of the first view it could not find.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

/**
 * All view fields are public and final and set once in the constructor. The root is reachable only
 * through getRoot.
 */
public final class ActivityCreateFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFamilyLocation;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final TextView familyLocation;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final ImageView ivDeleteLocation;

  @NonNull
  public final ImageView ivDeleteName;

  @NonNull
  public final RelativeLayout layoutAddRoom;

  @NonNull
  public final ConstraintLayout layoutFamilyLocation;

  @NonNull
  public final ConstraintLayout layoutFamilyName;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final RecyclerView recyclerViewRoom;

  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFamilyLocation;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so bind's checks gate every instance and no field is left null.
   */
  private ActivityCreateFamilyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFamilyLocation, @NonNull EditText etFamilyName,
      @NonNull TextView familyLocation, @NonNull TextView familyName,
      @NonNull ImageView ivDeleteLocation, @NonNull ImageView ivDeleteName,
      @NonNull RelativeLayout layoutAddRoom, @NonNull ConstraintLayout layoutFamilyLocation,
      @NonNull ConstraintLayout layoutFamilyName, @NonNull LinearLayout layoutRoom,
      @NonNull RecyclerView recyclerViewRoom, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvFamilyLocation, @NonNull TextView tvFamilyName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etFamilyLocation = etFamilyLocation;
    this.etFamilyName = etFamilyName;
    this.familyLocation = familyLocation;
    this.familyName = familyName;
    this.ivDeleteLocation = ivDeleteLocation;
    this.ivDeleteName = ivDeleteName;
    this.layoutAddRoom = layoutAddRoom;
    this.layoutFamilyLocation = layoutFamilyLocation;
    this.layoutFamilyName = layoutFamilyName;
    this.layoutRoom = layoutRoom;
    this.recyclerViewRoom = recyclerViewRoom;
    this.toolBar = toolBar;
    this.tvFamilyLocation = tvFamilyLocation;
    this.tvFamilyName = tvFamilyName;
    this.tvSave = tvSave;
  }

  /**
   * getRoot narrows the interface's View return type to RelativeLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and the inflater cannot build layout params for
    // it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's root instead of the parent.
    // The parent still lets it build the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_family, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFamilyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which then names it in the exception.
    int id;
    missingId: {
      id = R.id.etFamilyLocation;
      // findChildViewById looks among the views under rootView and returns null when the id is
      // absent. Its result is cast by the assignment, so a view of the wrong class throws
      // ClassCastException.
      EditText etFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyLocation == null) {
        break missingId;
      }

      id = R.id.etFamilyName;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      // familyLocation and tvFamilyLocation are distinct views with distinct ids, and each is
      // required on its own. The same holds for familyName and tvFamilyName.
      id = R.id.familyLocation;
      TextView familyLocation = ViewBindings.findChildViewById(rootView, id);
      if (familyLocation == null) {
        break missingId;
      }

      id = R.id.familyName;
      TextView familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.ivDeleteLocation;
      ImageView ivDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteLocation == null) {
        break missingId;
      }

      id = R.id.ivDeleteName;
      ImageView ivDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteName == null) {
        break missingId;
      }

      // The inner layouts are checked in alphabetical field order. If layoutAddRoom and layoutRoom
      // are both missing, only layoutAddRoom appears in the message.
      id = R.id.layoutAddRoom;
      RelativeLayout layoutAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddRoom == null) {
        break missingId;
      }

      id = R.id.layoutFamilyLocation;
      ConstraintLayout layoutFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyLocation == null) {
        break missingId;
      }

      id = R.id.layoutFamilyName;
      ConstraintLayout layoutFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyName == null) {
        break missingId;
      }

      id = R.id.layoutRoom;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoom;
      RecyclerView recyclerViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the nested ActivityActionbarBinding is kept for the toolbar. The raw view is reached
      // through it.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvFamilyLocation;
      TextView tvFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLocation == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      // tvSave is looked up last, so it is reported as missing only when all fourteen earlier
      // views were found.
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. A different root type throws
      // ClassCastException.
      return new ActivityCreateFamilyBinding((RelativeLayout) rootView, etFamilyLocation,
          etFamilyName, familyLocation, familyName, ivDeleteLocation, ivDeleteName, layoutAddRoom,
          layoutFamilyLocation, layoutFamilyName, layoutRoom, recyclerViewRoom, binding_toolBar,
          tvFamilyLocation, tvFamilyName, tvSave);
    }
    // getResourceName maps the id back to its package:id/name string so the failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
