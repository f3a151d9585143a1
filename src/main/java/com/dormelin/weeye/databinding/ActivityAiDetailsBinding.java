/*
 * Binds the activity_ai_details layout to typed fields: a RelativeLayout root, a top bar built
 * from plain views rather than an included binding, and a RecyclerView. bind looks up each
 * required id in order and throws a NullPointerException naming the first missing one. The two
 * inflate methods create the tree and end in bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivityAiDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind assigns the root view itself, so layout_2 and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final RecyclerView recyclerViewAiType;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tv;

  private ActivityAiDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layout2,
      @NonNull RecyclerView recyclerViewAiType, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.layout_2 = layout2;
    this.recyclerViewAiType = recyclerViewAiType;
    this.title = title;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // root is added only after inflating, so the parent can still supply its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // id is set before each search, so breaking out leaves the id of the first view not found;
    // later ids are not checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for, so it can never be reported
      // missing. The cast throws ClassCastException before the remaining lookups if the root is
      // not a RelativeLayout.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      id = R.id.recyclerViewAiType;
      RecyclerView recyclerViewAiType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAiType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityAiDetailsBinding((RelativeLayout) rootView, iv, ivBack, layout2,
          recyclerViewAiType, title, toolbar, tv);
    }
    // Reached only by a break; getResourceName yields the full id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
