/*
 * Gives typed access to the activity_setup_bootstrap layout, whose root is a RelativeLayout
 * holding a check box, an image, a radio group with three radio buttons, two text views, a
 * LinearLayout container and the included tool bar. The inflate overloads create the view tree and
 * defer to bind. bind finds each child by id in a fixed order, builds the nested tool bar binding,
 * and constructs the object only when nothing is missing. After that, every field stays fixed to
 * the same view objects.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivitySetupBootstrapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final ImageView guideImageview;

  @NonNull
  public final LinearLayout layoutNext;

  /**
   * The group and its three buttons are separate fields: bind looks each button up from the root,
   * not through this group.
   */
  @NonNull
  public final RadioGroup radioGroupBool;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  /**
   * Nested binding for the included tool bar rather than a plain View.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPowerOnDes;

  private ActivitySetupBootstrapBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbConfirm, @NonNull ImageView guideImageview,
      @NonNull LinearLayout layoutNext, @NonNull RadioGroup radioGroupBool, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNext, @NonNull TextView tvPowerOnDes) {
    this.rootView = rootView;
    this.cbConfirm = cbConfirm;
    this.guideImageview = guideImageview;
    this.layoutNext = layoutNext;
    this.radioGroupBool = radioGroupBool;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvPowerOnDes = tvPowerOnDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBootstrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBootstrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own root, which bind needs.
    // Attaching, if requested, happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_bootstrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBootstrapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in order, each setting id first. If cb_confirm is present but
    // guide_imageview is missing, the second check breaks with id equal to R.id.guide_imageview,
    // and the eight later lookups never run.
    missingId: {
      id = R.id.cb_confirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.guide_imageview;
      ImageView guideImageview = ViewBindings.findChildViewById(rootView, id);
      if (guideImageview == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.radio_group_bool;
      RadioGroup radioGroupBool = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBool == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built before tv_next and tv_power_on_des are checked, so the tool
      // bar's own lookups happen even if one of those two is missing.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_power_on_des;
      TextView tvPowerOnDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnDes == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySetupBootstrapBinding((RelativeLayout) rootView, cbConfirm, guideImageview,
          layoutNext, radioGroupBool, rb1, rb2, rb3, binding_toolBar, tvNext, tvPowerOnDes);
    }
    // Looks up the resource name of the id that failed, so the message reads as a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
