/*
 * Binds the home screen body of include_ll_fragment_home: the top navigation bar, a
 * MagicIndicator, a ViewPager2 and a ViewPager, the empty-device and permission-tip panels,
 * several text and image views, and a nested binding for the search bar. bind walks sixteen ids in
 * a fixed order. For the search bar it finds the included view and wraps it in LayoutSearchBinding
 * instead of storing the raw view. Any absent id stops the walk and raises a NullPointerException
 * naming that id, so a finished binding has every field filled.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IncludeLlFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivMenu1;

  @NonNull
  public final ConstraintLayout layoutEmptyDevice;

  @NonNull
  public final LinearLayout layoutPermissionTips;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is built from the
   * view found at R.id.layout_search.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llCloudHint;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout vTopNavigationBar;

  /**
   * Two pager classes are in use: viewPager is a ViewPager2 and vpPlay is the older ViewPager, so
   * their adapters and listeners are not interchangeable.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager vpPlay;

  private IncludeLlFragmentHomeBinding(@NonNull View rootView, @NonNull LinearLayout indicator,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivLoad, @NonNull ImageView ivMenu1,
      @NonNull ConstraintLayout layoutEmptyDevice, @NonNull LinearLayout layoutPermissionTips,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LinearLayout llCloudHint,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAddDevice,
      @NonNull TextView tvFix, @NonNull TextView tvPermissionTips, @NonNull TextView tvTips,
      @NonNull LinearLayout vTopNavigationBar, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager vpPlay) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivEmpty = ivEmpty;
    this.ivLoad = ivLoad;
    this.ivMenu1 = ivMenu1;
    this.layoutEmptyDevice = layoutEmptyDevice;
    this.layoutPermissionTips = layoutPermissionTips;
    this.layoutSearch = layoutSearch;
    this.llCloudHint = llCloudHint;
    this.magicIndicator = magicIndicator;
    this.tvAddDevice = tvAddDevice;
    this.tvFix = tvFix;
    this.tvPermissionTips = tvPermissionTips;
    this.tvTips = tvTips;
    this.vTopNavigationBar = vTopNavigationBar;
    this.viewPager = viewPager;
    this.vpPlay = vpPlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLlFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with the parent attaches the layout to it, and bind then searches the parent, so
    // the parent must be the view that will hold these children.
    inflater.inflate(R.layout.include_ll_fragment_home, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLlFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so id always names the most recent attempt, which
    // after a break is the one that failed.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivLoad;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.ivMenu1;
      ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu1 == null) {
        break missingId;
      }

      id = R.id.layoutEmptyDevice;
      ConstraintLayout layoutEmptyDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyDevice == null) {
        break missingId;
      }

      id = R.id.layoutPermissionTips;
      LinearLayout layoutPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionTips == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Looked up as a plain View, so no cast to a specific widget class happens here.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the later ids such as
      // ll_cloud_hint are never checked.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.ll_cloud_hint;
      LinearLayout llCloudHint = ViewBindings.findChildViewById(rootView, id);
      if (llCloudHint == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvFix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tvPermissionTips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_top_navigation_bar;
      LinearLayout vTopNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopNavigationBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The local is declared as ViewPager2, so the element at R.id.viewPager must be a
      // ViewPager2, or assigning the lookup result throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_play;
      ViewPager vpPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpPlay == null) {
        break missingId;
      }

      // binding_layoutSearch, not the raw layoutSearch view, goes into the layoutSearch field.
      return new IncludeLlFragmentHomeBinding(rootView, indicator, ivEmpty, ivLoad, ivMenu1,
          layoutEmptyDevice, layoutPermissionTips, binding_layoutSearch, llCloudHint, magicIndicator,
          tvAddDevice, tvFix, tvPermissionTips, tvTips, vTopNavigationBar, viewPager, vpPlay);
    }
    // For example, if fifteen ids resolve and only vp_play is missing, id equals R.id.vp_play and
    // the message ends with id/vp_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
