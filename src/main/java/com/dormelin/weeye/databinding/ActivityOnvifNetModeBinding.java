/*
 * Holds typed references to the views of the activity_onvif_net_mode layout, so callers can reach
 * its twelve text fields, three linear groups, two images, seven relative layouts, three text
 * views and the nested action-bar binding without looking each one up by id. Callers start at
 * either inflate overload, which inflates the layout and hands the root to bind, or they call bind
 * directly on a view that already holds this layout. bind resolves each id in a fixed order and
 * builds the instance through the private constructor only when every lookup succeeds; otherwise
 * it throws, naming the first id it could not find. Every field is final and is set only in the
 * constructor, so the fields keep pointing at the views found during bind.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityOnvifNetModeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; its static
   * type is LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the twelve EditText fields below is the view found under the id with the matching
   * snake_case name, such as R.id.et_ip_address1 for this one; none is ever null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final EditText etIpAddress1;

  @NonNull
  public final EditText etIpAddress2;

  @NonNull
  public final EditText etIpAddress3;

  @NonNull
  public final EditText etIpAddress4;

  @NonNull
  public final EditText etIpChild1;

  @NonNull
  public final EditText etIpChild2;

  @NonNull
  public final EditText etIpChild3;

  @NonNull
  public final EditText etIpChild4;

  @NonNull
  public final EditText etIpNet1;

  @NonNull
  public final EditText etIpNet2;

  @NonNull
  public final EditText etIpNet3;

  @NonNull
  public final EditText etIpNet4;

  /**
   * Three LinearLayout containers, resolved from R.id.group1 to R.id.group3 in that order.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final ImageView ivIp1;

  @NonNull
  public final ImageView ivIp2;

  /**
   * Seven RelativeLayout views, checked by bind in declaration order, so only the earliest absent
   * one is reported; if both rl_ip2 and rl_wire were missing, the error would name rl_ip2.
   */
  @NonNull
  public final RelativeLayout rlIp1;

  @NonNull
  public final RelativeLayout rlIp2;

  @NonNull
  public final RelativeLayout rlIpAddress;

  @NonNull
  public final RelativeLayout rlIpChild;

  @NonNull
  public final RelativeLayout rlIpNet;

  @NonNull
  public final RelativeLayout rlWire;

  @NonNull
  public final RelativeLayout rlWireless;

  /**
   * Not a View but the binding for the included action-bar layout, built by passing the view found
   * under R.id.tool_bar to ActivityActionbarBinding.bind.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the argument order must match the call in bind exactly, since many parameters
   * share a type and a swap would still compile.
   */
  private ActivityOnvifNetModeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIpAddress1, @NonNull EditText etIpAddress2,
      @NonNull EditText etIpAddress3, @NonNull EditText etIpAddress4,
      @NonNull EditText etIpChild1, @NonNull EditText etIpChild2, @NonNull EditText etIpChild3,
      @NonNull EditText etIpChild4, @NonNull EditText etIpNet1, @NonNull EditText etIpNet2,
      @NonNull EditText etIpNet3, @NonNull EditText etIpNet4, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull LinearLayout group3, @NonNull ImageView ivIp1,
      @NonNull ImageView ivIp2, @NonNull RelativeLayout rlIp1, @NonNull RelativeLayout rlIp2,
      @NonNull RelativeLayout rlIpAddress, @NonNull RelativeLayout rlIpChild,
      @NonNull RelativeLayout rlIpNet, @NonNull RelativeLayout rlWire,
      @NonNull RelativeLayout rlWireless, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNext, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etIpAddress1 = etIpAddress1;
    this.etIpAddress2 = etIpAddress2;
    this.etIpAddress3 = etIpAddress3;
    this.etIpAddress4 = etIpAddress4;
    this.etIpChild1 = etIpChild1;
    this.etIpChild2 = etIpChild2;
    this.etIpChild3 = etIpChild3;
    this.etIpChild4 = etIpChild4;
    this.etIpNet1 = etIpNet1;
    this.etIpNet2 = etIpNet2;
    this.etIpNet3 = etIpNet3;
    this.etIpNet4 = etIpNet4;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivIp1 = ivIp1;
    this.ivIp2 = ivIp2;
    this.rlIp1 = rlIp1;
    this.rlIp2 = rlIp2;
    this.rlIpAddress = rlIpAddress;
    this.rlIpChild = rlIpChild;
    this.rlIpNet = rlIpNet;
    this.rlWire = rlWire;
    this.rlWireless = rlWireless;
    this.toolBar = toolBar;
    this.tvNext = tvNext;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance every time, typed as LinearLayout
   * rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone root: a null parent with false means the layout's root gets
   * no parent-derived layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ActivityOnvifNetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnvifNetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters; attaching happens separately below, so the inflated root, and not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.activity_onvif_net_mode, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and wraps them in a new binding; rootView must be a
   * LinearLayout, or the cast in the final constructor call fails with ClassCastException.
   */
  @NonNull
  public static ActivityOnvifNetModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out of this
    // labeled block, id still holds the failing resource id for the error code after the block;
    // the first missing view stops the checks, so the statement order below decides which id gets
    // reported.
    missingId: {
      id = R.id.et_ip_address1;
      EditText etIpAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress1 == null) {
        break missingId;
      }

      id = R.id.et_ip_address2;
      EditText etIpAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress2 == null) {
        break missingId;
      }

      id = R.id.et_ip_address3;
      EditText etIpAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress3 == null) {
        break missingId;
      }

      id = R.id.et_ip_address4;
      EditText etIpAddress4 = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress4 == null) {
        break missingId;
      }

      id = R.id.et_ip_child1;
      EditText etIpChild1 = ViewBindings.findChildViewById(rootView, id);
      if (etIpChild1 == null) {
        break missingId;
      }

      id = R.id.et_ip_child2;
      EditText etIpChild2 = ViewBindings.findChildViewById(rootView, id);
      if (etIpChild2 == null) {
        break missingId;
      }

      id = R.id.et_ip_child3;
      EditText etIpChild3 = ViewBindings.findChildViewById(rootView, id);
      if (etIpChild3 == null) {
        break missingId;
      }

      id = R.id.et_ip_child4;
      EditText etIpChild4 = ViewBindings.findChildViewById(rootView, id);
      if (etIpChild4 == null) {
        break missingId;
      }

      id = R.id.et_ip_net1;
      EditText etIpNet1 = ViewBindings.findChildViewById(rootView, id);
      if (etIpNet1 == null) {
        break missingId;
      }

      id = R.id.et_ip_net2;
      EditText etIpNet2 = ViewBindings.findChildViewById(rootView, id);
      if (etIpNet2 == null) {
        break missingId;
      }

      id = R.id.et_ip_net3;
      EditText etIpNet3 = ViewBindings.findChildViewById(rootView, id);
      if (etIpNet3 == null) {
        break missingId;
      }

      id = R.id.et_ip_net4;
      EditText etIpNet4 = ViewBindings.findChildViewById(rootView, id);
      if (etIpNet4 == null) {
        break missingId;
      }

      id = R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.iv_ip1;
      ImageView ivIp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIp1 == null) {
        break missingId;
      }

      id = R.id.iv_ip2;
      ImageView ivIp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIp2 == null) {
        break missingId;
      }

      id = R.id.rl_ip1;
      RelativeLayout rlIp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIp1 == null) {
        break missingId;
      }

      id = R.id.rl_ip2;
      RelativeLayout rlIp2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIp2 == null) {
        break missingId;
      }

      id = R.id.rl_ip_address;
      RelativeLayout rlIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlIpAddress == null) {
        break missingId;
      }

      id = R.id.rl_ip_child;
      RelativeLayout rlIpChild = ViewBindings.findChildViewById(rootView, id);
      if (rlIpChild == null) {
        break missingId;
      }

      id = R.id.rl_ip_net;
      RelativeLayout rlIpNet = ViewBindings.findChildViewById(rootView, id);
      if (rlIpNet == null) {
        break missingId;
      }

      id = R.id.rl_wire;
      RelativeLayout rlWire = ViewBindings.findChildViewById(rootView, id);
      if (rlWire == null) {
        break missingId;
      }

      id = R.id.rl_wireless;
      RelativeLayout rlWireless = ViewBindings.findChildViewById(rootView, id);
      if (rlWireless == null) {
        break missingId;
      }

      // The included action bar is found as a plain View and only then wrapped, so this step can
      // fail on the id lookup before ActivityActionbarBinding.bind is reached.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every local passed here is non-null.
      return new ActivityOnvifNetModeBinding((LinearLayout) rootView, etIpAddress1, etIpAddress2,
          etIpAddress3, etIpAddress4, etIpChild1, etIpChild2, etIpChild3, etIpChild4, etIpNet1,
          etIpNet2, etIpNet3, etIpNet4, group1, group2, group3, ivIp1, ivIp2, rlIp1, rlIp2,
          rlIpAddress, rlIpChild, rlIpNet, rlWire, rlWireless, binding_toolBar, tvNext, tvTitle1,
          tvTitle2);
    }
    // Only the break path gets here: the numeric id is turned into its full resource name, so a
    // missing tv_next would be reported in package:type/entry form rather than as a number, and
    // the failure is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
