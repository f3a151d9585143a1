/*
 * Wraps the activity_traffic_details layout in an object whose final fields hold its views, so
 * callers reach them without their own id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves fifteen required children in a fixed order, wraps the
 * included toolbar layout in its own binding, and passes everything to the private constructor.
 * All references are fixed at construction, so an instance stays tied to the one tree it was bound
 * against.
 */
package com.elvifen.module_add_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.databinding.ActivityActionbarBinding;

public final class ActivityTrafficDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is kept private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ProgressBar pbTrafficBar;

  @NonNull
  public final RelativeLayout rlEx;

  @NonNull
  public final RelativeLayout rlTraffic;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so callers reach
   * the toolbar's children through toolBar's own fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExTraffic;

  @NonNull
  public final TextView tvGetMoreTraffic;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvHaveTrafficTip;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTrafficNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null here.
   */
  private ActivityTrafficDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopy, @NonNull LinearLayout llCard, @NonNull LinearLayout llHome,
      @NonNull ProgressBar pbTrafficBar, @NonNull RelativeLayout rlEx,
      @NonNull RelativeLayout rlTraffic, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvCardNumber, @NonNull TextView tvExTraffic,
      @NonNull TextView tvGetMoreTraffic, @NonNull TextView tvGoHome,
      @NonNull TextView tvHaveTrafficTip, @NonNull TextView tvLine, @NonNull TextView tvReceive,
      @NonNull TextView tvTrafficNumber) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.llCard = llCard;
    this.llHome = llHome;
    this.pbTrafficBar = pbTrafficBar;
    this.rlEx = rlEx;
    this.rlTraffic = rlTraffic;
    this.toolBar = toolBar;
    this.tvCardNumber = tvCardNumber;
    this.tvExTraffic = tvExTraffic;
    this.tvGetMoreTraffic = tvGetMoreTraffic;
    this.tvGoHome = tvGoHome;
    this.tvHaveTrafficTip = tvHaveTrafficTip;
    this.tvLine = tvLine;
    this.tvReceive = tvReceive;
    this.tvTrafficNumber = tvTrafficNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it.
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, which is what bind expects. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_traffic_details, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; after a break it still names the view that was not found, and
    // the error after the block reports it.
    int id;
    // Every lookup breaks out of this labelled block on the first null, which skips the
    // constructor call. Reaching the end of the block means all views were found, and the method
    // returns from inside it.
    missingId: {
      id = R.id.iv_copy;
      // findChildViewById searches the descendants of rootView and yields null, not an exception,
      // when no view has this id.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.pb_traffic_bar;
      ProgressBar pbTrafficBar = ViewBindings.findChildViewById(rootView, id);
      if (pbTrafficBar == null) {
        break missingId;
      }

      id = R.id.rl_ex;
      RelativeLayout rlEx = ViewBindings.findChildViewById(rootView, id);
      if (rlEx == null) {
        break missingId;
      }

      id = R.id.rl_traffic;
      RelativeLayout rlTraffic = ViewBindings.findChildViewById(rootView, id);
      if (rlTraffic == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is the root of an included layout; it is then wrapped
      // by ActivityActionbarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_ex_traffic;
      TextView tvExTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvExTraffic == null) {
        break missingId;
      }

      id = R.id.tv_get_more_traffic;
      TextView tvGetMoreTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreTraffic == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_have_traffic_tip;
      TextView tvHaveTrafficTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveTrafficTip == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_traffic_number;
      TextView tvTrafficNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example when bind is called on another layout that happens to contain all these ids.
      return new ActivityTrafficDetailsBinding((ConstraintLayout) rootView, ivCopy, llCard, llHome,
          pbTrafficBar, rlEx, rlTraffic, binding_toolBar, tvCardNumber, tvExTraffic,
          tvGetMoreTraffic, tvGoHome, tvHaveTrafficTip, tvLine, tvReceive, tvTrafficNumber);
    }
    // Example: if iv_copy is found but ll_card is not, id still equals ll_card's id here, so the
    // message names that resource. Only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
