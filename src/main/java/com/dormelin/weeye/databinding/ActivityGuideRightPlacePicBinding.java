/*
 * Wraps the activity_guide_right_place_pic layout, whose ConstraintLayout root holds a ViewPager,
 * a LoopCircleIndicator, a LinearLayout, a TextView and an included tool bar. The inflate
 * overloads create the tree, and bind resolves each child by ID, wrapping the tool bar in an
 * ActivityActionbarBinding. The instance is built only after all five lookups succeed; otherwise
 * bind throws, naming the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.LoopCircleIndicator;

public final class ActivityGuideRightPlacePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type must match the view class declared in the layout for this ID, or the assignment
   * from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LoopCircleIndicator indicator;

  @NonNull
  public final LinearLayout llVp;

  /**
   * Nested binding for the included tool bar, built in bind from the view with ID tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNextVp;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGuideRightPlacePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopCircleIndicator indicator, @NonNull LinearLayout llVp,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvNextVp,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llVp = llVp;
    this.toolBar = toolBar;
    this.tvNextVp = tvNextVp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_guide_right_place_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideRightPlacePicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // names that view; a missing tv_next_vp, for instance, leaves id equal to R.id.tv_next_vp.
    missingId: {
      id = R.id.indicator;
      LoopCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_vp;
      LinearLayout llVp = ViewBindings.findChildViewById(rootView, id);
      if (llVp == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only the nested binding built from it is stored, not the
      // view itself.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next_vp;
      TextView tvNextVp = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVp == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type that getRoot returns.
      return new ActivityGuideRightPlacePicBinding((ConstraintLayout) rootView, indicator, llVp,
          binding_toolBar, tvNextVp, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
