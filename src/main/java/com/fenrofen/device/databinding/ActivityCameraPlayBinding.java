/*
 * Binds the views of the activity_camera_play layout to typed, non-null fields, so callers can
 * reach each child without their own findViewById calls. The two inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind looks up every listed ID beneath that
 * root in a fixed order. It then either builds the binding through the private constructor or
 * throws at the first absent view. The resulting object holds only references into that one view
 * tree and keeps no other state; getRoot hands back the top of the tree so it can be placed on
 * screen.
 */
package com.fenrofen.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.fenrofen.base.view.FrescoGifView;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.MyFrameLayout;
import com.fenrofen.base.view.widget.ScaleLinearLayout;
import com.fenrofen.device.R;
import com.dormelin.weeye.widget.media.IjkVideoView;

/**
 * Holds one final reference for each view that bind looks up, plus the root. Instances can only be
 * made through bind or the inflate methods, because the constructor is private. Since every field
 * is final and set once, a binding stays tied to the view tree it was created from; inflating
 * again yields a separate binding over fresh views.
 */
public final class ActivityCameraPlayBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout before storing it
   * here, so a root of any other type fails with a ClassCastException inside bind rather than
   * later. Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Paired with R.id.app_bar in bind. Like every public field below, it is never null once a
   * binding exists, because bind throws instead of calling the constructor when any lookup returns
   * null.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Paired with R.id.bottom_calendar. Snake_case IDs appear here in camelCase, so searching the
   * layout for a field needs the underscored spelling.
   */
  @NonNull
  public final TextView bottomCalendar;

  /**
   * Paired with R.id.bottomLayout, an ID already written in camelCase, so the layout spelling and
   * the field name match exactly.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomPronunciation;

  @NonNull
  public final TextView bottomRecord;

  @NonNull
  public final TextView bottomSnop;

  @NonNull
  public final TextView bottomVoice;

  /**
   * An ImageView despite the btn prefix; the type decides which calls apply, not the name.
   */
  @NonNull
  public final ImageView btnRefresh;

  /**
   * A CheckBox, so its checked state is read or set through the CompoundButton methods, and
   * changes are watched with a listener attached there.
   */
  @NonNull
  public final CheckBox chkPlaybackPlaying;

  /**
   * Typed only as View, so code that needs methods of a more specific class has to cast it first,
   * and that cast fails if the layout element is of another class.
   */
  @NonNull
  public final View clPreviewInfoLayout;

  @NonNull
  public final LinearLayout controlTools;

  /**
   * An AndroidX CoordinatorLayout, held separately from the root ConstraintLayout and found
   * beneath it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * One of two ExpandableLayout fields; this one comes from R.id.expand_focus_layout, and the next
   * from R.id.expand_zoom_layout, so the IDs are what tell them apart.
   */
  @NonNull
  public final ExpandableLayout expandFocusLayout;

  @NonNull
  public final ExpandableLayout expandZoomLayout;

  /**
   * A FrameLayout; the trailing L comes from the ID fl_tools_l.
   */
  @NonNull
  public final FrameLayout flToolsL;

  /**
   * The float* fields pair with camelCase IDs such as R.id.floatBack, so their layout spelling
   * matches the field names.
   */
  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final ImageView floatSubmit;

  @NonNull
  public final TextView floatTitle;

  @NonNull
  public final RelativeLayout floatToolbar;

  /**
   * Fresco's SimpleDraweeView, which loads an image given by URI through setImageURI; plain
   * ImageView setters bypass Fresco's loading.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView imgLivingPet;

  @NonNull
  public final ImageView imgPlaybackCloudPet;

  @NonNull
  public final ImageView imgPlaybackPet;

  /**
   * Paired with R.id.iv4GBar, with an uppercase G. Do not confuse it with iv4gTrafficManager
   * below, whose ID iv_4g_traffic_manager uses a lowercase g.
   */
  @NonNull
  public final ImageView iv4GBar;

  @NonNull
  public final ImageView iv4gTrafficManager;

  /**
   * The five ivAi* fields come from camelCase IDs (ivAiCar, ivAiFire, ivAiPackage, ivAiPerson,
   * ivAiPet) and are all plain ImageViews.
   */
  @NonNull
  public final ImageView ivAiCar;

  @NonNull
  public final ImageView ivAiFire;

  @NonNull
  public final ImageView ivAiPackage;

  @NonNull
  public final ImageView ivAiPerson;

  @NonNull
  public final ImageView ivAiPet;

  @NonNull
  public final ImageView ivAnimal;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final ImageView ivBabyAlbum;

  @NonNull
  public final ImageView ivBabyCoverFace;

  @NonNull
  public final ImageView ivBabyLieDown;

  @NonNull
  public final ImageView ivBabyPlayback;

  @NonNull
  public final ImageView ivBabyPreview;

  @NonNull
  public final ImageView ivBabySmile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBark;

  @NonNull
  public final ImageView ivBird;

  /**
   * Paired with R.id.iv_close_trial_tips_close; the repeated word is part of the ID.
   */
  @NonNull
  public final ImageView ivCloseTrialTipsClose;

  @NonNull
  public final ImageView ivCloudBar;

  /**
   * Paired with R.id.ivCloudCloudClose; the doubled word is part of the ID as well.
   */
  @NonNull
  public final ImageView ivCloudCloudClose;

  @NonNull
  public final ImageView ivCloudEntryDelete;

  @NonNull
  public final ImageView ivCry;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivFaceBaby;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMulti;

  @NonNull
  public final ImageView ivNvrEntryList;

  @NonNull
  public final ImageView ivPause;

  /**
   * Keeps the uppercase SD of its ID, R.id.ivSDPlaybackDelete, unlike tvSd, whose ID is tv_sd.
   */
  @NonNull
  public final ImageView ivSDPlaybackDelete;

  @NonNull
  public final ImageView ivScale;

  /**
   * A SimpleDraweeView, while ivScreenShotVideo just below is a plain ImageView, so the two take
   * images through different calls.
   */
  @NonNull
  public final SimpleDraweeView ivScreenShot;

  @NonNull
  public final ImageView ivScreenShotVideo;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivSwitchList;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivVideoElectricity;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivWifiBaby;

  /**
   * A RelativeLayout paired with R.id.layoutActivateCloud; the layout* fields differ in type
   * (RelativeLayout, LinearLayout, FrameLayout, ConstraintLayout), so check each one's type before
   * calling layout-specific methods.
   */
  @NonNull
  public final RelativeLayout layoutActivateCloud;

  @NonNull
  public final LinearLayout layoutAiTag;

  @NonNull
  public final FrameLayout layoutBasicControl;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutCloudEntryPreView;

  @NonNull
  public final LinearLayout layoutCloudEntrySDPlayback;

  @NonNull
  public final LinearLayout layoutCloudTrial;

  @NonNull
  public final LinearLayout layoutCloudTrialTips;

  /**
   * A ConstraintLayout found among the root's descendants, so it is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final LinearLayout layoutVideo;

  /**
   * Paired with R.id.lin_Ntv_pet; the capital N in the ID survives as the capital N in the field
   * name.
   */
  @NonNull
  public final LinearLayout linNtvPet;

  @NonNull
  public final LinearLayout llBabyAlbum;

  @NonNull
  public final LinearLayout llBabyPlayback;

  @NonNull
  public final LinearLayout llBabyPreview;

  @NonNull
  public final LinearLayout llBabyStatusView;

  @NonNull
  public final LinearLayout llBabyTitlePlayback;

  @NonNull
  public final LinearLayout llBabyTopView;

  @NonNull
  public final LinearLayout llBitratePlayView;

  /**
   * Declared as RelativeLayout in spite of the ll prefix, so LinearLayout-only calls such as
   * setOrientation are not available on it.
   */
  @NonNull
  public final RelativeLayout llCameraInfo;

  @NonNull
  public final LinearLayout llCloudEncrypted;

  /**
   * A FrameLayout, with the ConstraintLayout llCloudVideoView just below; both are typed by their
   * layout classes, not by their ll prefix.
   */
  @NonNull
  public final FrameLayout llCloudVideoPlay;

  @NonNull
  public final ConstraintLayout llCloudVideoView;

  @NonNull
  public final LinearLayout llDataPlanDate;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llInputPwd;

  @NonNull
  public final LinearLayout llLoadVideoFailed;

  @NonNull
  public final LinearLayout llMenuBaby;

  /**
   * Typed by the custom MyFrameLayout class, so any methods it adds are reachable without a cast.
   */
  @NonNull
  public final MyFrameLayout llPreview;

  @NonNull
  public final LinearLayout llRec;

  /**
   * Paired with R.id.ll_tab_15; the digits join the name directly as llTab15.
   */
  @NonNull
  public final LinearLayout llTab15;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed by the custom ScaleLinearLayout class rather than plain LinearLayout.
   */
  @NonNull
  public final ScaleLinearLayout llVideoView;

  /**
   * Two different loading views: this one is a LoadingView from R.id.loading_view, and
   * previewLoadingView below is a FrescoGifView from R.id.preview_loading_view.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrescoGifView previewLoadingView;

  @NonNull
  public final RelativeLayout rlCameraTools;

  @NonNull
  public final RelativeLayout rlCloudControl;

  @NonNull
  public final RelativeLayout rlStreamDebug;

  /**
   * A FrameLayout despite the rl prefix, which the other rl* fields share as RelativeLayouts.
   */
  @NonNull
  public final FrameLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeProgress;

  @NonNull
  public final RelativeLayout rlV;

  /**
   * Typed by the custom PTZRoundView class and paired with R.id.rv_cloud.
   */
  @NonNull
  public final PTZRoundView rvCloud;

  /**
   * An Android SeekBar; its progress stays within 0 to its max, and user drags are reported
   * through an OnSeekBarChangeListener set on it.
   */
  @NonNull
  public final SeekBar sbTime;

  /**
   * An Android ScrollView, which allows only one direct child, so anything added to it goes inside
   * that child.
   */
  @NonNull
  public final ScrollView svPreview;

  /**
   * Uses a text prefix instead of tv because its ID is text_sleep.
   */
  @NonNull
  public final TextView textSleep;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed by the custom RulerView class and paired with R.id.tr_line.
   */
  @NonNull
  public final RulerView trLine;

  @NonNull
  public final TextView tvActivateCloud;

  @NonNull
  public final TextView tvActivateCloudDes;

  @NonNull
  public final TextView tvAutoStreamChange;

  @NonNull
  public final TextView tvBabyAlbum;

  @NonNull
  public final TextView tvBabyPlayback;

  @NonNull
  public final TextView tvBabyPreview;

  @NonNull
  public final TextView tvBitrateBaby;

  @NonNull
  public final TextView tvBitratePlayView;

  @NonNull
  public final TextView tvCloseTrialTips;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvCloudEntryDes;

  @NonNull
  public final TextView tvCloudOpenTip;

  @NonNull
  public final TextView tvCloudTrialTips;

  @NonNull
  public final TextView tvDataPlanDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvElapse;

  @NonNull
  public final TextView tvFog;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHumBaby;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvLivingPet;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvLowBatteryWarning;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvPlaybackCloud;

  @NonNull
  public final TextView tvPlaybackCloudPet;

  @NonNull
  public final TextView tvPlaybackPet;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReconnectionDes;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvScaleTab;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTempBaby;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The v* fields come from v_-prefixed IDs. vBtn, vDebugAnchor and vInterceptMediaToolClick are
   * plain Views, while vGetRecordError and vNoSd are ConstraintLayouts.
   */
  @NonNull
  public final View vBtn;

  @NonNull
  public final View vDebugAnchor;

  @NonNull
  public final ConstraintLayout vGetRecordError;

  @NonNull
  public final View vInterceptMediaToolClick;

  @NonNull
  public final ConstraintLayout vNoSd;

  /**
   * Typed by IjkVideoView from the imported widget.media package and paired with R.id.video_view.
   */
  @NonNull
  public final IjkVideoView videoView;

  /**
   * Typed only as View, the last field in the order bind fills.
   */
  @NonNull
  public final View viewPet;

  /**
   * Only stores references and performs no lookups or checks. Its parameter order must match
   * bind's argument list one for one. Dozens of neighbouring parameters share a type (TextView,
   * ImageView, LinearLayout), so a swap would still compile while wiring a field to the wrong
   * view.
   */
  private ActivityCameraPlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView bottomCalendar, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomPronunciation, @NonNull TextView bottomRecord,
      @NonNull TextView bottomSnop, @NonNull TextView bottomVoice, @NonNull ImageView btnRefresh,
      @NonNull CheckBox chkPlaybackPlaying, @NonNull View clPreviewInfoLayout,
      @NonNull LinearLayout controlTools, @NonNull CoordinatorLayout coordinator,
      @NonNull ExpandableLayout expandFocusLayout, @NonNull ExpandableLayout expandZoomLayout,
      @NonNull FrameLayout flToolsL, @NonNull ImageView floatBack, @NonNull ImageView floatSubmit,
      @NonNull TextView floatTitle, @NonNull RelativeLayout floatToolbar,
      @NonNull SimpleDraweeView image, @NonNull ImageView imgBlack,
      @NonNull ImageView imgLivingPet, @NonNull ImageView imgPlaybackCloudPet,
      @NonNull ImageView imgPlaybackPet, @NonNull ImageView iv4GBar,
      @NonNull ImageView iv4gTrafficManager, @NonNull ImageView ivAiCar,
      @NonNull ImageView ivAiFire, @NonNull ImageView ivAiPackage, @NonNull ImageView ivAiPerson,
      @NonNull ImageView ivAiPet, @NonNull ImageView ivAnimal, @NonNull ImageView ivBaby,
      @NonNull ImageView ivBabyAlbum, @NonNull ImageView ivBabyCoverFace,
      @NonNull ImageView ivBabyLieDown, @NonNull ImageView ivBabyPlayback,
      @NonNull ImageView ivBabyPreview, @NonNull ImageView ivBabySmile, @NonNull ImageView ivBack,
      @NonNull ImageView ivBark, @NonNull ImageView ivBird,
      @NonNull ImageView ivCloseTrialTipsClose, @NonNull ImageView ivCloudBar,
      @NonNull ImageView ivCloudCloudClose, @NonNull ImageView ivCloudEntryDelete,
      @NonNull ImageView ivCry, @NonNull ImageView ivCustom, @NonNull ImageView ivFaceBaby,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMulti,
      @NonNull ImageView ivNvrEntryList, @NonNull ImageView ivPause,
      @NonNull ImageView ivSDPlaybackDelete, @NonNull ImageView ivScale,
      @NonNull SimpleDraweeView ivScreenShot, @NonNull ImageView ivScreenShotVideo,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivSwitchList, @NonNull ImageView ivTip,
      @NonNull ImageView ivToolBack, @NonNull ImageView ivVideoElectricity,
      @NonNull ImageView ivVoice, @NonNull ImageView ivWifiBaby,
      @NonNull RelativeLayout layoutActivateCloud, @NonNull LinearLayout layoutAiTag,
      @NonNull FrameLayout layoutBasicControl, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutCall, @NonNull LinearLayout layoutCloudEntryPreView,
      @NonNull LinearLayout layoutCloudEntrySDPlayback, @NonNull LinearLayout layoutCloudTrial,
      @NonNull LinearLayout layoutCloudTrialTips, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutTopInfo, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout linNtvPet, @NonNull LinearLayout llBabyAlbum,
      @NonNull LinearLayout llBabyPlayback, @NonNull LinearLayout llBabyPreview,
      @NonNull LinearLayout llBabyStatusView, @NonNull LinearLayout llBabyTitlePlayback,
      @NonNull LinearLayout llBabyTopView, @NonNull LinearLayout llBitratePlayView,
      @NonNull RelativeLayout llCameraInfo, @NonNull LinearLayout llCloudEncrypted,
      @NonNull FrameLayout llCloudVideoPlay, @NonNull ConstraintLayout llCloudVideoView,
      @NonNull LinearLayout llDataPlanDate, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llInputPwd, @NonNull LinearLayout llLoadVideoFailed,
      @NonNull LinearLayout llMenuBaby, @NonNull MyFrameLayout llPreview, @NonNull LinearLayout llRec,
      @NonNull LinearLayout llTab15, @NonNull LinearLayout llTip,
      @NonNull ScaleLinearLayout llVideoView, @NonNull LoadingView loadingView,
      @NonNull FrescoGifView previewLoadingView, @NonNull RelativeLayout rlCameraTools,
      @NonNull RelativeLayout rlCloudControl, @NonNull RelativeLayout rlStreamDebug,
      @NonNull FrameLayout rlTime, @NonNull RelativeLayout rlTimeProgress,
      @NonNull RelativeLayout rlV, @NonNull PTZRoundView rvCloud, @NonNull SeekBar sbTime,
      @NonNull ScrollView svPreview, @NonNull TextView textSleep, @NonNull RelativeLayout toolbar,
      @NonNull RulerView trLine, @NonNull TextView tvActivateCloud,
      @NonNull TextView tvActivateCloudDes, @NonNull TextView tvAutoStreamChange,
      @NonNull TextView tvBabyAlbum, @NonNull TextView tvBabyPlayback,
      @NonNull TextView tvBabyPreview, @NonNull TextView tvBitrateBaby,
      @NonNull TextView tvBitratePlayView, @NonNull TextView tvCloseTrialTips,
      @NonNull TextView tvCloud, @NonNull TextView tvCloudEntryDes,
      @NonNull TextView tvCloudOpenTip, @NonNull TextView tvCloudTrialTips,
      @NonNull TextView tvDataPlanDate, @NonNull TextView tvDuration, @NonNull TextView tvElapse,
      @NonNull TextView tvFog, @NonNull TextView tvHelp, @NonNull TextView tvHumBaby,
      @NonNull TextView tvLeft, @NonNull TextView tvLiving, @NonNull TextView tvLivingPet,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvLowBatteryWarning,
      @NonNull TextView tvMode, @NonNull TextView tvPlayback, @NonNull TextView tvPlaybackCloud,
      @NonNull TextView tvPlaybackCloudPet, @NonNull TextView tvPlaybackPet,
      @NonNull TextView tvRecharge, @NonNull TextView tvReconnectionDes,
      @NonNull TextView tvRightText, @NonNull TextView tvScaleTab, @NonNull TextView tvSd,
      @NonNull TextView tvSetting, @NonNull TextView tvTempBaby, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vBtn,
      @NonNull View vDebugAnchor, @NonNull ConstraintLayout vGetRecordError,
      @NonNull View vInterceptMediaToolClick, @NonNull ConstraintLayout vNoSd,
      @NonNull IjkVideoView videoView, @NonNull View viewPet) {
    // Each assignment keeps the very object that bind found, so a change made through a field,
    // such as setting text or visibility, shows up in the live view tree.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomCalendar = bottomCalendar;
    this.bottomLayout = bottomLayout;
    this.bottomPronunciation = bottomPronunciation;
    this.bottomRecord = bottomRecord;
    this.bottomSnop = bottomSnop;
    this.bottomVoice = bottomVoice;
    this.btnRefresh = btnRefresh;
    this.chkPlaybackPlaying = chkPlaybackPlaying;
    this.clPreviewInfoLayout = clPreviewInfoLayout;
    this.controlTools = controlTools;
    this.coordinator = coordinator;
    this.expandFocusLayout = expandFocusLayout;
    this.expandZoomLayout = expandZoomLayout;
    this.flToolsL = flToolsL;
    this.floatBack = floatBack;
    this.floatSubmit = floatSubmit;
    this.floatTitle = floatTitle;
    this.floatToolbar = floatToolbar;
    this.image = image;
    this.imgBlack = imgBlack;
    this.imgLivingPet = imgLivingPet;
    this.imgPlaybackCloudPet = imgPlaybackCloudPet;
    this.imgPlaybackPet = imgPlaybackPet;
    this.iv4GBar = iv4GBar;
    this.iv4gTrafficManager = iv4gTrafficManager;
    this.ivAiCar = ivAiCar;
    this.ivAiFire = ivAiFire;
    this.ivAiPackage = ivAiPackage;
    this.ivAiPerson = ivAiPerson;
    this.ivAiPet = ivAiPet;
    this.ivAnimal = ivAnimal;
    this.ivBaby = ivBaby;
    this.ivBabyAlbum = ivBabyAlbum;
    this.ivBabyCoverFace = ivBabyCoverFace;
    this.ivBabyLieDown = ivBabyLieDown;
    this.ivBabyPlayback = ivBabyPlayback;
    this.ivBabyPreview = ivBabyPreview;
    this.ivBabySmile = ivBabySmile;
    this.ivBack = ivBack;
    this.ivBark = ivBark;
    this.ivBird = ivBird;
    this.ivCloseTrialTipsClose = ivCloseTrialTipsClose;
    this.ivCloudBar = ivCloudBar;
    this.ivCloudCloudClose = ivCloudCloudClose;
    this.ivCloudEntryDelete = ivCloudEntryDelete;
    this.ivCry = ivCry;
    this.ivCustom = ivCustom;
    this.ivFaceBaby = ivFaceBaby;
    this.ivFullScreen = ivFullScreen;
    this.ivMulti = ivMulti;
    this.ivNvrEntryList = ivNvrEntryList;
    this.ivPause = ivPause;
    this.ivSDPlaybackDelete = ivSDPlaybackDelete;
    this.ivScale = ivScale;
    this.ivScreenShot = ivScreenShot;
    this.ivScreenShotVideo = ivScreenShotVideo;
    this.ivSubmit = ivSubmit;
    this.ivSwitchList = ivSwitchList;
    this.ivTip = ivTip;
    this.ivToolBack = ivToolBack;
    this.ivVideoElectricity = ivVideoElectricity;
    this.ivVoice = ivVoice;
    this.ivWifiBaby = ivWifiBaby;
    this.layoutActivateCloud = layoutActivateCloud;
    this.layoutAiTag = layoutAiTag;
    this.layoutBasicControl = layoutBasicControl;
    this.layoutCalendar = layoutCalendar;
    this.layoutCall = layoutCall;
    this.layoutCloudEntryPreView = layoutCloudEntryPreView;
    this.layoutCloudEntrySDPlayback = layoutCloudEntrySDPlayback;
    this.layoutCloudTrial = layoutCloudTrial;
    this.layoutCloudTrialTips = layoutCloudTrialTips;
    this.layoutMain = layoutMain;
    this.layoutTopInfo = layoutTopInfo;
    this.layoutVideo = layoutVideo;
    this.linNtvPet = linNtvPet;
    this.llBabyAlbum = llBabyAlbum;
    this.llBabyPlayback = llBabyPlayback;
    this.llBabyPreview = llBabyPreview;
    this.llBabyStatusView = llBabyStatusView;
    this.llBabyTitlePlayback = llBabyTitlePlayback;
    this.llBabyTopView = llBabyTopView;
    this.llBitratePlayView = llBitratePlayView;
    this.llCameraInfo = llCameraInfo;
    this.llCloudEncrypted = llCloudEncrypted;
    this.llCloudVideoPlay = llCloudVideoPlay;
    this.llCloudVideoView = llCloudVideoView;
    this.llDataPlanDate = llDataPlanDate;
    this.llEnd = llEnd;
    this.llInputPwd = llInputPwd;
    this.llLoadVideoFailed = llLoadVideoFailed;
    this.llMenuBaby = llMenuBaby;
    this.llPreview = llPreview;
    this.llRec = llRec;
    this.llTab15 = llTab15;
    this.llTip = llTip;
    this.llVideoView = llVideoView;
    this.loadingView = loadingView;
    this.previewLoadingView = previewLoadingView;
    this.rlCameraTools = rlCameraTools;
    this.rlCloudControl = rlCloudControl;
    this.rlStreamDebug = rlStreamDebug;
    this.rlTime = rlTime;
    this.rlTimeProgress = rlTimeProgress;
    this.rlV = rlV;
    this.rvCloud = rvCloud;
    this.sbTime = sbTime;
    this.svPreview = svPreview;
    this.textSleep = textSleep;
    this.toolbar = toolbar;
    this.trLine = trLine;
    this.tvActivateCloud = tvActivateCloud;
    this.tvActivateCloudDes = tvActivateCloudDes;
    this.tvAutoStreamChange = tvAutoStreamChange;
    this.tvBabyAlbum = tvBabyAlbum;
    this.tvBabyPlayback = tvBabyPlayback;
    this.tvBabyPreview = tvBabyPreview;
    this.tvBitrateBaby = tvBitrateBaby;
    this.tvBitratePlayView = tvBitratePlayView;
    this.tvCloseTrialTips = tvCloseTrialTips;
    this.tvCloud = tvCloud;
    this.tvCloudEntryDes = tvCloudEntryDes;
    this.tvCloudOpenTip = tvCloudOpenTip;
    this.tvCloudTrialTips = tvCloudTrialTips;
    this.tvDataPlanDate = tvDataPlanDate;
    this.tvDuration = tvDuration;
    this.tvElapse = tvElapse;
    this.tvFog = tvFog;
    this.tvHelp = tvHelp;
    this.tvHumBaby = tvHumBaby;
    this.tvLeft = tvLeft;
    this.tvLiving = tvLiving;
    this.tvLivingPet = tvLivingPet;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvLowBatteryWarning = tvLowBatteryWarning;
    this.tvMode = tvMode;
    this.tvPlayback = tvPlayback;
    this.tvPlaybackCloud = tvPlaybackCloud;
    this.tvPlaybackCloudPet = tvPlaybackCloudPet;
    this.tvPlaybackPet = tvPlaybackPet;
    this.tvRecharge = tvRecharge;
    this.tvReconnectionDes = tvReconnectionDes;
    this.tvRightText = tvRightText;
    this.tvScaleTab = tvScaleTab;
    this.tvSd = tvSd;
    this.tvSetting = tvSetting;
    this.tvTempBaby = tvTempBaby;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
    this.vDebugAnchor = vDebugAnchor;
    this.vGetRecordError = vGetRecordError;
    this.vInterceptMediaToolClick = vInterceptMediaToolClick;
    this.vNoSd = vNoSd;
    this.videoView = videoView;
    this.viewPet = viewPet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. Every other field's view sits somewhere
    // beneath it, so this is the one view to attach to a window or container.
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false. With no parent,
   * LayoutInflater drops the root element's layout_* attributes, so the caller supplies layout
   * params when attaching getRoot().
   */
  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Inflating against parent still lets
    // LayoutInflater build layout params of the parent's type for the root. With false, the
    // returned view is the inflated root itself rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_camera_play, parent, false);
    // Attaching by hand after inflation keeps root as the inflated view; addView appends it as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already in parent before bind runs, so if bind throws,
    // the view stays attached.
    return bind(root);
  }

  /**
   * Expects the root of this layout: each required ID is searched for beneath it, and the view
   * itself is cast to ConstraintLayout at the end. Each call builds a new binding, so binding the
   * same root twice gives two objects that share the same views.
   */
  @NonNull
  public static ActivityCameraPlayBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one that is missing is reported by its ID.
    int id;
    // id is set before each lookup, so when a break leaves this labelled block it still holds the
    // ID that failed. The statements after the block read it, and the return at the end of the
    // block skips them.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both app_bar and
      // bottom_calendar were absent, only app_bar would be reported, and no later ID would be
      // searched.
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a bare View fails right here. The result is cast
      // to the declared type on assignment, so a view of another class under this ID throws
      // ClassCastException rather than reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // A null jumps past all remaining lookups and past the constructor call, straight to the
      // error path after the block.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_calendar;
      // Example: if the layout had no bottom_calendar, id would already equal R.id.bottom_calendar
      // at this call, the break would fire, and the exception would name bottom_calendar.
      TextView bottomCalendar = ViewBindings.findChildViewById(rootView, id);
      if (bottomCalendar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The ID here is camelCase, R.id.bottomLayout, while its neighbours are snake_case; the
      // lookup uses whatever spelling the layout declares.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_pronunciation;
      TextView bottomPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (bottomPronunciation == null) {
        break missingId;
      }

      id = R.id.bottom_record;
      TextView bottomRecord = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecord == null) {
        break missingId;
      }

      id = R.id.bottom_snop;
      TextView bottomSnop = ViewBindings.findChildViewById(rootView, id);
      if (bottomSnop == null) {
        break missingId;
      }

      id = R.id.bottom_voice;
      TextView bottomVoice = ViewBindings.findChildViewById(rootView, id);
      if (bottomVoice == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.chk_playback_playing;
      // The assignment casts to CheckBox, so an element of another button class under
      // chk_playback_playing fails with ClassCastException here.
      CheckBox chkPlaybackPlaying = ViewBindings.findChildViewById(rootView, id);
      if (chkPlaybackPlaying == null) {
        break missingId;
      }

      id = R.id.cl_preview_info_layout;
      // Assigned to plain View, so any view class under this ID passes; the typed lookups around
      // it fail instead when the class differs.
      View clPreviewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewInfoLayout == null) {
        break missingId;
      }

      id = R.id.control_tools;
      LinearLayout controlTools = ViewBindings.findChildViewById(rootView, id);
      if (controlTools == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Found beneath rootView like every other lookup, so this CoordinatorLayout cannot be the
      // root itself.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.expand_focus_layout;
      // Both ExpandableLayout lookups use the custom class, so a plain layout under either ID
      // fails the cast on assignment.
      ExpandableLayout expandFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandFocusLayout == null) {
        break missingId;
      }

      id = R.id.expand_zoom_layout;
      ExpandableLayout expandZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandZoomLayout == null) {
        break missingId;
      }

      id = R.id.fl_tools_l;
      FrameLayout flToolsL = ViewBindings.findChildViewById(rootView, id);
      if (flToolsL == null) {
        break missingId;
      }

      id = R.id.floatBack;
      ImageView floatBack = ViewBindings.findChildViewById(rootView, id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.floatSubmit;
      ImageView floatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (floatSubmit == null) {
        break missingId;
      }

      id = R.id.floatTitle;
      TextView floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }

      id = R.id.floatToolbar;
      RelativeLayout floatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (floatToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      // The target type is Fresco's SimpleDraweeView, so a plain ImageView under R.id.image fails
      // here.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_black;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      id = R.id.img_living_pet;
      ImageView imgLivingPet = ViewBindings.findChildViewById(rootView, id);
      if (imgLivingPet == null) {
        break missingId;
      }

      id = R.id.img_playback_cloud_pet;
      ImageView imgPlaybackCloudPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybackCloudPet == null) {
        break missingId;
      }

      id = R.id.img_playback_pet;
      ImageView imgPlaybackPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaybackPet == null) {
        break missingId;
      }

      id = R.id.iv4GBar;
      // iv4GBar and iv_4g_traffic_manager are separate resource IDs even though both mention 4G;
      // each must be present on its own.
      ImageView iv4GBar = ViewBindings.findChildViewById(rootView, id);
      if (iv4GBar == null) {
        break missingId;
      }

      id = R.id.iv_4g_traffic_manager;
      ImageView iv4gTrafficManager = ViewBindings.findChildViewById(rootView, id);
      if (iv4gTrafficManager == null) {
        break missingId;
      }

      id = R.id.ivAiCar;
      ImageView ivAiCar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCar == null) {
        break missingId;
      }

      id = R.id.ivAiFire;
      ImageView ivAiFire = ViewBindings.findChildViewById(rootView, id);
      if (ivAiFire == null) {
        break missingId;
      }

      id = R.id.ivAiPackage;
      ImageView ivAiPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPackage == null) {
        break missingId;
      }

      id = R.id.ivAiPerson;
      ImageView ivAiPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPerson == null) {
        break missingId;
      }

      id = R.id.ivAiPet;
      ImageView ivAiPet = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPet == null) {
        break missingId;
      }

      id = R.id.ivAnimal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.ivBaby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.iv_baby_album;
      ImageView ivBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyAlbum == null) {
        break missingId;
      }

      id = R.id.ivBabyCoverFace;
      ImageView ivBabyCoverFace = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyCoverFace == null) {
        break missingId;
      }

      id = R.id.ivBabyLieDown;
      ImageView ivBabyLieDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyLieDown == null) {
        break missingId;
      }

      id = R.id.iv_baby_playback;
      ImageView ivBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyPlayback == null) {
        break missingId;
      }

      id = R.id.iv_baby_preview;
      ImageView ivBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyPreview == null) {
        break missingId;
      }

      id = R.id.ivBabySmile;
      ImageView ivBabySmile = ViewBindings.findChildViewById(rootView, id);
      if (ivBabySmile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBark;
      ImageView ivBark = ViewBindings.findChildViewById(rootView, id);
      if (ivBark == null) {
        break missingId;
      }

      id = R.id.ivBird;
      ImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.iv_close_trial_tips_close;
      ImageView ivCloseTrialTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTrialTipsClose == null) {
        break missingId;
      }

      id = R.id.ivCloudBar;
      ImageView ivCloudBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudBar == null) {
        break missingId;
      }

      id = R.id.ivCloudCloudClose;
      ImageView ivCloudCloudClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudCloudClose == null) {
        break missingId;
      }

      id = R.id.ivCloudEntryDelete;
      ImageView ivCloudEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudEntryDelete == null) {
        break missingId;
      }

      id = R.id.ivCry;
      ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
      if (ivCry == null) {
        break missingId;
      }

      id = R.id.ivCustom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_face_baby;
      ImageView ivFaceBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBaby == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_multi;
      ImageView ivMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivMulti == null) {
        break missingId;
      }

      id = R.id.ivNvrEntryList;
      ImageView ivNvrEntryList = ViewBindings.findChildViewById(rootView, id);
      if (ivNvrEntryList == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivSDPlaybackDelete;
      ImageView ivSDPlaybackDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSDPlaybackDelete == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      // Typed as SimpleDraweeView, while the very next lookup, iv_screen_shot_video, expects a
      // plain ImageView.
      SimpleDraweeView ivScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShot == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot_video;
      ImageView ivScreenShotVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenShotVideo == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_switch_list;
      ImageView ivSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchList == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tool_back;
      ImageView ivToolBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBack == null) {
        break missingId;
      }

      id = R.id.iv_video_electricity;
      ImageView ivVideoElectricity = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoElectricity == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_wifi_baby;
      ImageView ivWifiBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiBaby == null) {
        break missingId;
      }

      id = R.id.layoutActivateCloud;
      RelativeLayout layoutActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivateCloud == null) {
        break missingId;
      }

      id = R.id.layoutAiTag;
      LinearLayout layoutAiTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiTag == null) {
        break missingId;
      }

      id = R.id.layout_basic_control;
      FrameLayout layoutBasicControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicControl == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_call;
      LinearLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntryPreView;
      LinearLayout layoutCloudEntryPreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntryPreView == null) {
        break missingId;
      }

      id = R.id.layoutCloudEntrySDPlayback;
      LinearLayout layoutCloudEntrySDPlayback = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudEntrySDPlayback == null) {
        break missingId;
      }

      id = R.id.layoutCloudTrial;
      LinearLayout layoutCloudTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTrial == null) {
        break missingId;
      }

      id = R.id.layout_cloud_trial_tips;
      LinearLayout layoutCloudTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloudTrialTips == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // The lookup starts from rootView's children, so layout_main is found below the root and is
      // never the root view itself.
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTopInfo;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.lin_Ntv_pet;
      // Resource IDs are case-sensitive, so the layout must spell this one exactly as lin_Ntv_pet.
      LinearLayout linNtvPet = ViewBindings.findChildViewById(rootView, id);
      if (linNtvPet == null) {
        break missingId;
      }

      id = R.id.ll_baby_album;
      LinearLayout llBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llBabyAlbum == null) {
        break missingId;
      }

      id = R.id.ll_baby_playback;
      LinearLayout llBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (llBabyPlayback == null) {
        break missingId;
      }

      id = R.id.ll_baby_preview;
      LinearLayout llBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (llBabyPreview == null) {
        break missingId;
      }

      id = R.id.ll_baby_status_view;
      LinearLayout llBabyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llBabyStatusView == null) {
        break missingId;
      }

      id = R.id.ll_baby_title_playback;
      LinearLayout llBabyTitlePlayback = ViewBindings.findChildViewById(rootView, id);
      if (llBabyTitlePlayback == null) {
        break missingId;
      }

      id = R.id.ll_baby_top_view;
      LinearLayout llBabyTopView = ViewBindings.findChildViewById(rootView, id);
      if (llBabyTopView == null) {
        break missingId;
      }

      id = R.id.ll_bitrate_play_view;
      LinearLayout llBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (llBitratePlayView == null) {
        break missingId;
      }

      id = R.id.ll_camera_info;
      RelativeLayout llCameraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCameraInfo == null) {
        break missingId;
      }

      id = R.id.ll_cloud_encrypted;
      LinearLayout llCloudEncrypted = ViewBindings.findChildViewById(rootView, id);
      if (llCloudEncrypted == null) {
        break missingId;
      }

      id = R.id.ll_cloud_video_play;
      FrameLayout llCloudVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_cloud_video_view;
      ConstraintLayout llCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llCloudVideoView == null) {
        break missingId;
      }

      id = R.id.ll_data_plan_date;
      LinearLayout llDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (llDataPlanDate == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_input_pwd;
      LinearLayout llInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (llInputPwd == null) {
        break missingId;
      }

      id = R.id.ll_load_video_failed;
      LinearLayout llLoadVideoFailed = ViewBindings.findChildViewById(rootView, id);
      if (llLoadVideoFailed == null) {
        break missingId;
      }

      id = R.id.ll_menu_baby;
      LinearLayout llMenuBaby = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBaby == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      // A LinearLayout or plain FrameLayout under ll_preview would fail the cast to MyFrameLayout
      // on this assignment.
      MyFrameLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayout llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.ll_tab_15;
      // The numeric suffix in ll_tab_15 is part of the ID and must match the layout exactly.
      LinearLayout llTab15 = ViewBindings.findChildViewById(rootView, id);
      if (llTab15 == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      ScaleLinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview_loading_view;
      // Expects the FrescoGifView class here, while loading_view above expects LoadingView; the
      // two are not interchangeable.
      FrescoGifView previewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingView == null) {
        break missingId;
      }

      id = R.id.rl_camera_tools;
      RelativeLayout rlCameraTools = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraTools == null) {
        break missingId;
      }

      id = R.id.rl_cloud_control;
      RelativeLayout rlCloudControl = ViewBindings.findChildViewById(rootView, id);
      if (rlCloudControl == null) {
        break missingId;
      }

      id = R.id.rl_stream_debug;
      RelativeLayout rlStreamDebug = ViewBindings.findChildViewById(rootView, id);
      if (rlStreamDebug == null) {
        break missingId;
      }

      id = R.id.rl_time;
      FrameLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_progress;
      RelativeLayout rlTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeProgress == null) {
        break missingId;
      }

      id = R.id.rl_v;
      RelativeLayout rlV = ViewBindings.findChildViewById(rootView, id);
      if (rlV == null) {
        break missingId;
      }

      id = R.id.rv_cloud;
      // Expects the custom PTZRoundView class under rv_cloud.
      PTZRoundView rvCloud = ViewBindings.findChildViewById(rootView, id);
      if (rvCloud == null) {
        break missingId;
      }

      id = R.id.sb_time;
      // The SeekBar type is enforced by the cast on assignment, so a progress bar of another class
      // under sb_time fails here.
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.sv_preview;
      // The ScrollView type is enforced here; an element of another scrolling class under
      // sv_preview fails the cast.
      ScrollView svPreview = ViewBindings.findChildViewById(rootView, id);
      if (svPreview == null) {
        break missingId;
      }

      id = R.id.text_sleep;
      TextView textSleep = ViewBindings.findChildViewById(rootView, id);
      if (textSleep == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tr_line;
      // Expects the custom RulerView class under tr_line.
      RulerView trLine = ViewBindings.findChildViewById(rootView, id);
      if (trLine == null) {
        break missingId;
      }

      id = R.id.tvActivateCloud;
      TextView tvActivateCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloud == null) {
        break missingId;
      }

      id = R.id.tvActivateCloudDes;
      TextView tvActivateCloudDes = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateCloudDes == null) {
        break missingId;
      }

      id = R.id.tv_auto_stream_change;
      TextView tvAutoStreamChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStreamChange == null) {
        break missingId;
      }

      id = R.id.tv_baby_album;
      TextView tvBabyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAlbum == null) {
        break missingId;
      }

      id = R.id.tv_baby_playback;
      TextView tvBabyPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyPlayback == null) {
        break missingId;
      }

      id = R.id.tv_baby_preview;
      TextView tvBabyPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyPreview == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_baby;
      TextView tvBitrateBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrateBaby == null) {
        break missingId;
      }

      id = R.id.tv_bitrate_play_view;
      TextView tvBitratePlayView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitratePlayView == null) {
        break missingId;
      }

      id = R.id.tv_close_trial_tips;
      TextView tvCloseTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTrialTips == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tvCloudEntryDes;
      TextView tvCloudEntryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEntryDes == null) {
        break missingId;
      }

      id = R.id.tv_cloud_open_tip;
      TextView tvCloudOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudOpenTip == null) {
        break missingId;
      }

      id = R.id.tvCloudTrialTips;
      TextView tvCloudTrialTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudTrialTips == null) {
        break missingId;
      }

      id = R.id.tv_data_plan_date;
      TextView tvDataPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_elapse;
      TextView tvElapse = ViewBindings.findChildViewById(rootView, id);
      if (tvElapse == null) {
        break missingId;
      }

      id = R.id.tvFog;
      TextView tvFog = ViewBindings.findChildViewById(rootView, id);
      if (tvFog == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_hum_baby;
      TextView tvHumBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvHumBaby == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_living_pet;
      TextView tvLivingPet = ViewBindings.findChildViewById(rootView, id);
      if (tvLivingPet == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_low_battery_warning;
      TextView tvLowBatteryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvLowBatteryWarning == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_playback_cloud;
      TextView tvPlaybackCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackCloud == null) {
        break missingId;
      }

      id = R.id.tv_playback_cloud_pet;
      TextView tvPlaybackCloudPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackCloudPet == null) {
        break missingId;
      }

      id = R.id.tv_playback_pet;
      TextView tvPlaybackPet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackPet == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reconnection_des;
      TextView tvReconnectionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectionDes == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_scale_tab;
      TextView tvScaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleTab == null) {
        break missingId;
      }

      id = R.id.tv_sd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_temp_baby;
      TextView tvTempBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvTempBaby == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btn;
      View vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.v_debug_anchor;
      // Typed as plain View, so any element class under v_debug_anchor passes.
      View vDebugAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vDebugAnchor == null) {
        break missingId;
      }

      id = R.id.v_get_record_error;
      ConstraintLayout vGetRecordError = ViewBindings.findChildViewById(rootView, id);
      if (vGetRecordError == null) {
        break missingId;
      }

      id = R.id.v_intercept_media_tool_click;
      View vInterceptMediaToolClick = ViewBindings.findChildViewById(rootView, id);
      if (vInterceptMediaToolClick == null) {
        break missingId;
      }

      id = R.id.v_no_sd;
      ConstraintLayout vNoSd = ViewBindings.findChildViewById(rootView, id);
      if (vNoSd == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Expects IjkVideoView under video_view; an element of another video class fails the cast
      // here.
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pet;
      // The last lookup. Only when it also succeeds has every ID been found, and control falls
      // through to the constructor call.
      View viewPet = ViewBindings.findChildViewById(rootView, id);
      if (viewPet == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point. The arguments are positional and
      // must follow the constructor's parameter order exactly.
      return new ActivityCameraPlayBinding((ConstraintLayout) rootView, appBar, bottomCalendar,
          bottomLayout, bottomPronunciation, bottomRecord, bottomSnop, bottomVoice, btnRefresh,
          chkPlaybackPlaying, clPreviewInfoLayout, controlTools, coordinator, expandFocusLayout,
          expandZoomLayout, flToolsL, floatBack, floatSubmit, floatTitle, floatToolbar, image,
          imgBlack, imgLivingPet, imgPlaybackCloudPet, imgPlaybackPet, iv4GBar, iv4gTrafficManager,
          ivAiCar, ivAiFire, ivAiPackage, ivAiPerson, ivAiPet, ivAnimal, ivBaby, ivBabyAlbum,
          ivBabyCoverFace, ivBabyLieDown, ivBabyPlayback, ivBabyPreview, ivBabySmile, ivBack, ivBark,
          ivBird, ivCloseTrialTipsClose, ivCloudBar, ivCloudCloudClose, ivCloudEntryDelete, ivCry,
          ivCustom, ivFaceBaby, ivFullScreen, ivMulti, ivNvrEntryList, ivPause, ivSDPlaybackDelete,
          ivScale, ivScreenShot, ivScreenShotVideo, ivSubmit, ivSwitchList, ivTip, ivToolBack,
          ivVideoElectricity, ivVoice, ivWifiBaby, layoutActivateCloud, layoutAiTag,
          layoutBasicControl, layoutCalendar, layoutCall, layoutCloudEntryPreView,
          layoutCloudEntrySDPlayback, layoutCloudTrial, layoutCloudTrialTips, layoutMain,
          layoutTopInfo, layoutVideo, linNtvPet, llBabyAlbum, llBabyPlayback, llBabyPreview,
          llBabyStatusView, llBabyTitlePlayback, llBabyTopView, llBitratePlayView, llCameraInfo,
          llCloudEncrypted, llCloudVideoPlay, llCloudVideoView, llDataPlanDate, llEnd, llInputPwd,
          llLoadVideoFailed, llMenuBaby, llPreview, llRec, llTab15, llTip, llVideoView, loadingView,
          previewLoadingView, rlCameraTools, rlCloudControl, rlStreamDebug, rlTime, rlTimeProgress,
          rlV, rvCloud, sbTime, svPreview, textSleep, toolbar, trLine, tvActivateCloud,
          tvActivateCloudDes, tvAutoStreamChange, tvBabyAlbum, tvBabyPlayback, tvBabyPreview,
          tvBitrateBaby, tvBitratePlayView, tvCloseTrialTips, tvCloud, tvCloudEntryDes,
          tvCloudOpenTip, tvCloudTrialTips, tvDataPlanDate, tvDuration, tvElapse, tvFog, tvHelp,
          tvHumBaby, tvLeft, tvLiving, tvLivingPet, tvLoadingProgress, tvLowBatteryWarning, tvMode,
          tvPlayback, tvPlaybackCloud, tvPlaybackCloudPet, tvPlaybackPet, tvRecharge,
          tvReconnectionDes, tvRightText, tvScaleTab, tvSd, tvSetting, tvTempBaby, tvTime, tvTip,
          tvTitle, vBtn, vDebugAnchor, vGetRecordError, vInterceptMediaToolClick, vNoSd, videoView,
          viewPet);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // getResourceName turns it into a name of the form package:id/entry; a failed lookup of
    // R.id.bottom_calendar gives a name ending in id/bottom_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and of both inflate methods are not
    // forced to catch it. A layout that lacks any of these IDs fails as soon as it is bound, not
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
