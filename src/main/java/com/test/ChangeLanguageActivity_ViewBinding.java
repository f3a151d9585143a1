/*
 * Butterknife binding that finds this screen's radio group and save button in the view tree,
 * assigns them to the activity's fields, and clears them again on unbind.
 */
package com.test;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ChangeLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeLanguageActivity target;

  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioGroup'", RadioGroup.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeLanguageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.save = null;

    super.unbind();
  }
}
