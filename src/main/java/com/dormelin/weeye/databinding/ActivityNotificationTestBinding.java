/*
 * Gives typed access to the notification test screen. It holds a nested ActivityActionbarBinding,
 * a completion TextView and five further link TextViews. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves the actionbar view first, wraps it in the nested
 * binding, then looks up the six text views, and reports the first id not found in a
 * NullPointerException.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityNotificationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id actionbar, not that view itself.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvHuaweiLink;

  @NonNull
  public final TextView tvOppoLink;

  @NonNull
  public final TextView tvSamsungLink;

  @NonNull
  public final TextView tvVivoLink;

  @NonNull
  public final TextView tvXiaomiLink;

  private ActivityNotificationTestBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull TextView tvComplete,
      @NonNull TextView tvHuaweiLink, @NonNull TextView tvOppoLink, @NonNull TextView tvSamsungLink,
      @NonNull TextView tvVivoLink, @NonNull TextView tvXiaomiLink) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.tvComplete = tvComplete;
    this.tvHuaweiLink = tvHuaweiLink;
    this.tvOppoLink = tvOppoLink;
    this.tvSamsungLink = tvSamsungLink;
    this.tvVivoLink = tvVivoLink;
    this.tvXiaomiLink = tvXiaomiLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; the root is added to it by hand when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityNotificationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Looked up as a plain View because only the nested binding uses it; the null check runs
      // first, so ActivityActionbarBinding.bind never receives null from here.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested binding is built before the other ids are checked, so it is created even when a
      // later view is missing and the whole bind then throws.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_huawei_link;
      TextView tvHuaweiLink = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaweiLink == null) {
        break missingId;
      }

      id = R.id.tv_oppo_link;
      TextView tvOppoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOppoLink == null) {
        break missingId;
      }

      id = R.id.tv_samsung_link;
      TextView tvSamsungLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSamsungLink == null) {
        break missingId;
      }

      id = R.id.tv_vivo_link;
      TextView tvVivoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvVivoLink == null) {
        break missingId;
      }

      id = R.id.tv_xiaomi_link;
      TextView tvXiaomiLink = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaomiLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNotificationTestBinding((LinearLayout) rootView, binding_actionbar,
          tvComplete, tvHuaweiLink, tvOppoLink, tvSamsungLink, tvVivoLink, tvXiaomiLink);
    }
    // id holds whichever lookup failed, the actionbar or one of the text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
