/*
 * Connects the four view fields of MyQRCodeActivity to their layout views, and nulls them again on
 * unbind. The single-argument constructor uses the window's decor view as the search root. Each
 * lookup is required, so a missing id or a view of the wrong type fails at bind time. unbind may
 * run once only.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class MyQRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyQRCodeActivity target;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Delegates to the two-argument constructor, searching the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target, View source) {
    // The base binding runs first, so inherited fields are set before this class's own fields.
    super(target, source);

    this.target = target;

    // The description string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.simpleDraweeViewHead = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view_head, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.ivMyQrCode = Utils.findRequiredViewAsType(source, R.id.iv_my_qr_code, "field 'ivMyQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyQRCodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleDraweeViewHead = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.ivMyQrCode = null;

    super.unbind();
  }
}
