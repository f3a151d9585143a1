/*
 * Looks up InputShareAccountActivity's input field and description text and sends clicks on
 * tv_search to onViewClicked; unbind undoes both.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class InputShareAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InputShareAccountActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tvSearch;

  public InputShareAccountActivity_ViewBinding(InputShareAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputShareAccountActivity_ViewBinding(final InputShareAccountActivity target, View source
  ) {
    super(target, source);

    this.target = target;

    target.etShareAccount = Utils.findRequiredViewAsType(source, R.id.et_share_account, "field 'etShareAccount'", EditText.class);
    target.actionDescTv = Utils.findRequiredViewAsType(source, R.id.tv_action_desc, "field 'actionDescTv'", TextView.class);
    View view;
    // A missing tv_search throws at bind time, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    // Debounced: a click that comes while an earlier debounced click is still pending is ignored,
    // so a double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputShareAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShareAccount = null;
    target.actionDescTv = null;

    // The listener is detached before the reference is dropped, so the view no longer reaches the
    // activity through it.
    tvSearch.setOnClickListener(null);
    tvSearch = null;

    super.unbind();
  }
}
