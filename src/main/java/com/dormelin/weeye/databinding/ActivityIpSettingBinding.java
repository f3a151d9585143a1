/*
 * Holds direct references to the 18 identified views of the activity_ip_setting layout and its
 * LinearLayout root. These are four EditText inputs, five ConstraintLayout containers, eight
 * TextViews and the included tool bar. inflate builds the tree and passes the root to bind, which
 * runs the lookups in alphabetical order of the ids. It throws an exception naming the first id it
 * cannot find. The binding only stores the references: nothing here reads, fills or validates the
 * text of any field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityIpSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as EditText, so the view under et_gateway must be that class or a subclass; the same
   * holds for etIp, etMac and etMask.
   */
  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etMac;

  @NonNull
  public final EditText etMask;

  /**
   * ConstraintLayout comes from the androidx constraintlayout library, and the lookup result is
   * cast to it, so a plain layout of another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutGateway;

  @NonNull
  public final ConstraintLayout layoutIp;

  @NonNull
  public final ConstraintLayout layoutMac;

  @NonNull
  public final ConstraintLayout layoutMask;

  @NonNull
  public final ConstraintLayout layoutWay;

  @NonNull
  public final TextView selectWay;

  /**
   * Holds the nested binding made from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIpTip;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWay;

  private ActivityIpSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etGateway,
      @NonNull EditText etIp, @NonNull EditText etMac, @NonNull EditText etMask,
      @NonNull ConstraintLayout layoutGateway, @NonNull ConstraintLayout layoutIp,
      @NonNull ConstraintLayout layoutMac, @NonNull ConstraintLayout layoutMask,
      @NonNull ConstraintLayout layoutWay, @NonNull TextView selectWay,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvGateway,
      @NonNull TextView tvIp, @NonNull TextView tvIpTip, @NonNull TextView tvMac,
      @NonNull TextView tvMask, @NonNull TextView tvSubmit, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.etGateway = etGateway;
    this.etIp = etIp;
    this.etMac = etMac;
    this.etMask = etMask;
    this.layoutGateway = layoutGateway;
    this.layoutIp = layoutIp;
    this.layoutMac = layoutMac;
    this.layoutMask = layoutMask;
    this.layoutWay = layoutWay;
    this.selectWay = selectWay;
    this.toolBar = toolBar;
    this.tvGateway = tvGateway;
    this.tvIp = tvIp;
    this.tvIpTip = tvIpTip;
    this.tvMac = tvMac;
    this.tvMask = tvMask;
    this.tvSubmit = tvSubmit;
    this.tvWay = tvWay;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither given parent-based layout parameters nor attached.
   */
  @NonNull
  public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is left to addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ip_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches activity_ip_setting, and each call builds a fresh holder
   * around the same views.
   */
  @NonNull
  public static ActivityIpSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_gateway;
      EditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_mac;
      EditText etMac = ViewBindings.findChildViewById(rootView, id);
      if (etMac == null) {
        break missingId;
      }

      id = R.id.et_mask;
      EditText etMask = ViewBindings.findChildViewById(rootView, id);
      if (etMask == null) {
        break missingId;
      }

      id = R.id.layout_gateway;
      ConstraintLayout layoutGateway = ViewBindings.findChildViewById(rootView, id);
      if (layoutGateway == null) {
        break missingId;
      }

      id = R.id.layout_ip;
      ConstraintLayout layoutIp = ViewBindings.findChildViewById(rootView, id);
      if (layoutIp == null) {
        break missingId;
      }

      id = R.id.layout_mac;
      ConstraintLayout layoutMac = ViewBindings.findChildViewById(rootView, id);
      if (layoutMac == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      ConstraintLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.layout_way;
      ConstraintLayout layoutWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWay == null) {
        break missingId;
      }

      id = R.id.select_way;
      TextView selectWay = ViewBindings.findChildViewById(rootView, id);
      if (selectWay == null) {
        break missingId;
      }

      // The tool bar is fetched as a plain View and wrapped at once, before the seven later
      // lookups, so an exception from ActivityActionbarBinding.bind comes before any later missing
      // view is reported.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_ip_tip;
      TextView tvIpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTip == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityIpSettingBinding((LinearLayout) rootView, etGateway, etIp, etMac, etMask,
          layoutGateway, layoutIp, layoutMac, layoutMask, layoutWay, selectWay, binding_toolBar,
          tvGateway, tvIp, tvIpTip, tvMac, tvMask, tvSubmit, tvWay);
    }
    // id still holds the id that failed, so the message names it. If tv_way alone is missing, for
    // example, all 17 earlier views are found and the exception names tv_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
