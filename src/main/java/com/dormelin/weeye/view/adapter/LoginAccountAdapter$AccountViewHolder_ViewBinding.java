/*
 * Connects an AccountViewHolder's account text view and delete icon to the accountNum_input and
 * accountNum_delete views of a row, and clears both on unbind. A lookup fails when a view is
 * missing or of the wrong type, and a second unbind throws.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class LoginAccountAdapter$AccountViewHolder_ViewBinding implements Unbinder {
  private LoginAccountAdapter.AccountViewHolder target;

  public LoginAccountAdapter$AccountViewHolder_ViewBinding(
      LoginAccountAdapter.AccountViewHolder target, View source) {
    this.target = target;

    target.account = Utils.findRequiredViewAsType(source, R.id.accountNum_input, "field 'account'", TextView.class);
    target.accountDel = Utils.findRequiredViewAsType(source, R.id.accountNum_delete, "field 'accountDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginAccountAdapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.accountDel = null;
  }
}
