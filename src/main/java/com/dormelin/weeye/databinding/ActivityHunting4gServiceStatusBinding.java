/*
 * Binds the views of the activity_hunting_4g_service_status layout to typed final fields, covering
 * text views, image views, a SwitchButton, a ConstraintLayout, a RecyclerView and several linear
 * layouts. Both inflate overloads create the tree from that layout and pass it to bind. bind finds
 * each required child by id in a fixed order and builds a nested binding for the included toolbar
 * before the private constructor stores the results. An instance exists only if every lookup
 * succeeded, and the first failed lookup is thrown as a NullPointerException that names the
 * missing resource. Nothing else is kept beyond these references.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarRightBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityHunting4gServiceStatusBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also passed in as layoutParent, so both refer to
   * one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final CheckBox cbxUserPolicy;

  /**
   * Typed as SwitchButton from the base module; bind casts the view found at iv_base_check2 to
   * this type, so a different view class under that id fails with ClassCastException when bind
   * runs.
   */
  @NonNull
  public final SwitchButton ivBaseCheck2;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivToMyService;

  @NonNull
  public final LinearLayout layout4gData;

  @NonNull
  public final LinearLayout layoutAiDetection;

  /**
   * The only ConstraintLayout field; a view under layoutBasicCloud of any other class fails the
   * cast in bind instead of coming back null.
   */
  @NonNull
  public final ConstraintLayout layoutBasicCloud;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutEventVideo;

  @NonNull
  public final LinearLayout layoutHdImages;

  @NonNull
  public final LinearLayout layoutMapService;

  /**
   * Filled by casting the root in bind rather than by an id lookup, so it always equals the view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutUserPolicy;

  @NonNull
  public final LinearLayout layoutWeatherForecast;

  /**
   * The single list view in this layout; the binding only exposes it, and it gets no adapter or
   * layout manager here.
   */
  @NonNull
  public final RecyclerView recyclerViewAi;

  /**
   * Nested binding for the included action bar, made by ActivityActionbarRightBinding.bind over
   * the view at tool_bar; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ActivityActionbarRightBinding toolBar;

  @NonNull
  public final TextView tvBaseDes;

  @NonNull
  public final TextView tvBaseTips2;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvHdImageDes;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; it
   * only stores the references given.
   */
  private ActivityHunting4gServiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull CheckBox cbxUserPolicy,
      @NonNull SwitchButton ivBaseCheck2, @NonNull ImageView ivCopy, @NonNull ImageView ivToMyService,
      @NonNull LinearLayout layout4gData, @NonNull LinearLayout layoutAiDetection,
      @NonNull ConstraintLayout layoutBasicCloud, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutEventVideo,
      @NonNull LinearLayout layoutHdImages, @NonNull LinearLayout layoutMapService,
      @NonNull RelativeLayout layoutParent, @NonNull LinearLayout layoutTips,
      @NonNull LinearLayout layoutUserPolicy, @NonNull LinearLayout layoutWeatherForecast,
      @NonNull RecyclerView recyclerViewAi, @NonNull ActivityActionbarRightBinding toolBar,
      @NonNull TextView tvBaseDes, @NonNull TextView tvBaseTips2, @NonNull TextView tvBaseTitle,
      @NonNull TextView tvCardNum, @NonNull TextView tvHdImageDes,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvServiceDate,
      @NonNull TextView tvServiceName, @NonNull TextView tvUserPolicy) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cbxUserPolicy = cbxUserPolicy;
    this.ivBaseCheck2 = ivBaseCheck2;
    this.ivCopy = ivCopy;
    this.ivToMyService = ivToMyService;
    this.layout4gData = layout4gData;
    this.layoutAiDetection = layoutAiDetection;
    this.layoutBasicCloud = layoutBasicCloud;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutEventVideo = layoutEventVideo;
    this.layoutHdImages = layoutHdImages;
    this.layoutMapService = layoutMapService;
    this.layoutParent = layoutParent;
    this.layoutTips = layoutTips;
    this.layoutUserPolicy = layoutUserPolicy;
    this.layoutWeatherForecast = layoutWeatherForecast;
    this.recyclerViewAi = recyclerViewAi;
    this.toolBar = toolBar;
    this.tvBaseDes = tvBaseDes;
    this.tvBaseTips2 = tvBaseTips2;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCardNum = tvCardNum;
    this.tvHdImageDes = tvHdImageDes;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceName = tvServiceName;
    this.tvUserPolicy = tvUserPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHunting4gServiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHunting4gServiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params that match it, while the false flag
    // keeps the layout's own root as the returned view; attaching is done on the next lines if
    // asked.
    View root = inflater.inflate(R.layout.activity_hunting_4g_service_status, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, for example one already set as an activity's
   * content; its root must be a RelativeLayout for the casts below to succeed.
   */
  @NonNull
  public static ActivityHunting4gServiceStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failed id in place for the error
    // message; a complete pass returns from inside this block and skips the throw.
    missingId: {
      id = R.id.btn_subscribe;
      // findChildViewById looks only below the root, never at the root, and its generic result is
      // cast to the declared type at this assignment; a view of the wrong class under this id
      // throws ClassCastException here rather than breaking out.
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cbx_user_policy;
      CheckBox cbxUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbxUserPolicy == null) {
        break missingId;
      }

      id = R.id.iv_base_check2;
      SwitchButton ivBaseCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivToMyService;
      ImageView ivToMyService = ViewBindings.findChildViewById(rootView, id);
      if (ivToMyService == null) {
        break missingId;
      }

      id = R.id.layout4gData;
      LinearLayout layout4gData = ViewBindings.findChildViewById(rootView, id);
      if (layout4gData == null) {
        break missingId;
      }

      id = R.id.layoutAiDetection;
      LinearLayout layoutAiDetection = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiDetection == null) {
        break missingId;
      }

      id = R.id.layoutBasicCloud;
      ConstraintLayout layoutBasicCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicCloud == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutEventVideo;
      LinearLayout layoutEventVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventVideo == null) {
        break missingId;
      }

      id = R.id.layoutHdImages;
      LinearLayout layoutHdImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutHdImages == null) {
        break missingId;
      }

      id = R.id.layoutMapService;
      LinearLayout layoutMapService = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapService == null) {
        break missingId;
      }

      // The root is used as layoutParent instead of being searched for; if it is a ViewGroup but
      // not a RelativeLayout, the lookups above can still pass and this cast then throws
      // ClassCastException.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutTips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_user_policy;
      LinearLayout layoutUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPolicy == null) {
        break missingId;
      }

      id = R.id.layoutWeatherForecast;
      LinearLayout layoutWeatherForecast = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherForecast == null) {
        break missingId;
      }

      id = R.id.recyclerViewAi;
      RecyclerView recyclerViewAi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAi == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only the included layout's root is needed at this point, so it stays a plain View; its
      // inner views are validated by the nested bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar binding can throw its own missing-view exception for the toolbar's children,
      // which leaves this block without id being updated.
      ActivityActionbarRightBinding binding_toolBar = ActivityActionbarRightBinding.bind(toolBar);

      id = R.id.tv_base_des;
      TextView tvBaseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseDes == null) {
        break missingId;
      }

      id = R.id.tv_base_tips2;
      TextView tvBaseTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips2 == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvHdImageDes;
      TextView tvHdImageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHdImageDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ActivityHunting4gServiceStatusBinding((RelativeLayout) rootView, btnSubscribe,
          cbxUserPolicy, ivBaseCheck2, ivCopy, ivToMyService, layout4gData, layoutAiDetection,
          layoutBasicCloud, layoutBottom, layoutCard, layoutEventVideo, layoutHdImages,
          layoutMapService, layoutParent, layoutTips, layoutUserPolicy, layoutWeatherForecast,
          recyclerViewAi, binding_toolBar, tvBaseDes, tvBaseTips2, tvBaseTitle, tvCardNum,
          tvHdImageDes, tvPrivacyAgreement, tvServiceDate, tvServiceName, tvUserPolicy);
    }
    // Example: if btnSubscribe and cbxUserPolicy are found but iv_base_check2 is not, id holds
    // R.id.iv_base_check2 here and the message ends with that resource's full name; lookups after
    // it never run, so only that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
