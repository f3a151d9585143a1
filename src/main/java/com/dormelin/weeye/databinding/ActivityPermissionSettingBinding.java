/*
 * Gives typed access to the views of the activity_permission_setting layout, rooted at a
 * ConstraintLayout: two images, two RelativeLayout containers, a LinearLayout, four text views and
 * the nested action-bar binding. inflate creates the view tree without attaching it unless asked,
 * then bind looks up all ten ids in declaration order. A successful bind yields an instance whose
 * fields are all non-null. A failed bind throws a NullPointerException naming the first id not
 * found, and no instance is produced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityPermissionSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the incoming view to ConstraintLayout, which
   * is why that is its static type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field below is assigned once in the constructor from the matching lookup in bind, for
   * example ivBackstage from R.id.iv_backstage.
   */
  @NonNull
  public final ImageView ivBackstage;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final RelativeLayout layoutBackstage;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Holds the nested binding produced from the R.id.tool_bar view, so callers reach the action
   * bar's children through it.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvBackstage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvSpecification;

  /**
   * Only bind calls this; parameters line up with the fields by position, and several share a
   * type, so reordering them would compile yet assign views to the wrong fields.
   */
  private ActivityPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackstage, @NonNull ImageView ivNotice,
      @NonNull RelativeLayout layoutBackstage, @NonNull RelativeLayout layoutNotice,
      @NonNull LinearLayout llTip, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvBackstage, @NonNull TextView tvNotice, @NonNull TextView tvNoticeTip,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.ivBackstage = ivBackstage;
    this.ivNotice = ivNotice;
    this.layoutBackstage = layoutBackstage;
    this.layoutNotice = layoutNotice;
    this.llTip = llTip;
    this.toolBar = toolBar;
    this.tvBackstage = tvBackstage;
    this.tvNotice = tvNotice;
    this.tvNoticeTip = tvNoticeTip;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because a true value would make
    // inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id
    // already set; if ll_tip and tv_notice were both absent, the exception would name ll_tip,
    // because it is checked first.
    missingId: {
      id = R.id.iv_backstage;
      ImageView ivBackstage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackstage == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.layout_backstage;
      RelativeLayout layoutBackstage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackstage == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      RelativeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_backstage;
      TextView tvBackstage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackstage == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_tip;
      TextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecification == null) {
        break missingId;
      }

      return new ActivityPermissionSettingBinding((ConstraintLayout) rootView, ivBackstage, ivNotice,
          layoutBackstage, layoutNotice, llTip, binding_toolBar, tvBackstage, tvNotice, tvNoticeTip,
          tvSpecification);
    }
    // Translates the numeric id into its resource name, so the exception message names the missing
    // view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
