/*
 * Wraps the customer service message header: a ConstraintLayout root with a MagicIndicator and a
 * single title text view. Both inflate overloads lead into bind, which looks up the two children
 * under the root and only then casts the root and builds the binding. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMainMsgCustomerServiceTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSingleTitle;

  private LayoutMainMsgCustomerServiceTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvSingleTitle) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMsgCustomerServiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root is detached and has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMsgCustomerServiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's LayoutParams; whether the view is attached is decided in
    // the next step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_main_msg_customer_service_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMsgCustomerServiceTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      TextView tvSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      // Because the root cast comes after the lookups, a missing child is reported before a wrong
      // root type would be.
      return new LayoutMainMsgCustomerServiceTopBinding((ConstraintLayout) rootView, magicIndicator,
          tvSingleTitle);
    }
    // For example, if magic_indicator is missing, the title lookup never runs and the message
    // names the indicator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
