/*
 * Binds the views of the activity_ai_analyze_new layout, whose root is a RelativeLayout, to typed
 * public fields. The two inflate methods create the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere from the same layout. bind looks up every required
 * id in a fixed order, including four SwitchButton controls and an included toolbar wrapped in
 * ActivityActionbarBinding. It throws a NullPointerException naming the first id it cannot find.
 * Only a complete set of views produces an instance, so every field is non-null for the life of
 * the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAiAnalyzeNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a RelativeLayout; bind casts the passed view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conProject;

  /**
   * Named ll1 although its id and constructor parameter are ll_1, and the same holds for ll2 to
   * ll4, so search the layout for ll_1, not ll1.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final RelativeLayout ll3;

  @NonNull
  public final RelativeLayout ll4;

  @NonNull
  public final LinearLayout llAiCar;

  @NonNull
  public final LinearLayout llAiPacket;

  @NonNull
  public final LinearLayout llAiPerson;

  @NonNull
  public final LinearLayout llAiPet;

  @NonNull
  public final LinearLayout llAlphaCar;

  @NonNull
  public final LinearLayout llAlphaPackage;

  @NonNull
  public final LinearLayout llAlphaPeople;

  @NonNull
  public final LinearLayout llAlphaPet;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTotalBuy;

  @NonNull
  public final RelativeLayout rlVideoEncrypt;

  @NonNull
  public final RecyclerView rvAi;

  /**
   * Typed as SwitchButton. Because the lookup result is assigned to that type, a view of another
   * class under switch_car makes bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final SwitchButton switchCar;

  @NonNull
  public final SwitchButton switchPacket;

  @NonNull
  public final SwitchButton switchPerson;

  @NonNull
  public final SwitchButton switchPet;

  /**
   * Holds the binding of the included toolbar, not the View itself; the toolbar's children are
   * reached through its fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSettingAiAnalyze;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTotalBuy;

  @NonNull
  public final TextView tvTotalContent;

  @NonNull
  public final TextView tvUseGuide;

  /**
   * Private, so an instance only comes from bind after every argument has been found; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityAiAnalyzeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conProject, @NonNull RelativeLayout ll_1,
      @NonNull RelativeLayout ll_2, @NonNull RelativeLayout ll_3, @NonNull RelativeLayout ll_4,
      @NonNull LinearLayout llAiCar, @NonNull LinearLayout llAiPacket,
      @NonNull LinearLayout llAiPerson, @NonNull LinearLayout llAiPet,
      @NonNull LinearLayout llAlphaCar, @NonNull LinearLayout llAlphaPackage,
      @NonNull LinearLayout llAlphaPeople, @NonNull LinearLayout llAlphaPet,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTotalBuy,
      @NonNull RelativeLayout rlVideoEncrypt, @NonNull RecyclerView rvAi,
      @NonNull SwitchButton switchCar, @NonNull SwitchButton switchPacket,
      @NonNull SwitchButton switchPerson, @NonNull SwitchButton switchPet,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView tvSet,
      @NonNull TextView tvSettingAiAnalyze, @NonNull TextView tvTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvTotalBuy, @NonNull TextView tvTotalContent, @NonNull TextView tvUseGuide) {
    this.rootView = rootView;
    this.conProject = conProject;
    this.ll1 = ll_1;
    this.ll2 = ll_2;
    this.ll3 = ll_3;
    this.ll4 = ll_4;
    this.llAiCar = llAiCar;
    this.llAiPacket = llAiPacket;
    this.llAiPerson = llAiPerson;
    this.llAiPet = llAiPet;
    this.llAlphaCar = llAlphaCar;
    this.llAlphaPackage = llAlphaPackage;
    this.llAlphaPeople = llAlphaPeople;
    this.llAlphaPet = llAlphaPet;
    this.rlTop = rlTop;
    this.rlTotalBuy = rlTotalBuy;
    this.rlVideoEncrypt = rlVideoEncrypt;
    this.rvAi = rvAi;
    this.switchCar = switchCar;
    this.switchPacket = switchPacket;
    this.switchPerson = switchPerson;
    this.switchPet = switchPet;
    this.toolBar = toolBar;
    this.tvSet = tvSet;
    this.tvSettingAiAnalyze = tvSettingAiAnalyze;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
    this.tvTotalBuy = tvTotalBuy;
    this.tvTotalContent = tvTotalContent;
    this.tvUseGuide = tvUseGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAnalyzeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating: passing parent here with false lets the
    // inflater build the root's layout params from it without adding the root. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_analyze_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAnalyzeNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Each step stores the id before searching, so a break leaves the id of the view that was
    // absent. Lookups stop at the first miss, in the order written: with both switch_pet and
    // tv_use_guide missing, only switch_pet is reported. A view that is found under an id but is
    // of a different class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.con_project;
      ConstraintLayout conProject = ViewBindings.findChildViewById(rootView, id);
      if (conProject == null) {
        break missingId;
      }

      id = R.id.ll_1;
      RelativeLayout ll_1 = ViewBindings.findChildViewById(rootView, id);
      if (ll_1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      RelativeLayout ll_2 = ViewBindings.findChildViewById(rootView, id);
      if (ll_2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      RelativeLayout ll_3 = ViewBindings.findChildViewById(rootView, id);
      if (ll_3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      RelativeLayout ll_4 = ViewBindings.findChildViewById(rootView, id);
      if (ll_4 == null) {
        break missingId;
      }

      id = R.id.ll_ai_car;
      LinearLayout llAiCar = ViewBindings.findChildViewById(rootView, id);
      if (llAiCar == null) {
        break missingId;
      }

      id = R.id.ll_ai_packet;
      LinearLayout llAiPacket = ViewBindings.findChildViewById(rootView, id);
      if (llAiPacket == null) {
        break missingId;
      }

      id = R.id.ll_ai_person;
      LinearLayout llAiPerson = ViewBindings.findChildViewById(rootView, id);
      if (llAiPerson == null) {
        break missingId;
      }

      id = R.id.ll_ai_pet;
      LinearLayout llAiPet = ViewBindings.findChildViewById(rootView, id);
      if (llAiPet == null) {
        break missingId;
      }

      id = R.id.ll_alpha_car;
      LinearLayout llAlphaCar = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaCar == null) {
        break missingId;
      }

      id = R.id.ll_alpha_package;
      LinearLayout llAlphaPackage = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaPackage == null) {
        break missingId;
      }

      id = R.id.ll_alpha_people;
      LinearLayout llAlphaPeople = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaPeople == null) {
        break missingId;
      }

      id = R.id.ll_alpha_pet;
      LinearLayout llAlphaPet = ViewBindings.findChildViewById(rootView, id);
      if (llAlphaPet == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // R.id.rl_total_buy, like tool_bar, tv_total_buy and tv_total_content, is the same constant
      // used by ActivityAiAnalyzeLocalCloudBinding. The search is confined to rootView, so only
      // this tree's view is returned.
      id = R.id.rl_total_buy;
      RelativeLayout rlTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBuy == null) {
        break missingId;
      }

      id = R.id.rl_video_encrypt;
      RelativeLayout rlVideoEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoEncrypt == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.switch_car;
      SwitchButton switchCar = ViewBindings.findChildViewById(rootView, id);
      if (switchCar == null) {
        break missingId;
      }

      id = R.id.switch_packet;
      SwitchButton switchPacket = ViewBindings.findChildViewById(rootView, id);
      if (switchPacket == null) {
        break missingId;
      }

      id = R.id.switch_person;
      SwitchButton switchPerson = ViewBindings.findChildViewById(rootView, id);
      if (switchPerson == null) {
        break missingId;
      }

      id = R.id.switch_pet;
      SwitchButton switchPet = ViewBindings.findChildViewById(rootView, id);
      if (switchPet == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Bound as soon as the include is found, before the tv_ lookups, so an exception from this
      // call takes precedence over a later missing id.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_setting_ai_analyze;
      TextView tvSettingAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAiAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_total_buy;
      TextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBuy == null) {
        break missingId;
      }

      id = R.id.tv_total_content;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      id = R.id.tv_use_guide;
      TextView tvUseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUseGuide == null) {
        break missingId;
      }

      // The root cast needs the tree's root to be a RelativeLayout; a tree from another layout
      // fails here if every earlier lookup happened to succeed.
      return new ActivityAiAnalyzeNewBinding((RelativeLayout) rootView, conProject, ll_1, ll_2,
          ll_3, ll_4, llAiCar, llAiPacket, llAiPerson, llAiPet, llAlphaCar, llAlphaPackage,
          llAlphaPeople, llAlphaPet, rlTop, rlTotalBuy, rlVideoEncrypt, rvAi, switchCar, switchPacket,
          switchPerson, switchPet, binding_toolBar, tvSet, tvSettingAiAnalyze, tvTip, tvTipContent,
          tvTotalBuy, tvTotalContent, tvUseGuide);
    }
    // Reached only by a break. getResourceName turns the int into a full name of the form
    // package:id/entry, so the message shows which id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
