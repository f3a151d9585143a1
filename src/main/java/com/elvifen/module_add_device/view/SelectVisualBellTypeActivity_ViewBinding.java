/*
 * Hooks the three chime options in SelectVisualBellTypeActivity's layout up to its onViewClicked
 * method and detaches them in unbind. Each listener passes the tapped view through, so the
 * activity tells the options apart by view id rather than through separate methods.
 */
package com.elvifen.module_add_device.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class SelectVisualBellTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectVisualBellTypeActivity target;

  /**
   * These three fields hold the wireless, mechanical and no-chime views, in that order, only so
   * unbind can clear their listeners.
   */
  private View view7e46;

  private View view78a6;

  private View view7936;

  public SelectVisualBellTypeActivity_ViewBinding(SelectVisualBellTypeActivity target) {
    // When no root is given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVisualBellTypeActivity_ViewBinding(final SelectVisualBellTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_wireless_bell, "method 'onViewClicked'");
    view7e46 = view;
    // Debouncing drops taps that come before the re-enable posted after an earlier tap runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mechanical_bell, "method 'onViewClicked'");
    view78a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_bell, "method 'onViewClicked'");
    view7936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectVisualBellTypeActivity target = this.target;
    // Throws on a second call, because target is cleared at the start of the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each listener releases its reference to the activity before the parent binding is
    // undone.
    view7e46.setOnClickListener(null);
    view7e46 = null;
    view78a6.setOnClickListener(null);
    view78a6 = null;
    view7936.setOnClickListener(null);
    view7936 = null;

    super.unbind();
  }
}
