/*
 * Connects SettingActivity's layout to the activity by looking up its views by id, assigning them
 * to the activity's fields, and sending clicks on eight views to target.onViewClicked. The
 * one-argument constructor searches the whole window, and the two-argument one searches under a
 * given root view. unbind reverses this: it clears the activity's fields, removes the click
 * listeners and then lets the base class clear its own bindings. Each binding may be unbound only
 * once.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind runs, and null afterwards; unbind uses this null to
     * detect a second call.
     */
    private SettingActivity target;

    /**
     * These eight fields keep the clickable views so that unbind can remove their listeners later;
     * the activity itself gets only deleteLayout out of them.
     */
    private View deleteView;
    private View clearCacheLayoutView;
    private View appVersionLayoutView;
    private View comUserAgreementView;
    private View comPrivacyPolicyView;
    private View comUserInfoView;
    private View comPermissionView;
    private View comThirdSdkView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the window's root, so every id in the activity's content view can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base class binds its own views first, so its fields are set before the settings
        // views are looked up.
        super(target, source);

        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view
        // has a different type, and the quoted description appears in that error; the screen
        // cannot open with a layout that lacks any of these views.
        target.layoutReceiveMagAlarm = Utils.findRequiredViewAsType(source, R.id.layout_receive_msg_alarm, "field 'layoutReceiveMagAlarm'", RelativeLayout.class);
        target.tvDescReceiveMsgAlarm = Utils.findRequiredViewAsType(source, R.id.tv_desc_receive_msg_alarm, "field 'tvDescReceiveMsgAlarm'", TextView.class);
        target.switchHardDecoding = Utils.findRequiredViewAsType(source, R.id.switch_hard_decoding, "field 'switchHardDecoding'", SwitchButton.class);
        // layoutCallRing and layoutHomeSearch are bound as plain View with no cast, so any view
        // type in the layout fits them.
        target.layoutCallRing = Utils.findRequiredView(source, R.id.layout_call_ring, "field 'layoutCallRing'");
        target.switchCallRing = Utils.findRequiredViewAsType(source, R.id.switch_call_ring, "field 'switchCallRing'", SwitchButton.class);
        target.switchWindow = Utils.findRequiredViewAsType(source, R.id.switch_window_preview, "field 'switchWindow'", SwitchButton.class);
        target.openMqttButton = Utils.findRequiredViewAsType(source, R.id.switch_open_mqttpush, "field 'openMqttButton'", SwitchButton.class);
        target.fingerprintLockButton = Utils.findRequiredViewAsType(source, R.id.switch_fingerprint_lock, "field 'fingerprintLockButton'", SwitchButton.class);
        target.windowLayout = Utils.findRequiredViewAsType(source, R.id.window_layout, "field 'windowLayout'", RelativeLayout.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tvLineDelete = Utils.findRequiredViewAsType(source, R.id.tv_line_delete, "field 'tvLineDelete'", TextView.class);
        // The same view is both a field and a click target, so it is looked up once and then cast
        // to LinearLayout; the id must name a LinearLayout or the cast throws.
        View deleteLayoutView = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteLayout' and method 'onViewClicked'");
        target.deleteLayout = Utils.castView(deleteLayoutView, R.id.tv_delete, "field 'deleteLayout'", LinearLayout.class);
        this.deleteView = deleteLayoutView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has run its re-enable step, so a fast double tap calls
        // onViewClicked once.
        deleteLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same activity method with the clicked view, so the
                // activity must tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivUpdateDot = Utils.findRequiredViewAsType(source, R.id.iv_update_dot, "field 'ivUpdateDot'", ImageView.class);
        target.switchPromotionButton = Utils.findRequiredViewAsType(source, R.id.switch_promotion_button, "field 'switchPromotionButton'", SwitchButton.class);
        target.layoutHomeSearch = Utils.findRequiredView(source, R.id.layout_home_search, "field 'layoutHomeSearch'");
        target.switchHomeSearch = Utils.findRequiredViewAsType(source, R.id.switch_home_search, "field 'switchHomeSearch'", SwitchButton.class);

        // This view and the six below are bound only for their clicks; the activity gets no field
        // for them.
        View clearCacheLayoutView = Utils.findRequiredView(source, R.id.clear_cache_layout, "method 'onViewClicked'");
        this.clearCacheLayoutView = clearCacheLayoutView;
        clearCacheLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View appVersionLayoutView = Utils.findRequiredView(source, R.id.app_version_layout, "method 'onViewClicked'");
        this.appVersionLayoutView = appVersionLayoutView;
        appVersionLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View comUserAgreementView = Utils.findRequiredView(source, R.id.com_user_agreement, "method 'onViewClicked'");
        this.comUserAgreementView = comUserAgreementView;
        comUserAgreementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View comPrivacyPolicyView = Utils.findRequiredView(source, R.id.com_privacy_policy, "method 'onViewClicked'");
        this.comPrivacyPolicyView = comPrivacyPolicyView;
        comPrivacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View comUserInfoView = Utils.findRequiredView(source, R.id.com_user_info, "method 'onViewClicked'");
        this.comUserInfoView = comUserInfoView;
        comUserInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View comPermissionView = Utils.findRequiredView(source, R.id.com_permission, "method 'onViewClicked'");
        this.comPermissionView = comPermissionView;
        comPermissionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View comThirdSdkView = Utils.findRequiredView(source, R.id.com_third_sdk, "method 'onViewClicked'");
        this.comThirdSdkView = comThirdSdkView;
        comThirdSdkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared before the activity's fields are
        // reset.
        SettingActivity target = this.target;
        // A second unbind on the same binding throws here instead of clearing the activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so code that runs after unbind and
        // still uses them fails with a NullPointerException.
        target.layoutReceiveMagAlarm = null;
        target.tvDescReceiveMsgAlarm = null;
        target.switchHardDecoding = null;
        target.layoutCallRing = null;
        target.switchCallRing = null;
        target.switchWindow = null;
        target.openMqttButton = null;
        target.fingerprintLockButton = null;
        target.windowLayout = null;
        target.tvCacheSize = null;
        target.tvLineDelete = null;
        target.deleteLayout = null;
        target.tvVersion = null;
        target.ivUpdateDot = null;
        target.switchPromotionButton = null;
        target.layoutHomeSearch = null;
        target.switchHomeSearch = null;

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // captures target.
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
        this.clearCacheLayoutView.setOnClickListener(null);
        this.clearCacheLayoutView = null;
        this.appVersionLayoutView.setOnClickListener(null);
        this.appVersionLayoutView = null;
        this.comUserAgreementView.setOnClickListener(null);
        this.comUserAgreementView = null;
        this.comPrivacyPolicyView.setOnClickListener(null);
        this.comPrivacyPolicyView = null;
        this.comUserInfoView.setOnClickListener(null);
        this.comUserInfoView = null;
        this.comPermissionView.setOnClickListener(null);
        this.comPermissionView = null;
        this.comThirdSdkView.setOnClickListener(null);
        this.comThirdSdkView = null;
        // The base class is unbound last, the reverse of the constructor, where it was bound
        // first.
        super.unbind();
    }
}
