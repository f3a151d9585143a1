/*
 * Binds PirDoubleActivity's views from a root view onto its fields and routes clicks on the two
 * PIR images and the light-duration row to the activity's onViewClicked. The constructor must run
 * after the layout is set, since every lookup is required and throws when an id is missing; unbind
 * undoes each step once.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class PirDoubleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as cleared, so a second unbind throws.
   */
  private PirDoubleActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View leftView;

  private View rightView;

  private View lightDurationView;

  public PirDoubleActivity_ViewBinding(PirDoubleActivity target) {
    // With no explicit root, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PirDoubleActivity_ViewBinding(final PirDoubleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgFlightIcon = Utils.findRequiredViewAsType(source, R.id.img_flight_icon, "field 'imgFlightIcon'", ImageView.class);
    View view;
    // Looked up as a plain View first so the same object can get the click listener and then be
    // cast for the typed field.
    view = Utils.findRequiredView(source, R.id.img_pir_left, "field 'imgPirLeft' and method 'onViewClicked'");
    target.imgPirLeft = Utils.castView(view, R.id.img_pir_left, "field 'imgPirLeft'", ImageView.class);
    leftView = view;
    // The debouncing listener drops rapid repeat taps; all three click targets share one handler,
    // which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pir_right, "field 'imgPirRight' and method 'onViewClicked'");
    target.imgPirRight = Utils.castView(view, R.id.img_pir_right, "field 'imgPirRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_light_duration, "field 'layoutLightDuration' and method 'onViewClicked'");
    target.layoutLightDuration = view;
    lightDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_light_duration = Utils.findRequiredViewAsType(source, R.id.tv_light_duration, "field 'tv_light_duration'", TextView.class);
    target.layoutDoublePir = Utils.findRequiredView(source, R.id.layout_double_pir, "field 'layoutDoublePir'");
    target.layoutFlight4t = Utils.findRequiredView(source, R.id.layout_flight_4t, "field 'layoutFlight4t'");
    target.layoutFlight3t = Utils.findRequiredView(source, R.id.layout_flight_3t, "field 'layoutFlight3t'");
    target.switchLinkLight = Utils.findRequiredViewAsType(source, R.id.switch_link_light, "field 'switchLinkLight'", SwitchButton.class);
    target.switchLinkSiren = Utils.findRequiredViewAsType(source, R.id.switch_link_siren, "field 'switchLinkSiren'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    PirDoubleActivity target = this.target;
    // Guards against a double unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlightIcon = null;
    target.imgPirLeft = null;
    target.imgPirRight = null;
    target.recyclerView = null;
    target.layoutLightDuration = null;
    target.tv_light_duration = null;
    target.layoutDoublePir = null;
    target.layoutFlight4t = null;
    target.layoutFlight3t = null;
    target.switchLinkLight = null;
    target.switchLinkSiren = null;

    // Removing the listeners releases the anonymous listeners, which capture the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    lightDurationView.setOnClickListener(null);
    lightDurationView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
