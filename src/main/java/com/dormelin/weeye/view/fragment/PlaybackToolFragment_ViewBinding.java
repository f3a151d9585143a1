/*
 * Binds the views of a PlaybackToolFragment layout to that fragment's fields and sends clicks from
 * eleven of those views to the fragment's OnClickView method. The constructor does all binding in
 * one pass: it looks up each view in source, casts it where the field has a narrower type, and
 * attaches a click listener. The view2131… fields keep each clickable view so that unbind can
 * detach its listener later. The constructor must run before unbind, and unbind may run only once.
 */
package com.dormelin.weeye.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class PlaybackToolFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is set to null in unbind, and that null is the guard that makes a second
   * unbind fail.
   */
  private PlaybackToolFragment target;

  /**
   * Each view2131… field holds one clickable view from the constructor. unbind uses them to remove
   * the listeners after the fragment's fields have been cleared.
   */
  private View view2131231081;

  private View view2131231082;

  private View view2131231079;

  private View view2131231080;

  private View view2131231076;

  private View view2131231078;

  private View view2131231089;

  private View view2131230896;

  private View view2131231101;

  private View view2131230904;

  private View view2131230903;

  /**
   * Each required lookup fails with an exception that carries the quoted field description if the
   * id is absent from source. castView also fails if the view is not of the requested class, so a
   * layout change that renames or retypes a view shows up here.
   */
  public PlaybackToolFragment_ViewBinding(final PlaybackToolFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'tv_mode' and method 'OnClickView'");
    target.tv_mode = Utils.castView(view, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    view2131231081 = view;
    // The debouncing listener drops a rapid repeat click instead of calling OnClickView twice.
    // Every clickable view here shares the same OnClickView entry point, so the fragment must tell
    // the views apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode_l, "field 'tv_mode_l' and method 'OnClickView'");
    target.tv_mode_l = Utils.castView(view, R.id.tv_mode_l, "field 'tv_mode_l'", TextView.class);
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record_l, "field 'iv_record_l' and method 'OnClickView'");
    target.iv_record_l = Utils.castView(view, R.id.iv_record_l, "field 'iv_record_l'", ImageView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_snap_l, "field 'iv_snap_l' and method 'OnClickView'");
    target.iv_snap_l = Utils.castView(view, R.id.iv_snap_l, "field 'iv_snap_l'", ImageView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_l, "field 'iv_voice_l' and method 'OnClickView'");
    target.iv_voice_l = Utils.castView(view, R.id.iv_voice_l, "field 'iv_voice_l'", ImageView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'iv_full_screen' and method 'OnClickView'");
    target.iv_full_screen = Utils.castView(view, R.id.iv_full_screen, "field 'iv_full_screen'", ImageView.class);
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool_l and iv_calendar are stored as plain View fields with no cast, so they accept any
    // view type in the layout.
    view = Utils.findRequiredView(source, R.id.ll_tool_l, "field 'll_tool_l' and method 'OnClickView'");
    target.ll_tool_l = view;
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // ll_tool is bound without a click listener, so it gets no view2131… field, and unbind only
    // nulls it.
    target.ll_tool = Utils.findRequiredView(source, R.id.ll_tool, "field 'll_tool'");
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calendar' and method 'OnClickView'");
    target.iv_calendar = view;
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'iv_voice' and method 'OnClickView'");
    target.iv_voice = Utils.castView(view, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // The field name speedIv differs from the id iv_speed. The description string uses the field
    // name so that a lookup failure names the fragment field.
    view = Utils.findRequiredView(source, R.id.iv_speed, "field 'speedIv' and method 'OnClickView'");
    target.speedIv = Utils.castView(view, R.id.iv_speed, "field 'speedIv'", ImageView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speed_l, "field 'speedIvLand' and method 'OnClickView'");
    target.speedIvLand = Utils.castView(view, R.id.iv_speed_l, "field 'speedIvLand'", ImageView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It first clears the fragment's view fields, then removes each
   * listener so the views no longer hold listeners that capture target.
   */
  @Override
  public void unbind() {
    PlaybackToolFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mode = null;
    target.tv_mode_l = null;
    target.iv_record_l = null;
    target.iv_snap_l = null;
    target.iv_voice_l = null;
    target.iv_full_screen = null;
    target.ll_tool_l = null;
    target.ll_tool = null;
    target.iv_calendar = null;
    target.iv_voice = null;
    target.speedIv = null;
    target.speedIvLand = null;

    // The listener objects capture target, so they are set to null on the views as well as
    // dropping the stored references.
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
  }
}
