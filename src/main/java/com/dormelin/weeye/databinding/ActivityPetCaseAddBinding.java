/*
 * Binds the views of the activity_pet_case_add layout to typed fields: an edit field, an image
 * view, a date text and its container, and the included action bar. inflate builds the tree and
 * hands it to bind, which finds each child by id in a fixed order and builds the toolbar's own
 * binding. The private constructor is reached only after every lookup succeeds. The first missing
 * view is thrown as a NullPointerException that names its resource.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPetCaseAddBinding implements ViewBinding {
  /**
   * Root of the tree, a LinearLayout, handed out by getRoot; bind's final cast fails with
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SimpleDraweeView imgHead;

  /**
   * Uses ActivityActionbarBinding from the base module, a different class from the one used by the
   * hunting service screens; it is made by that class's own bind over the view at tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout vDate;

  private ActivityPetCaseAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull SimpleDraweeView imgHead, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDate, @NonNull LinearLayout vDate) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgHead = imgHead;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetCaseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetCaseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params; it is attached below, and only when
    // attachToParent is true, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pet_case_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetCaseAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failed id, so the code after this block
    // can name the missing view; a full pass returns from inside the block instead.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_head;
      SimpleDraweeView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view exception for the toolbar's children,
      // which leaves this block before tv_date is checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_date;
      LinearLayout vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      return new ActivityPetCaseAddBinding((LinearLayout) rootView, etContent, imgHead,
          binding_toolBar, tvDate, vDate);
    }
    // Example: if et_content and img_head are found but tool_bar is not, id equals R.id.tool_bar
    // here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
