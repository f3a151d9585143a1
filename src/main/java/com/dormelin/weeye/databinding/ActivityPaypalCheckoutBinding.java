/*
 * Binds the activity_paypal_checkout layout, which holds an included action-bar layout under
 * R.id.layout_top_view and a WebView inside a RelativeLayout root. Inflation and binding follow
 * the same path as in the other bindings: inflate produces the root, and bind resolves the two
 * children in order and throws on the first missing one.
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

public final class ActivityPaypalCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included action bar, created in bind before the WebView is even looked
   * up.
   */
  @NonNull
  public final ActivityActionbarBinding layoutTopView;

  @NonNull
  public final WebView webView;

  private ActivityPaypalCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionbarBinding layoutTopView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypalCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paypal_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_top_view;
      View layoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }
      // Wrapping happens right away, so if web_view then turns out to be missing, the binding
      // built here is dropped and only the exception leaves the method.
      ActivityActionbarBinding binding_layoutTopView = ActivityActionbarBinding.bind(layoutTopView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's top element has that type; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityPaypalCheckoutBinding((RelativeLayout) rootView, binding_layoutTopView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
