/*
 * Binds the views of the cloud plan layout to typed fields so that callers can reach each child
 * directly instead of searching the view tree again. Control runs from either inflate overload to
 * bind, which looks up every required child by ID and passes them all to the private constructor.
 * As a result, a binding exists only when every lookup succeeded; otherwise bind throws and no
 * partial object escapes. All fields are final and set once, and the root must be a
 * NestedScrollView, because bind casts it to that type.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class LayoutCloudPlanBinding implements ViewBinding {
  /**
   * Holds the same object as layoutCloudPlan, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView discountContinue;

  @NonNull
  public final TextView discountEvent;

  @NonNull
  public final TextView discountEventCloudAi;

  @NonNull
  public final ConstraintLayout itemDes24Hour;

  @NonNull
  public final ConstraintLayout itemDes30Day;

  @NonNull
  public final ConstraintLayout itemDesAiRecognition;

  @NonNull
  public final ConstraintLayout itemDesMultiSpeed;

  @NonNull
  public final ConstraintLayout itemDesTimeAlbum;

  /**
   * Declared as a SwitchButton, not an ImageView as the iv prefix of its siblings might suggest,
   * and bind asks for that type when it looks it up.
   */
  @NonNull
  public final SwitchButton ivBaseCheck;

  @NonNull
  public final ImageView ivCheckEventCloudAi;

  @NonNull
  public final ImageView ivContinueCheck;

  @NonNull
  public final ImageView ivDes24Hour;

  @NonNull
  public final ImageView ivDes30Day;

  @NonNull
  public final ImageView ivDesAiRecognition;

  @NonNull
  public final ImageView ivDesMultiSpeed;

  @NonNull
  public final ImageView ivDesTimeAlbum;

  @NonNull
  public final ImageView ivProCheck;

  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  /**
   * Not found by ID like the other fields: bind fills it with the root view itself, so it and
   * getRoot return the same instance.
   */
  @NonNull
  public final NestedScrollView layoutCloudPlan;

  @NonNull
  public final LinearLayout layoutContinue;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutEventCloudAi;

  @NonNull
  public final LinearLayout layoutSelectPackage;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvContinuePrice;

  @NonNull
  public final TextView tvContinueTitle;

  @NonNull
  public final TextView tvDes24Hour;

  @NonNull
  public final TextView tvDes30Day;

  @NonNull
  public final TextView tvDesAiRecognition;

  @NonNull
  public final TextView tvDesMultiSpeed;

  @NonNull
  public final TextView tvDesTimeAlbum;

  @NonNull
  public final TextView tvPriceEventCloudAi;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProTitle;

  @NonNull
  public final TextView tvTitleEventCloudAi;

  /**
   * Takes the root plus thirty-seven child views, in the same order as the field declarations.
   * Many arguments share a type, such as fourteen TextViews, so swapping two in a call still
   * compiles but silently attaches each field to the wrong view.
   */
  private LayoutCloudPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView discountContinue, @NonNull TextView discountEvent,
      @NonNull TextView discountEventCloudAi, @NonNull ConstraintLayout itemDes24Hour,
      @NonNull ConstraintLayout itemDes30Day, @NonNull ConstraintLayout itemDesAiRecognition,
      @NonNull ConstraintLayout itemDesMultiSpeed, @NonNull ConstraintLayout itemDesTimeAlbum,
      @NonNull SwitchButton ivBaseCheck, @NonNull ImageView ivCheckEventCloudAi,
      @NonNull ImageView ivContinueCheck, @NonNull ImageView ivDes24Hour,
      @NonNull ImageView ivDes30Day, @NonNull ImageView ivDesAiRecognition,
      @NonNull ImageView ivDesMultiSpeed, @NonNull ImageView ivDesTimeAlbum,
      @NonNull ImageView ivProCheck, @NonNull ConstraintLayout layoutBasicCloud,
      @NonNull NestedScrollView layoutCloudPlan, @NonNull LinearLayout layoutContinue,
      @NonNull LinearLayout layoutEvent, @NonNull LinearLayout layoutEventCloudAi,
      @NonNull LinearLayout layoutSelectPackage, @NonNull TextView tvBaseDes,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCloudTitle,
      @NonNull TextView tvContinuePrice, @NonNull TextView tvContinueTitle,
      @NonNull TextView tvDes24Hour, @NonNull TextView tvDes30Day,
      @NonNull TextView tvDesAiRecognition, @NonNull TextView tvDesMultiSpeed,
      @NonNull TextView tvDesTimeAlbum, @NonNull TextView tvPriceEventCloudAi,
      @NonNull TextView tvProPrice, @NonNull TextView tvProTitle,
      @NonNull TextView tvTitleEventCloudAi) {
    this.rootView = rootView;
    this.discountContinue = discountContinue;
    this.discountEvent = discountEvent;
    this.discountEventCloudAi = discountEventCloudAi;
    this.itemDes24Hour = itemDes24Hour;
    this.itemDes30Day = itemDes30Day;
    this.itemDesAiRecognition = itemDesAiRecognition;
    this.itemDesMultiSpeed = itemDesMultiSpeed;
    this.itemDesTimeAlbum = itemDesTimeAlbum;
    this.ivBaseCheck = ivBaseCheck;
    this.ivCheckEventCloudAi = ivCheckEventCloudAi;
    this.ivContinueCheck = ivContinueCheck;
    this.ivDes24Hour = ivDes24Hour;
    this.ivDes30Day = ivDes30Day;
    this.ivDesAiRecognition = ivDesAiRecognition;
    this.ivDesMultiSpeed = ivDesMultiSpeed;
    this.ivDesTimeAlbum = ivDesTimeAlbum;
    this.ivProCheck = ivProCheck;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutCloudPlan = layoutCloudPlan;
    this.layoutContinue = layoutContinue;
    this.layoutEvent = layoutEvent;
    this.layoutEventCloudAi = layoutEventCloudAi;
    this.layoutSelectPackage = layoutSelectPackage;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCloudTitle = tvCloudTitle;
    this.tvContinuePrice = tvContinuePrice;
    this.tvContinueTitle = tvContinueTitle;
    this.tvDes24Hour = tvDes24Hour;
    this.tvDes30Day = tvDes30Day;
    this.tvDesAiRecognition = tvDesAiRecognition;
    this.tvDesMultiSpeed = tvDesMultiSpeed;
    this.tvDesTimeAlbum = tvDesTimeAlbum;
    this.tvPriceEventCloudAi = tvPriceEventCloudAi;
    this.tvProPrice = tvProPrice;
    this.tvProTitle = tvProTitle;
    this.tvTitleEventCloudAi = tvTitleEventCloudAi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloudPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, even when the caller wants it on. LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the
    // layout's own root. Passing the parent still lets its layout parameters be applied.
    View root = inflater.inflate(R.layout.layout_cloud_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, not the parent, so views elsewhere in the parent's
    // tree are never matched.
    return bind(root);
  }

  @NonNull
  public static LayoutCloudPlanBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the error message
    // below can name exactly the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw. The return inside is reached only when all thirty-seven
    // lookups return non-null.
    missingId: {
      id = R.id.discount_continue;
      // findChildViewById searches the descendants of the root and returns null when no view has
      // the ID. The generic return is cast to the declared type, so a view that exists with the
      // wrong class fails with a ClassCastException instead of taking the null branch.
      TextView discountContinue = ViewBindings.findChildViewById(rootView, id);
      // For example, if discount_continue is present but discount_event is absent, the next lookup
      // returns null, id still holds discount_event, and the thrown message names that ID.
      if (discountContinue == null) {
        break missingId;
      }

      id = R.id.discount_event;
      TextView discountEvent = ViewBindings.findChildViewById(rootView, id);
      if (discountEvent == null) {
        break missingId;
      }

      id = R.id.discount_event_cloud_ai;
      TextView discountEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (discountEventCloudAi == null) {
        break missingId;
      }

      id = R.id.item_des_24_hour;
      ConstraintLayout itemDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (itemDes24Hour == null) {
        break missingId;
      }

      id = R.id.item_des_30_day;
      ConstraintLayout itemDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (itemDes30Day == null) {
        break missingId;
      }

      id = R.id.item_des_ai_recognition;
      ConstraintLayout itemDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (itemDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.item_des_multi_speed;
      ConstraintLayout itemDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.item_des_time_album;
      ConstraintLayout itemDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (itemDesTimeAlbum == null) {
        break missingId;
      }

      // Requested as a SwitchButton, so the view with this ID must be that class or a subclass,
      // not a plain ImageView.
      id = R.id.iv_base_check;
      SwitchButton ivBaseCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_event_cloud_ai;
      ImageView ivCheckEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEventCloudAi == null) {
        break missingId;
      }

      id = R.id.iv_continue_check;
      ImageView ivContinueCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueCheck == null) {
        break missingId;
      }

      id = R.id.iv_des_24_hour;
      ImageView ivDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (ivDes24Hour == null) {
        break missingId;
      }

      id = R.id.iv_des_30_day;
      ImageView ivDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (ivDes30Day == null) {
        break missingId;
      }

      id = R.id.iv_des_ai_recognition;
      ImageView ivDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (ivDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.iv_des_multi_speed;
      ImageView ivDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.iv_des_time_album;
      ImageView ivDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.iv_pro_check;
      ImageView ivProCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProCheck == null) {
        break missingId;
      }

      id = R.id.layout_basic_cloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      // No lookup and no change to id here. The cast throws a ClassCastException if the root is
      // any other kind of view, but only after all the earlier lookups have passed.
      NestedScrollView layoutCloudPlan = (NestedScrollView) rootView;

      id = R.id.layout_continue;
      LinearLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.layout_event;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_event_cloud_ai;
      LinearLayout layoutEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventCloudAi == null) {
        break missingId;
      }

      // This ID and tvCloudTitle below use camelCase resource names, unlike the snake_case IDs
      // around them; a rename in the layout must keep exactly these spellings.
      id = R.id.layoutSelectPackage;
      LinearLayout layoutSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPackage == null) {
        break missingId;
      }

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudTitle;
      TextView tvCloudTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_continue_price;
      TextView tvContinuePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePrice == null) {
        break missingId;
      }

      id = R.id.tv_continue_title;
      TextView tvContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTitle == null) {
        break missingId;
      }

      id = R.id.tv_des_24_hour;
      TextView tvDes24Hour = ViewBindings.findChildViewById(rootView, id);
      if (tvDes24Hour == null) {
        break missingId;
      }

      id = R.id.tv_des_30_day;
      TextView tvDes30Day = ViewBindings.findChildViewById(rootView, id);
      if (tvDes30Day == null) {
        break missingId;
      }

      id = R.id.tv_des_ai_recognition;
      TextView tvDesAiRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAiRecognition == null) {
        break missingId;
      }

      id = R.id.tv_des_multi_speed;
      TextView tvDesMultiSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMultiSpeed == null) {
        break missingId;
      }

      id = R.id.tv_des_time_album;
      TextView tvDesTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTimeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_price_event_cloud_ai;
      TextView tvPriceEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEventCloudAi == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      TextView tvProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_event_cloud_ai;
      TextView tvTitleEventCloudAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEventCloudAi == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object just assigned to
      // layoutCloudPlan, so both fields end up referring to one view.
      return new LayoutCloudPlanBinding((NestedScrollView) rootView, discountContinue, discountEvent,
          discountEventCloudAi, itemDes24Hour, itemDes30Day, itemDesAiRecognition, itemDesMultiSpeed,
          itemDesTimeAlbum, ivBaseCheck, ivCheckEventCloudAi, ivContinueCheck, ivDes24Hour,
          ivDes30Day, ivDesAiRecognition, ivDesMultiSpeed, ivDesTimeAlbum, ivProCheck,
          layoutBasicCloud, layoutCloudPlan, layoutContinue, layoutEvent, layoutEventCloudAi,
          layoutSelectPackage, tvBaseDes, tvBaseTitle, tvCloudTitle, tvContinuePrice,
          tvContinueTitle, tvDes24Hour, tvDes30Day, tvDesAiRecognition, tvDesMultiSpeed,
          tvDesTimeAlbum, tvPriceEventCloudAi, tvProPrice, tvProTitle, tvTitleEventCloudAi);
    }
    // Turns the numeric ID left in id into its full resource name, in the package:type/entry form,
    // so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing hard here, instead of returning null, keeps bind's result always fully populated.
    // The root's resources are used because the root is the only Context-bound object bind has.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
