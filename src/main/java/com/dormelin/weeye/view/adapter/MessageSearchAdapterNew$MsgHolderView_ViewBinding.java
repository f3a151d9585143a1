/*
 * Binds the row views of MessageSearchAdapterNew.MsgHolderView to their layout ids and later
 * releases them, following ButterKnife's Unbinder contract.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class MessageSearchAdapterNew$MsgHolderView_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null so that a second call can be
     * detected.
     */
    private MessageSearchAdapterNew.MsgHolderView target;

    /**
     * Fills every view field of the holder from the row view. Utils.findRequiredView throws
     * IllegalStateException naming the quoted field if an id is missing, so the row layout must
     * hold all eight ids.
     */
    public MessageSearchAdapterNew$MsgHolderView_ViewBinding(MessageSearchAdapterNew.MsgHolderView msgHolderView, View view) {
        this.target = msgHolderView;
        msgHolderView.select_img = Utils.findRequiredViewAsType(view, R.id.select_img, "field 'select_img'", ImageView.class);
        // btn_paly is bound to the iv_message_type view, so that is the view the adapter sets
        // alarm-type icons on.
        msgHolderView.btn_paly = Utils.findRequiredViewAsType(view, R.id.iv_message_type, "field 'btn_paly'", ImageView.class);
        msgHolderView.layout_play = Utils.findRequiredView(view, R.id.layout_play, "field 'layout_play'");
        msgHolderView.img_pre = Utils.findRequiredViewAsType(view, R.id.img_pre, "field 'img_pre'", SimpleDraweeView.class);
        msgHolderView.text_type_v = Utils.findRequiredViewAsType(view, R.id.text_type_v, "field 'text_type_v'", TextView.class);
        msgHolderView.txt_time_v = Utils.findRequiredViewAsType(view, R.id.txt_time_v, "field 'txt_time_v'", TextView.class);
        msgHolderView.tvDuration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        msgHolderView.tvDeviceName = Utils.findRequiredViewAsType(view, R.id.txt_device_name, "field 'tvDeviceName'", TextView.class);
    }

    /**
     * Nulls each bound field so the holder stops referencing its views. Because target is cleared
     * first, a repeated call hits the guard and throws.
     */
    @Override
    public void unbind() {
        MessageSearchAdapterNew.MsgHolderView msgHolderView = this.target;
        if (msgHolderView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        msgHolderView.select_img = null;
        msgHolderView.btn_paly = null;
        msgHolderView.layout_play = null;
        msgHolderView.img_pre = null;
        msgHolderView.text_type_v = null;
        msgHolderView.txt_time_v = null;
        msgHolderView.tvDuration = null;
        msgHolderView.tvDeviceName = null;
    }
}
