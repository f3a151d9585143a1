/*
 * Connects SetupHintActivity's layout to its fields and its click handler. The constructor looks
 * up each bound view by id, assigns it to the activity, and routes clicks on back and complete to
 * onClickView. unbind reverses all of this and may be called only once.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class SetupHintActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetupHintActivity target;

  private View viewIvBack;

  private View viewComplete;

  public SetupHintActivity_ViewBinding(SetupHintActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetupHintActivity_ViewBinding(final SetupHintActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3, "field 'tvDesc3'", TextView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc_4, "field 'tvDesc4'", TextView.class);
    target.layoutInstallGuideVideo = Utils.findRequiredViewAsType(source, R.id.layout_install_guide_video, "field 'layoutInstallGuideVideo'", FrameLayout.class);
    target.layoutVideoContent = Utils.findRequiredViewAsType(source, R.id.layout_video_content, "field 'layoutVideoContent'", FrameLayout.class);
    target.ivShareVideoGuide = Utils.findRequiredViewAsType(source, R.id.iv_share_video_guide, "field 'ivShareVideoGuide'", ImageView.class);

    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onClickView
    // is not run twice for one tap.
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });

    viewComplete = Utils.findRequiredView(source, R.id.complete, "method 'onClickView'");
    viewComplete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetupHintActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.tvDesc3 = null;
    target.tvDesc4 = null;
    target.layoutInstallGuideVideo = null;
    target.layoutVideoContent = null;
    target.ivShareVideoGuide = null;

    // Listeners are removed so the views no longer hold the cleared target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;

    super.unbind();
  }
}
