/*
 * Connects a video-playback screen's activity to the widgets in its inflated layout. The
 * constructor looks up each required view by resource ID and stores it in a field of the target
 * activity. It also attaches a debounced click listener to seventeen views, and every listener
 * forwards to the activity's single onClickView handler. The activity and the clickable views are
 * kept in this object's fields so that unbind can later clear the activity's fields and detach the
 * listeners. Binding has to happen after the layout exists, and unbind may run only once.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.NoScrollViewPager;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.dormelin.weeye.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Binds the views declared by the activity itself; the superclass constructor and unbind handle
 * whatever the base activity class declares, so both stages must run in the order shown.
 */
public class SingleVideoPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared, and
   * unbind checks that before doing anything else.
   */
  private SingleVideoPlayActivity target;

  /**
   * Each of these View fields keeps a reference to one clickable widget so unbind can remove its
   * listener. Nine of the seventeen are also copied into activity fields, and eight are kept only
   * here.
   */
  private View btnRefreshView;

  private View ivToolBackView;

  private View ivScreenShotView;

  private View ivScaleView;

  private View tvPlaybackPetView;

  private View tvPlaybackCloudPetView;

  private View imgPlaybackPetView;

  private View imgPlaybackCloudPetView;

  private View tvCloudOpenTipView;

  private View ivBackView;

  private View tvLivingPetView;

  private View imgLivingPetView;

  private View tvRechargeView;

  private View llBabyPreviewView;

  private View llBabyPlaybackView;

  private View llBabyAlbumView;

  private View tvGetRecordErrorRetryView;

  /**
   * Convenience entry point for binding against the whole window, so the activity must already
   * have called setContentView. Otherwise the required lookups below fail because the IDs are not
   * found under the decor view.
   */
  public SingleVideoPlayActivity_ViewBinding(SingleVideoPlayActivity target) {
    // The window's decor view is the root of the activity's full view tree, so every ID in the
    // content layout can be searched from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every required widget under source and assigns it to the target. Any missing ID or
   * wrong widget type makes ButterKnife throw an IllegalStateException whose message contains the
   * quoted description, so a layout change surfaces here at bind time rather than later as a
   * NullPointerException.
   */
  public SingleVideoPlayActivity_ViewBinding(final SingleVideoPlayActivity target, View source) {
    // The base bindings run first, so fields inherited from the base activity are already
    // populated when the activity-specific lookups below start.
    super(target, source);

    // Stored only after super returns; if any lookup below throws, the activity is left partly
    // bound and this object is never usable for unbind.
    this.target = target;

    // Reused scratch variable for every widget that needs both a field assignment and a click
    // listener; it is overwritten for each such widget.
    View view;
    // Plain findRequiredView returns an untyped View, used where the activity field is declared as
    // View; the AsType variant on the next lines also checks the widget's class and casts it.
    target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
    target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    // Fetched as an untyped View first because it is needed twice: once cast for the activity
    // field and once as the listener host.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    // castView checks the already-found view against ImageView; a layout that changes this
    // widget's type fails here with the field name in the message.
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on exactly this instance, even after the
    // activity's own btn_refresh field has been cleared.
    btnRefreshView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap triggers onClickView once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable widgets share this one handler, which has to tell them apart by the
        // clicked view, typically by its ID; p0 is the view that received the click.
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", LinearLayout.class);
    target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.getRecordErrorView = Utils.findRequiredView(source, R.id.v_get_record_error, "field 'getRecordErrorView'");
    target.vp_single_play = Utils.findRequiredViewAsType(source, R.id.vp_single_play, "field 'vp_single_play'", NoScrollViewPager.class);
    target.ll_rec = Utils.findRequiredView(source, R.id.ll_rec, "field 'll_rec'");
    target.tv_bitrate = Utils.findRequiredViewAsType(source, R.id.tv_bitrate, "field 'tv_bitrate'", TextView.class);
    target.iv_wifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'iv_wifi'", ImageView.class);
    target.iv_wifi2 = Utils.findRequiredViewAsType(source, R.id.iv_wifi2, "field 'iv_wifi2'", ImageView.class);
    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    target.ll_left_info = Utils.findRequiredView(source, R.id.ll_left_info, "field 'll_left_info'");
    target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
    target.tv_electricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", MyFrameLayout.class);
    target.interceptMediaToolClickView = Utils.findRequiredView(source, R.id.v_intercept_media_tool_click, "field 'interceptMediaToolClickView'");
    target.chk_playback_playing = Utils.findRequiredViewAsType(source, R.id.chk_playback_playing, "field 'chk_playback_playing'", CheckBox.class);
    target.ll_camera_info = Utils.findRequiredView(source, R.id.ll_camera_info, "field 'll_camera_info'");
    target.lowBatteryWarningTv = Utils.findRequiredView(source, R.id.tv_low_battery_warning, "field 'lowBatteryWarningTv'");
    // The resource ID here is tr_line while the field is tr_playback. The lookup uses only the ID,
    // so renaming either side needs the other side updated separately.
    target.tr_playback = Utils.findRequiredViewAsType(source, R.id.tr_line, "field 'tr_playback'", RulerView.class);
    target.rl_time = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
    // Binds the video surface as the IjkVideoView type; the type check means the layout must
    // declare that exact class or a subclass of it.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_tool_back, "field 'iv_tool_back' and method 'onClickView'");
    target.iv_tool_back = Utils.castView(view, R.id.iv_tool_back, "field 'iv_tool_back'", ImageView.class);
    ivToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_shot, "field 'ivScreenShot' and method 'onClickView'");
    // Cast to SimpleDraweeView, the Fresco image view, so the activity can load images into this
    // clickable widget through Fresco's drawee API.
    target.ivScreenShot = Utils.castView(view, R.id.iv_screen_shot, "field 'ivScreenShot'", SimpleDraweeView.class);
    ivScreenShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_video, "field 'ivScreenShotVideo'", ImageView.class);
    target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
    target.cloudEncryptedLl = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl'");
    view = Utils.findRequiredView(source, R.id.iv_scale, "field 'iv_scale' and method 'onClickView'");
    target.iv_scale = Utils.castView(view, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    ivScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivNvrEntryList = Utils.findRequiredViewAsType(source, R.id.ivNvrEntryList, "field 'ivNvrEntryList'", ImageView.class);
    target.floatToolbar = Utils.findRequiredView(source, R.id.floatToolbar, "field 'floatToolbar'");
    target.floatBack = Utils.findRequiredViewAsType(source, R.id.floatBack, "field 'floatBack'", ImageView.class);
    target.floatTitle = Utils.findRequiredViewAsType(source, R.id.floatTitle, "field 'floatTitle'", TextView.class);
    target.floatSubmit = Utils.findRequiredViewAsType(source, R.id.floatSubmit, "field 'floatSubmit'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_hum = Utils.findRequiredViewAsType(source, R.id.tv_hum, "field 'tv_hum'", TextView.class);
    target.iv_4g_traffic_manager = Utils.findRequiredViewAsType(source, R.id.iv_4g_traffic_manager, "field 'iv_4g_traffic_manager'", ImageView.class);
    target.lin_Ntv_pet = Utils.findRequiredViewAsType(source, R.id.lin_Ntv_pet, "field 'lin_Ntv_pet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_playback_pet, "field 'tv_playback_pet' and method 'onClickView'");
    target.tv_playback_pet = Utils.castView(view, R.id.tv_playback_pet, "field 'tv_playback_pet'", TextView.class);
    tvPlaybackPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet' and method 'onClickView'");
    target.tv_playback_cloud_pet = Utils.castView(view, R.id.tv_playback_cloud_pet, "field 'tv_playback_cloud_pet'", TextView.class);
    tvPlaybackCloudPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_pet, "field 'img_playback_pet' and method 'onClickView'");
    target.img_playback_pet = Utils.castView(view, R.id.img_playback_pet, "field 'img_playback_pet'", ImageView.class);
    imgPlaybackPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet' and method 'onClickView'");
    target.img_playback_cloud_pet = Utils.castView(view, R.id.img_playback_cloud_pet, "field 'img_playback_cloud_pet'", ImageView.class);
    imgPlaybackCloudPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.view_pet = Utils.findRequiredView(source, R.id.view_pet, "field 'view_pet'");
    target.tvAutoStreamChange = Utils.findRequiredViewAsType(source, R.id.tv_auto_stream_change, "field 'tvAutoStreamChange'", TextView.class);
    target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Another place where ID and field name differ: the layout ID ll_bitrate_play_view is stored
    // in ll_bitrate_view, and on the next lines tv_bitrate_play_view is stored in tv_bitrate_view.
    target.ll_bitrate_view = Utils.findRequiredViewAsType(source, R.id.ll_bitrate_play_view, "field 'll_bitrate_view'", LinearLayout.class);
    target.iv_video_electricity = Utils.findRequiredViewAsType(source, R.id.iv_video_electricity, "field 'iv_video_electricity'", ImageView.class);
    target.tv_bitrate_view = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_play_view, "field 'tv_bitrate_view'", TextView.class);
    target.ll_data_plan_date = Utils.findRequiredViewAsType(source, R.id.ll_data_plan_date, "field 'll_data_plan_date'", LinearLayout.class);
    target.tv_data_plan_date = Utils.findRequiredViewAsType(source, R.id.tv_data_plan_date, "field 'tv_data_plan_date'", TextView.class);
    target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
    target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
    target.ll_baby_top_view = Utils.findRequiredViewAsType(source, R.id.ll_baby_top_view, "field 'll_baby_top_view'", LinearLayout.class);
    target.ll_baby_status_view = Utils.findRequiredViewAsType(source, R.id.ll_baby_status_view, "field 'll_baby_status_view'", LinearLayout.class);
    target.tv_temp_baby = Utils.findRequiredViewAsType(source, R.id.tv_temp_baby, "field 'tv_temp_baby'", TextView.class);
    target.tv_hum_baby = Utils.findRequiredViewAsType(source, R.id.tv_hum_baby, "field 'tv_hum_baby'", TextView.class);
    target.tv_bitrate_baby = Utils.findRequiredViewAsType(source, R.id.tv_bitrate_baby, "field 'tv_bitrate_baby'", TextView.class);
    target.iv_wifi_baby = Utils.findRequiredViewAsType(source, R.id.iv_wifi_baby, "field 'iv_wifi_baby'", ImageView.class);
    target.iv_face_baby = Utils.findRequiredViewAsType(source, R.id.iv_face_baby, "field 'iv_face_baby'", ImageView.class);
    target.ll_menu_baby = Utils.findRequiredViewAsType(source, R.id.ll_menu_baby, "field 'll_menu_baby'", LinearLayout.class);
    target.iv_baby_preview = Utils.findRequiredViewAsType(source, R.id.iv_baby_preview, "field 'iv_baby_preview'", ImageView.class);
    target.iv_baby_playback = Utils.findRequiredViewAsType(source, R.id.iv_baby_playback, "field 'iv_baby_playback'", ImageView.class);
    target.iv_baby_album = Utils.findRequiredViewAsType(source, R.id.iv_baby_album, "field 'iv_baby_album'", ImageView.class);
    target.tv_baby_preview = Utils.findRequiredViewAsType(source, R.id.tv_baby_preview, "field 'tv_baby_preview'", TextView.class);
    target.tv_baby_playback = Utils.findRequiredViewAsType(source, R.id.tv_baby_playback, "field 'tv_baby_playback'", TextView.class);
    target.tv_baby_album = Utils.findRequiredViewAsType(source, R.id.tv_baby_album, "field 'tv_baby_album'", TextView.class);
    target.tv_scale_tab = Utils.findRequiredViewAsType(source, R.id.tv_scale_tab, "field 'tv_scale_tab'", TextView.class);
    // This is the last widget that is both stored in an activity field and given a click listener;
    // the remaining clickable views below get a listener only.
    view = Utils.findRequiredView(source, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip' and method 'onClickView'");
    target.tvCloudOpenTip = Utils.castView(view, R.id.tv_cloud_open_tip, "field 'tvCloudOpenTip'", TextView.class);
    tvCloudOpenTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The description names only the method, because the activity has no field for this view. It
    // still must exist in the layout, since findRequiredView throws if the ID is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The living-pet text and image below are separate views with separate listeners; both call
    // the same handler, so onClickView must treat their two IDs alike if they should act the same.
    view = Utils.findRequiredView(source, R.id.tv_living_pet, "method 'onClickView'");
    tvLivingPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_living_pet, "method 'onClickView'");
    imgLivingPetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The three baby-menu containers are clickable as whole rows, while the icons and labels
    // inside them were bound above as plain fields without listeners, so a tap anywhere in a row
    // reaches onClickView with the container's ID.
    view = Utils.findRequiredView(source, R.id.ll_baby_preview, "method 'onClickView'");
    llBabyPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_playback, "method 'onClickView'");
    llBabyPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby_album, "method 'onClickView'");
    llBabyAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The retry action inside the record-error area. The area itself was bound earlier as
    // getRecordErrorView, and only this inner view reacts to clicks.
    view = Utils.findRequiredView(source, R.id.tv_get_record_error_retry, "method 'onClickView'");
    tvGetRecordErrorRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created so the destroyed activity and its view tree can
   * be garbage collected. It is normally called once from the activity's teardown, and a second
   * call throws.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of the method can still clear the
    // activity's fields through it.
    SingleVideoPlayActivity target = this.target;
    // Guards against a double unbind; without it the second call would throw a
    // NullPointerException at the first field assignment instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call is rejected even if a later step in this
    // method throws.
    this.target = null;

    // Resets each activity field bound in the constructor, the same set in the same order, so any
    // later access from the activity shows up as null instead of reaching views from the torn-down
    // layout.
    target.loadingView = null;
    target.loadingStateDescTv = null;
    target.tvReconnectionDes = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.ll_video_view = null;
    target.noSdView = null;
    target.tv_desc = null;
    target.getRecordErrorView = null;
    target.vp_single_play = null;
    target.ll_rec = null;
    target.tv_bitrate = null;
    target.iv_wifi = null;
    target.iv_wifi2 = null;
    target.tv_wifi_name = null;
    target.ll_left_info = null;
    target.iv_electricity = null;
    target.tv_electricity = null;
    target.tv_mode = null;
    target.ll_preview = null;
    target.interceptMediaToolClickView = null;
    target.chk_playback_playing = null;
    target.ll_camera_info = null;
    target.lowBatteryWarningTv = null;
    target.tr_playback = null;
    target.rl_time = null;
    target.tv_time = null;
    target.rl_time_progress = null;
    target.video_view = null;
    target.iv_tool_back = null;
    target.rl_cloud_control = null;
    target.tvSleep = null;
    target.rv_cloud = null;
    target.ivScreenShot = null;
    target.ivScreenShotVideo = null;
    target.ll_input_pwd = null;
    target.cloudEncryptedLl = null;
    target.iv_scale = null;
    target.ivNvrEntryList = null;
    target.floatToolbar = null;
    target.floatBack = null;
    target.floatTitle = null;
    target.floatSubmit = null;
    target.tv_temp = null;
    target.tv_hum = null;
    target.iv_4g_traffic_manager = null;
    target.lin_Ntv_pet = null;
    target.tv_playback_pet = null;
    target.tv_playback_cloud_pet = null;
    target.img_playback_pet = null;
    target.img_playback_cloud_pet = null;
    target.view_pet = null;
    target.tvAutoStreamChange = null;
    target.ll_tip = null;
    target.iv_tip = null;
    target.tv_tip = null;
    target.ll_bitrate_view = null;
    target.iv_video_electricity = null;
    target.tv_bitrate_view = null;
    target.ll_data_plan_date = null;
    target.tv_data_plan_date = null;
    target.expand_zoom_layout = null;
    target.expand_focus_layout = null;
    target.ll_baby_top_view = null;
    target.ll_baby_status_view = null;
    target.tv_temp_baby = null;
    target.tv_hum_baby = null;
    target.tv_bitrate_baby = null;
    target.iv_wifi_baby = null;
    target.iv_face_baby = null;
    target.ll_menu_baby = null;
    target.iv_baby_preview = null;
    target.iv_baby_playback = null;
    target.iv_baby_album = null;
    target.tv_baby_preview = null;
    target.tv_baby_playback = null;
    target.tv_baby_album = null;
    target.tv_scale_tab = null;
    target.tvCloudOpenTip = null;

    // Listeners are detached before the stored views are released. Each anonymous listener
    // captures the final target parameter, so a view that stays alive would otherwise keep the
    // activity reachable.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    ivToolBackView.setOnClickListener(null);
    ivToolBackView = null;
    ivScreenShotView.setOnClickListener(null);
    ivScreenShotView = null;
    ivScaleView.setOnClickListener(null);
    ivScaleView = null;
    tvPlaybackPetView.setOnClickListener(null);
    tvPlaybackPetView = null;
    tvPlaybackCloudPetView.setOnClickListener(null);
    tvPlaybackCloudPetView = null;
    imgPlaybackPetView.setOnClickListener(null);
    imgPlaybackPetView = null;
    imgPlaybackCloudPetView.setOnClickListener(null);
    imgPlaybackCloudPetView = null;
    tvCloudOpenTipView.setOnClickListener(null);
    tvCloudOpenTipView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLivingPetView.setOnClickListener(null);
    tvLivingPetView = null;
    imgLivingPetView.setOnClickListener(null);
    imgLivingPetView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    llBabyPreviewView.setOnClickListener(null);
    llBabyPreviewView = null;
    llBabyPlaybackView.setOnClickListener(null);
    llBabyPlaybackView = null;
    llBabyAlbumView.setOnClickListener(null);
    llBabyAlbumView = null;
    tvGetRecordErrorRetryView.setOnClickListener(null);
    tvGetRecordErrorRetryView = null;

    // The base class is unbound last, mirroring the constructor, where the base bindings ran
    // first.
    super.unbind();
  }
}
