/*
 * Gives typed, non-null access to the views of the activity_wifi_select layout. Callers either
 * call inflate, which builds the layout from its resource and passes the root to bind, or call
 * bind directly on a view tree they already have. bind looks up each required child by id in a
 * fixed order. It stops at the first child it cannot find and throws with that id's resource name,
 * so an instance exists only when all fifteen children were found. The tool bar child is wrapped
 * in its own ActivityActionbarBinding before the object is built.
 */
package com.dormelin.weeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrofen.base.databinding.ActivityActionbarBinding;
import com.dormelin.weeye.R;

public final class ActivityWifiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivWpa;

  @NonNull
  public final LinearLayout layoutWifiCurrent;

  @NonNull
  public final TextView lineCurrent;

  @NonNull
  public final TextView lineSaved;

  @NonNull
  public final RecyclerView otherWifiRecyclerView;

  @NonNull
  public final RecyclerView saveWifiRecyclerView;

  /**
   * Holds the ActivityActionbarBinding built over the view found at R.id.tool_bar, not that view
   * itself.
   */
  @NonNull
  public final ActivityActionbarBinding toolBar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoWifi;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTitleCurrent;

  @NonNull
  public final TextView tvTitleOther;

  @NonNull
  public final TextView tvTitleSaved;

  /**
   * Private so that instances come only from bind, which passes each view in only after finding
   * it.
   */
  private ActivityWifiSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivLevel, @NonNull ImageView ivWpa,
      @NonNull LinearLayout layoutWifiCurrent, @NonNull TextView lineCurrent,
      @NonNull TextView lineSaved, @NonNull RecyclerView otherWifiRecyclerView,
      @NonNull RecyclerView saveWifiRecyclerView, @NonNull ActivityActionbarBinding toolBar,
      @NonNull TextView tvNoData, @NonNull TextView tvNoWifi, @NonNull TextView tvSsid,
      @NonNull TextView tvTitleCurrent, @NonNull TextView tvTitleOther,
      @NonNull TextView tvTitleSaved) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivLevel = ivLevel;
    this.ivWpa = ivWpa;
    this.layoutWifiCurrent = layoutWifiCurrent;
    this.lineCurrent = lineCurrent;
    this.lineSaved = lineSaved;
    this.otherWifiRecyclerView = otherWifiRecyclerView;
    this.saveWifiRecyclerView = saveWifiRecyclerView;
    this.toolBar = toolBar;
    this.tvNoData = tvNoData;
    this.tvNoWifi = tvNoWifi;
    this.tvSsid = tvSsid;
    this.tvTitleCurrent = tvTitleCurrent;
    this.tvTitleOther = tvTitleOther;
    this.tvTitleSaved = tvTitleSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityWifiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies layout params, and attaching happens below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_wifi_select, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a LinearLayout. A root of another type fails with
   * ClassCastException at the final cast, and only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityWifiSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on break the variable holds the id that failed. For
    // example, if tvNoData and tvSsid are both absent, the search stops at tvNoData and the
    // exception names it, never tvSsid.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivWpa;
      ImageView ivWpa = ViewBindings.findChildViewById(rootView, id);
      if (ivWpa == null) {
        break missingId;
      }

      id = R.id.layoutWifiCurrent;
      LinearLayout layoutWifiCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiCurrent == null) {
        break missingId;
      }

      id = R.id.lineCurrent;
      TextView lineCurrent = ViewBindings.findChildViewById(rootView, id);
      if (lineCurrent == null) {
        break missingId;
      }

      id = R.id.lineSaved;
      TextView lineSaved = ViewBindings.findChildViewById(rootView, id);
      if (lineSaved == null) {
        break missingId;
      }

      id = R.id.otherWifiRecyclerView;
      RecyclerView otherWifiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherWifiRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveWifiRecyclerView;
      RecyclerView saveWifiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saveWifiRecyclerView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Builds the nested tool bar binding right after its view is found, so any exception from
      // that bind surfaces before the remaining ids are checked.
      ActivityActionbarBinding binding_toolBar = ActivityActionbarBinding.bind(toolBar);

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoWifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvTitleCurrent;
      TextView tvTitleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitleOther;
      TextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tvTitleSaved;
      TextView tvTitleSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSaved == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is passed first and the
      // children follow in the order the constructor declares them.
      return new ActivityWifiSelectBinding((LinearLayout) rootView, ivCheck, ivLevel, ivWpa,
          layoutWifiCurrent, lineCurrent, lineSaved, otherWifiRecyclerView, saveWifiRecyclerView,
          binding_toolBar, tvNoData, tvNoWifi, tvSsid, tvTitleCurrent, tvTitleOther, tvTitleSaved);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
