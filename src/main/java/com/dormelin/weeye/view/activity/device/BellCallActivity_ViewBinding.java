/*
 * ButterKnife view binding for BellCallActivity: the constructor first lets the base binding
 * attach its views, then looks up every required view of the call screen by resource ID and stores
 * it in the activity's fields. Six clickable views get a debounced listener that forwards to the
 * activity's onClickView. The binding keeps the activity and those six views so unbind can clear
 * the fields and listeners, then hand off to the base unbind. The constructor must come before
 * unbind, and unbind may run only once.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.LoadingView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.dormelin.weeye.R;

public class BellCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. Null here marks the binding as already released.
   */
  private BellCallActivity target;

  /**
   * Held only so unbind can detach the listener. The activity keeps its own field for this view
   * only for the first three.
   */
  private View ivRefreshView;

  private View layoutCallCallView;

  private View btnMessageView;

  private View btnAcceptView;

  private View btnRefuseView;

  private View ivHangupView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity. Otherwise the first required lookup throws.
   */
  public BellCallActivity_ViewBinding(BellCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base binding's views exist before this class binds its own. Every
   * lookup below is required: a missing ID or a view of the wrong class throws
   * IllegalStateException, and the quoted string names the field in that message.
   */
  public BellCallActivity_ViewBinding(final BellCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sdvPreviewImage = Utils.findRequiredViewAsType(source, R.id.sdv_preview_image, "field 'sdvPreviewImage'", SimpleDraweeView.class);
    target.sdvPairPreviewImage = Utils.findRequiredViewAsType(source, R.id.sdv_pair_preview_image, "field 'sdvPairPreviewImage'", SimpleDraweeView.class);
    target.ivVoiceBell = Utils.findRequiredViewAsType(source, R.id.iv_voice_bell, "field 'ivVoiceBell'", ImageView.class);
    target.tvBellName = Utils.findRequiredViewAsType(source, R.id.tv_bell_name, "field 'tvBellName'", TextView.class);
    target.tvBellNameFullScreen = Utils.findRequiredViewAsType(source, R.id.tv_bell_name_full_screen, "field 'tvBellNameFullScreen'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutCalling = Utils.findRequiredViewAsType(source, R.id.layout_calling, "field 'layoutCalling'", LinearLayout.class);
    target.pairPreview = Utils.findRequiredViewAsType(source, R.id.pair_preview, "field 'pairPreview'", CardView.class);
    target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.preview_content_layout, "field 'surfaceMotionLayout'", PreviewMultipleTextureMotionLayout.class);
    target.cwPreview = Utils.findRequiredViewAsType(source, R.id.cw_preview, "field 'cwPreview'", CardView.class);
    target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", RelativeLayout.class);
    target.layoutPairPreview = Utils.findRequiredViewAsType(source, R.id.layout_pair_preview, "field 'layoutPairPreview'", RelativeLayout.class);
    target.anchorView = Utils.findRequiredViewAsType(source, R.id.rl_anchor, "field 'anchorView'", RelativeLayout.class);
    target.layoutPreviewPlay = Utils.findRequiredViewAsType(source, R.id.layout_preview_play, "field 'layoutPreviewPlay'", RelativeLayout.class);
    target.layoutPairPreviewPlay = Utils.findRequiredViewAsType(source, R.id.layout_pair_preview_play, "field 'layoutPairPreviewPlay'", RelativeLayout.class);
    target.layoutPreviewSurface = Utils.findRequiredViewAsType(source, R.id.layout_preview_surface, "field 'layoutPreviewSurface'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.pairLoadingView = Utils.findRequiredViewAsType(source, R.id.pair_loading_view, "field 'pairLoadingView'", LoadingView.class);
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, kept in ivRefreshView for unbind, and given a listener, so one lookup
    // serves all three uses.
    View view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClickView'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession before doClick runs. All
    // six listeners call the same onClickView with the clicked view, so the activity must tell
    // them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The pair refresh icon is bound as a field only and gets no click listener here, unlike
    // ivRefresh.
    target.ivPairRefresh = Utils.findRequiredViewAsType(source, R.id.iv_pair_refresh, "field 'ivPairRefresh'", ImageView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.tvVoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_voice_status, "field 'tvVoiceStatus'", TextView.class);
    target.layoutSpeak = Utils.findRequiredViewAsType(source, R.id.layout_speak, "field 'layoutSpeak'", LinearLayout.class);
    target.cbxTalk = Utils.findRequiredViewAsType(source, R.id.cbx_talk, "field 'cbxTalk'", CheckBox.class);
    target.cbxMute = Utils.findRequiredViewAsType(source, R.id.cbx_mute, "field 'cbxMute'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_call_call, "field 'layoutCallCall' and method 'onClickView'");
    target.layoutCallCall = Utils.castView(view, R.id.layout_call_call, "field 'layoutCallCall'", RelativeLayout.class);
    layoutCallCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivCallCall = Utils.findRequiredViewAsType(source, R.id.iv_call_call, "field 'ivCallCall'", ImageView.class);
    target.tvCallCall = Utils.findRequiredViewAsType(source, R.id.tv_call_call, "field 'tvCallCall'", TextView.class);
    target.tvSpeakTime = Utils.findRequiredViewAsType(source, R.id.tv_speak_time, "field 'tvSpeakTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClickView'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", ImageView.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class with this ID is accepted. The
    // same holds for ll_sound_touch and ll_relay below.
    target.layoutVoiceMail = Utils.findRequiredView(source, R.id.layout_voice_mail, "field 'layoutVoiceMail'");
    target.snapPlayView = Utils.findRequiredViewAsType(source, R.id.iv_snap_shot, "field 'snapPlayView'", ImageSwitcher.class);
    target.ll_sound_touch = Utils.findRequiredView(source, R.id.ll_sound_touch, "field 'll_sound_touch'");
    target.ll_relay = Utils.findRequiredView(source, R.id.ll_relay, "field 'll_relay'");
    target.iv_relay = Utils.findRequiredViewAsType(source, R.id.iv_relay, "field 'iv_relay'", ImageView.class);
    target.ll_cloud_encrypted = Utils.findRequiredViewAsType(source, R.id.ll_cloud_encrypted, "field 'll_cloud_encrypted'", LinearLayout.class);
    // Accept, refuse and hang-up are bound for clicks only. The activity gets no field for them,
    // so these private references are the only way unbind can reach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onClickView'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'onClickView'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hangup, "method 'onClickView'");
    ivHangupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears in reverse of binding: this class's fields and listeners first, then the base class's
   * through super.unbind.
   */
  @Override
  public void unbind() {
    BellCallActivity target = this.target;
    // A second unbind, or one after a failed constructor left target null, fails fast here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops referring to the activity even though
    // the local copy is still used below.
    this.target = null;

    // Nulling every bound field lets the views be collected once the activity drops its layout.
    // Any activity code touching these fields after unbind will see null.
    target.sdvPreviewImage = null;
    target.sdvPairPreviewImage = null;
    target.ivVoiceBell = null;
    target.tvBellName = null;
    target.tvBellNameFullScreen = null;
    target.tvStatus = null;
    target.layoutCalling = null;
    target.pairPreview = null;
    target.surfaceMotionLayout = null;
    target.cwPreview = null;
    target.layoutPreview = null;
    target.layoutPairPreview = null;
    target.anchorView = null;
    target.layoutPreviewPlay = null;
    target.layoutPairPreviewPlay = null;
    target.layoutPreviewSurface = null;
    target.loadingView = null;
    target.pairLoadingView = null;
    target.ivRefresh = null;
    target.ivPairRefresh = null;
    target.layoutStatus = null;
    target.tvVoiceStatus = null;
    target.layoutSpeak = null;
    target.cbxTalk = null;
    target.cbxMute = null;
    target.layoutCallCall = null;
    target.ivCallCall = null;
    target.tvCallCall = null;
    target.tvSpeakTime = null;
    target.btnMessage = null;
    target.layoutVoiceMail = null;
    target.snapPlayView = null;
    target.ll_sound_touch = null;
    target.ll_relay = null;
    target.iv_relay = null;
    target.ll_cloud_encrypted = null;

    // Each anonymous listener holds the activity through the captured target, so removing it
    // breaks the link from the view back to the activity. The stored view reference is then
    // dropped too.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    layoutCallCallView.setOnClickListener(null);
    layoutCallCallView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    ivHangupView.setOnClickListener(null);
    ivHangupView = null;

    // Last step, so the base binding releases its own views only after this subclass has finished
    // with everything it bound.
    super.unbind();
  }
}
