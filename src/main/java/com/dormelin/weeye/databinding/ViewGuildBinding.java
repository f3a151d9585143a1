/*
 * Binds the view_guild layout to typed fields for its RelativeLayout root, a ViewPager and a
 * LinearLayout. inflate inflates without attaching and passes the root to bind. bind looks up
 * guide_viewpager and then point_content, builds the binding only when both exist, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

public final class ViewGuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guideViewpager;

  @NonNull
  public final LinearLayout pointContent;

  private ViewGuildBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager guideViewpager,
      @NonNull LinearLayout pointContent) {
    this.rootView = rootView;
    this.guideViewpager = guideViewpager;
    this.pointContent = pointContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuildBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the failure message names the view that was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.guide_viewpager;
      ViewPager guideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewpager == null) {
        break missingId;
      }

      id = R.id.point_content;
      // Tried only after the ViewPager was found, so a failure here reports point_content.
      LinearLayout pointContent = ViewBindings.findChildViewById(rootView, id);
      if (pointContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ViewGuildBinding((RelativeLayout) rootView, guideViewpager, pointContent);
    }
    // For example, a missing guide_viewpager ends the lookup at once, and the message names
    // guide_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
