/*
 * Binds the browse screen's sticky-header grid, submit icon, select-all controls, share icon and
 * function bar into the activity. Debounced taps on the share icon go to onShareClicked and taps
 * on the delete text go to onDeleteClick. The delete view is listener-only and has no activity
 * field. Every lookup is required, so the layout must already be inflated. unbind clears the six
 * fields, removes both listeners, and throws if it is repeated.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.sticker.StickyGridHeadersGridView;
import com.dormelin.weeye.R;

public class BrowseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BrowseActivity target;

  /**
   * Views whose listeners must be removed on unbind are kept here, apart from the activity's
   * fields.
   */
  private View ivShareView;

  private View tvDeleteView;

  public BrowseActivity_ViewBinding(BrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sghGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'sghGridView'", StickyGridHeadersGridView.class);
    target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.ivSubmit, "field 'ivSubmit'", ImageView.class);
    // Stored as a plain View, so no type check is made for the select-all layout.
    target.layoutSelectAll = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll'");
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    // The description names both the field and the method, so a missing share view reports both
    // uses in its error.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onShareClicked'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.layoutFunctions = Utils.findRequiredViewAsType(source, R.id.layout_functions, "field 'layoutFunctions'", LinearLayout.class);
    // Only the handler needs this view; the local variable now points at the delete view, while
    // the share view stays saved in ivShareView.
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'onDeleteClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    BrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sghGridView = null;
    target.ivSubmit = null;
    target.layoutSelectAll = null;
    target.ivSelectAll = null;
    target.ivShare = null;
    target.layoutFunctions = null;

    // Listeners are removed through the saved references, since tvDeleteView has no activity field
    // at all.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    super.unbind();
  }
}
