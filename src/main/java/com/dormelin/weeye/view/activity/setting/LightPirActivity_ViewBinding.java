/*
 * Binds LightPirActivity's view fields to the views in its layout with ButterKnife's Utils
 * helpers, and clears them again in unbind. The constructor looks up each id under the given root,
 * and a missing view or a wrong type throws with the field named in the message. unbind nulls the
 * same fields and then lets the base binding clear its own.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.SwitchButton;
import com.dormelin.weeye.R;

public class LightPirActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LightPirActivity target;

  public LightPirActivity_ViewBinding(LightPirActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LightPirActivity_ViewBinding(LightPirActivity target, View source) {
    // As Java requires, the base binding runs first, before this class's own fields are looked up.
    super(target, source);

    this.target = target;

    target.layoutFlightCom = Utils.findRequiredView(source, R.id.layout_flight_com, "field 'layoutFlightCom'");
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.sb_motion = Utils.findRequiredViewAsType(source, R.id.sb_motion, "field 'sb_motion'", SwitchButton.class);
    target.layoutMultiLevelPir = Utils.findRequiredView(source, R.id.layout_multi_level_pir, "field 'layoutMultiLevelPir'");
    target.seekBarPirLevel = Utils.findRequiredViewAsType(source, R.id.seek_bar_pir_level, "field 'seekBarPirLevel'", SeekBar.class);
    target.layout_level_number = Utils.findRequiredViewAsType(source, R.id.layout_level_number, "field 'layout_level_number'", LinearLayout.class);
    target.ivPlvImg = Utils.findRequiredViewAsType(source, R.id.iv_plv_img, "field 'ivPlvImg'", ImageView.class);
    target.tvMultiPirDes = Utils.findRequiredViewAsType(source, R.id.tv_multi_pir_des, "field 'tvMultiPirDes'", TextView.class);
    target.tvSeekLevel = Utils.findRequiredViewAsType(source, R.id.tv_seek_level, "field 'tvSeekLevel'", TextView.class);
    target.ll_detail = Utils.findRequiredView(source, R.id.ll_detail, "field 'll_detail'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_iew, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LightPirActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFlightCom = null;
    target.tv_time = null;
    target.sb_motion = null;
    target.layoutMultiLevelPir = null;
    target.seekBarPirLevel = null;
    target.layout_level_number = null;
    target.ivPlvImg = null;
    target.tvMultiPirDes = null;
    target.tvSeekLevel = null;
    target.ll_detail = null;
    target.recyclerView = null;

    // Base fields are cleared only after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
