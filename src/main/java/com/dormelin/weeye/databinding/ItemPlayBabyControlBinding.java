/*
 * Binds the item_play_baby_control layout, whose RelativeLayout root holds one TextView, into an
 * object with a single public field for that text view. inflate builds the tree and passes its
 * root to bind, which either finds tv_play_control below the root or throws naming that id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemPlayBabyControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayControl;

  /**
   * Reached only from bind, once tvPlayControl has been found non-null.
   */
  private ItemPlayBabyControlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlayControl) {
    this.rootView = rootView;
    this.tvPlayControl = tvPlayControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBabyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBabyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_baby_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBabyControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_play_control;
      // Searches below rootView, so a root that is itself the text view with this id still counts
      // as missing.
      TextView tvPlayControl = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPlayBabyControlBinding((RelativeLayout) rootView, tvPlayControl);
    }
    // With only one lookup, this path always names tv_play_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
