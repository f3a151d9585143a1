/*
 * Holds typed references to the twenty-one required child views of the item_home_simplify_device
 * layout, plus its RelativeLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind; callers with a view they inflated themselves can call bind directly. bind looks
 * each child up by id in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. As a result, every instance that
 * exists has all fields non-null, and the final fields never change after construction.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class ItemHomeSimplifyDeviceBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the element with id bgFog must be a TextView or a subclass; any other
   * type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView bgFog;

  /**
   * Filled from R.id.cv_main, so renaming that id in the layout means changing the lookup in bind,
   * not this field.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivChimeIcon;

  @NonNull
  public final ImageView ivChimeSetting;

  @NonNull
  public final ImageView ivPlayCloudArenti;

  @NonNull
  public final ImageView ivStatusBattery;

  @NonNull
  public final ImageView ivStatusShared;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutChime;

  @NonNull
  public final RelativeLayout layoutNvrExpand;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * Filled from R.id.ll_status and typed as RelativeLayout; a different element type under that id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChimeName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvStatusOnline;

  @NonNull
  public final TextView tvStatusOnlineArenti;

  private ItemHomeSimplifyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView bgFog,
      @NonNull CardView cvMain, @NonNull ImageView ivCameraIcon, @NonNull ImageView ivCategory,
      @NonNull ImageView ivChimeIcon, @NonNull ImageView ivChimeSetting,
      @NonNull ImageView ivPlayCloudArenti, @NonNull ImageView ivStatusBattery,
      @NonNull ImageView ivStatusShared, @NonNull ConstraintLayout layoutCamera,
      @NonNull LinearLayout layoutCategory, @NonNull LinearLayout layoutChime,
      @NonNull RelativeLayout layoutNvrExpand, @NonNull LinearLayout layoutStatus,
      @NonNull RelativeLayout llStatus, @NonNull TextView tvCameraName,
      @NonNull TextView tvCategory, @NonNull TextView tvChimeName, @NonNull TextView tvRoomName,
      @NonNull TextView tvStatusOnline, @NonNull TextView tvStatusOnlineArenti) {
    this.rootView = rootView;
    this.bgFog = bgFog;
    this.cvMain = cvMain;
    this.ivCameraIcon = ivCameraIcon;
    this.ivCategory = ivCategory;
    this.ivChimeIcon = ivChimeIcon;
    this.ivChimeSetting = ivChimeSetting;
    this.ivPlayCloudArenti = ivPlayCloudArenti;
    this.ivStatusBattery = ivStatusBattery;
    this.ivStatusShared = ivStatusShared;
    this.layoutCamera = layoutCamera;
    this.layoutCategory = layoutCategory;
    this.layoutChime = layoutChime;
    this.layoutNvrExpand = layoutNvrExpand;
    this.layoutStatus = layoutStatus;
    this.llStatus = llStatus;
    this.tvCameraName = tvCameraName;
    this.tvCategory = tvCategory;
    this.tvChimeName = tvChimeName;
    this.tvRoomName = tvRoomName;
    this.tvStatusOnline = tvStatusOnline;
    this.tvStatusOnlineArenti = tvStatusOnlineArenti;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the view stays detached.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only as a source of LayoutParams, and attaching is done by
   * hand afterwards; with attachToParent true, parent must not be null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.item_home_simplify_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView; if rootView is not a ViewGroup, every
   * lookup returns null and bgFog, the first id tried, is reported missing.
   */
  @NonNull
  public static ItemHomeSimplifyDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // The label and the String declared at the end share the name missingId; Java keeps labels in
    // a separate namespace, so they do not clash.
    missingId: {
      id = R.id.bgFog;
      TextView bgFog = ViewBindings.findChildViewById(rootView, id);
      if (bgFog == null) {
        break missingId;
      }

      // Lookup order decides what gets reported: if both cv_main and tvRoomName are absent, only
      // cv_main appears in the message, because the block is left at the first failure.
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivChimeIcon;
      ImageView ivChimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeIcon == null) {
        break missingId;
      }

      id = R.id.ivChimeSetting;
      ImageView ivChimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivChimeSetting == null) {
        break missingId;
      }

      id = R.id.ivPlayCloudArenti;
      ImageView ivPlayCloudArenti = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCloudArenti == null) {
        break missingId;
      }

      id = R.id.ivStatusBattery;
      ImageView ivStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBattery == null) {
        break missingId;
      }

      id = R.id.ivStatusShared;
      ImageView ivStatusShared = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusShared == null) {
        break missingId;
      }

      id = R.id.layoutCamera;
      ConstraintLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutChime;
      LinearLayout layoutChime = ViewBindings.findChildViewById(rootView, id);
      if (layoutChime == null) {
        break missingId;
      }

      id = R.id.layoutNvrExpand;
      RelativeLayout layoutNvrExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutNvrExpand == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      RelativeLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvChimeName;
      TextView tvChimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChimeName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvStatusOnline;
      TextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnline == null) {
        break missingId;
      }

      id = R.id.tvStatusOnlineArenti;
      TextView tvStatusOnlineArenti = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnlineArenti == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemHomeSimplifyDeviceBinding((RelativeLayout) rootView, bgFog, cvMain,
          ivCameraIcon, ivCategory, ivChimeIcon, ivChimeSetting, ivPlayCloudArenti,
          ivStatusBattery, ivStatusShared, layoutCamera, layoutCategory, layoutChime,
          layoutNvrExpand, layoutStatus, llStatus, tvCameraName, tvCategory, tvChimeName,
          tvRoomName, tvStatusOnline, tvStatusOnlineArenti);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // package:type/entry form, ending in id/tvChimeName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; it
    // surfaces whenever the inflated layout lacks one of the ids read above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
