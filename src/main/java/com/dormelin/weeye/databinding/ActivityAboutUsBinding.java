/*
 * Holds direct references to the views of the about-us layout, R.layout.activity_about_us, so
 * callers reach them without repeated lookups. Both inflate methods build the view tree and pass
 * its root to bind. bind finds each required child by ID, wraps the included action bar in its own
 * binding, and then calls the private constructor. bind is the only caller of that constructor and
 * stops at the first missing child, so every instance has all seventeen public fields set. getRoot
 * returns the layout's root as a RelativeLayout.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it was given to RelativeLayout and
   * stores that same object here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included action bar, not a raw view; the action bar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding actionbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteTitle;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityActionbarBinding actionbar, @NonNull ImageView ivIcon,
      @NonNull ImageView ivName, @NonNull LinearLayout llEmail, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWebsite, @NonNull TextView tvDesc,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvVersion, @NonNull TextView tvWebsite, @NonNull TextView tvWebsiteTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ivIcon = ivIcon;
    this.ivName = ivName;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llWebsite = llWebsite;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteTitle = tvWebsiteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root rather than
    // parent, and parent only supplies layout params. The attach is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found and skips all later lookups. For example, if actionbar is found but iv_icon is
    // not, the block exits with id set to R.id.iv_icon, and the exception below reports that name.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // that ID.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The found view goes to ActivityActionbarBinding.bind, which builds the nested binding
      // before the remaining lookups run.
      ActivityActionbarBinding binding_actionbar = ActivityActionbarBinding.bind(actionbar);

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_website_title;
      TextView tvWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, and
      // it is reached only after every lookup has succeeded.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, binding_actionbar, ivIcon,
          ivName, llEmail, llName, llPhone, llWebsite, tvDesc, tvEmail, tvEmailTitle, tvName,
          tvNameTitle, tvPhone, tvPhoneTitle, tvVersion, tvWebsite, tvWebsiteTitle);
    }
    // Reached only through a break, so id is the ID that failed; getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
