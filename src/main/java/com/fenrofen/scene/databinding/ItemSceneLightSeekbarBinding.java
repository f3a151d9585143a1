/*
 * Binds the item_scene_light_seekbar layout: a LinearLayout root with the title, percent and ok
 * TextViews, the increase and reduce ImageViews, the SeekBar sbBrightness and the nested
 * LinearLayout seekLl. Both inflate overloads funnel into bind, which checks seven ids in order
 * and returns a binding only when every one resolves.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ItemSceneLightSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final LinearLayout seekLl;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind with views already checked for null, so the NonNull annotations on the
   * fields hold for every instance.
   */
  private ItemSceneLightSeekbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView increase,
      @NonNull TextView ok, @NonNull TextView percent, @NonNull ImageView reduce,
      @NonNull SeekBar sbBrightness, @NonNull LinearLayout seekLl, @NonNull TextView title) {
    this.rootView = rootView;
    this.increase = increase;
    this.ok = ok;
    this.percent = percent;
    this.reduce = reduce;
    this.sbBrightness = sbBrightness;
    this.seekLl = seekLl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives this layout's own root; the addView
    // call that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_light_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneLightSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the whole subtree under rootView, so views nested inside seekLl
    // are still found by id. For example, if sb_brightness sits inside seek_ll and is absent, id
    // stops at R.id.sb_brightness and seek_ll is never looked up.
    missingId: {
      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.seek_ll;
      LinearLayout seekLl = ViewBindings.findChildViewById(rootView, id);
      if (seekLl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructs the binding only after all seven views are found; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemSceneLightSeekbarBinding((LinearLayout) rootView, increase, ok, percent,
          reduce, sbBrightness, seekLl, title);
    }
    // id here is the lookup that returned null, and getResourceName renders it as a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
