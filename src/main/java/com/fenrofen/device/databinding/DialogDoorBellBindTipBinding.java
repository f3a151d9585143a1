/*
 * Binds the dialog_door_bell_bind_tip layout, whose only tracked child is the tv_go TextView under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind either returns the
 * binding or throws a NullPointerException naming tv_go when that view is absent.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.device.R;

public final class DialogDoorBellBindTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGo;

  private DialogDoorBellBindTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorBellBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorBellBindTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent; attaching,
    // when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_door_bell_bind_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorBellBindTipBinding bind(@NonNull View rootView) {
    // With a single lookup, any break means tv_go was missing, so id always names that view in the
    // message.
    int id;
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new DialogDoorBellBindTipBinding((LinearLayout) rootView, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
