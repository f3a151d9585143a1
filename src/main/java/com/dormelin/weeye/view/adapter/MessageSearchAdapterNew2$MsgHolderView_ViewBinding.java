/*
 * Wires a message row's views into the public fields of MsgHolderView and clears them again. The
 * constructor looks up each field in the row's root view by resource id and checks its type.
 * unbind() then releases the views by nulling the same fields. The two lists must stay in step: a
 * field added to the holder needs a lookup here and a matching null in unbind().
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class MessageSearchAdapterNew2$MsgHolderView_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind() sets it to null, and that is how a second
   * unbind() is detected.
   */
  private MessageSearchAdapterNew2.MsgHolderView target;

  /**
   * Each lookup throws if the id is missing from the inflated layout or the view has the wrong
   * type, and the quoted field name goes into the message. So a layout change shows up as soon as
   * a row is bound.
   */
  public MessageSearchAdapterNew2$MsgHolderView_ViewBinding(MessageSearchAdapterNew2.MsgHolderView target, View source) {
    this.target = target;

    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    // The field named btn_paly is fed from the iv_message_type id, not from an id with its own
    // name.
    target.btn_paly = Utils.findRequiredViewAsType(source, R.id.iv_message_type, "field 'btn_paly'", ImageView.class);
    target.layout_play = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play'");
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
    // info_h comes from time_info_h and tvDuration from tv_duration; the other fields share their
    // id's name.
    target.info_h = Utils.findRequiredView(source, R.id.time_info_h, "field 'info_h'");
    // The field text_type_v is bound to R.id.text_type_v and txt_time_v to R.id.txt_time_v, as in
    // the annotations. Keep both in step when renaming.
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
  }

  @Override
  public void unbind() {
    MessageSearchAdapterNew2.MsgHolderView target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, so the holder can no longer be reached through this
    // binding. Each field is then nulled so the views are no longer held by the holder.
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
  }
}
