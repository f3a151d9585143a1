/*
 * Wires RelayManageActivity's views to its fields and click handler, then removes that wiring. The
 * two-argument constructor looks up each required view under the given root and casts it where the
 * field has a narrower type. For the bind, unbind and unlock texts it also installs a debouncing
 * listener that forwards the clicked view to target.onViewClicked. Those three views are kept in
 * their own fields so unbind can detach the listeners later. unbind may run once after
 * construction; a second call throws.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.widget.SwitchButton;
import com.dormelin.weeye.R;

public class RelayManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. After that it is null, which is how a repeated unbind
   * is detected.
   */
  private RelayManageActivity target;

  private View bindClickView;
  private View unbindClickView;
  private View unlockClickView;

  public RelayManageActivity_ViewBinding(RelayManageActivity target) {
    // Uses the window's decor view as the root, so every id below must be inside the activity's
    // window; findRequiredView fails construction if one is absent.
    this(target, target.getWindow().getDecorView());
  }

  public RelayManageActivity_ViewBinding(final RelayManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    bindClickView = view;
    // All three listeners call the same onViewClicked, so the activity has to tell the clicks
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    unbindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlock, "field 'tvUnlock' and method 'onViewClicked'");
    target.tvUnlock = Utils.castView(view, R.id.tv_unlock, "field 'tvUnlock'", TextView.class);
    unlockClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch, function layout and pair text get no listener, so unbind only nulls their
    // fields.
    target.switchRelay = Utils.findRequiredViewAsType(source, R.id.switch_relay, "field 'switchRelay'", SwitchButton.class);
    target.layoutRelayFunction = Utils.findRequiredViewAsType(source, R.id.layout_relay_function, "field 'layoutRelayFunction'", LinearLayout.class);
    target.btn_pair = Utils.findRequiredViewAsType(source, R.id.btn_pair, "field 'btn_pair'", TextView.class);
  }

  @Override
  public void unbind() {
    RelayManageActivity target = this.target;
    // Reading target and clearing it before any other work makes a second call fail fast instead
    // of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBind = null;
    target.tvUnbind = null;
    target.tvUnlock = null;
    target.switchRelay = null;
    target.layoutRelayFunction = null;
    target.btn_pair = null;

    // Listeners are removed through the saved view references, because the activity's fields were
    // already nulled above.
    bindClickView.setOnClickListener(null);
    bindClickView = null;
    unbindClickView.setOnClickListener(null);
    unbindClickView = null;
    unlockClickView.setOnClickListener(null);
    unlockClickView = null;

    super.unbind();
  }
}
