/*
 * Binds the device-scene fragment layout to typed fields: three ImageViews, a title TextView, a
 * RelativeLayout toolbar, a MagicIndicator and a ViewPager. Each inflate overload creates
 * R.layout.fragment_device_scene without attaching it, adds it to parent only on request, and
 * calls bind. bind looks up seven ids in order; any missing one aborts with an exception naming
 * it, and only a complete set reaches the private constructor.
 */
package com.fenrofen.scene.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.scene.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDeviceSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivSceneOperation;

  /**
   * A page indicator view from the MagicIndicator library. This class only finds it; linking it to
   * viewPager and giving it a navigator is left to callers.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A plain RelativeLayout, not a nested binding, so any views inside it are reached only through
   * the fields this class declares or through the layout itself.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found but given no adapter here; pages appear only once a caller sets one.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentDeviceSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTitle,
      @NonNull ImageView imgAdd, @NonNull ImageView ivSceneOperation,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.iconTitle = iconTitle;
    this.imgAdd = imgAdd;
    this.ivSceneOperation = ivSceneOperation;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; passing parent lets the
    // inflater apply its layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_scene, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block replaces early returns: a null lookup breaks out with id set, and the code
    // after the block reports it.
    missingId: {
      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_scene_operation;
      ImageView ivSceneOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneOperation == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById is generic, and the type is taken from this declaration. A view of
      // another class at magic_indicator fails with ClassCastException here.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass.
      return new FragmentDeviceSceneBinding((LinearLayout) rootView, iconTitle, imgAdd,
          ivSceneOperation, magicIndicator, toolbar, tvTitle, viewPager);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
