/*
 * Connects a BasePlayBackFragment to its inflated layout. The constructor looks up each required
 * view under the given source by resource id, casts it to the field's type and stores it on the
 * fragment. Ten of these views also get debounced click listeners that forward to the fragment's
 * handlers, and each of those views is kept in a private field so the listener can be detached
 * later. unbind reverses the constructor by clearing every bound fragment field and every
 * listener, and it may run only once per binding. The constructor needs a layout that already
 * holds every id, because any missing view makes the lookup throw.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.ruler.RulerView;
import com.fenrofen.base.view.widget.MultipleIjkMotionLayout;
import com.fenrofen.base.view.widget.MultipleTextureMotionLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;

public class BasePlayBackFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private BasePlayBackFragment target;

    /**
     * These views carry click listeners and are kept only so unbind can remove those listeners.
     * Each is also stored in a fragment field, except backLandClickView, whose view has no field
     * on the fragment.
     */
    private View rulerScaleClickView;
    private View videoPauseClickView;
    private View screenShotClickView;
    private View cloudAlarmBackClickView;
    private View inputPwdClickView;
    private View cloudEncryptedClickView;
    private View refreshClickView;
    private View promotionCardClickView;
    private View closeClickView;
    private View backLandClickView;

    /**
     * Binds in a fixed order. A missing id makes the lookup throw IllegalStateException with the
     * quoted description in its message, and a view of the wrong class makes the cast throw. A
     * layout lacking any of these ids therefore fails here rather than later through a null field.
     */
    public BasePlayBackFragment_ViewBinding(final BasePlayBackFragment target, View source) {
        this.target = target;

        // Plain view fields use findRequiredViewAsType, which does the lookup and the cast in one
        // call.
        target.mLlPreview = Utils.findRequiredViewAsType(source, R.id.ll_sd_play_back, "field 'mLlPreview'", RelativeLayout.class);
        target.mPreviewSmallLayout = Utils.findRequiredViewAsType(source, R.id.cd_sd_play_back_small, "field 'mPreviewSmallLayout'", CardView.class);
        target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.sd_play_back_content_layout, "field 'surfaceMotionLayout'", MultipleTextureMotionLayout.class);
        target.ikjMotionLayout = Utils.findRequiredViewAsType(source, R.id.cloud_play_back_content_layout, "field 'ikjMotionLayout'", MultipleIjkMotionLayout.class);
        target.mTimeAxisLayout = Utils.findRequiredViewAsType(source, R.id.fl_time_axis, "field 'mTimeAxisLayout'", FrameLayout.class);
        target.mRulerView = Utils.findRequiredViewAsType(source, R.id.rl_ruler_view, "field 'mRulerView'", RulerView.class);
        // Clickable views are found untyped first, so the same reference can be cast into the
        // field and also kept for listener removal. The description names both the field and the
        // handler method so that a failure message identifies both.
        View rulerScaleView = Utils.findRequiredView(source, R.id.iv_ruler_scale, "field 'mRulerScale' and method 'onClickView'");
        target.mRulerScale = Utils.castView(rulerScaleView, R.id.iv_ruler_scale, "field 'mRulerScale'", ImageView.class);
        rulerScaleClickView = rulerScaleView;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap runs doClick once.
        rulerScaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This view alone forwards to onClickView with a lower-case o. Every other
                // clickable view bound here calls OnClickView.
                target.onClickView(v);
            }
        });
        target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.mToolbarLayoutLand = Utils.findRequiredViewAsType(source, R.id.toolbar_land, "field 'mToolbarLayoutLand'", ConstraintLayout.class);
        target.mPreViewControlLayout = Utils.findRequiredViewAsType(source, R.id.fl_sd_play_back_control, "field 'mPreViewControlLayout'", FrameLayout.class);
        target.smallSurfaceLeft = Utils.findRequiredViewAsType(source, R.id.surface_small_left, "field 'smallSurfaceLeft'", PairPPSGLSurfaceView.class);
        target.smallSurfaceRight = Utils.findRequiredViewAsType(source, R.id.surface_small_right, "field 'smallSurfaceRight'", PairPPSGLSurfaceView.class);
        target.mSmallSurfaceFrame = Utils.findRequiredViewAsType(source, R.id.small_surface_frame, "field 'mSmallSurfaceFrame'", PorterDuffXFerModeView.class);
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name_land, "field 'mDeviceName'", AppCompatTextView.class);
        // The pause view, like the others below, is bound the same way as the ruler scale: an
        // untyped lookup, a cast into the field, a saved reference and a debounced listener.
        View videoPauseView = Utils.findRequiredView(source, R.id.chk_playback_playing, "field 'mVideoPause' and method 'OnClickView'");
        target.mVideoPause = Utils.castView(videoPauseView, R.id.chk_playback_playing, "field 'mVideoPause'", ImageView.class);
        videoPauseClickView = videoPauseView;
        videoPauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        View screenShotView = Utils.findRequiredView(source, R.id.ll_screen_shot, "field 'llScreenShot' and method 'OnClickView'");
        target.llScreenShot = Utils.castView(screenShotView, R.id.ll_screen_shot, "field 'llScreenShot'", LinearLayout.class);
        screenShotClickView = screenShotView;
        screenShotView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.ivScreenShotStart = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_start, "field 'ivScreenShotStart'", SimpleDraweeView.class);
        target.ivScreenShotEnd = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_end, "field 'ivScreenShotEnd'", SimpleDraweeView.class);
        target.llScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.ll_screen_shot_video, "field 'llScreenShotVideo'", LinearLayout.class);
        target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'", TextView.class);
        target.rl_alarm = Utils.findRequiredViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
        target.rv_alarm_list = Utils.findRequiredViewAsType(source, R.id.rv_alarm_list, "field 'rv_alarm_list'", RecyclerView.class);
        // loadingView, noSdView, layoutActivateCloud and ll_tip are bound as plain View with no
        // cast, so any view class at those ids is accepted.
        target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
        target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
        target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
        target.alarmMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_msg_recyclerview, "field 'alarmMsgRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rl_alarm_cloud = Utils.findRequiredViewAsType(source, R.id.rl_alarm_cloud, "field 'rl_alarm_cloud'", RelativeLayout.class);
        View cloudAlarmBackView = Utils.findRequiredView(source, R.id.iv_cloud_alarm_back, "field 'iv_cloud_alarm_back' and method 'OnClickView'");
        target.iv_cloud_alarm_back = Utils.castView(cloudAlarmBackView, R.id.iv_cloud_alarm_back, "field 'iv_cloud_alarm_back'", ImageView.class);
        cloudAlarmBackClickView = cloudAlarmBackView;
        cloudAlarmBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        View inputPwdView = Utils.findRequiredView(source, R.id.ll_input_pwd, "field 'll_input_pwd' and method 'OnClickView'");
        target.ll_input_pwd = Utils.castView(inputPwdView, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
        inputPwdClickView = inputPwdView;
        inputPwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // cloudEncryptedLl receives the untyped view directly without castView, so no class check
        // is made for this field.
        View cloudEncryptedView = Utils.findRequiredView(source, R.id.ll_cloud_encrypted, "field 'cloudEncryptedLl' and method 'OnClickView'");
        target.cloudEncryptedLl = cloudEncryptedView;
        cloudEncryptedClickView = cloudEncryptedView;
        cloudEncryptedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        View refreshView = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'OnClickView'");
        target.btn_refresh = Utils.castView(refreshView, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
        refreshClickView = refreshView;
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.noSdView = Utils.findRequiredView(source, R.id.v_no_sd, "field 'noSdView'");
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.layoutActivateCloud = Utils.findRequiredView(source, R.id.layoutActivateCloud, "field 'layoutActivateCloud'");
        target.tvActivateCloud = Utils.findRequiredViewAsType(source, R.id.tvActivateCloud, "field 'tvActivateCloud'", TextView.class);
        View promotionCardView = Utils.findRequiredView(source, R.id.cv_promotion_card, "field 'cv_promotion_card' and method 'OnClickView'");
        target.cv_promotion_card = Utils.castView(promotionCardView, R.id.cv_promotion_card, "field 'cv_promotion_card'", CardView.class);
        promotionCardClickView = promotionCardView;
        promotionCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.ll_tip = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip'");
        target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRootView'", ConstraintLayout.class);
        View closeView = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'OnClickView'");
        target.tv_close = Utils.castView(closeView, R.id.tv_close, "field 'tv_close'", ImageView.class);
        closeClickView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // The landscape back view has no fragment field. Only its listener is bound, and the
        // reference is held only in backLandClickView.
        View view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'OnClickView'");
        backLandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    /**
     * Copies target to a local and nulls the field before any clearing. A repeat call then finds
     * null and throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        BasePlayBackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the released view hierarchy be collected while
        // the fragment object lives on. After this, any use of these fields by the fragment throws
        // NullPointerException.
        target.mLlPreview = null;
        target.mPreviewSmallLayout = null;
        target.surfaceMotionLayout = null;
        target.ikjMotionLayout = null;
        target.mTimeAxisLayout = null;
        target.mRulerView = null;
        target.mRulerScale = null;
        target.rl_time_progress = null;
        target.tv_time = null;
        target.mToolbarLayoutLand = null;
        target.mPreViewControlLayout = null;
        target.smallSurfaceLeft = null;
        target.smallSurfaceRight = null;
        target.mSmallSurfaceFrame = null;
        target.mDeviceName = null;
        target.mVideoPause = null;
        target.llScreenShot = null;
        target.ivScreenShotStart = null;
        target.ivScreenShotEnd = null;
        target.llScreenShotVideo = null;
        target.ll_rec = null;
        target.rl_alarm = null;
        target.rv_alarm_list = null;
        target.loadingView = null;
        target.loadingStateDescTv = null;
        target.tvReconnectionDes = null;
        target.alarmMsgRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.rl_alarm_cloud = null;
        target.iv_cloud_alarm_back = null;
        target.ll_input_pwd = null;
        target.cloudEncryptedLl = null;
        target.btn_refresh = null;
        target.noSdView = null;
        target.tv_desc = null;
        target.layoutActivateCloud = null;
        target.tvActivateCloud = null;
        target.cv_promotion_card = null;
        target.ll_tip = null;
        target.iv_tip = null;
        target.tv_tip = null;
        target.mRootView = null;
        target.tv_close = null;

        // Each anonymous listener captured target, so removing it breaks the reference from the
        // views back to the fragment. Each view reference is then dropped so this binding holds no
        // views after unbind.
        rulerScaleClickView.setOnClickListener(null);
        rulerScaleClickView = null;
        videoPauseClickView.setOnClickListener(null);
        videoPauseClickView = null;
        screenShotClickView.setOnClickListener(null);
        screenShotClickView = null;
        cloudAlarmBackClickView.setOnClickListener(null);
        cloudAlarmBackClickView = null;
        inputPwdClickView.setOnClickListener(null);
        inputPwdClickView = null;
        cloudEncryptedClickView.setOnClickListener(null);
        cloudEncryptedClickView = null;
        refreshClickView.setOnClickListener(null);
        refreshClickView = null;
        promotionCardClickView.setOnClickListener(null);
        promotionCardClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        backLandClickView.setOnClickListener(null);
        backLandClickView = null;
    }
}
