/*
 * Binds the discounts page layout: a RelativeLayout root holding a nested tool bar binding and a
 * WebView. inflate creates the view tree and passes the root to bind. bind looks up the two child
 * ids and throws a NullPointerException naming the first one that is absent.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityDiscountsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private rootView field, because bind takes it from the root
   * itself rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  @NonNull
  public final WebView webView;

  private ActivityDiscountsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent, @NonNull ActivityActionbarBinding layoutTopView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.layoutTopView = layoutTopView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so layout params come from parent
    // while the add is done explicitly. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_discounts_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made for this view, so it cannot trigger the missing-id path; only the two
      // ids below can.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_top_view;
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityDiscountsPageBinding((RelativeLayout) rootView, layoutParent,
          binding_layoutTopView, webView);
    }
    // id holds layout_top_view or web_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
