/*
 * Connects each public view field of MessageDeviceAdapterNew.MsgHolderView to its view inside an
 * inflated row, and later releases those links. The constructor looks up every id under the given
 * source view and stores the typed result on the holder. unbind then sets the same fields to null
 * and drops the holder, so one binding object can be unbound only once.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class MessageDeviceAdapterNew$MsgHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It becomes null once unbind has run, and that is how a second
   * unbind is detected.
   */
  private MessageDeviceAdapterNew.MsgHolderView target;

  /**
   * Every lookup is required: ButterKnife's findRequiredView throws when an id is missing under
   * source, and the quoted field text appears in that error. A layout without one of these ids
   * therefore fails when the holder is created, not later when the row is bound.
   */
  public MessageDeviceAdapterNew$MsgHolderView_ViewBinding(
      MessageDeviceAdapterNew.MsgHolderView target, View source) {
    this.target = target;

    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    // btn_paly is filled from iv_message_type, not from an id of its own name. In the same way,
    // info_h comes from time_info_h and tvDuration from tv_duration.
    target.btn_paly = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'btn_paly'", ImageView.class);
    // layout_play, info_h, layoutGuide, layoutMessage and layoutCloudEntryMessage are kept as
    // plain View, so no cast to a narrower type is checked for them.
    target.layout_play = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play'");
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
    target.info_h = Utils.findRequiredView(source, R.id.time_info_h, "field 'info_h'");
    target.text_type_v = Utils.findRequiredViewAsType(source, R.id.text_type_v, "field 'text_type_v'", TextView.class);
    target.txt_time_v = Utils.findRequiredViewAsType(source, R.id.txt_time_v, "field 'txt_time_v'", TextView.class);
    target.tv_type_extra = Utils.findRequiredViewAsType(source, R.id.tv_type_extra, "field 'tv_type_extra'", TextView.class);
    target.layoutGuide = Utils.findRequiredView(source, R.id.layoutGuide, "field 'layoutGuide'");
    target.ivAiPerson = Utils.findRequiredViewAsType(source, R.id.ivAiPerson, "field 'ivAiPerson'", ImageView.class);
    target.ivAiCar = Utils.findRequiredViewAsType(source, R.id.ivAiCar, "field 'ivAiCar'", ImageView.class);
    target.ivAiPet = Utils.findRequiredViewAsType(source, R.id.ivAiPet, "field 'ivAiPet'", ImageView.class);
    target.ivAiPackage = Utils.findRequiredViewAsType(source, R.id.ivAiPackage, "field 'ivAiPackage'", ImageView.class);
    target.ivAiFire = Utils.findRequiredViewAsType(source, R.id.ivAiFire, "field 'ivAiFire'", ImageView.class);
    target.ivCry = Utils.findRequiredViewAsType(source, R.id.ivCry, "field 'ivCry'", ImageView.class);
    target.ivBark = Utils.findRequiredViewAsType(source, R.id.ivBark, "field 'ivBark'", ImageView.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.ivAnimal, "field 'ivAnimal'", ImageView.class);
    target.ivBird = Utils.findRequiredViewAsType(source, R.id.ivBird, "field 'ivBird'", ImageView.class);
    target.ivBabyLieDown = Utils.findRequiredViewAsType(source, R.id.ivBabyLieDown, "field 'ivBabyLieDown'", ImageView.class);
    target.ivBabyCoverFace = Utils.findRequiredViewAsType(source, R.id.ivBabyCoverFace, "field 'ivBabyCoverFace'", ImageView.class);
    target.ivBaby = Utils.findRequiredViewAsType(source, R.id.ivBaby, "field 'ivBaby'", ImageView.class);
    target.ivBabySmile = Utils.findRequiredViewAsType(source, R.id.ivBabySmile, "field 'ivBabySmile'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.ivCustom, "field 'ivCustom'", ImageView.class);
    target.layoutMessage = Utils.findRequiredView(source, R.id.layoutMessage, "field 'layoutMessage'");
    target.layoutCloudEntryMessage = Utils.findRequiredView(source, R.id.layoutCloudEntryMessage, "field 'layoutCloudEntryMessage'");
    target.ivCloudEntryDelete = Utils.findRequiredViewAsType(source, R.id.ivCloudEntryDelete, "field 'ivCloudEntryDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageDeviceAdapterNew.MsgHolderView target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder and its views are no longer
    // reachable through this binding.
    this.target = null;

    target.select_img = null;
    target.btn_paly = null;
    target.layout_play = null;
    target.img_pre = null;
    target.info_h = null;
    target.text_type_v = null;
    target.txt_time_v = null;
    target.tv_type_extra = null;
    target.layoutGuide = null;
    target.ivAiPerson = null;
    target.ivAiCar = null;
    target.ivAiPet = null;
    target.ivAiPackage = null;
    target.ivAiFire = null;
    target.ivCry = null;
    target.ivBark = null;
    target.ivAnimal = null;
    target.ivBird = null;
    target.ivBabyLieDown = null;
    target.ivBabyCoverFace = null;
    target.ivBaby = null;
    target.ivBabySmile = null;
    target.tvDuration = null;
    target.ivCustom = null;
    target.layoutMessage = null;
    target.layoutCloudEntryMessage = null;
    target.ivCloudEntryDelete = null;
  }
}
