/*
 * Binds the activity_scene_device_status layout to typed view references so callers can reach its
 * widgets without doing their own lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and passes
 * the results to the private constructor. The finished object only holds those references and
 * reads nothing back from the views. If the layout lacks any listed id, bind throws instead of
 * returning a partly filled binding.
 */
package com.fenrofen.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.scene.R;

public final class ActivitySceneDeviceStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in parentLayout
   * as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RadioButton cbClose;

  @NonNull
  public final RadioButton cbOpen;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and getRoot
   * always point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RadioGroup radioGroupBool;

  @NonNull
  public final RadioGroup radioGroupOperation;

  @NonNull
  public final RadioButton rbEqual;

  @NonNull
  public final RadioButton rbLess;

  @NonNull
  public final RadioButton rbOver;

  @NonNull
  public final RecyclerView recyclerViewEnum;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final LinearLayout seekLl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null before calling it.
   */
  private ActivitySceneDeviceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RadioButton cbClose, @NonNull RadioButton cbOpen,
      @NonNull ImageView increase, @NonNull ImageView ivBack, @NonNull LinearLayout parentLayout,
      @NonNull TextView percent, @NonNull RadioGroup radioGroupBool,
      @NonNull RadioGroup radioGroupOperation, @NonNull RadioButton rbEqual,
      @NonNull RadioButton rbLess, @NonNull RadioButton rbOver,
      @NonNull RecyclerView recyclerViewEnum, @NonNull ImageView reduce,
      @NonNull RelativeLayout rlValue, @NonNull SeekBar sbBrightness, @NonNull LinearLayout seekLl,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cbClose = cbClose;
    this.cbOpen = cbOpen;
    this.increase = increase;
    this.ivBack = ivBack;
    this.parentLayout = parentLayout;
    this.percent = percent;
    this.radioGroupBool = radioGroupBool;
    this.radioGroupOperation = radioGroupOperation;
    this.rbEqual = rbEqual;
    this.rbLess = rbLess;
    this.rbOver = rbOver;
    this.recyclerViewEnum = recyclerViewEnum;
    this.reduce = reduce;
    this.rlValue = rlValue;
    this.sbBrightness = sbBrightness;
    this.seekLl = seekLl;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left unattached and the caller must place it, for example by
   * passing getRoot to setContentView.
   */
  @NonNull
  public static ActivitySceneDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root;
    // attaching happens separately below. Parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scene_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, not only one made by inflate. rootView must be a
   * LinearLayout, because the cast for parentLayout otherwise throws ClassCastException before any
   * binding is returned.
   */
  @NonNull
  public static ActivitySceneDeviceStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block with id still holding the resource id that was not
    // found, so the code after the block can name it. Because lookups run in this order, only the
    // first missing view is reported.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cb_close;
      RadioButton cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cb_open;
      RadioButton cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself rather than a child, so id is not updated and this step can never leave
      // the block.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.radio_group_bool;
      RadioGroup radioGroupBool = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBool == null) {
        break missingId;
      }

      id = R.id.radio_group_operation;
      RadioGroup radioGroupOperation = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOperation == null) {
        break missingId;
      }

      id = R.id.rb_equal;
      RadioButton rbEqual = ViewBindings.findChildViewById(rootView, id);
      if (rbEqual == null) {
        break missingId;
      }

      id = R.id.rb_less;
      RadioButton rbLess = ViewBindings.findChildViewById(rootView, id);
      if (rbLess == null) {
        break missingId;
      }

      id = R.id.rb_over;
      RadioButton rbOver = ViewBindings.findChildViewById(rootView, id);
      if (rbOver == null) {
        break missingId;
      }

      id = R.id.recyclerView_enum;
      RecyclerView recyclerViewEnum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEnum == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.rl_value;
      RelativeLayout rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.sb_brightness;
      SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.seek_ll;
      LinearLayout seekLl = ViewBindings.findChildViewById(rootView, id);
      if (seekLl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again here for the
      // private rootView field.
      return new ActivitySceneDeviceStatusBinding((LinearLayout) rootView, actionbar, cbClose,
          cbOpen, increase, ivBack, parentLayout, percent, radioGroupBool, radioGroupOperation,
          rbEqual, rbLess, rbOver, recyclerViewEnum, reduce, rlValue, sbBrightness, seekLl, tvNext,
          tvTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:type/name, so the
    // exception names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
