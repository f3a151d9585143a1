/*
 * Binds NetworkDiagnosticActivity's view fields to views looked up by id in a source view, and
 * sends clicks on four of those views to target.onClickView through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the source. Both constructors are
 * marked to run on the UI thread. unbind clears every field and listener, works only once, and
 * then hands off to the superclass.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.ChrysanthemumView;
import com.dormelin.ppsplayer.PairPPSGLSurfaceView;
import com.dormelin.weeye.R;

public class NetworkDiagnosticActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can clear the bound fields; set to null by unbind, which is how a second call
   * is detected.
   */
  private NetworkDiagnosticActivity target;

  /**
   * Each viewXXXX field keeps a clickable view so unbind can remove its listener, including
   * iv_back, which has no field on target.
   */
  private View view7f0a02f1;

  private View view7f0a0539;

  private View view7f0a09ed;

  private View view7f0a0985;

  @UiThread
  public NetworkDiagnosticActivity_ViewBinding(NetworkDiagnosticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDiagnosticActivity_ViewBinding(final NetworkDiagnosticActivity target, View source) {
    // The superclass binds its own views before the fields below are set.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.ivWifiStrength = Utils.findRequiredViewAsType(source, R.id.iv_wifi_strength, "field 'ivWifiStrength'", ImageView.class);
    target.tvWifiStrength = Utils.findRequiredViewAsType(source, R.id.tv_desc_wifi_strength, "field 'tvWifiStrength'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_content, "field 'tvContent'", TextView.class);
    target.ll_preview = Utils.findRequiredView(source, R.id.ll_preview, "field 'll_preview'");
    target.ll_video_view = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'll_video_view'", LinearLayout.class);
    target.cd_pair_video_view = Utils.findRequiredViewAsType(source, R.id.cd_pair_video_view, "field 'cd_pair_video_view'", CardView.class);
    target.surfaceViewStart = Utils.findRequiredViewAsType(source, R.id.surface_view_start, "field 'surfaceViewStart'", PairPPSGLSurfaceView.class);
    target.surfaceViewEnd = Utils.findRequiredViewAsType(source, R.id.surface_view_end, "field 'surfaceViewEnd'", PairPPSGLSurfaceView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", ChrysanthemumView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_loading_progress, "field 'tvProgress'", TextView.class);
    target.tvReconnectionDes = Utils.findRequiredViewAsType(source, R.id.tv_reconnection_des, "field 'tvReconnectionDes'", TextView.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // The view is looked up once, then cast for the field, given the click handler, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btn_refresh' and method 'onClickView'");
    target.btn_refresh = Utils.castView(view, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
    view7f0a02f1 = view;
    // Debouncing drops rapid repeat clicks, so onClickView is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.img_black = Utils.findRequiredViewAsType(source, R.id.img_black, "field 'img_black'", ImageView.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_bitrate, "field 'tvBitrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'tvNext' and method 'onClickView'");
    target.tvNext = Utils.castView(view, R.id.next, "field 'tvNext'", TextView.class);
    view7f0a0539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onClickView'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    view7f0a09ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // iv_back gets only a click handler and no field on target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view7f0a0985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetworkDiagnosticActivity target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWifiStrength = null;
    target.tvWifiStrength = null;
    target.tvContent = null;
    target.ll_preview = null;
    target.ll_video_view = null;
    target.cd_pair_video_view = null;
    target.surfaceViewStart = null;
    target.surfaceViewEnd = null;
    target.loading_view = null;
    target.tvProgress = null;
    target.tvReconnectionDes = null;
    target.tvSleep = null;
    target.iv_pic = null;
    target.btn_refresh = null;
    target.img_black = null;
    target.tvBitrate = null;
    target.tvNext = null;
    target.tv_des_title = null;
    target.tvBackHome = null;

    // Removing the listeners drops the references the views hold to target through the click
    // handlers.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a0539.setOnClickListener(null);
    view7f0a0539 = null;
    view7f0a09ed.setOnClickListener(null);
    view7f0a09ed = null;
    view7f0a0985.setOnClickListener(null);
    view7f0a0985 = null;

    // Base-class bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
