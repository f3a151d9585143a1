/*
 * Holds typed, final references to the views of the fragment_baby_mrda layout: forty children
 * found by ID, among them a horizontal bar chart and a PTZRoundView, plus the LinearLayout root.
 * Either inflate overload builds the tree from that layout and hands its root to bind, which
 * checks each child in a fixed order and only then calls the private constructor. A holder
 * therefore exists only when every one of those IDs resolves; otherwise bind throws naming the
 * first absent ID, so callers never get a partly filled object. Fields are assigned once and never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.fenrofen.base.view.PTZRoundView;
import com.dormelin.weeye.R;

public final class FragmentBabyMrdaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, not looked up by ID but cast in bind, so the layout's outermost
   * element must be a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the charting library's horizontal bar chart, so callers can use its chart API
   * directly without casting.
   */
  @NonNull
  public final HorizontalBarChart barSleep;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivMusicCyclical;

  @NonNull
  public final ImageView ivMusicLeft;

  @NonNull
  public final ImageView ivMusicRight;

  @NonNull
  public final ImageView ivMusicTime;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivTimeAlbum;

  @NonNull
  public final LinearLayout llAnalyzing;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llIntelligentCare;

  @NonNull
  public final LinearLayout llIntelligentCare1;

  @NonNull
  public final LinearLayout llIntelligentCare2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llMoving;

  @NonNull
  public final LinearLayout llMrda;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llNobody;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llQuickEntrance;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llTimeAlbum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVlog;

  @NonNull
  public final LinearLayout llYesterday;

  /**
   * Obtained by ID like the standard widgets, so the view with id rv_cloud must be of this class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final PTZRoundView rvCloud;

  @NonNull
  public final TextView tvBabyMovementDown;

  @NonNull
  public final TextView tvBabyMovementMove;

  @NonNull
  public final TextView tvBabySleepDeep;

  @NonNull
  public final TextView tvBabySleepLight;

  @NonNull
  public final TextView tvBreathe;

  @NonNull
  public final TextView tvHeartrate;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPtzCalibration;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTimeAlbum;

  @NonNull
  public final TextView tvTimeAlbumBig;

  private FragmentBabyMrdaBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barSleep, @NonNull ImageView ivClose, @NonNull ImageView ivMusic,
      @NonNull ImageView ivMusicCyclical, @NonNull ImageView ivMusicLeft,
      @NonNull ImageView ivMusicRight, @NonNull ImageView ivMusicTime, @NonNull ImageView ivSleep,
      @NonNull ImageView ivTimeAlbum, @NonNull LinearLayout llAnalyzing,
      @NonNull LinearLayout llCloud, @NonNull LinearLayout llHealth,
      @NonNull LinearLayout llIntelligentCare, @NonNull LinearLayout llIntelligentCare1,
      @NonNull LinearLayout llIntelligentCare2, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMonitor, @NonNull LinearLayout llMoving, @NonNull LinearLayout llMrda,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llNobody, @NonNull LinearLayout llNodata,
      @NonNull LinearLayout llQuickEntrance, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llTimeAlbum, @NonNull LinearLayout llTop, @NonNull LinearLayout llVlog,
      @NonNull LinearLayout llYesterday, @NonNull PTZRoundView rvCloud,
      @NonNull TextView tvBabyMovementDown, @NonNull TextView tvBabyMovementMove,
      @NonNull TextView tvBabySleepDeep, @NonNull TextView tvBabySleepLight,
      @NonNull TextView tvBreathe, @NonNull TextView tvHeartrate, @NonNull TextView tvMusic,
      @NonNull TextView tvPtzCalibration, @NonNull TextView tvSleep, @NonNull TextView tvTimeAlbum,
      @NonNull TextView tvTimeAlbumBig) {
    // These assignments only store references; no checks happen here because bind has already
    // rejected any null.
    this.rootView = rootView;
    this.barSleep = barSleep;
    this.ivClose = ivClose;
    this.ivMusic = ivMusic;
    this.ivMusicCyclical = ivMusicCyclical;
    this.ivMusicLeft = ivMusicLeft;
    this.ivMusicRight = ivMusicRight;
    this.ivMusicTime = ivMusicTime;
    this.ivSleep = ivSleep;
    this.ivTimeAlbum = ivTimeAlbum;
    this.llAnalyzing = llAnalyzing;
    this.llCloud = llCloud;
    this.llHealth = llHealth;
    this.llIntelligentCare = llIntelligentCare;
    this.llIntelligentCare1 = llIntelligentCare1;
    this.llIntelligentCare2 = llIntelligentCare2;
    this.llMain = llMain;
    this.llMonitor = llMonitor;
    this.llMoving = llMoving;
    this.llMrda = llMrda;
    this.llMusic = llMusic;
    this.llNobody = llNobody;
    this.llNodata = llNodata;
    this.llQuickEntrance = llQuickEntrance;
    this.llSleep = llSleep;
    this.llTimeAlbum = llTimeAlbum;
    this.llTop = llTop;
    this.llVlog = llVlog;
    this.llYesterday = llYesterday;
    this.rvCloud = rvCloud;
    this.tvBabyMovementDown = tvBabyMovementDown;
    this.tvBabyMovementMove = tvBabyMovementMove;
    this.tvBabySleepDeep = tvBabySleepDeep;
    this.tvBabySleepLight = tvBabySleepLight;
    this.tvBreathe = tvBreathe;
    this.tvHeartrate = tvHeartrate;
    this.tvMusic = tvMusic;
    this.tvPtzCalibration = tvPtzCalibration;
    this.tvSleep = tvSleep;
    this.tvTimeAlbum = tvTimeAlbum;
    this.tvTimeAlbumBig = tvTimeAlbumBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyMrdaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is built without container layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyMrdaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // while still using parent, if given, to build matching layout params; adding the view
    // afterwards keeps bind working on the inflated tree.
    View root = inflater.inflate(R.layout.fragment_baby_mrda, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyMrdaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming exactly the view not found; leaving the block early is the only path to the throw.
    missingId: {
      // Lookups search the views beneath rootView, not rootView itself; if rootView is not a
      // ViewGroup every search returns null, so bind fails on this first ID and reports bar_sleep.
      id = R.id.bar_sleep;
      // findChildViewById is generic, so the declared type here becomes a cast; a view with this
      // ID but of a different class raises ClassCastException at this line instead of the
      // missing-view error.
      HorizontalBarChart barSleep = ViewBindings.findChildViewById(rootView, id);
      if (barSleep == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_music_cyclical;
      ImageView ivMusicCyclical = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCyclical == null) {
        break missingId;
      }

      id = R.id.iv_music_left;
      ImageView ivMusicLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLeft == null) {
        break missingId;
      }

      id = R.id.iv_music_right;
      ImageView ivMusicRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicRight == null) {
        break missingId;
      }

      id = R.id.iv_music_time;
      ImageView ivMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTime == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      ImageView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      id = R.id.iv_time_album;
      ImageView ivTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAlbum == null) {
        break missingId;
      }

      id = R.id.ll_analyzing;
      LinearLayout llAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyzing == null) {
        break missingId;
      }

      id = R.id.ll_cloud;
      LinearLayout llCloud = ViewBindings.findChildViewById(rootView, id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.ll_health;
      LinearLayout llHealth = ViewBindings.findChildViewById(rootView, id);
      if (llHealth == null) {
        break missingId;
      }

      // Checks run in field order: if ll_intelligent_care and tv_sleep were both absent, the block
      // breaks here and the error names ll_intelligent_care, leaving the later absence unreported
      // until this one is present.
      id = R.id.ll_intelligent_care;
      LinearLayout llIntelligentCare = ViewBindings.findChildViewById(rootView, id);
      if (llIntelligentCare == null) {
        break missingId;
      }

      id = R.id.ll_intelligent_care1;
      LinearLayout llIntelligentCare1 = ViewBindings.findChildViewById(rootView, id);
      if (llIntelligentCare1 == null) {
        break missingId;
      }

      id = R.id.ll_intelligent_care2;
      LinearLayout llIntelligentCare2 = ViewBindings.findChildViewById(rootView, id);
      if (llIntelligentCare2 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_monitor;
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.ll_moving;
      LinearLayout llMoving = ViewBindings.findChildViewById(rootView, id);
      if (llMoving == null) {
        break missingId;
      }

      id = R.id.ll_mrda;
      LinearLayout llMrda = ViewBindings.findChildViewById(rootView, id);
      if (llMrda == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_nobody;
      LinearLayout llNobody = ViewBindings.findChildViewById(rootView, id);
      if (llNobody == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.ll_quick_entrance;
      LinearLayout llQuickEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llQuickEntrance == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_time_album;
      LinearLayout llTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAlbum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vlog;
      LinearLayout llVlog = ViewBindings.findChildViewById(rootView, id);
      if (llVlog == null) {
        break missingId;
      }

      id = R.id.ll_yesterday;
      LinearLayout llYesterday = ViewBindings.findChildViewById(rootView, id);
      if (llYesterday == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.tv_baby_movement_down;
      TextView tvBabyMovementDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMovementDown == null) {
        break missingId;
      }

      id = R.id.tv_baby_movement_move;
      TextView tvBabyMovementMove = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyMovementMove == null) {
        break missingId;
      }

      id = R.id.tv_baby_sleep_deep;
      TextView tvBabySleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_baby_sleep_light;
      TextView tvBabySleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabySleepLight == null) {
        break missingId;
      }

      id = R.id.tv_breathe;
      TextView tvBreathe = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathe == null) {
        break missingId;
      }

      id = R.id.tv_heartrate;
      TextView tvHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartrate == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_ptz_calibration;
      TextView tvPtzCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvPtzCalibration == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_time_album;
      TextView tvTimeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbum == null) {
        break missingId;
      }

      // Last check in the chain; an absence here is reported only when every earlier view was
      // found.
      id = R.id.tv_time_album_big;
      TextView tvTimeAlbumBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAlbumBig == null) {
        break missingId;
      }

      // The cast is applied only after all forty lookups succeed, so a missing child takes
      // precedence over a wrong root type when an error is raised.
      return new FragmentBabyMrdaBinding((LinearLayout) rootView, barSleep, ivClose, ivMusic,
          ivMusicCyclical, ivMusicLeft, ivMusicRight, ivMusicTime, ivSleep, ivTimeAlbum,
          llAnalyzing, llCloud, llHealth, llIntelligentCare, llIntelligentCare1, llIntelligentCare2,
          llMain, llMonitor, llMoving, llMrda, llMusic, llNobody, llNodata, llQuickEntrance,
          llSleep, llTimeAlbum, llTop, llVlog, llYesterday, rvCloud, tvBabyMovementDown,
          tvBabyMovementMove, tvBabySleepDeep, tvBabySleepLight, tvBreathe, tvHeartrate, tvMusic,
          tvPtzCalibration, tvSleep, tvTimeAlbum, tvTimeAlbumBig);
    }
    // getResourceName returns the "package:type/entry" form, so the text ends in ":id/bar_sleep"
    // when bar_sleep is the first absent view; the exception type is NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
