/*
 * Binds the fragment_pet_feed layout to an object whose final fields hold direct references to
 * twenty-five child views and the ConstraintLayout root. Both inflate overloads build the view
 * tree with LayoutInflater, add it to a parent only when asked, and pass the layout root to bind.
 * bind looks up every required id in a fixed order and hands the views to the private constructor.
 * The references stay tied to the one tree they were found in, and a layout that lacks any of
 * these ids makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelin.weeye.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every instance has already
 * passed the full id check.
 */
public final class FragmentPetFeedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDesiccantExpired;

  @NonNull
  public final ImageView ivTimeAlbumTip;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final RecyclerView rvRecordType;

  @NonNull
  public final RecyclerView rvRecordTypeTop;

  @NonNull
  public final RecyclerView rvTimeAlbum;

  /**
   * Holds the SmartRefreshLayout found under the root, kept alongside the NestedScrollView svMain.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvDesiccantExpired;

  @NonNull
  public final TextView tvTimeAlbum;

  @NonNull
  public final TextView tvTimeAlbumMore;

  @NonNull
  public final TextView tvTimeAlbumTitle;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTodayEat;

  @NonNull
  public final TextView tvTodayFood;

  @NonNull
  public final TextView tvTodayRecord;

  @NonNull
  public final ConstraintLayout vDesiccantExpired;

  @NonNull
  public final ConstraintLayout vFoodEmpty;

  @NonNull
  public final ConstraintLayout vTimeAlbum;

  @NonNull
  public final LinearLayout vTodayEat;

  @NonNull
  public final LinearLayout vTodayFood;

  @NonNull
  public final ConstraintLayout vTodayRecord;

  @NonNull
  public final LinearLayout vTop;

  private FragmentPetFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivDesiccantExpired, @NonNull ImageView ivTimeAlbumTip,
      @NonNull RecyclerView rvRecordList, @NonNull RecyclerView rvRecordType,
      @NonNull RecyclerView rvRecordTypeTop, @NonNull RecyclerView rvTimeAlbum,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NestedScrollView svMain,
      @NonNull TextView tvCopies, @NonNull TextView tvDesiccantExpired,
      @NonNull TextView tvTimeAlbum, @NonNull TextView tvTimeAlbumMore,
      @NonNull TextView tvTimeAlbumTitle, @NonNull TextView tvTimes, @NonNull TextView tvTodayEat,
      @NonNull TextView tvTodayFood, @NonNull TextView tvTodayRecord,
      @NonNull ConstraintLayout vDesiccantExpired, @NonNull ConstraintLayout vFoodEmpty,
      @NonNull ConstraintLayout vTimeAlbum, @NonNull LinearLayout vTodayEat,
      @NonNull LinearLayout vTodayFood, @NonNull ConstraintLayout vTodayRecord,
      @NonNull LinearLayout vTop) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivDesiccantExpired = ivDesiccantExpired;
    this.ivTimeAlbumTip = ivTimeAlbumTip;
    this.rvRecordList = rvRecordList;
    this.rvRecordType = rvRecordType;
    this.rvRecordTypeTop = rvRecordTypeTop;
    this.rvTimeAlbum = rvTimeAlbum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svMain = svMain;
    this.tvCopies = tvCopies;
    this.tvDesiccantExpired = tvDesiccantExpired;
    this.tvTimeAlbum = tvTimeAlbum;
    this.tvTimeAlbumMore = tvTimeAlbumMore;
    this.tvTimeAlbumTitle = tvTimeAlbumTitle;
    this.tvTimes = tvTimes;
    this.tvTodayEat = tvTodayEat;
    this.tvTodayFood = tvTodayFood;
    this.tvTodayRecord = tvTodayRecord;
    this.vDesiccantExpired = vDesiccantExpired;
    this.vFoodEmpty = vFoodEmpty;
    this.vTimeAlbum = vTimeAlbum;
    this.vTodayEat = vTodayEat;
    this.vTodayFood = vTodayFood;
    this.vTodayRecord = vTodayRecord;
    this.vTop = vTop;
  }

  /**
   * Returns the same root view on every call, never a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams, so whoever adds this view later supplies them.
   */
  @NonNull
  public static FragmentPetFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that fit the
    // parent without adding the view, and it returns the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_pet_feed, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all these ids, not only one made
   * by inflate here, and returns either a fully populated binding or throws.
   */
  @NonNull
  public static FragmentPetFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the id that was not
    // found; only the return at the end leaves the block normally.
    missingId: {
      // Lookups run in field order, so if both iv_calendar and rv_record_list are absent, the
      // exception names iv_calendar.
      id = R.id.iv_calendar;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has the id.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_desiccant_expired;
      ImageView ivDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.iv_time_album_tip;
      ImageView ivTimeAlbumTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAlbumTip == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.rv_record_type;
      RecyclerView rvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordType == null) {
        break missingId;
      }

      id = R.id.rv_record_type_top;
      RecyclerView rvRecordTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordTypeTop == null) {
        break missingId;
      }

      id = R.id.rv_time_album;
      RecyclerView rvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeAlbum == null) {
        break missingId;
      }

      // The generic return type of findChildViewById lets the result be assigned to the library's
      // own view type; a view with this id but of another type would fail the implicit cast with
      // ClassCastException.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_copies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tv_desiccant_expired;
      TextView tvDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.tv_time_album;
      TextView tvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_time_album_more;
      TextView tvTimeAlbumMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbumMore == null) {
        break missingId;
      }

      id = R.id.tv_time_album_title;
      TextView tvTimeAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_today_eat;
      TextView tvTodayEat = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEat == null) {
        break missingId;
      }

      id = R.id.tv_today_food;
      TextView tvTodayFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFood == null) {
        break missingId;
      }

      id = R.id.tv_today_record;
      TextView tvTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRecord == null) {
        break missingId;
      }

      id = R.id.v_desiccant_expired;
      ConstraintLayout vDesiccantExpired = ViewBindings.findChildViewById(rootView, id);
      if (vDesiccantExpired == null) {
        break missingId;
      }

      id = R.id.v_food_empty;
      ConstraintLayout vFoodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vFoodEmpty == null) {
        break missingId;
      }

      id = R.id.v_time_album;
      ConstraintLayout vTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vTimeAlbum == null) {
        break missingId;
      }

      id = R.id.v_today_eat;
      LinearLayout vTodayEat = ViewBindings.findChildViewById(rootView, id);
      if (vTodayEat == null) {
        break missingId;
      }

      id = R.id.v_today_food;
      LinearLayout vTodayFood = ViewBindings.findChildViewById(rootView, id);
      if (vTodayFood == null) {
        break missingId;
      }

      id = R.id.v_today_record;
      ConstraintLayout vTodayRecord = ViewBindings.findChildViewById(rootView, id);
      if (vTodayRecord == null) {
        break missingId;
      }

      id = R.id.v_top;
      LinearLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast relies on the layout root
      // being a ConstraintLayout, which the id checks do not test.
      return new FragmentPetFeedBinding((ConstraintLayout) rootView, ivCalendar, ivDesiccantExpired,
          ivTimeAlbumTip, rvRecordList, rvRecordType, rvRecordTypeTop, rvTimeAlbum,
          smartRefreshLayout, svMain, tvCopies, tvDesiccantExpired, tvTimeAlbum, tvTimeAlbumMore,
          tvTimeAlbumTitle, tvTimes, tvTodayEat, tvTodayFood, tvTodayRecord, vDesiccantExpired,
          vFoodEmpty, vTimeAlbum, vTodayEat, vTodayFood, vTodayRecord, vTop);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message shows
    // which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never have to check the
    // result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
