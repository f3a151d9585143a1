/*
 * Binds the share-type screen's empty view, refresh layout and history list. It also attaches
 * debounced tap listeners to the QR-code and account share buttons, and both call onViewClicked
 * with the tapped view, so the activity has to tell them apart by id. Neither button is stored in
 * an activity field; only this binding holds them. unbind clears the three fields, removes both
 * listeners and refuses a second call.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ShareTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareTypeActivity target;

  /**
   * Listener-only views, kept here solely so unbind can remove their listeners.
   */
  private View tvQrCodeShare;

  private View tvAccountShare;

  public ShareTypeActivity_ViewBinding(ShareTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareTypeActivity_ViewBinding(final ShareTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qr_code_share, "method 'onViewClicked'");
    tvQrCodeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused; the first button is already saved in tvQrCodeShare, so
    // overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_account_share, "method 'onViewClicked'");
    tvAccountShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.rvHistory = null;

    tvQrCodeShare.setOnClickListener(null);
    tvQrCodeShare = null;
    tvAccountShare.setOnClickListener(null);
    tvAccountShare = null;

    super.unbind();
  }
}
