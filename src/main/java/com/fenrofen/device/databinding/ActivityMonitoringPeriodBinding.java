/*
 * Gives typed access to the activity_monitoring_period layout: a RecyclerView for times, an empty
 * view, an error text, add and delete controls, a motion switch, a record-audio row and an
 * included action bar. inflate hands the inflated root to bind, and bind looks up each required id
 * in order, wraps the tool_bar view in ActivityActionbarBinding and passes everything to the
 * private constructor. Every field is final and non-null once a binding exists. A missing view
 * ends bind with a NullPointerException that names its id.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityMonitoringPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAdd is a TextView and btnDelete a RelativeLayout, so the layout must declare btn_add and
   * btn_delete with these classes or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutTimeList;

  @NonNull
  public final RelativeLayout rlRecordAudio;

  /**
   * This is the same SwitchButton class as in ActivityMonitorTimeBinding, from
   * com.fenrofen.base.view.widget; the view with id switch_motion must be that class.
   */
  @NonNull
  public final SwitchButton switchMotion;

  @NonNull
  public final TextView textError;

  @NonNull
  public final RecyclerView timeRecyclerView;

  /**
   * Holds the binding built from the tool_bar view, not the view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvDes;

  /**
   * Private; instances exist only after bind has found all twelve views.
   */
  private ActivityMonitoringPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd, @NonNull RelativeLayout btnDelete, @NonNull CardView cardview,
      @NonNull LinearLayout emptyView, @NonNull RelativeLayout layoutBottomView,
      @NonNull RelativeLayout layoutTimeList, @NonNull RelativeLayout rlRecordAudio,
      @NonNull SwitchButton switchMotion, @NonNull TextView textError,
      @NonNull RecyclerView timeRecyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.cardview = cardview;
    this.emptyView = emptyView;
    this.layoutBottomView = layoutBottomView;
    this.layoutTimeList = layoutTimeList;
    this.rlRecordAudio = rlRecordAudio;
    this.switchMotion = switchMotion;
    this.textError = textError;
    this.timeRecyclerView = timeRecyclerView;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root so that bind searches it; attaching
    // happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitoring_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringPeriodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // For example, if empty_view is missing, id still holds R.id.empty_view when the block exits,
    // and the three views found before it are dropped.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RelativeLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_time_list;
      RelativeLayout layoutTimeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeList == null) {
        break missingId;
      }

      id = R.id.rl_record_audio;
      RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordAudio == null) {
        break missingId;
      }

      id = R.id.switch_motion;
      SwitchButton switchMotion = ViewBindings.findChildViewById(rootView, id);
      if (switchMotion == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.time_recyclerView;
      RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Unlike ActivityMonitorTimeBinding, tv_des is looked up after this call, so an exception
      // from ActivityActionbarBinding.bind surfaces before a missing tv_des is checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after every child has been found.
      return new ActivityMonitoringPeriodBinding((RelativeLayout) rootView, btnAdd, btnDelete,
          cardview, emptyView, layoutBottomView, layoutTimeList, rlRecordAudio, switchMotion,
          textError, timeRecyclerView, binding_toolBar, tvDes);
    }
    // Only the first missing id is reported, and the views after it in the sequence are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
