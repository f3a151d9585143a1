/*
 * Binds the views of the fragment_playback layout, whose root is a LinearLayout, to typed final
 * fields. inflate builds the tree from R.layout.fragment_playback, optionally attaches it to a
 * parent, and passes the root to bind. bind finds 25 required children by ID, one after another.
 * The first one that is absent ends the search with a NullPointerException naming its resource;
 * otherwise one binding holding all references is returned. No state is kept beyond these
 * references, which never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormelin.weeye.R;

/**
 * Created only through bind, since the constructor is private. Two fields are typed as plain View
 * and one as the androidx ViewPager; the rest use the widget classes listed in the imports.
 */
public final class FragmentPlaybackBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type depends on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownloadBottom;

  @NonNull
  public final TextView btnDownloadCancelBottom;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseScreen;

  @NonNull
  public final ImageView ivDownloadClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeScreen;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeScreen;

  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final RelativeLayout rlCloudStatus;

  @NonNull
  public final ConstraintLayout rlDownload;

  @NonNull
  public final RecyclerView rvAlarmList;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvCloudDes;

  @NonNull
  public final TextView tvDownloadEnd;

  @NonNull
  public final TextView tvDownloadEndDes;

  @NonNull
  public final TextView tvDownloadStart;

  @NonNull
  public final TextView tvDownloadStartDes;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpenCloud;

  /**
   * Declared as plain View, so any view class carrying the ID v_download_divider passes bind
   * without a class mismatch.
   */
  @NonNull
  public final View vDownloadDivider;

  /**
   * Same as the divider: a plain View type accepts whatever view class has this ID.
   */
  @NonNull
  public final View vDownloadTimeSplit;

  @NonNull
  public final ViewPager vpPlayback;

  /**
   * Stores the 26 references unchanged; null checks have already been done by bind.
   */
  private FragmentPlaybackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownloadBottom, @NonNull TextView btnDownloadCancelBottom,
      @NonNull LinearLayout indicator, @NonNull ImageView ivClose, @NonNull ImageView ivCloseScreen,
      @NonNull ImageView ivDownloadClose, @NonNull ImageView ivType,
      @NonNull ImageView ivTypeScreen, @NonNull LinearLayout llType,
      @NonNull LinearLayout llTypeScreen, @NonNull RelativeLayout rlAlarm,
      @NonNull RelativeLayout rlCloudStatus, @NonNull ConstraintLayout rlDownload,
      @NonNull RecyclerView rvAlarmList, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvCloudDes, @NonNull TextView tvDownloadEnd,
      @NonNull TextView tvDownloadEndDes, @NonNull TextView tvDownloadStart,
      @NonNull TextView tvDownloadStartDes, @NonNull TextView tvNoData,
      @NonNull TextView tvOpenCloud, @NonNull View vDownloadDivider,
      @NonNull View vDownloadTimeSplit, @NonNull ViewPager vpPlayback) {
    this.rootView = rootView;
    this.btnDownloadBottom = btnDownloadBottom;
    this.btnDownloadCancelBottom = btnDownloadCancelBottom;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivCloseScreen = ivCloseScreen;
    this.ivDownloadClose = ivDownloadClose;
    this.ivType = ivType;
    this.ivTypeScreen = ivTypeScreen;
    this.llType = llType;
    this.llTypeScreen = llTypeScreen;
    this.rlAlarm = rlAlarm;
    this.rlCloudStatus = rlCloudStatus;
    this.rlDownload = rlDownload;
    this.rvAlarmList = rvAlarmList;
    this.tvAlarmTime = tvAlarmTime;
    this.tvCloudDes = tvCloudDes;
    this.tvDownloadEnd = tvDownloadEnd;
    this.tvDownloadEndDes = tvDownloadEndDes;
    this.tvDownloadStart = tvDownloadStart;
    this.tvDownloadStartDes = tvDownloadStartDes;
    this.tvNoData = tvNoData;
    this.tvOpenCloud = tvOpenCloud;
    this.vDownloadDivider = vDownloadDivider;
    this.vDownloadTimeSplit = vDownloadTimeSplit;
    this.vpPlayback = vpPlayback;
  }

  /**
   * Narrows the interface's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout parameters for the root; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    // Adding happens before bind, so a failing lookup throws after the root is already a child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding returned here comes from the same checks as a direct call to bind.
    return bind(root);
  }

  /**
   * Accepts a root inflated here or elsewhere; the search for each ID goes through the descendants
   * of rootView via ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // A break from any check below skips the return and falls through to the throw after this
    // block.
    missingId: {
      id = R.id.btn_download_bottom;
      // Assigning the generic result casts it to TextView, so a view with this ID but another
      // class throws ClassCastException instead of yielding null.
      TextView btnDownloadBottom = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view. If btn_download_bottom exists but
      // btn_download_cancel_bottom does not, id holds R.id.btn_download_cancel_bottom at the
      // break, and only that ID is reported.
      if (btnDownloadBottom == null) {
        break missingId;
      }

      id = R.id.btn_download_cancel_bottom;
      TextView btnDownloadCancelBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCancelBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_screen;
      ImageView ivCloseScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScreen == null) {
        break missingId;
      }

      id = R.id.iv_download_close;
      ImageView ivDownloadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadClose == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type_screen;
      ImageView ivTypeScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeScreen == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_screen;
      LinearLayout llTypeScreen = ViewBindings.findChildViewById(rootView, id);
      if (llTypeScreen == null) {
        break missingId;
      }

      id = R.id.rl_alarm;
      RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarm == null) {
        break missingId;
      }

      id = R.id.rl_cloud_status;
      RelativeLayout rlCloudStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudStatus == null) {
        break missingId;
      }

      id = R.id.rl_download;
      ConstraintLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rv_alarm_list;
      RecyclerView rvAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmList == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_cloud_des;
      TextView tvCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_download_end;
      TextView tvDownloadEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadEnd == null) {
        break missingId;
      }

      id = R.id.tv_download_end_des;
      TextView tvDownloadEndDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadEndDes == null) {
        break missingId;
      }

      id = R.id.tv_download_start;
      TextView tvDownloadStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStart == null) {
        break missingId;
      }

      id = R.id.tv_download_start_des;
      TextView tvDownloadStartDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStartDes == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_open_cloud;
      TextView tvOpenCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCloud == null) {
        break missingId;
      }

      id = R.id.v_download_divider;
      View vDownloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadDivider == null) {
        break missingId;
      }

      id = R.id.v_download_time_split;
      View vDownloadTimeSplit = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadTimeSplit == null) {
        break missingId;
      }

      // Last of the 25 lookups; getting past this check means every required view was found.
      id = R.id.vp_playback;
      ViewPager vpPlayback = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayback == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class throws ClassCastException after all
      // children were found.
      return new FragmentPlaybackBinding((LinearLayout) rootView, btnDownloadBottom,
          btnDownloadCancelBottom, indicator, ivClose, ivCloseScreen, ivDownloadClose, ivType,
          ivTypeScreen, llType, llTypeScreen, rlAlarm, rlCloudStatus, rlDownload, rvAlarmList,
          tvAlarmTime, tvCloudDes, tvDownloadEnd, tvDownloadEndDes, tvDownloadStart,
          tvDownloadStartDes, tvNoData, tvOpenCloud, vDownloadDivider, vDownloadTimeSplit,
          vpPlayback);
    }
    // id still holds the ID set just before the failing lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning ensures callers never get a binding with a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
