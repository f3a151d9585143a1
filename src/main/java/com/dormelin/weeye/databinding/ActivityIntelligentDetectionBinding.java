/*
 * Binds the activity_intelligent_detection layout into an object whose public final fields expose
 * the screen's switches, seek bar, list, rows and text views, plus a nested binding for the
 * toolbar. Both inflate methods create the tree and call bind on its root, and bind can also be
 * used alone on an existing root. bind looks up seventeen IDs in a fixed order. The first one it
 * cannot find ends the lookup and becomes a NullPointerException naming that ID, so a returned
 * binding always has every view field set.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

/**
 * Construction goes only through bind, so each field refers to a view found under the root that
 * bind received.
 */
public final class ActivityIntelligentDetectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout conProject;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowRoi;

  @NonNull
  public final RelativeLayout layoutDeploymentTime;

  @NonNull
  public final RelativeLayout layoutDetectionFrame;

  @NonNull
  public final LinearLayout layoutIntelligentItem;

  @NonNull
  public final LinearLayout layoutLevelNumberSensitivity;

  @NonNull
  public final RelativeLayout layoutRoi;

  @NonNull
  public final LinearLayout layoutSensitivity;

  @NonNull
  public final RecyclerView rvAi;

  @NonNull
  public final SeekBar seekBarPirSensitivity;

  @NonNull
  public final SwitchButton switchDetectionFrame;

  @NonNull
  public final SwitchButton switchIntelligentDetection;

  /**
   * Holds the binding of the nested layout rooted at the view with ID R.id.tool_bar; the toolbar's
   * views are reached through its fields.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDeploymentTime;

  @NonNull
  public final TextView tvIntelligentDes;

  @NonNull
  public final TextView tvSettingAiAnalyze;

  /**
   * Private so instances come only from the checked path in bind; parameter order must stay in
   * step with the constructor call there.
   */
  private ActivityIntelligentDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conProject, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowRoi,
      @NonNull RelativeLayout layoutDeploymentTime, @NonNull RelativeLayout layoutDetectionFrame,
      @NonNull LinearLayout layoutIntelligentItem,
      @NonNull LinearLayout layoutLevelNumberSensitivity, @NonNull RelativeLayout layoutRoi,
      @NonNull LinearLayout layoutSensitivity, @NonNull RecyclerView rvAi,
      @NonNull SeekBar seekBarPirSensitivity, @NonNull SwitchButton switchDetectionFrame,
      @NonNull SwitchButton switchIntelligentDetection, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDeploymentTime, @NonNull TextView tvIntelligentDes,
      @NonNull TextView tvSettingAiAnalyze) {
    this.rootView = rootView;
    this.conProject = conProject;
    this.ivArrow = ivArrow;
    this.ivArrowRoi = ivArrowRoi;
    this.layoutDeploymentTime = layoutDeploymentTime;
    this.layoutDetectionFrame = layoutDetectionFrame;
    this.layoutIntelligentItem = layoutIntelligentItem;
    this.layoutLevelNumberSensitivity = layoutLevelNumberSensitivity;
    this.layoutRoi = layoutRoi;
    this.layoutSensitivity = layoutSensitivity;
    this.rvAi = rvAi;
    this.seekBarPirSensitivity = seekBarPirSensitivity;
    this.switchDetectionFrame = switchDetectionFrame;
    this.switchIntelligentDetection = switchIntelligentDetection;
    this.toolBar = toolBar;
    this.tvDeploymentTime = tvDeploymentTime;
    this.tvIntelligentDes = tvIntelligentDes;
    this.tvSettingAiAnalyze = tvSettingAiAnalyze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root, which bind needs,
    // instead of the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_intelligent_detection, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentDetectionBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on an early break it holds the ID that was not found.
    int id;
    // Any missing view breaks out of this labeled block straight to the throw; the return is
    // reached only after all seventeen lookups succeed.
    missingId: {
      id = R.id.con_project;
      // The generic findChildViewById result is cast to LinearLayout at this assignment; a view of
      // another type under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      LinearLayout conProject = ViewBindings.findChildViewById(rootView, id);
      if (conProject == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_roi;
      ImageView ivArrowRoi = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRoi == null) {
        break missingId;
      }

      id = R.id.layout_deployment_time;
      RelativeLayout layoutDeploymentTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeploymentTime == null) {
        break missingId;
      }

      id = R.id.layout_detection_frame;
      RelativeLayout layoutDetectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectionFrame == null) {
        break missingId;
      }

      id = R.id.layoutIntelligentItem;
      LinearLayout layoutIntelligentItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligentItem == null) {
        break missingId;
      }

      id = R.id.layout_level_number_sensitivity;
      LinearLayout layoutLevelNumberSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelNumberSensitivity == null) {
        break missingId;
      }

      id = R.id.layout_roi;
      RelativeLayout layoutRoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoi == null) {
        break missingId;
      }

      id = R.id.layout_sensitivity;
      LinearLayout layoutSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitivity == null) {
        break missingId;
      }

      id = R.id.rv_ai;
      // Only the RecyclerView is bound here; its adapter and layout manager are left unset by this
      // class.
      RecyclerView rvAi = ViewBindings.findChildViewById(rootView, id);
      if (rvAi == null) {
        break missingId;
      }

      id = R.id.seek_bar_pir_sensitivity;
      SeekBar seekBarPirSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPirSensitivity == null) {
        break missingId;
      }

      id = R.id.switch_detection_frame;
      SwitchButton switchDetectionFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchDetectionFrame == null) {
        break missingId;
      }

      id = R.id.switch_intelligent_detection;
      SwitchButton switchIntelligentDetection = ViewBindings.findChildViewById(rootView, id);
      if (switchIntelligentDetection == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Builds the toolbar's own binding from the view just found; this happens before the
      // remaining text views are looked up.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_deployment_time;
      TextView tvDeploymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploymentTime == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_des;
      TextView tvIntelligentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDes == null) {
        break missingId;
      }

      id = R.id.tv_setting_ai_analyze;
      TextView tvSettingAiAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAiAnalyze == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityIntelligentDetectionBinding((LinearLayout) rootView, conProject, ivArrow,
          ivArrowRoi, layoutDeploymentTime, layoutDetectionFrame, layoutIntelligentItem,
          layoutLevelNumberSensitivity, layoutRoi, layoutSensitivity, rvAi, seekBarPirSensitivity,
          switchDetectionFrame, switchIntelligentDetection, binding_toolBar, tvDeploymentTime,
          tvIntelligentDes, tvSettingAiAnalyze);
    }
    // Maps the numeric ID left in id to its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
