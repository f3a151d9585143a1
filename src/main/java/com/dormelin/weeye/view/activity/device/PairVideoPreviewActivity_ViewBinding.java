/*
 * Butter Knife binding that, when constructed, looks up each view the activity needs under the
 * source view, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners that forward to target.OnClickView for seven views. Those seven views
 * are also kept in fields here so that unbind can detach their listeners later. unbind nulls every
 * field it set, removes the listeners and then lets the base binding unbind. It may run only once
 * per binding object, because a second call finds target already null and throws.
 */
package com.dormelin.weeye.view.activity.device;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.widget.ExpandableLayout;
import com.fenrofen.base.view.widget.PorterDuffXFerModeView;
import com.fenrofen.base.view.widget.PreviewMultipleTextureMotionLayout;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;

public class PairVideoPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private PairVideoPreviewActivity target;
    /**
     * Each of these seven fields holds a view that gets a click listener in the constructor, and
     * it is kept only so unbind can remove that listener.
     */
    private View view7f0a0240;
    private View view7f0a0294;
    private View view7f0a03ff;
    private View view7f0a05b0;
    private View view7f0a0656;
    private View view7f0a0688;
    private View view7f0a011d;

    public PairVideoPreviewActivity_ViewBinding(PairVideoPreviewActivity target) {
        // Binds against the activity's window decor view, so the activity's content layout must
        // already be set before this runs, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PairVideoPreviewActivity_ViewBinding(final PairVideoPreviewActivity target, View source) {
        // The base binding binds its own views first. After that, each findRequiredView call
        // throws if the id is missing under source, and castView throws if the view has a
        // different type. A layout change that drops or retypes any of these views therefore fails
        // here at bind time, not later.
        super(target, source);

        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        // The description string names both the field and the method only for the exception
        // message; the one found view is stored as mLlPreview, gets the listener and is kept in
        // view7f0a0240.
        View view = Utils.findRequiredView(source, R.id.ll_preview, "field 'mLlPreview' and method 'OnClickView'");
        target.mLlPreview = Utils.castView(view, R.id.ll_preview, "field 'mLlPreview'", RelativeLayout.class);
        view7f0a0240 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled it after a previous click, and that guard is shared by all such listeners, so
        // near-simultaneous taps on different bound views fire OnClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same OnClickView, which has to tell the views
                // apart by the View it receives.
                target.OnClickView(p0);
            }
        });
        target.mFlToolsL = Utils.findRequiredViewAsType(source, R.id.fl_tools_l, "field 'mFlToolsL'", FrameLayout.class);
        target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
        target.mPreviewSmallLayout = Utils.findRequiredViewAsType(source, R.id.cd_preview_small, "field 'mPreviewSmallLayout'", CardView.class);
        target.surfaceMotionLayout = Utils.findRequiredViewAsType(source, R.id.preview_content_layout, "field 'surfaceMotionLayout'", PreviewMultipleTextureMotionLayout.class);
        target.smallSurfaceLeft = Utils.findRequiredViewAsType(source, R.id.surface_small_left, "field 'smallSurfaceLeft'", PairPPSGLSurfaceView.class);
        target.smallSurfaceRight = Utils.findRequiredViewAsType(source, R.id.surface_small_right, "field 'smallSurfaceRight'", PairPPSGLSurfaceView.class);
        target.smallSurfaceLayout = Utils.findRequiredViewAsType(source, R.id.ll_surface_small_layout, "field 'smallSurfaceLayout'", LinearLayout.class);
        target.mSmallSurfaceFrame = Utils.findRequiredViewAsType(source, R.id.small_surface_frame, "field 'mSmallSurfaceFrame'", PorterDuffXFerModeView.class);
        target.mPreViewControlLayout = Utils.findRequiredViewAsType(source, R.id.fl_preview_control, "field 'mPreViewControlLayout'", FrameLayout.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mToolbarLayoutLand = Utils.findRequiredViewAsType(source, R.id.toolbar_land, "field 'mToolbarLayoutLand'", ConstraintLayout.class);
        target.mPreviewInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_preview_info_layout, "field 'mPreviewInfoLayout'", ConstraintLayout.class);
        target.mNetSpeed = Utils.findRequiredViewAsType(source, R.id.tv_net_speed, "field 'mNetSpeed'", AppCompatTextView.class);
        target.mNetSpeedLand = Utils.findRequiredViewAsType(source, R.id.tv_net_speed_land, "field 'mNetSpeedLand'", AppCompatTextView.class);
        target.mWifiSmall = Utils.findRequiredViewAsType(source, R.id.iv_wifi_small, "field 'mWifiSmall'", AppCompatImageView.class);
        target.iv_electricity = Utils.findRequiredViewAsType(source, R.id.iv_electricity, "field 'iv_electricity'", ImageView.class);
        target.iv_electricity_land = Utils.findRequiredViewAsType(source, R.id.iv_electricity_land, "field 'iv_electricity_land'", ImageView.class);
        // The local view is reused for each lookup that also gets a listener; its value is copied
        // into the matching field before the next reassignment, so reordering these groups needs
        // care.
        view = Utils.findRequiredView(source, R.id.ll_screen_shot, "field 'llScreenShot' and method 'OnClickView'");
        target.llScreenShot = Utils.castView(view, R.id.ll_screen_shot, "field 'llScreenShot'", LinearLayout.class);
        view7f0a03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.ivScreenShotStart = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_start, "field 'ivScreenShotStart'", SimpleDraweeView.class);
        target.ivScreenShotEnd = Utils.findRequiredViewAsType(source, R.id.iv_screen_shot_end, "field 'ivScreenShotEnd'", SimpleDraweeView.class);
        target.llScreenShotVideo = Utils.findRequiredViewAsType(source, R.id.ll_screen_shot_video, "field 'llScreenShotVideo'", LinearLayout.class);
        target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_time_progress = Utils.findRequiredViewAsType(source, R.id.rl_time_progress, "field 'rl_time_progress'", RelativeLayout.class);
        // loadingView is looked up with no cast, so any View type in the layout is accepted for
        // it.
        target.loadingView = Utils.findRequiredView(source, R.id.preview_loading_view, "field 'loadingView'");
        target.loadingStateDescTv = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'loadingStateDescTv'", TextView.class);
        target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
        // The field name and the id differ here: mDeviceName is bound to the tv_device_name_land
        // view.
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name_land, "field 'mDeviceName'", AppCompatTextView.class);
        // rl_cloud_control is also bound without a type check, as a plain View.
        target.rl_cloud_control = Utils.findRequiredView(source, R.id.rl_cloud_control, "field 'rl_cloud_control'");
        target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
        target.rv_cloud_land = Utils.findRequiredViewAsType(source, R.id.rv_cloud_land, "field 'rv_cloud_land'", PTZRoundView.class);
        target.rv_prefabrication = Utils.findRequiredViewAsType(source, R.id.rv_prefabrication, "field 'rv_prefabrication'", RecyclerView.class);
        // The field name and the id differ: rv_prefabrication_land is bound to the rv_preset_land
        // view.
        target.rv_prefabrication_land = Utils.findRequiredViewAsType(source, R.id.rv_preset_land, "field 'rv_prefabrication_land'", RecyclerView.class);
        target.cl_preset_land = Utils.findRequiredViewAsType(source, R.id.cl_preset_land, "field 'cl_preset_land'", ConstraintLayout.class);
        target.tv_preset_empty = Utils.findRequiredViewAsType(source, R.id.tv_preset_empty, "field 'tv_preset_empty'", TextView.class);
        target.tv_prefabrication_opt = Utils.findRequiredViewAsType(source, R.id.tv_prefabrication_opt, "field 'tv_prefabrication_opt'", TextView.class);
        target.tv_tour = Utils.findRequiredViewAsType(source, R.id.tv_tour, "field 'tv_tour'", TextView.class);
        target.tv_next_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_next_prefabrication, "field 'tv_next_prefabrication'", TextView.class);
        target.tv_add_prefabrication = Utils.findRequiredViewAsType(source, R.id.tv_add_prefabrication, "field 'tv_add_prefabrication'", TextView.class);
        // tvSleep is bound to the text_sleep view.
        target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
        target.rl_sleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rl_sleep'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.text_camera_open, "field 'text_camera_open' and method 'OnClickView'");
        target.text_camera_open = Utils.castView(view, R.id.text_camera_open, "field 'text_camera_open'", TextView.class);
        view7f0a0688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
        target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
        // btn_refresh is bound as an ImageView and routes its clicks to OnClickView like the
        // others.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'OnClickView'");
        target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
        view7f0a011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        target.tv_tour_tip = Utils.findRequiredViewAsType(source, R.id.tv_tour_tip, "field 'tv_tour_tip'", TextView.class);
        target.mPtzCalibration = Utils.findRequiredViewAsType(source, R.id.tv_ptz_calibration, "field 'mPtzCalibration'", TextView.class);
        target.expand_zoom_layout = Utils.findRequiredViewAsType(source, R.id.expand_zoom_layout, "field 'expand_zoom_layout'", ExpandableLayout.class);
        target.expand_focus_layout = Utils.findRequiredViewAsType(source, R.id.expand_focus_layout, "field 'expand_focus_layout'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back' and method 'OnClickView'");
        target.rl_cloud_control_back = Utils.castView(view, R.id.rl_cloud_control_back, "field 'rl_cloud_control_back'", ImageView.class);
        view7f0a0656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // tv_cloud_control_back and rl_cloud_control_back are separate views, but both send their
        // clicks to OnClickView.
        view = Utils.findRequiredView(source, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back' and method 'OnClickView'");
        target.tv_cloud_control_back = Utils.castView(view, R.id.tv_cloud_control_back, "field 'tv_cloud_control_back'", TextView.class);
        view7f0a05b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // iv_back_land gets a listener but no field on the activity, so after binding it is
        // reachable only through view7f0a0294.
        view = Utils.findRequiredView(source, R.id.iv_back_land, "method 'OnClickView'");
        view7f0a0294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the field be nulled at once, before any view is
        // cleared.
        PairVideoPreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set on the activity, so the activity holds no bound
        // views after unbind; a field added to the constructor needs a matching line here.
        target.rootView = null;
        target.mLlPreview = null;
        target.mFlToolsL = null;
        target.ivSubmit = null;
        target.mPreviewSmallLayout = null;
        target.surfaceMotionLayout = null;
        target.smallSurfaceLeft = null;
        target.smallSurfaceRight = null;
        target.smallSurfaceLayout = null;
        target.mSmallSurfaceFrame = null;
        target.mPreViewControlLayout = null;
        target.mToolbarLayout = null;
        target.mToolbarLayoutLand = null;
        target.mPreviewInfoLayout = null;
        target.mNetSpeed = null;
        target.mNetSpeedLand = null;
        target.mWifiSmall = null;
        target.iv_electricity = null;
        target.iv_electricity_land = null;
        target.llScreenShot = null;
        target.ivScreenShotStart = null;
        target.ivScreenShotEnd = null;
        target.llScreenShotVideo = null;
        target.ll_rec = null;
        target.tv_time = null;
        target.rl_time_progress = null;
        target.loadingView = null;
        target.loadingStateDescTv = null;
        target.tvReconnectionDes = null;
        target.mDeviceName = null;
        target.rl_cloud_control = null;
        target.rv_cloud = null;
        target.rv_cloud_land = null;
        target.rv_prefabrication = null;
        target.rv_prefabrication_land = null;
        target.cl_preset_land = null;
        target.tv_preset_empty = null;
        target.tv_prefabrication_opt = null;
        target.tv_tour = null;
        target.tv_next_prefabrication = null;
        target.tv_add_prefabrication = null;
        target.tvSleep = null;
        target.rl_sleep = null;
        target.text_camera_open = null;
        target.img_black = null;
        target.ll_input_pwd = null;
        target.btn_refresh = null;
        target.tv_tour_tip = null;
        target.mPtzCalibration = null;
        target.expand_zoom_layout = null;
        target.expand_focus_layout = null;
        target.rl_cloud_control_back = null;
        target.tv_cloud_control_back = null;

        // Removing each listener also drops the anonymous listener object, which holds the
        // activity through the captured target.
        view7f0a0240.setOnClickListener(null);
        view7f0a0240 = null;
        view7f0a03ff.setOnClickListener(null);
        view7f0a03ff = null;
        view7f0a0688.setOnClickListener(null);
        view7f0a0688 = null;
        view7f0a011d.setOnClickListener(null);
        view7f0a011d = null;
        view7f0a0656.setOnClickListener(null);
        view7f0a0656 = null;
        view7f0a05b0.setOnClickListener(null);
        view7f0a05b0 = null;
        view7f0a0294.setOnClickListener(null);
        view7f0a0294 = null;

        // Base unbind runs last, the reverse of the constructor, where the base binding ran first.
        super.unbind();
    }
}
