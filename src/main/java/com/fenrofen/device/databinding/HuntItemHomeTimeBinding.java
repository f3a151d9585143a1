/*
 * Binds the hunt_item_home_time layout, a LinearLayout root holding a RelativeLayout, an
 * ImageView, three TextViews and a SwitchButton. inflate builds the tree and passes it to bind.
 * bind looks up layout_time, select_img, text_index, text_time, text_week and time_switchchk in
 * that order, stopping with a NullPointerException at the first one absent. The private
 * constructor is reached only after all six are found, so each public field of a returned binding
 * is set.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class HuntItemHomeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final SwitchButton timeSwitchchk;

  /**
   * Private so that only bind creates instances, and only with every view already found.
   */
  private HuntItemHomeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTime, @NonNull ImageView selectImg, @NonNull TextView textIndex,
      @NonNull TextView textTime, @NonNull TextView textWeek,
      @NonNull SwitchButton timeSwitchchk) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.selectImg = selectImg;
    this.textIndex = textIndex;
    this.textTime = textTime;
    this.textWeek = textWeek;
    this.timeSwitchchk = timeSwitchchk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuntItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws.
   */
  @NonNull
  public static HuntItemHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hunt_item_home_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntItemHomeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. For example, with text_time missing, the message names
    // text_time even if text_week and time_switchchk are also absent.
    missingId: {
      id = R.id.layout_time;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.time_switchchk;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // at time_switchchk throws ClassCastException rather than breaking out.
      SwitchButton timeSwitchchk = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitchchk == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new HuntItemHomeTimeBinding((LinearLayout) rootView, layoutTime, selectImg, textIndex,
          textTime, textWeek, timeSwitchchk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
