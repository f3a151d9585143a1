/*
 * Connects FaceRecognitionChooseActivity to its layout. It looks up the switch and group views by
 * id and fails if either is missing. Clicks on the add and manage layouts go to onViewClicked
 * through debouncing listeners. unbind undoes all of this and may run only once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class FaceRecognitionChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceRecognitionChooseActivity target;

  private View view7fc5;

  private View view7fc7;

  @UiThread
  public FaceRecognitionChooseActivity_ViewBinding(FaceRecognitionChooseActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionChooseActivity_ViewBinding(final FaceRecognitionChooseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.switchFaceRecognition = Utils.findRequiredViewAsType(source, R.id.switch_face_recognition, "field 'switchFaceRecognition'", SwitchButton.class);
    target.group2 = Utils.findRequiredView(source, R.id.group2, "field 'group2'");
    view = Utils.findRequiredView(source, R.id.layout_face_add, "method 'onViewClicked'");
    // The clicked views are kept so unbind can remove their listeners later.
    view7fc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face_manage, "method 'onViewClicked'");
    view7fc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceRecognitionChooseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchFaceRecognition = null;
    target.group2 = null;

    // Clearing the listeners stops these views from holding references back to the activity.
    view7fc5.setOnClickListener(null);
    view7fc5 = null;
    view7fc7.setOnClickListener(null);
    view7fc7 = null;

    super.unbind();
  }
}
