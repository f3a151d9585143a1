/*
 * Wires the QR scan screen's back button, title and two layout containers into the activity, and
 * sends debounced back-button taps to onBackClick along with the tapped view. Every lookup is
 * required, so binding must happen after the layout is inflated, and an absent id or a wrong view
 * type throws. unbind removes the listener and clears the fields; calling it twice throws.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScanQRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanQRCodeActivity target;

  /**
   * Keeps the back view itself so unbind can detach its listener independently of target.ivBack.
   */
  private View ivBackView;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    // These three are plain field bindings with no click handling, each cast to its declared type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutLowerHalf = Utils.findRequiredViewAsType(source, R.id.layout_lower_half, "field 'layoutLowerHalf'", ViewGroup.class);
    target.layoutScanerRect = Utils.findRequiredViewAsType(source, R.id.layout_scanerRect, "field 'layoutScanerRect'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.layoutLowerHalf = null;
    target.layoutScanerRect = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
