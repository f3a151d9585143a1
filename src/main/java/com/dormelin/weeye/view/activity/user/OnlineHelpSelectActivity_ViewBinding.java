/*
 * Butter Knife binding for OnlineHelpSelectActivity. The constructor fills four view fields and
 * sends clicks on the picture text and the done text to onViewClicked through debounced listeners.
 * unbind clears the fields and detaches the listeners, and it throws if called a second time.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class OnlineHelpSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineHelpSelectActivity target;
  private View view_tv_sn_picture;
  private View view_tv_done;

  @UiThread
  public OnlineHelpSelectActivity_ViewBinding(OnlineHelpSelectActivity target) {
    // Binding from the decor view lets ids anywhere in the window's content resolve, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineHelpSelectActivity_ViewBinding(final OnlineHelpSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for both click targets, and each target is also kept in its own field so
    // unbind can detach its listener.
    View view;
    target.tvSnPicture = Utils.findRequiredViewAsType(source, R.id.tv_sn_picture, "field 'tvSnPicture'", TextView.class);
    target.edtSn = Utils.findRequiredViewAsType(source, R.id.edt_sn, "field 'edtSn'", EditText.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_sn_picture and tv_done are looked up twice, once as typed fields and once for the click.
    // Both lookups find the same view, and a missing id throws here with the method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_sn_picture, "method 'onViewClicked'");
    view_tv_sn_picture = view;
    // A second tap before the main thread re-enables clicks is dropped, so one tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
    view_tv_done = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineHelpSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing makes a repeat call hit the check above and throw.
    this.target = null;

    target.tvSnPicture = null;
    target.edtSn = null;
    target.tvDone = null;
    target.recyclerView = null;

    // Detaching the listeners removes the views' references to the activity, which the anonymous
    // listeners capture.
    view_tv_sn_picture.setOnClickListener(null);
    view_tv_sn_picture = null;
    view_tv_done.setOnClickListener(null);
    view_tv_done = null;

    // The base binding clears its part last.
    super.unbind();
  }
}
