/*
 * Binds the first-launch layout, a LinearLayout root with one required GuideCustomViews child
 * found under guide_CustomView. bind either returns the binding holding that view or throws a
 * NullPointerException naming the id.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.click.guide.guide_lib.GuideCustomViews;
import com.dormelin.weeye.R;

public final class ActivityFirstInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the generic result of findChildViewById, so a view of another class under this
   * id raises ClassCastException in bind.
   */
  @NonNull
  public final GuideCustomViews guideCustomView;

  private ActivityFirstInBinding(@NonNull LinearLayout rootView,
      @NonNull GuideCustomViews guideCustomView) {
    this.rootView = rootView;
    this.guideCustomView = guideCustomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstInBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller adds getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView below does, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guide_CustomView;
      GuideCustomViews guideCustomView = ViewBindings.findChildViewById(rootView, id);
      if (guideCustomView == null) {
        break missingId;
      }

      return new ActivityFirstInBinding((LinearLayout) rootView, guideCustomView);
    }
    // Only one id is checked, so this message always names guide_CustomView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
