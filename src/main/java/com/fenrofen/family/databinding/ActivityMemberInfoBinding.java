/*
 * Gives typed access to the views of the member info layout. inflate builds
 * R.layout.activity_member_info and passes it to bind, which looks up ten required ids in a fixed
 * order, binds the included toolbar separately and fills the private constructor. A missing id
 * makes bind throw NullPointerException with that id's resource name, so an instance only ever
 * holds views that were found.
 */
package com.fenrofen.family.databinding;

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

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

public final class ActivityMemberInfoBinding implements ViewBinding {
  /**
   * Read through getRoot, which returns it as LinearLayout; the cast in bind enforces that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout layoutFamilyIdentity;

  @NonNull
  public final LinearLayout layoutFamilyName;

  @NonNull
  public final LinearLayout layoutPermissionSettings;

  /**
   * Nested binding created from the view with id tool_bar; use it to reach the action bar's
   * children.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRole;

  /**
   * Reached only from bind after every argument passed its null check; keep field order and
   * parameter order in step when adding views.
   */
  private ActivityMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEdit, @NonNull LinearLayout layoutFamilyIdentity,
      @NonNull LinearLayout layoutFamilyName, @NonNull LinearLayout layoutPermissionSettings,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvAccount,
      @NonNull TextView tvDelete, @NonNull TextView tvMemberName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.layoutFamilyIdentity = layoutFamilyIdentity;
    this.layoutFamilyName = layoutFamilyName;
    this.layoutPermissionSettings = layoutPermissionSettings;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvDelete = tvDelete;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the first missing view.
    // Example: without ivEdit, the search stops there and the later ids, including tool_bar, are
    // never looked up.
    missingId: {
      id = R.id.ivAvatar;
      // Searches descendants of rootView only, returning null when absent; a view of another class
      // under this id throws ClassCastException at this assignment.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layoutFamilyIdentity;
      LinearLayout layoutFamilyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyIdentity == null) {
        break missingId;
      }

      id = R.id.layoutFamilyName;
      LinearLayout layoutFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyName == null) {
        break missingId;
      }

      id = R.id.layoutPermissionSettings;
      LinearLayout layoutPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSettings == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Exceptions from binding the action bar leave bind directly and are not converted into the
      // missing-id message.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityMemberInfoBinding((LinearLayout) rootView, ivAvatar, ivEdit,
          layoutFamilyIdentity, layoutFamilyName, layoutPermissionSettings, binding_toolBar,
          tvAccount, tvDelete, tvMemberName, tvRole);
    }
    // Reports the missing view by resource name rather than its number; the NullPointerException
    // is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
