/*
 * Binds the dialog_ai_search_open layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. inflate builds the layout without attaching, adds it to the parent only on
 * request, and hands its root to bind. bind looks up six children in the order iv_ai_search_title,
 * iv_close, ll_content, tv_ai_search_des, tv_ai_search_title, tv_confirm. It throws naming the
 * first id it cannot find, and otherwise builds the object with all six. Several fields use
 * AppCompat types, so the matching views in the layout must be of those classes.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class DialogAiSearchOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view at iv_ai_search_title must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView ivAiSearchTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final AppCompatTextView tvAiSearchDes;

  @NonNull
  public final AppCompatTextView tvAiSearchTitle;

  @NonNull
  public final TextView tvConfirm;

  private DialogAiSearchOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAiSearchTitle, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llContent, @NonNull AppCompatTextView tvAiSearchDes,
      @NonNull AppCompatTextView tvAiSearchTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAiSearchTitle = ivAiSearchTitle;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvAiSearchDes = tvAiSearchDes;
    this.tvAiSearchTitle = tvAiSearchTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogAiSearchOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiSearchOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ai_search_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiSearchOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_ai_search_title;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // throws ClassCastException at this assignment instead of reaching the missing-view message.
      AppCompatImageView ivAiSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearchTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_ai_search_des;
      // The same rule holds here: this view must be an AppCompatTextView, not just a TextView.
      AppCompatTextView tvAiSearchDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSearchDes == null) {
        break missingId;
      }

      id = R.id.tv_ai_search_title;
      AppCompatTextView tvAiSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting to ConstraintLayout here means a root of any other type fails only after all six
      // lookups have passed.
      return new DialogAiSearchOpenBinding((ConstraintLayout) rootView, ivAiSearchTitle, ivClose,
          llContent, tvAiSearchDes, tvAiSearchTitle, tvConfirm);
    }
    // Turns the id of the first missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
