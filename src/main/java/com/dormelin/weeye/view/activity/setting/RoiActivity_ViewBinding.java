/*
 * Binds RoiActivity's views to its fields. The back, save, fill, erase and refresh controls also
 * get debouncing click listeners that forward the clicked view to target.onViewClicked. The fill
 * and erase icons, the RoiGridView, the PTZRoundView with its RelativeLayout, and the sleep text
 * are only looked up and typed. Each clickable view is also kept in its own field, so unbind can
 * detach its listener after the activity's fields are cleared. unbind clears everything once; a
 * second call throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.PTZRoundView;
import com.fenrofen.base.view.RoiGridView;
import com.dormelin.weeye.R;

public class RoiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RoiActivity target;

  private View layoutBackClickView;
  private View layoutSaveClickView;
  private View layoutFillClickView;
  private View layoutEraseClickView;
  private View btnRefreshClickView;

  public RoiActivity_ViewBinding(RoiActivity target) {
    // With the decor view as root, every id must exist in the activity's window; a missing one
    // makes findRequiredView fail during construction.
    this(target, target.getWindow().getDecorView());
  }

  public RoiActivity_ViewBinding(final RoiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    // The four layout controls are stored as plain View, so unlike btnRefresh they need no cast.
    target.layoutBack = view;
    layoutBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity must branch on the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = view;
    layoutSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fill, "field 'layoutFill' and method 'onViewClicked'");
    target.layoutFill = view;
    layoutFillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_erase, "field 'layoutErase' and method 'onViewClicked'");
    target.layoutErase = view;
    layoutEraseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no listener, so unbind only nulls their fields.
    target.ivFill = Utils.findRequiredViewAsType(source, R.id.iv_fill, "field 'ivFill'", ImageView.class);
    target.ivErase = Utils.findRequiredViewAsType(source, R.id.iv_erase, "field 'ivErase'", ImageView.class);
    target.roiGridView = Utils.findRequiredViewAsType(source, R.id.roi_grid_view, "field 'roiGridView'", RoiGridView.class);
    target.rv_cloud = Utils.findRequiredViewAsType(source, R.id.rv_cloud, "field 'rv_cloud'", PTZRoundView.class);
    target.rl_cloud_control = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rl_cloud_control'", RelativeLayout.class);
    // btnRefresh comes after the non-clickable views but follows the same pattern: it is cast to
    // ImageView, saved for cleanup and has its clicks forwarded.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.text_sleep, "field 'tvSleep'", TextView.class);
  }

  @Override
  public void unbind() {
    RoiActivity target = this.target;
    // A null target means unbind already ran, so throwing here stops the listener cleanup below
    // from reaching already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.layoutSave = null;
    target.layoutFill = null;
    target.layoutErase = null;
    target.ivFill = null;
    target.ivErase = null;
    target.roiGridView = null;
    target.rv_cloud = null;
    target.rl_cloud_control = null;
    target.btnRefresh = null;
    target.tvSleep = null;

    // Removing each listener through its saved view drops the view's reference to a listener that
    // captures the activity.
    layoutBackClickView.setOnClickListener(null);
    layoutBackClickView = null;
    layoutSaveClickView.setOnClickListener(null);
    layoutSaveClickView = null;
    layoutFillClickView.setOnClickListener(null);
    layoutFillClickView = null;
    layoutEraseClickView.setOnClickListener(null);
    layoutEraseClickView = null;
    btnRefreshClickView.setOnClickListener(null);
    btnRefreshClickView = null;

    // Base cleanup runs last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
