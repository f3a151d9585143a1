/*
 * Holds typed references to the views of the item_popwindow_scene_check_style layout: two
 * ImageViews, two RelativeLayouts, a ViewPager and a ViewPagerIndicator. Both inflate overloads
 * end in bind, which looks each child up by ID in a fixed order and builds the binding once all
 * six are found. The first child it cannot find stops the search and is reported by its resource
 * name. The layout's root must be a LinearLayout, because bind casts it.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.scene.R;
import com.fenrofen.scene.view.widget.ViewPagerIndicator;

public final class ItemPopwindowSceneCheckStyleBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which ViewBinding requires, so callers get the root
   * typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStyleColor;

  @NonNull
  public final ImageView iconStylePic;

  @NonNull
  public final RelativeLayout layoutSelectBg;

  @NonNull
  public final RelativeLayout layoutSelectColor;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemPopwindowSceneCheckStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconStyleColor, @NonNull ImageView iconStylePic,
      @NonNull RelativeLayout layoutSelectBg, @NonNull RelativeLayout layoutSelectColor,
      @NonNull ViewPager viewPager, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.iconStyleColor = iconStyleColor;
    this.iconStylePic = iconStylePic;
    this.layoutSelectBg = layoutSelectBg;
    this.layoutSelectColor = layoutSelectColor;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_popwindow_scene_check_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowSceneCheckStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor and
    // falls through to the throw, carrying whichever ID was last stored in id.
    missingId: {
      id = R.id.icon_style_color;
      ImageView iconStyleColor = ViewBindings.findChildViewById(rootView, id);
      if (iconStyleColor == null) {
        break missingId;
      }

      id = R.id.icon_style_pic;
      ImageView iconStylePic = ViewBindings.findChildViewById(rootView, id);
      if (iconStylePic == null) {
        break missingId;
      }

      id = R.id.layout_select_bg;
      RelativeLayout layoutSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectBg == null) {
        break missingId;
      }

      id = R.id.layout_select_color;
      RelativeLayout layoutSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectColor == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new ItemPopwindowSceneCheckStyleBinding((LinearLayout) rootView, iconStyleColor,
          iconStylePic, layoutSelectBg, layoutSelectColor, viewPager, viewPagerIndicator);
    }
    // For example, if icon_style_pic is absent, id still holds that ID when the block is left, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
