/*
 * Gives typed access to the views of the fragment_pet_food layout, so callers never look up ids
 * themselves. An instance comes only from bind. bind is called either directly on a root that is
 * already inflated, or through one of the two inflate overloads, which inflate
 * R.layout.fragment_pet_food and then pass the root to bind. bind looks up every referenced id
 * under that root in a fixed order. The constructor runs only once all of them are found, so every
 * public field of an existing object is non-null. The fields are final, so the object keeps the
 * views it found at bind time and does not follow later changes to the hierarchy.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.PetCircularProgressBar;
import com.dormelin.weeye.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The private
 * constructor makes bind the only place instances are created, and that is what backs the non-null
 * guarantee on every field.
 */
public final class FragmentPetFoodBinding implements ViewBinding {
  /**
   * Holds the root of the inflated hierarchy. bind casts the root to CoordinatorLayout, so a root
   * of another class never reaches this field. It stays private and is exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is filled from the view whose id matches under the root: bottom from
   * R.id.bottom, ivMode0 from R.id.iv_mode_0, and so on. The declared type is the type bind
   * assigns that lookup result to.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView imgBone;

  @NonNull
  public final ImageView imgBurger;

  @NonNull
  public final ImageView imgFeed;

  @NonNull
  public final ImageView imgPtzLeft;

  @NonNull
  public final ImageView imgPtzRight;

  /**
   * Declared as a TextView, not an ImageView, so callers must use TextView methods on it. A layout
   * that puts a non-TextView under R.id.img_resolution fails in bind.
   */
  @NonNull
  public final TextView imgResolution;

  @NonNull
  public final ImageView imgSheetControl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivFeedPlanSetting;

  @NonNull
  public final ImageView ivMinus;

  /**
   * The five fields ivMode0 to ivMode4 are separate, not an array, each bound from its own id from
   * iv_mode_0 to iv_mode_4. Code that handles them as a group must list all five itself.
   */
  @NonNull
  public final ImageView ivMode0;

  @NonNull
  public final ImageView ivMode1;

  @NonNull
  public final ImageView ivMode2;

  @NonNull
  public final ImageView ivMode3;

  @NonNull
  public final ImageView ivMode4;

  @NonNull
  public final ImageView ivWifiState;

  @NonNull
  public final LinearLayout linPetControl;

  @NonNull
  public final LinearLayout linWifiInfo;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llNextPlan;

  @NonNull
  public final LinearLayout llPrefabrication;

  @NonNull
  public final LinearLayout llPrefabrication2;

  @NonNull
  public final LinearLayout llPrefabricationText;

  @NonNull
  public final LinearLayout llVlog;

  /**
   * Typed as PetCircularProgressBar, so the element under R.id.progress_pet_food must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final PetCircularProgressBar progressPetFood;

  @NonNull
  public final RelativeLayout rlFeedPlan;

  @NonNull
  public final RelativeLayout rlNoPlan;

  @NonNull
  public final RelativeLayout rlPetFeed;

  @NonNull
  public final RelativeLayout rlTodayFeedPlan;

  /**
   * Bound as a PTZRoundView, not a RecyclerView. Of the fields here, only rvPlan and
   * rvPrefabrication are RecyclerViews.
   */
  @NonNull
  public final PTZRoundView rvCloud;

  /**
   * Held as a plain View, so any view class under R.id.rv_cloud_bg passes bind. Anything beyond
   * View methods needs a cast by the caller.
   */
  @NonNull
  public final View rvCloudBg;

  /**
   * Only the reference is kept here. No adapter is attached by this class, so the code that owns
   * the binding has to supply one before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvPrefabrication;

  @NonNull
  public final ScrollView scPetFeed2;

  @NonNull
  public final ScrollView scPetFeed3;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvAddPrefabrication;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvFeedLine;

  @NonNull
  public final TextView tvNextPlanCopies;

  @NonNull
  public final TextView tvNextPlanTime;

  @NonNull
  public final TextView tvNextPlanTitle;

  @NonNull
  public final TextView tvPetBitrate;

  @NonNull
  public final TextView tvPrefabricationOpt;

  @NonNull
  public final TextView tvPrefabricationSave;

  @NonNull
  public final TextView tvPtzCalibrationFeed;

  @NonNull
  public final TextView tvPtzCalibrationLas;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView txtPetTouchFeed;

  /**
   * Only stores the references and checks nothing itself; the non-null guarantee rests on bind
   * having tested every argument first. Many arguments share a type, so the argument order in
   * bind's call must match this parameter list exactly. A swap would still compile but would bind
   * views to the wrong fields.
   */
  private FragmentPetFoodBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView imgBone, @NonNull ImageView imgBurger, @NonNull ImageView imgFeed,
      @NonNull ImageView imgPtzLeft, @NonNull ImageView imgPtzRight,
      @NonNull TextView imgResolution, @NonNull ImageView imgSheetControl, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivFeed, @NonNull ImageView ivFeedPlanSetting,
      @NonNull ImageView ivMinus, @NonNull ImageView ivMode0, @NonNull ImageView ivMode1,
      @NonNull ImageView ivMode2, @NonNull ImageView ivMode3, @NonNull ImageView ivMode4,
      @NonNull ImageView ivWifiState, @NonNull LinearLayout linPetControl,
      @NonNull LinearLayout linWifiInfo, @NonNull LinearLayout llFeed,
      @NonNull LinearLayout llMenuBottom, @NonNull LinearLayout llMenuTop,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llNextPlan,
      @NonNull LinearLayout llPrefabrication, @NonNull LinearLayout llPrefabrication2,
      @NonNull LinearLayout llPrefabricationText, @NonNull LinearLayout llVlog,
      @NonNull PetCircularProgressBar progressPetFood, @NonNull RelativeLayout rlFeedPlan,
      @NonNull RelativeLayout rlNoPlan, @NonNull RelativeLayout rlPetFeed,
      @NonNull RelativeLayout rlTodayFeedPlan, @NonNull PTZRoundView rvCloud,
      @NonNull View rvCloudBg, @NonNull RecyclerView rvPlan,
      @NonNull RecyclerView rvPrefabrication, @NonNull ScrollView scPetFeed2,
      @NonNull ScrollView scPetFeed3, @NonNull TextView tvAddPlan,
      @NonNull TextView tvAddPrefabrication, @NonNull TextView tvCopies,
      @NonNull TextView tvFeedLine, @NonNull TextView tvNextPlanCopies,
      @NonNull TextView tvNextPlanTime, @NonNull TextView tvNextPlanTitle,
      @NonNull TextView tvPetBitrate, @NonNull TextView tvPrefabricationOpt,
      @NonNull TextView tvPrefabricationSave, @NonNull TextView tvPtzCalibrationFeed,
      @NonNull TextView tvPtzCalibrationLas, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView txtPetTouchFeed) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imgBone = imgBone;
    this.imgBurger = imgBurger;
    this.imgFeed = imgFeed;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgResolution = imgResolution;
    this.imgSheetControl = imgSheetControl;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivFeed = ivFeed;
    this.ivFeedPlanSetting = ivFeedPlanSetting;
    this.ivMinus = ivMinus;
    this.ivMode0 = ivMode0;
    this.ivMode1 = ivMode1;
    this.ivMode2 = ivMode2;
    this.ivMode3 = ivMode3;
    this.ivMode4 = ivMode4;
    this.ivWifiState = ivWifiState;
    this.linPetControl = linPetControl;
    this.linWifiInfo = linWifiInfo;
    this.llFeed = llFeed;
    this.llMenuBottom = llMenuBottom;
    this.llMenuTop = llMenuTop;
    this.llMode = llMode;
    this.llNextPlan = llNextPlan;
    this.llPrefabrication = llPrefabrication;
    this.llPrefabrication2 = llPrefabrication2;
    this.llPrefabricationText = llPrefabricationText;
    this.llVlog = llVlog;
    this.progressPetFood = progressPetFood;
    this.rlFeedPlan = rlFeedPlan;
    this.rlNoPlan = rlNoPlan;
    this.rlPetFeed = rlPetFeed;
    this.rlTodayFeedPlan = rlTodayFeedPlan;
    this.rvCloud = rvCloud;
    this.rvCloudBg = rvCloudBg;
    this.rvPlan = rvPlan;
    this.rvPrefabrication = rvPrefabrication;
    this.scPetFeed2 = scPetFeed2;
    this.scPetFeed3 = scPetFeed3;
    this.tvAddPlan = tvAddPlan;
    this.tvAddPrefabrication = tvAddPrefabrication;
    this.tvCopies = tvCopies;
    this.tvFeedLine = tvFeedLine;
    this.tvNextPlanCopies = tvNextPlanCopies;
    this.tvNextPlanTime = tvNextPlanTime;
    this.tvNextPlanTitle = tvNextPlanTitle;
    this.tvPetBitrate = tvPetBitrate;
    this.tvPrefabricationOpt = tvPrefabricationOpt;
    this.tvPrefabricationSave = tvPrefabricationSave;
    this.tvPtzCalibrationFeed = tvPtzCalibrationFeed;
    this.tvPtzCalibrationLas = tvPtzCalibrationLas;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.txtPetTouchFeed = txtPetTouchFeed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
   * LayoutParams from a container. Those attributes take effect only once the caller adds the root
   * to a parent.
   */
  @NonNull
  public static FragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards if asked. This way bind runs on the layout's
   * own root, and getRoot returns that root, not the parent. A non-null parent still lets the
   * inflater build LayoutParams from the root's layout_ attributes. attachToParent true needs a
   * non-null parent, because addView is called on parent directly.
   */
  @NonNull
  public static FragmentPetFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed here. With true, LayoutInflater.inflate returns parent, not the inflated
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_pet_food, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the inflated
      // root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a CoordinatorLayout root with every referenced id somewhere beneath it. Each lookup
   * result is assigned to a typed local. So a view of the wrong class under a known id throws
   * ClassCastException at that lookup, and is not reported as missing.
   */
  @NonNull
  public static FragmentPetFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block works as a forward jump. When every lookup succeeds, control reaches the
    // return inside the block. The first null breaks out to the error path, with id still holding
    // the failed id. Checks run top to bottom, so only the first missing id is reported, even when
    // several are absent.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that was not
      // found.
      id = R.id.bottom;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, which is why the root is handed to the constructor separately. If the root is not
      // a ViewGroup at all, nothing can be found, and bind fails on this first id, R.id.bottom.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_bone;
      ImageView imgBone = ViewBindings.findChildViewById(rootView, id);
      if (imgBone == null) {
        break missingId;
      }

      id = R.id.img_burger;
      ImageView imgBurger = ViewBindings.findChildViewById(rootView, id);
      if (imgBurger == null) {
        break missingId;
      }

      id = R.id.img_feed;
      ImageView imgFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgFeed == null) {
        break missingId;
      }

      id = R.id.img_ptz_left;
      ImageView imgPtzLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPtzLeft == null) {
        break missingId;
      }

      id = R.id.img_ptz_right;
      ImageView imgPtzRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPtzRight == null) {
        break missingId;
      }

      id = R.id.img_resolution;
      // The result goes to a TextView local to match the field type, so a non-TextView at this id
      // fails here with ClassCastException.
      TextView imgResolution = ViewBindings.findChildViewById(rootView, id);
      if (imgResolution == null) {
        break missingId;
      }

      id = R.id.img_sheet_control;
      ImageView imgSheetControl = ViewBindings.findChildViewById(rootView, id);
      if (imgSheetControl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_feed;
      ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_feed_plan_setting;
      ImageView ivFeedPlanSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPlanSetting == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // The five mode lookups run in order from 0 to 4. If iv_mode_2 and iv_mode_3 are both
      // absent, the message names only iv_mode_2.
      id = R.id.iv_mode_0;
      ImageView ivMode0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode0 == null) {
        break missingId;
      }

      id = R.id.iv_mode_1;
      ImageView ivMode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode1 == null) {
        break missingId;
      }

      id = R.id.iv_mode_2;
      ImageView ivMode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode2 == null) {
        break missingId;
      }

      id = R.id.iv_mode_3;
      ImageView ivMode3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode3 == null) {
        break missingId;
      }

      id = R.id.iv_mode_4;
      ImageView ivMode4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMode4 == null) {
        break missingId;
      }

      id = R.id.iv_wifi_state;
      ImageView ivWifiState = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiState == null) {
        break missingId;
      }

      id = R.id.lin_pet_control;
      LinearLayout linPetControl = ViewBindings.findChildViewById(rootView, id);
      if (linPetControl == null) {
        break missingId;
      }

      id = R.id.lin_wifi_info;
      LinearLayout linWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (linWifiInfo == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = ViewBindings.findChildViewById(rootView, id);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_next_plan;
      LinearLayout llNextPlan = ViewBindings.findChildViewById(rootView, id);
      if (llNextPlan == null) {
        break missingId;
      }

      id = R.id.ll_prefabrication;
      LinearLayout llPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (llPrefabrication == null) {
        break missingId;
      }

      id = R.id.ll_prefabrication2;
      LinearLayout llPrefabrication2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrefabrication2 == null) {
        break missingId;
      }

      id = R.id.ll_prefabrication_text;
      LinearLayout llPrefabricationText = ViewBindings.findChildViewById(rootView, id);
      if (llPrefabricationText == null) {
        break missingId;
      }

      id = R.id.ll_vlog;
      LinearLayout llVlog = ViewBindings.findChildViewById(rootView, id);
      if (llVlog == null) {
        break missingId;
      }

      id = R.id.progress_pet_food;
      // PetCircularProgressBar comes from the base view package, and the assignment checks the
      // view's class. A plain ProgressBar under this id would throw ClassCastException here,
      // before the missing-view path.
      PetCircularProgressBar progressPetFood = ViewBindings.findChildViewById(rootView, id);
      if (progressPetFood == null) {
        break missingId;
      }

      id = R.id.rl_feed_plan;
      RelativeLayout rlFeedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedPlan == null) {
        break missingId;
      }

      id = R.id.rl_no_plan;
      RelativeLayout rlNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPlan == null) {
        break missingId;
      }

      id = R.id.rl_pet_feed;
      RelativeLayout rlPetFeed = ViewBindings.findChildViewById(rootView, id);
      if (rlPetFeed == null) {
        break missingId;
      }

      id = R.id.rl_today_feed_plan;
      RelativeLayout rlTodayFeedPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlTodayFeedPlan == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // through a class mismatch.
      id = R.id.rv_cloud_bg;
      View rvCloudBg = ViewBindings.findChildViewById(rootView, id);
      if (rvCloudBg == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_prefabrication;
      RecyclerView rvPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (rvPrefabrication == null) {
        break missingId;
      }

      // The two ScrollViews come from separate ids, sc_pet_feed2 then sc_pet_feed3. Each is
      // checked on its own, and either one being absent stops bind.
      id = R.id.sc_pet_feed2;
      ScrollView scPetFeed2 = ViewBindings.findChildViewById(rootView, id);
      if (scPetFeed2 == null) {
        break missingId;
      }

      id = R.id.sc_pet_feed3;
      ScrollView scPetFeed3 = ViewBindings.findChildViewById(rootView, id);
      if (scPetFeed3 == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_add_prefabrication;
      TextView tvAddPrefabrication = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrefabrication == null) {
        break missingId;
      }

      id = R.id.tv_copies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_feed_line;
      TextView tvFeedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedLine == null) {
        break missingId;
      }

      id = R.id.tv_next_plan_copies;
      TextView tvNextPlanCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPlanCopies == null) {
        break missingId;
      }

      id = R.id.tv_next_plan_time;
      TextView tvNextPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_next_plan_title;
      TextView tvNextPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_pet_bitrate;
      TextView tvPetBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBitrate == null) {
        break missingId;
      }

      id = R.id.tv_prefabrication_opt;
      TextView tvPrefabricationOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefabricationOpt == null) {
        break missingId;
      }

      id = R.id.tv_prefabrication_save;
      TextView tvPrefabricationSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefabricationSave == null) {
        break missingId;
      }

      id = R.id.tv_ptz_calibration_feed;
      TextView tvPtzCalibrationFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzCalibrationFeed == null) {
        break missingId;
      }

      id = R.id.tv_ptz_calibration_las;
      TextView tvPtzCalibrationLas = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzCalibrationLas == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The last check. Once it passes, all 56 view references are known to be non-null, and
      // control falls through to the constructor call.
      id = R.id.txt_pet_touch_feed;
      TextView txtPetTouchFeed = ViewBindings.findChildViewById(rootView, id);
      if (txtPetTouchFeed == null) {
        break missingId;
      }

      // This cast is the only check on the root's class, and it comes after all 56 lookups. A
      // ViewGroup root that is not a CoordinatorLayout passes every lookup and then fails here
      // with ClassCastException. That is not reported as a missing view.
      return new FragmentPetFoodBinding((CoordinatorLayout) rootView, bottom, imgBone, imgBurger,
          imgFeed, imgPtzLeft, imgPtzRight, imgResolution, imgSheetControl, ivAdd, ivClose, ivFeed,
          ivFeedPlanSetting, ivMinus, ivMode0, ivMode1, ivMode2, ivMode3, ivMode4, ivWifiState,
          linPetControl, linWifiInfo, llFeed, llMenuBottom, llMenuTop, llMode, llNextPlan,
          llPrefabrication, llPrefabrication2, llPrefabricationText, llVlog, progressPetFood,
          rlFeedPlan, rlNoPlan, rlPetFeed, rlTodayFeedPlan, rvCloud, rvCloudBg, rvPlan,
          rvPrefabrication, scPetFeed2, scPetFeed3, tvAddPlan, tvAddPrefabrication, tvCopies,
          tvFeedLine, tvNextPlanCopies, tvNextPlanTime, tvNextPlanTitle, tvPetBitrate,
          tvPrefabricationOpt, tvPrefabricationSave, tvPtzCalibrationFeed, tvPtzCalibrationLas,
          tvTip1, tvTip2, txtPetTouchFeed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name. For example, if R.id.img_bone was the first view not found, the name ends in
    // id/img_bone, so the message names the id and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. A caller that
    // wants to survive a layout without some of these ids has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
