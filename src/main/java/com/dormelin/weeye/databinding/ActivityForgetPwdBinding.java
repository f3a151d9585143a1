/*
 * Binds the forgot-password layout, whose ConstraintLayout root holds a SimpleDraweeView, a nested
 * tool bar binding and a TextView. inflate builds the tree and passes the root to bind, which
 * looks up sdv_sketch, tool_bar and tv_top in that order. It wraps the tool bar view in its own
 * binding and constructs this binding only after all three are found. The first absent id produces
 * a NullPointerException carrying its name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvSketch;

  /**
   * A nested binding, so the tool bar's children are reached through it instead of through the
   * root.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvTop;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvSketch, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.sdvSketch = sdvSketch;
    this.toolBar = toolBar;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but does not attach here; addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sdv_sketch;
      SimpleDraweeView sdvSketch = ViewBindings.findChildViewById(rootView, id);
      if (sdvSketch == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before tv_top is looked up, so this nested bind happens even when tv_top turns out to
      // be absent.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all the
      // lookups have succeeded.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, sdvSketch, binding_toolBar,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
