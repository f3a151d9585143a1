/*
 * Collects ten views of the record management layout into final fields, one of them an included
 * action bar wrapped in its own binding. inflate always ends in bind, which looks up each id in a
 * fixed order and throws on the first one missing, so a returned instance never holds a null view.
 * Callers reach the bar's contents through the toolBar binding object and the bar's own root
 * through that object's getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.device.R;

public final class ActivityRecordMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordPx;

  @NonNull
  public final LinearLayout llRecordSize;

  @NonNull
  public final RelativeLayout rlRecordAudio;

  @NonNull
  public final SwitchButton switchRecord;

  /**
   * Holds the nested binding rather than a raw View; bind builds it from the view with id
   * tool_bar.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLineDelete;

  @NonNull
  public final TextView tvLinePrivacyPolicy;

  @NonNull
  public final TextView tvRecordPx;

  @NonNull
  public final TextView tvRecordSize;

  /**
   * The argument order must match the call in bind. Several parameters share the TextView or
   * LinearLayout type, so a swap would compile but wire the wrong views.
   */
  private ActivityRecordMgrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordPx,
      @NonNull LinearLayout llRecordSize, @NonNull RelativeLayout rlRecordAudio,
      @NonNull SwitchButton switchRecord, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLineDelete,
      @NonNull TextView tvLinePrivacyPolicy, @NonNull TextView tvRecordPx,
      @NonNull TextView tvRecordSize) {
    this.rootView = rootView;
    this.llRecordPx = llRecordPx;
    this.llRecordSize = llRecordSize;
    this.rlRecordAudio = rlRecordAudio;
    this.switchRecord = switchRecord;
    this.toolBar = toolBar;
    this.tvIntroduce = tvIntroduce;
    this.tvLineDelete = tvLineDelete;
    this.tvLinePrivacyPolicy = tvLinePrivacyPolicy;
    this.tvRecordPx = tvRecordPx;
    this.tvRecordSize = tvRecordSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward keeps bind working on the inflated root. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_record_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordMgrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_record_px;
      LinearLayout llRecordPx = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPx == null) {
        break missingId;
      }

      id = R.id.ll_record_size;
      LinearLayout llRecordSize = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSize == null) {
        break missingId;
      }

      id = R.id.rl_record_audio;
      RelativeLayout rlRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordAudio == null) {
        break missingId;
      }

      id = R.id.switch_record;
      SwitchButton switchRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only the nested binding needs its type. A missing tool_bar
      // is still reported like any other id.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wrapped right after its own null check and before tv_introduce is looked up, so anything
      // the nested bind raises comes ahead of the checks on the later ids.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_line_delete;
      TextView tvLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDelete == null) {
        break missingId;
      }

      id = R.id.tv_line_privacy_policy;
      TextView tvLinePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_record_px;
      TextView tvRecordPx = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPx == null) {
        break missingId;
      }

      id = R.id.tv_record_size;
      TextView tvRecordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSize == null) {
        break missingId;
      }

      return new ActivityRecordMgrBinding((LinearLayout) rootView, llRecordPx, llRecordSize,
          rlRecordAudio, switchRecord, binding_toolBar, tvIntroduce, tvLineDelete,
          tvLinePrivacyPolicy, tvRecordPx, tvRecordSize);
    }
    // Names the last id assigned before leaving the block, such as one ending in id/tv_record_px
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
