/*
 * Gives typed access to the activity_monitor_time layout: a card, six row layouts and six time
 * text views numbered start 1 to 3 and end 1 to 3, a record-audio row, a motion switch and an
 * included action bar. inflate always hands the inflated root to bind, which checks each required
 * id in a fixed order and builds the binding in one constructor call. The view with id tool_bar is
 * wrapped by ActivityActionbarBinding, so it is reached through toolBar rather than as a raw view.
 * A missing view ends bind with a NullPointerException that names the id.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityMonitorTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final RelativeLayout rlEnd1;

  @NonNull
  public final RelativeLayout rlEnd2;

  @NonNull
  public final RelativeLayout rlEnd3;

  @NonNull
  public final RelativeLayout rlRecordAudio;

  @NonNull
  public final RelativeLayout rlStart1;

  @NonNull
  public final RelativeLayout rlStart2;

  @NonNull
  public final RelativeLayout rlStart3;

  /**
   * This is com.fenrofen.base.view.widget.SwitchButton, a different class from the one in
   * ActivityJingleMainBinding. The view with switch_motion must be this class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton switchMotion;

  @NonNull
  public final TextView textEndTime1;

  @NonNull
  public final TextView textEndTime2;

  @NonNull
  public final TextView textEndTime3;

  @NonNull
  public final TextView textStartTime1;

  @NonNull
  public final TextView textStartTime2;

  @NonNull
  public final TextView textStartTime3;

  /**
   * Holds the binding built from the view with id tool_bar rather than that view itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  /**
   * Private; it is called only from bind, once all sixteen lookups have succeeded.
   */
  private ActivityMonitorTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull RelativeLayout rlEnd1, @NonNull RelativeLayout rlEnd2,
      @NonNull RelativeLayout rlEnd3, @NonNull RelativeLayout rlRecordAudio,
      @NonNull RelativeLayout rlStart1, @NonNull RelativeLayout rlStart2,
      @NonNull RelativeLayout rlStart3, @NonNull SwitchButton switchMotion,
      @NonNull TextView textEndTime1, @NonNull TextView textEndTime2,
      @NonNull TextView textEndTime3, @NonNull TextView textStartTime1,
      @NonNull TextView textStartTime2, @NonNull TextView textStartTime3,
      @NonNull ActivityActionbarBinding toolBar) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.rlEnd1 = rlEnd1;
    this.rlEnd2 = rlEnd2;
    this.rlEnd3 = rlEnd3;
    this.rlRecordAudio = rlRecordAudio;
    this.rlStart1 = rlStart1;
    this.rlStart2 = rlStart2;
    this.rlStart3 = rlStart3;
    this.switchMotion = switchMotion;
    this.textEndTime1 = textEndTime1;
    this.textEndTime2 = textEndTime2;
    this.textEndTime3 = textEndTime3;
    this.textStartTime1 = textStartTime1;
    this.textStartTime2 = textStartTime2;
    this.textStartTime3 = textStartTime3;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and the root's layout attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed in every case so that the returned view is this layout's root; attaching is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_monitor_time, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id keeps the last id tried; for example, if text_end_time2 is missing, the block exits with
    // id equal to R.id.text_end_time2, and the ten views found before it are dropped.
    missingId: {
      id = R.id.cardview;
      // Returns null when no descendant has the id; the assignment casts to CardView, so a view of
      // another class throws ClassCastException rather than reaching the break.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.rl_end_1;
      RelativeLayout rlEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd1 == null) {
        break missingId;
      }

      id = R.id.rl_end_2;
      RelativeLayout rlEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd2 == null) {
        break missingId;
      }

      id = R.id.rl_end_3;
      RelativeLayout rlEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd3 == null) {
        break missingId;
      }

      id = R.id.rl_record_audio;
      RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordAudio == null) {
        break missingId;
      }

      id = R.id.rl_start_1;
      RelativeLayout rlStart1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStart1 == null) {
        break missingId;
      }

      id = R.id.rl_start_2;
      RelativeLayout rlStart2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStart2 == null) {
        break missingId;
      }

      id = R.id.rl_start_3;
      RelativeLayout rlStart3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStart3 == null) {
        break missingId;
      }

      id = R.id.switch_motion;
      SwitchButton switchMotion = ViewBindings.findChildViewById(rootView, id);
      if (switchMotion == null) {
        break missingId;
      }

      id = R.id.text_end_time1;
      TextView textEndTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime1 == null) {
        break missingId;
      }

      id = R.id.text_end_time2;
      TextView textEndTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime2 == null) {
        break missingId;
      }

      id = R.id.text_end_time3;
      TextView textEndTime3 = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime3 == null) {
        break missingId;
      }

      id = R.id.text_start_time1;
      TextView textStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime1 == null) {
        break missingId;
      }

      id = R.id.text_start_time2;
      TextView textStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime2 == null) {
        break missingId;
      }

      id = R.id.text_start_time3;
      TextView textStartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime3 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View, so this lookup accepts any class; the view is then handed to
      // ActivityActionbarBinding.bind, and any exception from that call leaves this method as it
      // is.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs last, so its errors can only surface after all fifteen views above it have been
      // found.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      // The root cast requires a RelativeLayout, and the nested binding, not the raw tool_bar
      // view, is what gets stored.
      return new ActivityMonitorTimeBinding((RelativeLayout) rootView, cardview, rlEnd1, rlEnd2,
          rlEnd3, rlRecordAudio, rlStart1, rlStart2, rlStart3, switchMotion, textEndTime1,
          textEndTime2, textEndTime3, textStartTime1, textStartTime2, textStartTime3,
          binding_toolBar);
    }
    // Builds the message from the resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
