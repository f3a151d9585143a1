/*
 * Binds the item_home_share layout, whose root is a CardView, to a holder with three TextViews
 * found by ID. The root is stored twice, as rootView and as the public layout_2, so both refer to
 * the same object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

@SuppressWarnings("Annotator") 
public final class ItemHomeShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root itself in bind, never from a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemHomeShareBinding(@NonNull CardView rootView, @NonNull CardView layout,
      @NonNull TextView line, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout_2 = layout;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself; the parent only shapes its layout parameters until the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of another class throws ClassCastException before
      // missing IDs are checked.
      CardView layout = (CardView) rootView;

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, which becomes layout_2.
      return new ItemHomeShareBinding((CardView) rootView, layout, line, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
