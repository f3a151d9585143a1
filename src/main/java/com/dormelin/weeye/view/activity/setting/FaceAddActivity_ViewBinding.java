/*
 * Binds FaceAddActivity's four annotated views, the hint, capture icon, capture label and confirm
 * button, on top of the base activity's bindings, and nulls them again in unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class FaceAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceAddActivity target;

  public FaceAddActivity_ViewBinding(FaceAddActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FaceAddActivity_ViewBinding(FaceAddActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws with the quoted field description if the id is absent or the view is not of the given
    // class.
    target.tv_face_add_hint = Utils.findRequiredViewAsType(source, R.id.tv_face_add_hint, "field 'tv_face_add_hint'", TextView.class);
    target.iv_capture = Utils.findRequiredViewAsType(source, R.id.iv_capture, "field 'iv_capture'", ImageView.class);
    target.tv_capture = Utils.findRequiredViewAsType(source, R.id.tv_capture, "field 'tv_capture'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceAddActivity target = this.target;
    // A second unbind fails instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_face_add_hint = null;
    target.iv_capture = null;
    target.tv_capture = null;
    target.tv_confirm = null;

    super.unbind();
  }
}
