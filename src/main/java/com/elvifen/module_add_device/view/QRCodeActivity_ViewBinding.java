/*
 * Binds QRCodeActivity's six field views and sends clicks from refresh, next, help and back to its
 * onViewClicked through ButterKnife's debouncing listener. The one-argument constructor binds
 * against the window's decor view. Each clicked view is kept in its own field so that unbind can
 * detach it. unbind may run once: it nulls the activity's fields, removes the four listeners, then
 * clears the base binding.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QRCodeActivity target;

  private View view6922;

  private View view9689;

  private View view9599;

  private View view10296;

  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, and names the field in the
    // message.
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view6922 = view;
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a double tap on refresh does not start two token requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view9689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onViewClicked'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    view9599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view10296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_code = null;
    target.qrCodeImage = null;
    target.btnRefresh = null;
    target.tvNext = null;
    target.tv_secret = null;
    target.tv_help = null;

    // Removing each listener drops the anonymous classes, and each of them holds the activity.
    view6922.setOnClickListener(null);
    view6922 = null;
    view9689.setOnClickListener(null);
    view9689 = null;
    view9599.setOnClickListener(null);
    view9599 = null;
    view10296.setOnClickListener(null);
    view10296 = null;

    super.unbind();
  }
}
