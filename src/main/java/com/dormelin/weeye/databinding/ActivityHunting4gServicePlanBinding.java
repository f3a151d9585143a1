/*
 * Binds the views of the activity_hunting_4g_service_plan layout to typed final fields, so callers
 * reach each view without searching for it again. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each required child by id and wraps the included
 * toolbar in its own binding. Only then does it call the private constructor, so an instance
 * exists only when every view was found. The first missing view ends the lookups and is thrown as
 * a NullPointerException naming its resource, and an instance holds nothing but these fixed view
 * references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarRightBinding;
import com.dormelin.weeye.R;

public final class ActivityHunting4gServicePlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind passes the same object for
   * layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBase;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final RelativeLayout pointerLeft;

  @NonNull
  public final RelativeLayout pointerRight;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewMiddle;

  @NonNull
  public final RecyclerView recyclerViewPackage;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * Binding for the included action bar layout, made by that class's own bind over the view found
   * at tool_bar; the toolbar's inner views are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final ActivityActionbarRightBinding toolBar;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvPackageDes;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvUserPolicy;

  @NonNull
  public final TextView tvYearDiscountDes;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check before it arrives here; the constructor only stores references.
   */
  private ActivityHunting4gServicePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBase, @NonNull TextView btnPlus, @NonNull TextView btnSubscribe,
      @NonNull CheckBox cbxUserPolicy, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutUserPolicy,
      @NonNull RelativeLayout pointerLeft, @NonNull RelativeLayout pointerRight,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewMiddle,
      @NonNull RecyclerView recyclerViewPackage, @NonNull RecyclerView recyclerViewRight,
      @NonNull ActivityActionbarRightBinding toolBar, @NonNull TextView tvLeft1,
      @NonNull TextView tvLeft2, @NonNull TextView tvPackageDes,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvUserPolicy, @NonNull TextView tvYearDiscountDes) {
    this.rootView = rootView;
    this.btnBase = btnBase;
    this.btnPlus = btnPlus;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.layoutBottom = layoutBottom;
    this.layoutParent = layoutParent;
    this.layoutUserPolicy = layoutUserPolicy;
    this.pointerLeft = pointerLeft;
    this.pointerRight = pointerRight;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewPackage = recyclerViewPackage;
    this.recyclerViewRight = recyclerViewRight;
    this.toolBar = toolBar;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvPackageDes = tvPackageDes;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvUserPolicy = tvUserPolicy;
    this.tvYearDiscountDes = tvYearDiscountDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunting4gServicePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunting4gServicePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done separately below, which keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_hunting_4g_service_plan, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere; the root must be a RelativeLayout, because
   * it is cast for both rootView and layoutParent.
   */
  @NonNull
  public static ActivityHunting4gServicePlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so control drops to the error code after it; a full pass returns from inside and
    // never gets there.
    missingId: {
      id = R.id.btnBase;
      // findChildViewById searches the children of the root rather than the root itself; its
      // generic result is cast to TextView on assignment, so a view with this id but a different
      // type raises ClassCastException instead of giving null.
      TextView btnBase = ViewBindings.findChildViewById(rootView, id);
      if (btnBase == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Because the root stands for layoutParent, it is cast instead of looked up; a root of
      // another ViewGroup type gets through the lookups above and then fails here with
      // ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.pointerLeft;
      RelativeLayout pointerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointerLeft == null) {
        break missingId;
      }

      id = R.id.pointerRight;
      RelativeLayout pointerRight = ViewBindings.findChildViewById(rootView, id);
      if (pointerRight == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewMiddle;
      RecyclerView recyclerViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMiddle == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackage;
      RecyclerView recyclerViewPackage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackage == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Held only as a plain View because all that is needed here is the included layout's root;
      // its inner views are checked by the nested bind on the next line.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind makes its own checks and can throw its own missing-view exception for the
      // toolbar's children, which leaves this block without updating id.
      ActivityActionbarRightBinding binding_toolBar = ActivityActionbarRightBinding.bind(toolBar);

      id = R.id.tvLeft1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tvLeft2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      id = R.id.tvYearDiscountDes;
      TextView tvYearDiscountDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscountDes == null) {
        break missingId;
      }

      return new ActivityHunting4gServicePlanBinding((RelativeLayout) rootView, btnBase, btnPlus,
          btnSubscribe, cbxUserPolicy, layoutBottom, layoutParent, layoutUserPolicy, pointerLeft,
          pointerRight, recyclerViewLeft, recyclerViewMiddle, recyclerViewPackage,
          recyclerViewRight, binding_toolBar, tvLeft1, tvLeft2, tvPackageDes, tvPrivacyAgreement,
          tvRight1, tvRight2, tvUserPolicy, tvYearDiscountDes);
    }
    // Example: if btnBase is found but btnPlus is not, id still equals R.id.btnPlus here, so the
    // message ends with that id's full resource name; later views are never looked up, so only the
    // first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
