/*
 * Gives typed access to the six child views of the home_item_layout_jingle_base layout. bind
 * searches beneath a root view for each id in turn and leaves the labelled block at the first
 * miss, throwing a NullPointerException that names it. On full success it passes all six views to
 * the private constructor. inflate is a shortcut that adds the layout under a parent and binds
 * that parent, so the parent becomes getRoot().
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;

public final class HomeItemLayoutJingleBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivJingleBaseIcon;

  @NonNull
  public final ImageView ivJingleBaseSetting;

  @NonNull
  public final LinearLayout layoutJingleBase;

  @NonNull
  public final TextView tvJingleBaseDeviceNum;

  @NonNull
  public final TextView tvJingleBaseName;

  @NonNull
  public final TextView tvJingleBaseOnline;

  /**
   * Only bind calls this, so every reference it stores has already been checked for null.
   */
  private HomeItemLayoutJingleBaseBinding(@NonNull View rootView,
      @NonNull ImageView ivJingleBaseIcon, @NonNull ImageView ivJingleBaseSetting,
      @NonNull LinearLayout layoutJingleBase, @NonNull TextView tvJingleBaseDeviceNum,
      @NonNull TextView tvJingleBaseName, @NonNull TextView tvJingleBaseOnline) {
    this.rootView = rootView;
    this.ivJingleBaseIcon = ivJingleBaseIcon;
    this.ivJingleBaseSetting = ivJingleBaseSetting;
    this.layoutJingleBase = layoutJingleBase;
    this.tvJingleBaseDeviceNum = tvJingleBaseDeviceNum;
    this.tvJingleBaseName = tvJingleBaseName;
    this.tvJingleBaseOnline = tvJingleBaseOnline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutJingleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes this overload attach the views to it, which is what lets
    // bind(parent) find them.
    inflater.inflate(R.layout.home_item_layout_jingle_base, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeItemLayoutJingleBaseBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched; if a break exits the block, this is the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivJingleBaseIcon;
      // Returns null if no descendant of rootView has this id; if one exists but is not an
      // ImageView, the assignment throws ClassCastException instead.
      ImageView ivJingleBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJingleBaseIcon == null) {
        break missingId;
      }

      id = R.id.ivJingleBaseSetting;
      ImageView ivJingleBaseSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivJingleBaseSetting == null) {
        break missingId;
      }

      id = R.id.layoutJingleBase;
      LinearLayout layoutJingleBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutJingleBase == null) {
        break missingId;
      }

      id = R.id.tvJingleBaseDeviceNum;
      TextView tvJingleBaseDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJingleBaseDeviceNum == null) {
        break missingId;
      }

      id = R.id.tvJingleBaseName;
      TextView tvJingleBaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvJingleBaseName == null) {
        break missingId;
      }

      id = R.id.tvJingleBaseOnline;
      TextView tvJingleBaseOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvJingleBaseOnline == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter order; the three TextViews share a
      // type, so the compiler would not catch a swap between them.
      return new HomeItemLayoutJingleBaseBinding(rootView, ivJingleBaseIcon, ivJingleBaseSetting,
          layoutJingleBase, tvJingleBaseDeviceNum, tvJingleBaseName, tvJingleBaseOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
