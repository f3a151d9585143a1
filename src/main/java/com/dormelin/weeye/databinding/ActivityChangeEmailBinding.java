/*
 * Binds the change email screen: a LinearLayout root holding two text inputs, a back image, a
 * TextInputLayout and five text views, with no included action bar. inflate builds
 * R.layout.activity_change_email and passes its root to bind. bind resolves all nine children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Each reference
 * is final and is set once in the private constructor.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dormelin.weeye.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a Material TextInputLayout, so callers can use its own methods without a cast.
   */
  @NonNull
  public final TextInputLayout layoutPwd;

  @NonNull
  public final TextView tvCodeHelp;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so the only instances are ones whose views bind has found.
   */
  private ActivityChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull TextInputLayout layoutPwd, @NonNull TextView tvCodeHelp, @NonNull TextView tvDes,
      @NonNull TextView tvError, @NonNull TextView tvGetCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.layoutPwd = layoutPwd;
    this.tvCodeHelp = tvCodeHelp;
    this.tvDes = tvDes;
    this.tvError = tvError;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw after this block; full success returns from inside it.
    missingId: {
      // id is set before each lookup so that it identifies the failing view; if etCode is absent,
      // the message names etCode and nothing else is searched.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      TextInputLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.tvCodeHelp;
      TextView tvCodeHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHelp == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityChangeEmailBinding((LinearLayout) rootView, etCode, etPassword, ivBack,
          layoutPwd, tvCodeHelp, tvDes, tvError, tvGetCode, tvNext);
    }
    // Resolves the failing int id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
