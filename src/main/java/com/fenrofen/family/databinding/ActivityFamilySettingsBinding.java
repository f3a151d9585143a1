/*
 * Gives typed access to the views of the family settings layout so callers need no repeated id
 * lookups. Both inflate overloads build R.layout.activity_family_settings and pass the new tree to
 * bind. bind finds each required child by id, wraps the included toolbar in its own
 * ActivityActionbarBinding and hands everything to the private constructor. Since only bind calls
 * that constructor, every public field of an instance refers to a view that was actually found. A
 * missing view ends bind with a NullPointerException naming the id instead.
 */
package com.fenrofen.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityFamilySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowFamilyLocation;

  @NonNull
  public final ImageView ivArrowFamilyName;

  @NonNull
  public final ImageView ivArrowRoomManager;

  @NonNull
  public final ConstraintLayout layoutAddMember;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutFamilyLocation;

  @NonNull
  public final LinearLayout layoutFamilyName;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRoomManager;

  @NonNull
  public final RecyclerView recyclerViewMember;

  /**
   * Holds the binding of the included action bar, not the view found under tool_bar; the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFamilyLocation;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvRoomNum;

  private ActivityFamilySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowFamilyLocation, @NonNull ImageView ivArrowFamilyName,
      @NonNull ImageView ivArrowRoomManager, @NonNull ConstraintLayout layoutAddMember,
      @NonNull RelativeLayout layoutDelete, @NonNull LinearLayout layoutFamilyLocation,
      @NonNull LinearLayout layoutFamilyName, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutRoomManager, @NonNull RecyclerView recyclerViewMember,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAdd,
      @NonNull TextView tvDelete, @NonNull TextView tvFamilyLocation,
      @NonNull TextView tvFamilyMember, @NonNull TextView tvFamilyName,
      @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivArrowFamilyLocation = ivArrowFamilyLocation;
    this.ivArrowFamilyName = ivArrowFamilyName;
    this.ivArrowRoomManager = ivArrowRoomManager;
    this.layoutAddMember = layoutAddMember;
    this.layoutDelete = layoutDelete;
    this.layoutFamilyLocation = layoutFamilyLocation;
    this.layoutFamilyName = layoutFamilyName;
    this.layoutInfo = layoutInfo;
    this.layoutRoomManager = layoutRoomManager;
    this.recyclerViewMember = recyclerViewMember;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvFamilyLocation = tvFamilyLocation;
    this.tvFamilyMember = tvFamilyMember;
    this.tvFamilyName = tvFamilyName;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater uses parent only to build the root's
    // layout params and returns the layout's own root; with true it would return parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all 18 required ids; the root itself
   * is never matched by id.
   */
  @NonNull
  public static ActivityFamilySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id naming
    // exactly the first missing view. Success returns from inside the block and never reaches the
    // throw. Example: if tvAdd and tvRoomNum are both absent, only tvAdd is reported, because it
    // is checked first.
    missingId: {
      id = R.id.ivAdd;
      // findChildViewById searches below rootView and returns null on no match; the result is
      // assigned to the declared type unchecked, so a view of another class under this id fails
      // with ClassCastException.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivArrowFamilyLocation;
      ImageView ivArrowFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFamilyLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowFamilyName;
      ImageView ivArrowFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFamilyName == null) {
        break missingId;
      }

      id = R.id.ivArrowRoomManager;
      ImageView ivArrowRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRoomManager == null) {
        break missingId;
      }

      id = R.id.layoutAddMember;
      ConstraintLayout layoutAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMember == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutFamilyLocation;
      LinearLayout layoutFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyLocation == null) {
        break missingId;
      }

      id = R.id.layoutFamilyName;
      LinearLayout layoutFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyName == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutRoomManager;
      LinearLayout layoutRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomManager == null) {
        break missingId;
      }

      id = R.id.recyclerViewMember;
      RecyclerView recyclerViewMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMember == null) {
        break missingId;
      }

      // The resource id is tool_bar while the field is toolBar; the raw view is used only to build
      // the nested binding.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown while binding the action bar propagates out of bind before the ids
      // after it are checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFamilyLocation;
      TextView tvFamilyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLocation == null) {
        break missingId;
      }

      // The resource id is tv_family_member, unlike the camel-case ids around it; renaming it in
      // the layout breaks this lookup.
      id = R.id.tv_family_member;
      TextView tvFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMember == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvRoomNum;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ActivityFamilySettingsBinding((RelativeLayout) rootView, ivAdd,
          ivArrowFamilyLocation, ivArrowFamilyName, ivArrowRoomManager, layoutAddMember,
          layoutDelete, layoutFamilyLocation, layoutFamilyName, layoutInfo, layoutRoomManager,
          recyclerViewMember, binding_toolBar, tvAdd, tvDelete, tvFamilyLocation, tvFamilyMember,
          tvFamilyName, tvRoomNum);
    }
    // Turns the numeric id into its package:type/name form, for example
    // package:id/recyclerViewMember when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no handling; the message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
