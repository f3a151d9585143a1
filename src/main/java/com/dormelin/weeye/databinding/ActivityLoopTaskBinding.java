/*
 * Binds the loop-task screen: one bottom Button, two ConstraintLayout containers and four text
 * views for times and their titles, under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, which resolves each child in a fixed order and only then calls the
 * private constructor. Unlike the other screens in this package, it holds no nested toolbar
 * binding, so every field is a direct view reference. The class adds no listeners and holds no
 * state beyond these fields.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityLoopTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  /**
   * The two containers and the four time text views are paired only by their names; the binding
   * does not record which text view sits inside which container.
   */
  @NonNull
  public final ConstraintLayout close;

  @NonNull
  public final ConstraintLayout open;

  @NonNull
  public final TextView tvTimeClose;

  @NonNull
  public final TextView tvTimeCloseTitle;

  @NonNull
  public final TextView tvTimeOpen;

  @NonNull
  public final TextView tvTimeOpenTitle;

  /**
   * Arguments are positional and four of them are TextViews, so their order must match the call in
   * bind exactly.
   */
  private ActivityLoopTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull ConstraintLayout close, @NonNull ConstraintLayout open,
      @NonNull TextView tvTimeClose, @NonNull TextView tvTimeCloseTitle,
      @NonNull TextView tvTimeOpen, @NonNull TextView tvTimeOpenTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.close = close;
    this.open = open;
    this.tvTimeClose = tvTimeClose;
    this.tvTimeCloseTitle = tvTimeCloseTitle;
    this.tvTimeOpen = tvTimeOpen;
    this.tvTimeOpenTitle = tvTimeOpenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loop_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoopTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id before searching, so a break leaves the first missing view's ID in id;
    // for example, an absent close container stops the checks before open is looked up.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.close;
      ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open;
      ConstraintLayout open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.tv_time_close;
      TextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeClose == null) {
        break missingId;
      }

      id = R.id.tv_time_close_title;
      TextView tvTimeCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_open;
      TextView tvTimeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpen == null) {
        break missingId;
      }

      id = R.id.tv_time_open_title;
      TextView tvTimeOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOpenTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other type throws ClassCastException
      // here, after all seven children were found.
      return new ActivityLoopTaskBinding((LinearLayout) rootView, btnBottom, close, open,
          tvTimeClose, tvTimeCloseTitle, tvTimeOpen, tvTimeOpenTitle);
    }
    // The resource name turns the integer ID into readable text, so a missing tv_time_open gives a
    // message ending in id/tv_time_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
