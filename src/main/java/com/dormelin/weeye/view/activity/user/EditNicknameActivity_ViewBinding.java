/*
 * Binds the nickname edit screen's text field and delete icon into the activity without any click
 * handlers, and nulls both on unbind. Both constructors are marked for the UI thread. The
 * one-argument form looks views up from the window's decor view, so the layout must already be
 * set. A missing id, a wrong view type or a second unbind throws.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class EditNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditNicknameActivity target;

  @UiThread
  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNicknameActivity_ViewBinding(EditNicknameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'edtNickname'", EditText.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditNicknameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickname = null;
    target.imgDelete = null;

    super.unbind();
  }
}
