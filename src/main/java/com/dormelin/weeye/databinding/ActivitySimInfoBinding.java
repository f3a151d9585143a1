/*
 * Binds the activity_sim_info layout: a LinearLayout root holding nine RelativeLayout containers
 * and nine TextViews whose ids share the same nine suffixes, such as layout_apn and tv_apn. Both
 * inflate overloads pass the inflated root to bind. bind searches for all eighteen ids in a fixed
 * order, containers first and text views second, and throws on the first one absent. Only a
 * binding with every field set is ever constructed, and the fields never change afterward.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ActivitySimInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container is held as its own field, separate from the text view with the matching suffix,
   * so callers can reach either directly.
   */
  @NonNull
  public final RelativeLayout layoutApn;

  @NonNull
  public final RelativeLayout layoutBand;

  @NonNull
  public final RelativeLayout layoutIccid;

  @NonNull
  public final RelativeLayout layoutNetwork;

  @NonNull
  public final RelativeLayout layoutOperator;

  @NonNull
  public final RelativeLayout layoutPlmn;

  @NonNull
  public final RelativeLayout layoutRsrp;

  @NonNull
  public final RelativeLayout layoutSignalStrength;

  @NonNull
  public final RelativeLayout layoutSinr;

  /**
   * Text views are looked up only after all nine containers, so a missing container is always
   * reported ahead of any missing text view.
   */
  @NonNull
  public final TextView tvApn;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPlmn;

  @NonNull
  public final TextView tvRsrp;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvSinr;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The parameter order,
   * containers then text views in the same suffix order, must match the call at the end of bind,
   * since all nine of each group share a type and a swap would still compile.
   */
  private ActivitySimInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutApn, @NonNull RelativeLayout layoutBand,
      @NonNull RelativeLayout layoutIccid, @NonNull RelativeLayout layoutNetwork,
      @NonNull RelativeLayout layoutOperator, @NonNull RelativeLayout layoutPlmn,
      @NonNull RelativeLayout layoutRsrp, @NonNull RelativeLayout layoutSignalStrength,
      @NonNull RelativeLayout layoutSinr, @NonNull TextView tvApn, @NonNull TextView tvBand,
      @NonNull TextView tvIccid, @NonNull TextView tvNetwork, @NonNull TextView tvOperator,
      @NonNull TextView tvPlmn, @NonNull TextView tvRsrp, @NonNull TextView tvSignalStrength,
      @NonNull TextView tvSinr) {
    this.rootView = rootView;
    this.layoutApn = layoutApn;
    this.layoutBand = layoutBand;
    this.layoutIccid = layoutIccid;
    this.layoutNetwork = layoutNetwork;
    this.layoutOperator = layoutOperator;
    this.layoutPlmn = layoutPlmn;
    this.layoutRsrp = layoutRsrp;
    this.layoutSignalStrength = layoutSignalStrength;
    this.layoutSinr = layoutSinr;
    this.tvApn = tvApn;
    this.tvBand = tvBand;
    this.tvIccid = tvIccid;
    this.tvNetwork = tvNetwork;
    this.tvOperator = tvOperator;
    this.tvPlmn = tvPlmn;
    this.tvRsrp = tvRsrp;
    this.tvSignalStrength = tvSignalStrength;
    this.tvSinr = tvSinr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters; attachToRoot is false so the
    // inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_sim_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Eighteen checks run in order, each setting id before its search. For example, if layout_sinr
    // and tv_apn are both missing, the ninth check breaks with id equal to R.id.layout_sinr, and
    // tv_apn is never searched.
    missingId: {
      id = R.id.layout_apn;
      RelativeLayout layoutApn = ViewBindings.findChildViewById(rootView, id);
      if (layoutApn == null) {
        break missingId;
      }

      id = R.id.layout_band;
      RelativeLayout layoutBand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBand == null) {
        break missingId;
      }

      id = R.id.layout_iccid;
      RelativeLayout layoutIccid = ViewBindings.findChildViewById(rootView, id);
      if (layoutIccid == null) {
        break missingId;
      }

      id = R.id.layout_network;
      RelativeLayout layoutNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetwork == null) {
        break missingId;
      }

      id = R.id.layout_operator;
      RelativeLayout layoutOperator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperator == null) {
        break missingId;
      }

      id = R.id.layout_plmn;
      RelativeLayout layoutPlmn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlmn == null) {
        break missingId;
      }

      id = R.id.layout_rsrp;
      RelativeLayout layoutRsrp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRsrp == null) {
        break missingId;
      }

      id = R.id.layout_signal_strength;
      RelativeLayout layoutSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignalStrength == null) {
        break missingId;
      }

      id = R.id.layout_sinr;
      RelativeLayout layoutSinr = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinr == null) {
        break missingId;
      }

      // All nine containers were found; the text views follow in the same suffix order: apn, band,
      // iccid, network, operator, plmn, rsrp, signal_strength, sinr.
      id = R.id.tv_apn;
      TextView tvApn = ViewBindings.findChildViewById(rootView, id);
      if (tvApn == null) {
        break missingId;
      }

      id = R.id.tv_band;
      TextView tvBand = ViewBindings.findChildViewById(rootView, id);
      if (tvBand == null) {
        break missingId;
      }

      id = R.id.tv_iccid;
      TextView tvIccid = ViewBindings.findChildViewById(rootView, id);
      if (tvIccid == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_plmn;
      TextView tvPlmn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlmn == null) {
        break missingId;
      }

      id = R.id.tv_rsrp;
      TextView tvRsrp = ViewBindings.findChildViewById(rootView, id);
      if (tvRsrp == null) {
        break missingId;
      }

      id = R.id.tv_signal_strength;
      TextView tvSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalStrength == null) {
        break missingId;
      }

      id = R.id.tv_sinr;
      TextView tvSinr = ViewBindings.findChildViewById(rootView, id);
      if (tvSinr == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySimInfoBinding((LinearLayout) rootView, layoutApn, layoutBand, layoutIccid,
          layoutNetwork, layoutOperator, layoutPlmn, layoutRsrp, layoutSignalStrength, layoutSinr,
          tvApn, tvBand, tvIccid, tvNetwork, tvOperator, tvPlmn, tvRsrp, tvSignalStrength, tvSinr);
    }
    // getResourceName maps the failing id to a name of the form package:type/entry, for example
    // ending in id/layout_sinr in the case above, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
