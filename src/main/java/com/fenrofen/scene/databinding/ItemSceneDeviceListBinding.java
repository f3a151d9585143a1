/*
 * Holds typed references to the views of the item_scene_device_list layout, whose root is a
 * CardView from the customcardview library. Both inflate overloads pass the inflated root to bind.
 * bind finds the ImageView, the TextView and the inner LinearLayout by ID and reuses the root
 * itself as layoutItem. A missing child is reported by the resource name of the first absent ID.
 */
package com.fenrofen.scene.databinding;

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

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.scene.R;

public final class ItemSceneDeviceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceName;

  /**
   * Refers to the same CardView as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final LinearLayout layoutSelectDevice;

  private ItemSceneDeviceListBinding(@NonNull CardView rootView, @NonNull ImageView deviceImg,
      @NonNull TextView deviceName, @NonNull CardView layoutItem,
      @NonNull LinearLayout layoutSelectDevice) {
    this.rootView = rootView;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.layoutItem = layoutItem;
    this.layoutSelectDevice = layoutSelectDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the CardView root, not the parent.
    View root = inflater.inflate(R.layout.item_scene_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // findChildViewById does not examine rootView itself, so the root is cast and reused here
      // rather than looked up. No null check or id update is needed at this step.
      CardView layoutItem = (CardView) rootView;

      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts refer to the same object.
      return new ItemSceneDeviceListBinding((CardView) rootView, deviceImg, deviceName, layoutItem,
          layoutSelectDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
