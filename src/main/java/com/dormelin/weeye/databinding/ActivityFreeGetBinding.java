/*
 * Wraps the activity_free_get layout so callers get typed references to six of its child views,
 * one nested tool bar binding and the root RelativeLayout. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when every one is present. A missing child makes bind throw rather than return a
 * partly filled object.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityFreeGetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind sets it by casting the view it was given, so it is the same
   * view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopyEmail;

  @NonNull
  public final TextView btnToGet;

  @NonNull
  public final ImageView ivFreeGetPic;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * A binding of the included tool bar layout rather than a View; reach the tool bar's own
   * children through this object's fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvFreeGetContent;

  @NonNull
  public final TextView tvFreeGetTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityFreeGetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopyEmail,
      @NonNull TextView btnToGet, @NonNull ImageView ivFreeGetPic,
      @NonNull LinearLayout layoutBtn, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvFreeGetContent, @NonNull TextView tvFreeGetTitle) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnToGet = btnToGet;
    this.ivFreeGetPic = ivFreeGetPic;
    this.layoutBtn = layoutBtn;
    this.toolBar = toolBar;
    this.tvFreeGetContent = tvFreeGetContent;
    this.tvFreeGetTitle = tvFreeGetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params suited to
    // parent without attaching; the addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this block on failure, and id keeps the ID being searched at that
    // moment so the code after the block knows which view was absent; if btnCopyEmail and btnToGet
    // are found but ivFreeGetPic is not, the break happens with id equal to R.id.ivFreeGetPic.
    missingId: {
      id = R.id.btnCopyEmail;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has this ID.
      TextView btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.btnToGet;
      TextView btnToGet = ViewBindings.findChildViewById(rootView, id);
      if (btnToGet == null) {
        break missingId;
      }

      id = R.id.ivFreeGetPic;
      ImageView ivFreeGetPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGetPic == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Delegates to ActivityActionbarBinding.bind, which builds the nested binding from the tool
      // bar view just found.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvFreeGetContent;
      TextView tvFreeGetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGetContent == null) {
        break missingId;
      }

      id = R.id.tvFreeGetTitle;
      TextView tvFreeGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGetTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type makes this
      // throw ClassCastException.
      return new ActivityFreeGetBinding((RelativeLayout) rootView, btnCopyEmail, btnToGet,
          ivFreeGetPic, layoutBtn, binding_toolBar, tvFreeGetContent, tvFreeGetTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
