/*
 * Binds the views of IntercomSettingActivity's layout to its fields and clears them again. The
 * constructor first lets the base binding bind the base activity's views, then looks up each view
 * by id under the given root. unbind reverses this, nulling the fields before calling the base
 * unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.dormelin.weeye.R;

public class IntercomSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IntercomSettingActivity target;

    /**
     * With no root given, the activity window's decor view is used, so lookups cover the whole
     * window.
     */
    public IntercomSettingActivity_ViewBinding(IntercomSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntercomSettingActivity_ViewBinding(IntercomSettingActivity target, View source) {
        super(target, source);

        // target is kept so that unbind can clear the fields of the same activity.
        this.target = target;

        // findRequiredView returns a plain View and throws if the id is not in the layout; the
        // quoted field name appears in that error message.
        target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
        // The AsType lookups also cast the view to the given class, so a layout element of a
        // different type fails here, at bind time, rather than later.
        target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", LinearLayout.class);
        target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", ChrysanthemumView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'tvProgress'", TextView.class);
        target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
        target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
        target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
        target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
        target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_microphone, "field 'ivMic'", ImageView.class);
        target.sbMic = Utils.findRequiredViewAsType(source, R.id.sb_microphone, "field 'sbMic'", SeekBar.class);
        target.volMic = Utils.findRequiredViewAsType(source, R.id.volume_microphone, "field 'volMic'", TextView.class);
        target.startMic = Utils.findRequiredViewAsType(source, R.id.start_microphone, "field 'startMic'", TextView.class);
        target.endMic = Utils.findRequiredViewAsType(source, R.id.end_microphone, "field 'endMic'", TextView.class);
        target.ivSpk = Utils.findRequiredViewAsType(source, R.id.iv_speaker, "field 'ivSpk'", ImageView.class);
        target.sbSpk = Utils.findRequiredViewAsType(source, R.id.sb_speaker, "field 'sbSpk'", SeekBar.class);
        target.volSpk = Utils.findRequiredViewAsType(source, R.id.volume_speaker, "field 'volSpk'", TextView.class);
        target.startSpk = Utils.findRequiredViewAsType(source, R.id.start_speaker, "field 'startSpk'", TextView.class);
        target.endSpk = Utils.findRequiredViewAsType(source, R.id.end_speaker, "field 'endSpk'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivIntercom = Utils.findRequiredViewAsType(source, R.id.iv_intercom, "field 'ivIntercom'", ImageView.class);
        target.tvIntercom = Utils.findRequiredViewAsType(source, R.id.tv_intercom, "field 'tvIntercom'", TextView.class);
        target.ll_input_pwd = Utils.findRequiredViewAsType(source, R.id.ll_input_pwd, "field 'll_input_pwd'", LinearLayout.class);
        target.small_video_view = Utils.findRequiredViewAsType(source, R.id.small_video_view, "field 'small_video_view'", LinearLayout.class);
    }

    /**
     * unbind works only once per binding: target is cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        IntercomSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be released while the activity object lives on.
        target.ll_preview = null;
        target.ll_video_view = null;
        target.loading_view = null;
        target.tvProgress = null;
        target.tvReconnectionDes = null;
        target.tvSleep = null;
        target.btn_refresh = null;
        target.img_black = null;
        target.ivMic = null;
        target.sbMic = null;
        target.volMic = null;
        target.startMic = null;
        target.endMic = null;
        target.ivSpk = null;
        target.sbSpk = null;
        target.volSpk = null;
        target.startSpk = null;
        target.endSpk = null;
        target.tvTime = null;
        target.ivIntercom = null;
        target.tvIntercom = null;
        target.ll_input_pwd = null;
        target.small_video_view = null;

        // The base bindings are cleared last, in the reverse order of construction.
        super.unbind();
    }
}
