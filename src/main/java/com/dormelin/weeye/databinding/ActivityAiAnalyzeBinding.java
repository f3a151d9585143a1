/*
 * Holds direct references to the views of the activity_ai_analyze layout, so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, which finds every required view
 * under the root and hands them all to the private constructor. If any view is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once an instance
 * exists. The tool bar is held as its own nested binding rather than as a bare view, and the root
 * of the tree must be a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public final class ActivityAiAnalyzeBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conProject;

  @NonNull
  public final RelativeLayout layoutAi;

  @NonNull
  public final LinearLayout llAiCar;

  @NonNull
  public final LinearLayout llAiPacket;

  @NonNull
  public final LinearLayout llAiPerson;

  @NonNull
  public final LinearLayout llAiPet;

  @NonNull
  public final RelativeLayout rlTotalSwitch;

  @NonNull
  public final SwitchButton switchCar;

  @NonNull
  public final SwitchButton switchPacket;

  @NonNull
  public final SwitchButton switchPerson;

  @NonNull
  public final SwitchButton switchPet;

  @NonNull
  public final SwitchButton switchTotal;

  /**
   * Nested binding for the tool bar; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView totalSwitchTitle;

  @NonNull
  public final TextView tvAiService;

  @NonNull
  public final TextView tvAiStatus;

  @NonNull
  public final TextView tvCloudOperation;

  @NonNull
  public final TextView tvSettingAiAnalyze;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAiAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conProject, @NonNull RelativeLayout layoutAi,
      @NonNull LinearLayout llAiCar, @NonNull LinearLayout llAiPacket,
      @NonNull LinearLayout llAiPerson, @NonNull LinearLayout llAiPet,
      @NonNull RelativeLayout rlTotalSwitch, @NonNull SwitchButton switchCar,
      @NonNull SwitchButton switchPacket, @NonNull SwitchButton switchPerson,
      @NonNull SwitchButton switchPet, @NonNull SwitchButton switchTotal,
      @NonNull ActivityActionbarBinding toolBar, @NonNull TextView totalSwitchTitle,
      @NonNull TextView tvAiService, @NonNull TextView tvAiStatus, @NonNull TextView tvCloudOperation,
      @NonNull TextView tvSettingAiAnalyze) {
    this.rootView = rootView;
    this.conProject = conProject;
    this.layoutAi = layoutAi;
    this.llAiCar = llAiCar;
    this.llAiPacket = llAiPacket;
    this.llAiPerson = llAiPerson;
    this.llAiPet = llAiPet;
    this.rlTotalSwitch = rlTotalSwitch;
    this.switchCar = switchCar;
    this.switchPacket = switchPacket;
    this.switchPerson = switchPerson;
    this.switchPet = switchPet;
    this.switchTotal = switchTotal;
    this.toolBar = toolBar;
    this.totalSwitchTitle = totalSwitchTitle;
    this.tvAiService = tvAiService;
    this.tvAiStatus = tvAiStatus;
    this.tvCloudOperation = tvCloudOperation;
    this.tvSettingAiAnalyze = tvSettingAiAnalyze;
  }

  /**
   * Returns the layout's top view, typed as ConstraintLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is created detached and the caller decides where to place
   * getRoot().
   */
  @NonNull
  public static ActivityAiAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the inflater from adding the view itself, while a
    // non-null parent still supplies layout params; any add happens on the next line instead. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ai_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only on one inflated just now;
   * rootView must be a ConstraintLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityAiAnalyzeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; if both layout_ai and switch_pet are absent, the message names
      // layout_ai.
      id = R.id.con_project;
      // findChildViewById searches the views below rootView and yields null when the id is not
      // found, which is the only failure checked here.
      ConstraintLayout conProject = ViewBindings.findChildViewById(rootView, id);
      if (conProject == null) {
        break missingId;
      }

      id = R.id.layout_ai;
      RelativeLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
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

      id = R.id.rl_total_switch;
      RelativeLayout rlTotalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalSwitch == null) {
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

      id = R.id.switch_total;
      SwitchButton switchTotal = ViewBindings.findChildViewById(rootView, id);
      if (switchTotal == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any failure inside ActivityActionbarBinding.bind surfaces here, before the remaining
      // lookups run.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.total_switch_title;
      TextView totalSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_service;
      TextView tvAiService = ViewBindings.findChildViewById(rootView, id);
      if (tvAiService == null) {
        break missingId;
      }

      id = R.id.tv_ai_status;
      TextView tvAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_operation;
      TextView tvCloudOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudOperation == null) {
        break missingId;
      }

      id = R.id.tv_setting_ai_analyze;
      TextView tvSettingAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAiAnalyze == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ActivityAiAnalyzeBinding((ConstraintLayout) rootView, conProject, layoutAi,
          llAiCar, llAiPacket, llAiPerson, llAiPet, rlTotalSwitch, switchCar, switchPacket,
          switchPerson, switchPet, switchTotal, binding_toolBar, totalSwitchTitle, tvAiService,
          tvAiStatus, tvCloudOperation, tvSettingAiAnalyze);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in the
    // package:type/entry form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
