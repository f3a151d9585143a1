/*
 * Binds ShortVideoActivity's annotated view fields and sends clicks on five views to its onClick,
 * and unbind undoes both. The constructor looks up each required view in source, by default the
 * window's decor view, casts it where the field type is narrower than View, and keeps each
 * clickable view in a field so unbind can remove its listener. unbind works once; a second call
 * throws IllegalStateException because target is then null.
 */
package com.dormelin.weeye.view.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.VideoCameraView;
import com.dormelin.weeye.R;

public class ShortVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is also how a repeat unbind is detected.
   */
  private ShortVideoActivity target;

  /**
   * These five fields hold the record, finish, camera switch, preview and close views only so
   * unbind can clear their listeners.
   */
  private View view9438;

  private View view8503;

  private View view7037;

  private View view8649;

  private View view7093;

  @UiThread
  public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
    // The decor view is used as the source so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoActivity_ViewBinding(final ShortVideoActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // has another type.
    target.videoCameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'videoCameraView'", VideoCameraView.class);
    // record is both a field and a click target, so it is looked up once as a View, kept for its
    // listener and then cast.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onClick'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    view9438 = view;
    // DebouncingOnClickListener uses one flag shared by every such listener and re-enables it with
    // a posted runnable, so a second bound click before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.recordTimeText = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'recordTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_preview, "field 'previewLayout' and method 'onClick'");
    target.previewLayout = view;
    view8649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_finish, "field 'finishLayout' and method 'onClick'");
    target.finishLayout = view;
    view8503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camera, "field 'cameraView' and method 'onClick'");
    target.cameraView = Utils.castView(view, R.id.change_camera, "field 'cameraView'", ImageView.class);
    view7037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view7093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShortVideoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.videoCameraView = null;
    target.record = null;
    target.seekBar = null;
    target.recordTimeText = null;
    target.previewLayout = null;
    target.finishLayout = null;
    target.cameraView = null;

    // Listeners are removed through the kept views, since close has no field on the activity to
    // reach it by.
    view9438.setOnClickListener(null);
    view9438 = null;
    view8503.setOnClickListener(null);
    view8503 = null;
    view7037.setOnClickListener(null);
    view7037 = null;
    view8649.setOnClickListener(null);
    view8649 = null;
    view7093.setOnClickListener(null);
    view7093 = null;

    // The base class is unbound last, after this class's own views are released.
    super.unbind();
  }
}
