/*
 * Binds the views of CustomerServiceActivity's layout to its fields and sends clicks from five
 * views to the activity's single onClick method through debouncing listeners. The constructor
 * finds each view by id under the source view, casts it where a typed field needs it, and keeps
 * every clickable view in a private field. unbind later uses those fields to detach the listeners
 * after clearing the activity's fields. unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class CustomerServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomerServiceActivity target;

  private View view8108;

  private View view8111;

  private View view80fd;

  private View view8067;

  private View view80f0;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    // The base class binds its own fields first, and its unbind is called last.
    super(target, source);

    this.target = target;

    View view;
    // The description string only feeds the exception message that is thrown when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'sendTextView' and method 'onClick'");
    target.sendTextView = Utils.castView(view, R.id.tv_send, "field 'sendTextView'", TextView.class);
    // Kept so unbind can remove this listener again.
    view8108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.customer_add, "field 'extensionImage' and method 'onClick'");
    target.extensionImage = Utils.castView(view, R.id.customer_add, "field 'extensionImage'", ImageView.class);
    view8111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.extensionLayout = Utils.findRequiredView(source, R.id.ll_extension, "field 'extensionLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The photo, album and short video entries have no field on the activity and are bound only to
    // route clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_photo, "method 'onClick'");
    view80fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_album, "method 'onClick'");
    view8067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_short_video, "method 'onClick'");
    view80f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTextView = null;
    target.editText = null;
    target.extensionImage = null;
    target.extensionLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Clearing the listeners drops the references from these views back to the activity.
    view8108.setOnClickListener(null);
    view8108 = null;
    view8111.setOnClickListener(null);
    view8111 = null;
    view80fd.setOnClickListener(null);
    view80fd = null;
    view8067.setOnClickListener(null);
    view8067 = null;
    view80f0.setOnClickListener(null);
    view80f0 = null;

    super.unbind();
  }
}
