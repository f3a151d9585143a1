/*
 * Binds the activity_scene_edit layout to typed view references for the screen that shows a
 * scene's name, style, valid time, conditions and tasks. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind fetches each required child by id in a fixed
 * order and gives them all to the private constructor in one call. The binding keeps only these
 * references: it sets no listeners, adapters or text. A layout without any of the listed ids makes
 * bind throw, so a returned binding never holds a null view.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.widget.SlideLayout;
import com.fenrofen.scene.R;

public final class ActivitySceneEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; parentLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView addCondition;

  @NonNull
  public final ImageView addTask;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final TextView bgAddCondition;

  @NonNull
  public final TextView bgAddTask;

  @NonNull
  public final TextView cancel;

  /**
   * Only the view is held here; nothing in this class sets an adapter or layout manager on it, so
   * that is left to whoever uses the binding, as with taskRv.
   */
  @NonNull
  public final RecyclerView conditionRv;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final ImageView iconStyle;

  @NonNull
  public final ImageView iconValidTime;

  /**
   * Typed as the SlideLayout widget from the base module, so the layout must use that class for
   * this id or the lookup in bind fails its cast.
   */
  @NonNull
  public final SlideLayout layoutImmediateExecution;

  @NonNull
  public final LinearLayout layoutSceneConditionType;

  @NonNull
  public final RelativeLayout layoutSceneName;

  @NonNull
  public final RelativeLayout layoutStyle;

  @NonNull
  public final RelativeLayout layoutValidTime;

  /**
   * Not looked up by id: bind sets it by casting the root, so it is always the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView sceneBg;

  @NonNull
  public final ImageView sceneColor;

  @NonNull
  public final TextView sceneName;

  @NonNull
  public final TextView sceneValidTime;

  @NonNull
  public final RecyclerView taskRv;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvDeleteImmediateExecution;

  @NonNull
  public final TextView tvSceneCondition;

  @NonNull
  public final TextView tvSceneConditionType;

  @NonNull
  public final TextView tvSceneNameTitle;

  /**
   * Arguments are positional and many neighbours share a type, such as the ImageViews and
   * TextViews; swapping two in bind's call still compiles but silently stores the wrong view in a
   * field.
   */
  private ActivitySceneEditBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView addCondition,
      @NonNull ImageView addTask, @NonNull ImageView arrow, @NonNull ImageView arrow2,
      @NonNull ImageView arrow3, @NonNull TextView bgAddCondition, @NonNull TextView bgAddTask,
      @NonNull TextView cancel, @NonNull RecyclerView conditionRv,
      @NonNull RelativeLayout delete, @NonNull ImageView iconStyle,
      @NonNull ImageView iconValidTime, @NonNull SlideLayout layoutImmediateExecution,
      @NonNull LinearLayout layoutSceneConditionType, @NonNull RelativeLayout layoutSceneName,
      @NonNull RelativeLayout layoutStyle, @NonNull RelativeLayout layoutValidTime,
      @NonNull LinearLayout parentLayout, @NonNull TextView save, @NonNull ImageView sceneBg,
      @NonNull ImageView sceneColor, @NonNull TextView sceneName, @NonNull TextView sceneValidTime,
      @NonNull RecyclerView taskRv, @NonNull TextView tvActionType,
      @NonNull TextView tvDeleteImmediateExecution, @NonNull TextView tvSceneCondition,
      @NonNull TextView tvSceneConditionType, @NonNull TextView tvSceneNameTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.addCondition = addCondition;
    this.addTask = addTask;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.bgAddCondition = bgAddCondition;
    this.bgAddTask = bgAddTask;
    this.cancel = cancel;
    this.conditionRv = conditionRv;
    this.delete = delete;
    this.iconStyle = iconStyle;
    this.iconValidTime = iconValidTime;
    this.layoutImmediateExecution = layoutImmediateExecution;
    this.layoutSceneConditionType = layoutSceneConditionType;
    this.layoutSceneName = layoutSceneName;
    this.layoutStyle = layoutStyle;
    this.layoutValidTime = layoutValidTime;
    this.parentLayout = parentLayout;
    this.save = save;
    this.sceneBg = sceneBg;
    this.sceneColor = sceneColor;
    this.sceneName = sceneName;
    this.sceneValidTime = sceneValidTime;
    this.taskRv = taskRv;
    this.tvActionType = tvActionType;
    this.tvDeleteImmediateExecution = tvDeleteImmediateExecution;
    this.tvSceneCondition = tvSceneCondition;
    this.tvSceneConditionType = tvSceneConditionType;
    this.tvSceneNameTitle = tvSceneNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back unattached and the caller must add it to a window
   * or container itself.
   */
  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, with attaching
    // done below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_scene_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree built from this layout, not only one from inflate. rootView must be a
   * LinearLayout, because the parentLayout cast and the final cast both require it.
   */
  @NonNull
  public static ActivitySceneEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block with id still set to the id that failed, which the code
    // after the block turns into the error message. Only the first missing view, in the order
    // below, is reported.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.add_condition;
      ImageView addCondition = ViewBindings.findChildViewById(rootView, id);
      if (addCondition == null) {
        break missingId;
      }

      id = R.id.add_task;
      ImageView addTask = ViewBindings.findChildViewById(rootView, id);
      if (addTask == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.bg_add_condition;
      TextView bgAddCondition = ViewBindings.findChildViewById(rootView, id);
      if (bgAddCondition == null) {
        break missingId;
      }

      id = R.id.bg_add_task;
      TextView bgAddTask = ViewBindings.findChildViewById(rootView, id);
      if (bgAddTask == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.condition_rv;
      RecyclerView conditionRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionRv == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon_style;
      ImageView iconStyle = ViewBindings.findChildViewById(rootView, id);
      if (iconStyle == null) {
        break missingId;
      }

      id = R.id.icon_valid_time;
      ImageView iconValidTime = ViewBindings.findChildViewById(rootView, id);
      if (iconValidTime == null) {
        break missingId;
      }

      id = R.id.layout_immediate_execution;
      // The lookup's result is cast to the declared variable type on assignment. If the layout
      // gives this id to a widget of another class, a ClassCastException is thrown here instead of
      // the missing-id path being taken; the same holds for every lookup in this method.
      SlideLayout layoutImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (layoutImmediateExecution == null) {
        break missingId;
      }

      id = R.id.layout_scene_condition_type;
      LinearLayout layoutSceneConditionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneConditionType == null) {
        break missingId;
      }

      id = R.id.layout_scene_name;
      RelativeLayout layoutSceneName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneName == null) {
        break missingId;
      }

      id = R.id.layout_style;
      RelativeLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.layout_valid_time;
      RelativeLayout layoutValidTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidTime == null) {
        break missingId;
      }

      // Uses the root instead of a child lookup, so id is left unchanged and this step cannot
      // leave the block.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scene_bg;
      ImageView sceneBg = ViewBindings.findChildViewById(rootView, id);
      if (sceneBg == null) {
        break missingId;
      }

      id = R.id.scene_color;
      ImageView sceneColor = ViewBindings.findChildViewById(rootView, id);
      if (sceneColor == null) {
        break missingId;
      }

      id = R.id.scene_name;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.scene_valid_time;
      TextView sceneValidTime = ViewBindings.findChildViewById(rootView, id);
      if (sceneValidTime == null) {
        break missingId;
      }

      id = R.id.task_rv;
      RecyclerView taskRv = ViewBindings.findChildViewById(rootView, id);
      if (taskRv == null) {
        break missingId;
      }

      id = R.id.tv_action_type;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tv_delete_immediate_execution;
      TextView tvDeleteImmediateExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteImmediateExecution == null) {
        break missingId;
      }

      id = R.id.tv_scene_condition;
      TextView tvSceneCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneCondition == null) {
        break missingId;
      }

      id = R.id.tv_scene_condition_type;
      TextView tvSceneConditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneConditionType == null) {
        break missingId;
      }

      id = R.id.tv_scene_name_title;
      TextView tvSceneNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneNameTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, which keeps the constructor's non-null
      // contract.
      return new ActivitySceneEditBinding((LinearLayout) rootView, actionbar, addCondition, addTask,
          arrow, arrow2, arrow3, bgAddCondition, bgAddTask, cancel, conditionRv, delete, iconStyle,
          iconValidTime, layoutImmediateExecution, layoutSceneConditionType, layoutSceneName,
          layoutStyle, layoutValidTime, parentLayout, save, sceneBg, sceneColor, sceneName,
          sceneValidTime, taskRv, tvActionType, tvDeleteImmediateExecution, tvSceneCondition,
          tvSceneConditionType, tvSceneNameTitle);
    }
    // Converts the numeric id to its resource name, in the form package:type/name, so the
    // NullPointerException says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
