/*
 * Binds the views of the R.layout.activity_nvr_disk_manager layout to public final fields: an
 * arrow image, six row containers, a SwitchButton, a toolbar view and five labels. inflate
 * inflates that layout, optionally adds it to a parent, and hands the root to bind. bind looks
 * each required view up in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityNvrDiskManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout layoutAllDayRecord;

  @NonNull
  public final RelativeLayout layoutDisk;

  /**
   * layoutDisk, layoutDisk1 and layoutDisk2 are bound under three separate ids, and each of them
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final RelativeLayout layoutDisk1;

  @NonNull
  public final RelativeLayout layoutDisk2;

  @NonNull
  public final RelativeLayout layoutSelectDisk;

  @NonNull
  public final RelativeLayout layoutTimingRecord;

  @NonNull
  public final SwitchButton switchAllDayRecord;

  /**
   * A plain View, not a nested binding; whatever view class sits under R.id.tool_bar is accepted.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final TextView tvDiskName;

  @NonNull
  public final TextView tvDiskName1;

  @NonNull
  public final TextView tvDiskName2;

  @NonNull
  public final TextView tvSelectDiskName;

  @NonNull
  public final TextView tvTimingRecord;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists. Several parameters share a type, so their order must match the call in bind.
   */
  private ActivityNvrDiskManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout layoutAllDayRecord, @NonNull RelativeLayout layoutDisk,
      @NonNull RelativeLayout layoutDisk1, @NonNull RelativeLayout layoutDisk2,
      @NonNull RelativeLayout layoutSelectDisk, @NonNull RelativeLayout layoutTimingRecord,
      @NonNull SwitchButton switchAllDayRecord, @NonNull View toolBar,
      @NonNull TextView tvDiskName, @NonNull TextView tvDiskName1, @NonNull TextView tvDiskName2,
      @NonNull TextView tvSelectDiskName, @NonNull TextView tvTimingRecord) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutAllDayRecord = layoutAllDayRecord;
    this.layoutDisk = layoutDisk;
    this.layoutDisk1 = layoutDisk1;
    this.layoutDisk2 = layoutDisk2;
    this.layoutSelectDisk = layoutSelectDisk;
    this.layoutTimingRecord = layoutTimingRecord;
    this.switchAllDayRecord = switchAllDayRecord;
    this.toolBar = toolBar;
    this.tvDiskName = tvDiskName;
    this.tvDiskName1 = tvDiskName1;
    this.tvDiskName2 = tvDiskName2;
    this.tvSelectDiskName = tvSelectDiskName;
    this.tvTimingRecord = tvTimingRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrDiskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false: the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrDiskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only lets the inflater
    // build fitting layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_nvr_disk_manager, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrDiskManagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups go in a fixed order, and the first null breaks out of this block with id still set
    // to that view's id. For example, if layoutDisk1 and tvDiskName2 are both missing, only
    // layoutDisk1 is named.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutAllDayRecord;
      RelativeLayout layoutAllDayRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllDayRecord == null) {
        break missingId;
      }

      // Each generic lookup is typed by its assignment, so the view under this id must be a
      // RelativeLayout or a subclass, or a ClassCastException is thrown.
      id = R.id.layoutDisk;
      RelativeLayout layoutDisk = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisk == null) {
        break missingId;
      }

      id = R.id.layoutDisk1;
      RelativeLayout layoutDisk1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisk1 == null) {
        break missingId;
      }

      id = R.id.layoutDisk2;
      RelativeLayout layoutDisk2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisk2 == null) {
        break missingId;
      }

      id = R.id.layoutSelectDisk;
      RelativeLayout layoutSelectDisk = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDisk == null) {
        break missingId;
      }

      id = R.id.layoutTimingRecord;
      RelativeLayout layoutTimingRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimingRecord == null) {
        break missingId;
      }

      id = R.id.switchAllDayRecord;
      // The view under this id must be com.fenrofen.base.view.SwitchButton or a subclass. A view with
      // this id but another class fails with a ClassCastException rather than the missing-view
      // exception.
      SwitchButton switchAllDayRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchAllDayRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvDiskName;
      TextView tvDiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskName == null) {
        break missingId;
      }

      id = R.id.tvDiskName1;
      TextView tvDiskName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskName1 == null) {
        break missingId;
      }

      id = R.id.tvDiskName2;
      TextView tvDiskName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskName2 == null) {
        break missingId;
      }

      id = R.id.tvSelectDiskName;
      TextView tvSelectDiskName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDiskName == null) {
        break missingId;
      }

      id = R.id.tvTimingRecord;
      TextView tvTimingRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingRecord == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root. Any other root fails here with ClassCastException
      // after all fourteen children were found.
      return new ActivityNvrDiskManagerBinding((LinearLayout) rootView, ivArrow,
          layoutAllDayRecord, layoutDisk, layoutDisk1, layoutDisk2, layoutSelectDisk,
          layoutTimingRecord, switchAllDayRecord, toolBar, tvDiskName, tvDiskName1, tvDiskName2,
          tvSelectDiskName, tvTimingRecord);
    }
    // The reported name is in package:type/entry form, so a missing tvTimingRecord gives a message
    // ending in id/tvTimingRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
