/*
 * Inflates fragment_no_detail_main_msg, whose LinearLayout root is also exposed as
 * layoutFragmentParent. No child lookups are made, so binding cannot fail for a missing id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelin.weeye.R;

public final class FragmentNoDetailMainMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFragmentParent;

  private FragmentNoDetailMainMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFragmentParent) {
    this.rootView = rootView;
    this.layoutFragmentParent = layoutFragmentParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDetailMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoDetailMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_detail_main_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoDetailMainMsgBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView; without this check the
    // casts below would accept null and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object cast to LinearLayout; a root of another type throws ClassCastException.
    LinearLayout layoutFragmentParent = (LinearLayout) rootView;

    return new FragmentNoDetailMainMsgBinding((LinearLayout) rootView, layoutFragmentParent);
  }
}
