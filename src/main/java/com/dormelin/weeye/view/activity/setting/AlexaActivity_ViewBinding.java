/*
 * Binds AlexaActivity's image, text and button views to its fields with ButterKnife, after the
 * base binding has bound its own views. The one-argument constructor searches the activity's decor
 * view. Each lookup throws if the id is missing or the view has another type. unbind clears the
 * three fields and then the base binding's fields.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class AlexaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlexaActivity target;

  @UiThread
  public AlexaActivity_ViewBinding(AlexaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlexaActivity_ViewBinding(AlexaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  public void unbind() {
    AlexaActivity target = this.target;
    // Because the target is cleared first, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.btn = null;

    super.unbind();
  }
}
