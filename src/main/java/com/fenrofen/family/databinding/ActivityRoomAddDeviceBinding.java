/*
 * Gives typed access to the views of the add-device-to-room layout, including two lists and an
 * empty-state container. inflate builds R.layout.activity_room_add_device and passes it to bind.
 * bind resolves nine required ids in order, wraps the tool_bar view in its own binding and fills
 * the private constructor. The first id not found makes bind throw NullPointerException with its
 * resource name, so each constructed instance holds only found views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.family.R;

public final class ActivityRoomAddDeviceBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, which the cast in bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowFamilyName;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutRoomName;

  @NonNull
  public final RecyclerView recyclerViewAdded;

  @NonNull
  public final RecyclerView recyclerViewOthers;

  /**
   * Binding of the included action bar built from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Called only from bind after all nine lookups succeed, so no field is ever null; fields,
   * parameters and bind must change together.
   */
  private ActivityRoomAddDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowFamilyName, @NonNull ImageView ivHint,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull LinearLayout layoutRoomName,
      @NonNull RecyclerView recyclerViewAdded, @NonNull RecyclerView recyclerViewOthers,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvHint,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivArrowFamilyName = ivArrowFamilyName;
    this.ivHint = ivHint;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutRoomName = layoutRoomName;
    this.recyclerViewAdded = recyclerViewAdded;
    this.recyclerViewOthers = recyclerViewOthers;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value while still letting a non-null
    // parent supply layout params.
    View root = inflater.inflate(R.layout.activity_room_add_device, parent, false);
    // A null parent combined with true throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so a break leaves the first missing id for the message.
    // Example: if ivHint and tvRoomName are both missing, ivHint is reported and the lookups after
    // it never run.
    missingId: {
      id = R.id.ivArrowFamilyName;
      ImageView ivArrowFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFamilyName == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      // Search covers descendants of rootView only; a view of a different class under this id
      // throws ClassCastException at this assignment.
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layoutRoomName;
      LinearLayout layoutRoomName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomName == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdded;
      RecyclerView recyclerViewAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdded == null) {
        break missingId;
      }

      id = R.id.recyclerViewOthers;
      RecyclerView recyclerViewOthers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOthers == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out here, before tvHint and tvRoomName are
      // checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRoomAddDeviceBinding((LinearLayout) rootView, ivArrowFamilyName, ivHint,
          layoutEmptyDevice, layoutRoomName, recyclerViewAdded, recyclerViewOthers, binding_toolBar,
          tvHint, tvRoomName);
    }
    // Looks up the resource name of the failed id so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
