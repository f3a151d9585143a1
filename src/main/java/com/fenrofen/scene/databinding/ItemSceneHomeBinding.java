/*
 * Holds the views of item_scene_home, a CardView root that contains the TextViews countDevice,
 * sceneName and typeAction, the ImageView iconEdit, a RelativeLayout layoutMain and a
 * SwitchButton. inflate produces the layout and passes its root to bind. bind resolves each child
 * by id, treats the root itself as itemLayout, and returns a complete binding or throws with the
 * name of the first id it could not find.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.scene.R;

public final class ItemSceneHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView countDevice;

  @NonNull
  public final ImageView iconEdit;

  /**
   * itemLayout is the root view itself, so it is the same object that getRoot returns and not a
   * separate child card.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView typeAction;

  private ItemSceneHomeBinding(@NonNull CardView rootView, @NonNull TextView countDevice,
      @NonNull ImageView iconEdit, @NonNull CardView itemLayout,
      @NonNull RelativeLayout layoutMain, @NonNull TextView sceneName,
      @NonNull SwitchButton switchButton, @NonNull TextView typeAction) {
    this.rootView = rootView;
    this.countDevice = countDevice;
    this.iconEdit = iconEdit;
    this.itemLayout = itemLayout;
    this.layoutMain = layoutMain;
    this.sceneName = sceneName;
    this.switchButton = switchButton;
    this.typeAction = typeAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens through addView below, so bind
    // always receives the CardView root. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_scene_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order count_device, icon_edit, layout_main, scene_name, switch_button
      // and type_action. The first one that returns null stops the search, and id then names that
      // view.
      id = R.id.count_device;
      TextView countDevice = ViewBindings.findChildViewById(rootView, id);
      if (countDevice == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, because findChildViewById only searches
      // descendants. No null check follows, so id still holds R.id.icon_edit at this point, which
      // is harmless because nothing here can break out. A root that is not a CardView throws
      // ClassCastException on this line, before layout_main is searched.
      CardView itemLayout = (CardView) rootView;

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.type_action;
      TextView typeAction = ViewBindings.findChildViewById(rootView, id);
      if (typeAction == null) {
        break missingId;
      }

      return new ItemSceneHomeBinding((CardView) rootView, countDevice, iconEdit, itemLayout,
          layoutMain, sceneName, switchButton, typeAction);
    }
    // Reached only through a break, so id is the id of the failed lookup; it is turned into its
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
