/*
 * Holds typed references to three TextViews of the item_test_log layout under a LinearLayout root.
 * Both inflate overloads end in bind, which finds each view by id and builds the binding only when
 * all three are present, so its fields are never null.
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

import com.dormelin.weeye.R;

public final class ItemTestLogBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogName;

  @NonNull
  public final TextView tvLogResult;

  @NonNull
  public final TextView tvLogTime;

  private ItemTestLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogName,
      @NonNull TextView tvLogResult, @NonNull TextView tvLogTime) {
    this.rootView = rootView;
    this.tvLogName = tvLogName;
    this.tvLogResult = tvLogResult;
    this.tvLogTime = tvLogTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the item root that bind expects;
    // attaching, when asked for, is done by hand.
    View root = inflater.inflate(R.layout.item_test_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestLogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With several ids absent, the error reports the first checked here, starting with tvLogName.
    missingId: {
      id = R.id.tvLogName;
      TextView tvLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogName == null) {
        break missingId;
      }

      id = R.id.tvLogResult;
      TextView tvLogResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLogResult == null) {
        break missingId;
      }

      id = R.id.tvLogTime;
      TextView tvLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookups and then fails this cast with
      // ClassCastException.
      return new ItemTestLogBinding((LinearLayout) rootView, tvLogName, tvLogResult, tvLogTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
