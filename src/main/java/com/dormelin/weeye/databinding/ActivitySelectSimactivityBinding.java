/*
 * Binds R.layout.activity_select_simactivity to fifteen views arranged in pairs for sim 1 and sim
 * 2 plus an auto entry: three ImageViews, four LinearLayouts, four RelativeLayout rows and four
 * TextViews named for iccid and imei. inflate builds the tree and passes its root to bind. bind
 * resolves all fifteen ids in the same order as the fields and builds the holder only when every
 * one is present.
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

import com.dormelin.weeye.R;

public final class ActivitySelectSimactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSim1Used, ivSim2Used and ivSimAutoUsed are three independent views; the binding keeps no
   * state about which is shown, so any choice among them rests with the code that reads these
   * fields.
   */
  @NonNull
  public final ImageView ivSim1Used;

  @NonNull
  public final ImageView ivSim2Used;

  @NonNull
  public final ImageView ivSimAutoUsed;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llSim;

  @NonNull
  public final LinearLayout llSim1;

  @NonNull
  public final LinearLayout llSim2;

  @NonNull
  public final RelativeLayout rlIccid1;

  @NonNull
  public final RelativeLayout rlIccid2;

  @NonNull
  public final RelativeLayout rlImei;

  /**
   * The imei pair is named rlImei and rlImei2, and the TextViews tvImei and tvImei2; the first has
   * no 1 suffix, unlike the iccid views, so use these exact names when wiring slots.
   */
  @NonNull
  public final RelativeLayout rlImei2;

  @NonNull
  public final TextView tvIccid1;

  @NonNull
  public final TextView tvIccid2;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImei2;

  /**
   * The constructor is private, so instances come only from bind. Its sixteen parameters, root
   * first, take the order in which bind passes them, and because every field is final each view
   * reference stays fixed for the life of the binding.
   */
  private ActivitySelectSimactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSim1Used, @NonNull ImageView ivSim2Used,
      @NonNull ImageView ivSimAutoUsed, @NonNull LinearLayout llAuto, @NonNull LinearLayout llSim,
      @NonNull LinearLayout llSim1, @NonNull LinearLayout llSim2, @NonNull RelativeLayout rlIccid1,
      @NonNull RelativeLayout rlIccid2, @NonNull RelativeLayout rlImei,
      @NonNull RelativeLayout rlImei2, @NonNull TextView tvIccid1, @NonNull TextView tvIccid2,
      @NonNull TextView tvImei, @NonNull TextView tvImei2) {
    this.rootView = rootView;
    this.ivSim1Used = ivSim1Used;
    this.ivSim2Used = ivSim2Used;
    this.ivSimAutoUsed = ivSimAutoUsed;
    this.llAuto = llAuto;
    this.llSim = llSim;
    this.llSim1 = llSim1;
    this.llSim2 = llSim2;
    this.rlIccid1 = rlIccid1;
    this.rlIccid2 = rlIccid2;
    this.rlImei = rlImei;
    this.rlImei2 = rlImei2;
    this.tvIccid1 = tvIccid1;
    this.tvIccid2 = tvIccid2;
    this.tvImei = tvImei;
    this.tvImei2 = tvImei2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSimactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSimactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent still supplies layout params, then added by hand only when
    // attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_select_simactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSimactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen lookups stores its id first, so a break leaves id at the failing view.
    // For example, if the three ImageViews and ll_auto are found but ll_sim is missing, the ten
    // later lookups are skipped and the error names ll_sim.
    missingId: {
      id = R.id.iv_sim_1_used;
      ImageView ivSim1Used = ViewBindings.findChildViewById(rootView, id);
      if (ivSim1Used == null) {
        break missingId;
      }

      id = R.id.iv_sim_2_used;
      ImageView ivSim2Used = ViewBindings.findChildViewById(rootView, id);
      if (ivSim2Used == null) {
        break missingId;
      }

      id = R.id.iv_sim_auto_used;
      ImageView ivSimAutoUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivSimAutoUsed == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_sim;
      LinearLayout llSim = ViewBindings.findChildViewById(rootView, id);
      if (llSim == null) {
        break missingId;
      }

      id = R.id.ll_sim1;
      LinearLayout llSim1 = ViewBindings.findChildViewById(rootView, id);
      if (llSim1 == null) {
        break missingId;
      }

      id = R.id.ll_sim2;
      LinearLayout llSim2 = ViewBindings.findChildViewById(rootView, id);
      if (llSim2 == null) {
        break missingId;
      }

      id = R.id.rl_iccid1;
      RelativeLayout rlIccid1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIccid1 == null) {
        break missingId;
      }

      id = R.id.rl_iccid2;
      RelativeLayout rlIccid2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIccid2 == null) {
        break missingId;
      }

      id = R.id.rl_imei;
      RelativeLayout rlImei = ViewBindings.findChildViewById(rootView, id);
      if (rlImei == null) {
        break missingId;
      }

      id = R.id.rl_imei2;
      RelativeLayout rlImei2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImei2 == null) {
        break missingId;
      }

      id = R.id.tv_iccid1;
      TextView tvIccid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIccid1 == null) {
        break missingId;
      }

      id = R.id.tv_iccid2;
      TextView tvIccid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIccid2 == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei2;
      TextView tvImei2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImei2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all fifteen lookups have already succeeded.
      return new ActivitySelectSimactivityBinding((LinearLayout) rootView, ivSim1Used, ivSim2Used,
          ivSimAutoUsed, llAuto, llSim, llSim1, llSim2, rlIccid1, rlIccid2, rlImei, rlImei2,
          tvIccid1, tvIccid2, tvImei, tvImei2);
    }
    // This line is reached only through a break, and getResourceName converts the leftover int id
    // into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
