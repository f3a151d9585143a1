/*
 * Binds each device's newest alarm message into a list row: the device name, a label chosen from
 * the message's imageAlertType, the device's local time, a device icon, an answered or unanswered
 * call marker for one alert type, and an unread red dot. All rows share one multi-choose flag.
 * Switching it through enableMultiChoose(boolean) rebinds every row, so convert can swap each
 * row's trailing arrow for a checkbox that shows the item's isSelected state.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.ServerConstant;

import java.util.ArrayList;

public class MainMsgAlarmAdapter_1 extends BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {
    /**
     * Starts false, so rows show arrows until multi-choose is switched on; convert reads it on
     * every bind, and it is the same for all items.
     */
    private boolean enableMultiChoose;

    public MainMsgAlarmAdapter_1(ArrayList<DevicesWithNewestMsgForMultiSelect> data) {
        super(R.layout.item_main_msg_alarm_1, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The base class builds the holder first, then setNestView is called for the checkbox
        // container and the row layout, so every created holder has both registered before its
        // first bind.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        baseViewHolder.setNestView(R.id.ll_checkbox);
        baseViewHolder.setNestView(R.id.layout);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesWithNewestMsgForMultiSelect item) {
        // The tag is reset on every bind, so a recycled row view always carries the item it
        // currently displays.
        helper.getConvertView().setTag(item);
        DevicesWithNewestMsg devicesWithNewestMsg = item.data;
        String deviceName = CommonUtils.getNvrChannelName(helper.convertView.getContext(), devicesWithNewestMsg);
        helper.setText(R.id.tv_device_name, deviceName);
        //根据imageAlertType显示消息类型
        String msgType;
        // imageAlertType is unboxed with intValue(), so it must not be null. Several codes share
        // one label: 1, 2 and 8 all show the motion-detection string. A code not listed here, such
        // as 4, leaves msgType null, and the type text is then set to null.
        if (devicesWithNewestMsg.imageAlertType.intValue() == 1 || devicesWithNewestMsg.imageAlertType.intValue() == 2) {
            msgType = mContext.getString(R.string.device_setting_motion_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 3) {
            msgType = mContext.getString(R.string.device_visit);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 6) {
            msgType = mContext.getString(R.string.device_setting_noise_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 7) {
            msgType = mContext.getString(R.string.device_setting_cry_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 8) {
            msgType = mContext.getString(R.string.device_setting_motion_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 9) {
            msgType = mContext.getString(R.string.device_call_message);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 10) {
            msgType = mContext.getString(R.string.toast_demolitions);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 11) {
            msgType = mContext.getString(R.string.device_setting_people_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 17) {
            msgType = mContext.getString(R.string.com_smart_vehicle_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 18) {
            msgType = mContext.getString(R.string.com_smart_pet_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 19) {
            msgType = mContext.getString(R.string.com_smart_package_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 20) {
            msgType = mContext.getString(R.string.com_smart_humanoid_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 22) {
            msgType = mContext.getString(R.string.device_alarm_hightemp);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 23) {
            msgType = mContext.getString(R.string.device_alarm_lowtemp);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 24) {
            msgType = mContext.getString(R.string.device_alarm_dry);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 25) {
            msgType = mContext.getString(R.string.device_alarm_humid);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 14) {
            msgType = mContext.getString(R.string.com_dog_dark_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 41) {
            msgType = mContext.getString(R.string.device_cat_meow_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 28) {
            msgType = mContext.getString(R.string.device_baby_face_covering_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 29) {
            msgType = mContext.getString(R.string.device_baby_lying_down_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 38) {
            msgType = mContext.getString(R.string.device_no_face_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 39) {
            msgType = mContext.getString(R.string.com_smart_flame_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 40) {
            msgType = mContext.getString(R.string.device_baby_danger_area);
        } else {
            msgType = null;
        }
        helper.setText(R.id.tv_msg_type, msgType);
        helper.setText(R.id.tv_msg_time, devicesWithNewestMsg.devLocalTime);

        // Only alert type 3 gets the extra icon, chosen by isAnswered. Every other type hides it
        // explicitly, so a recycled row that last showed type 3 does not keep the icon.
        if (devicesWithNewestMsg.imageAlertType.intValue() == 3) {
            if (isAnswered(devicesWithNewestMsg)) {
                helper.setImageResource(R.id.iv_msg_extra, R.drawable.ic_call_accepted);
            } else {
                helper.setImageResource(R.id.iv_msg_extra, R.drawable.ic_call_not_accepted);
            }
            helper.setVisible(R.id.iv_msg_extra, true);
        } else {
            helper.setVisible(R.id.iv_msg_extra, false);
        }

        // When evt is 1 the red dot is hidden whatever hasMsgFlag says. For any other evt the dot
        // follows hasMsgFlag as read by StringFlagOfBool.isTrue.
        if (devicesWithNewestMsg.evt == 1) {
            helper.setVisible(R.id.v_red_dot, false);
        } else {
            helper.setVisible(R.id.v_red_dot, ServerConstant.StringFlagOfBool.isTrue(devicesWithNewestMsg.hasMsgFlag));
        }

        FenrofenGlideImgHelper.setDeviceIcon((SimpleDraweeView) helper.getView(R.id.fresco_iv), devicesWithNewestMsg.deviceImg);
        // Shared items with evt of 1 or more never take part in multi-choose: they keep the arrow
        // and hide the checkbox whatever the flag is. Other rows show exactly one of checkbox or
        // arrow, and their checked state is written only while multi-choose is on.
        if (item.data.evt >= 1 && item.data.isShare) {
            helper.setVisible(R.id.checkbox, false);
            helper.setVisible(R.id.v_arrow, true);
        } else {
            helper.setVisible(R.id.checkbox, enableMultiChoose);
            helper.setVisible(R.id.v_arrow, !enableMultiChoose);
            if (enableMultiChoose) {
                helper.setChecked(R.id.checkbox, item.isSelected);
            }
        }
        View tv_msg_type = helper.getView(R.id.tv_msg_type);
        tv_msg_type.requestLayout();
    }

    /**
     * A call counts as answered when callbackUser is non-empty; TextUtils.isEmpty treats both null
     * and an empty string as not answered.
     */
    private boolean isAnswered(DevicesWithNewestMsg devicesWithNewestMsg) {
        return !TextUtils.isEmpty(devicesWithNewestMsg.callbackUser);
    }

    @Override
    public void enableMultiChoose(boolean isMulti) {
        // Rows are rebound only when the flag actually changes, so repeated calls with the same
        // value skip notifyDataSetChanged. The full refresh is needed because convert reads the
        // flag for every visible row.
        if (isMulti != enableMultiChoose) {
            enableMultiChoose = isMulti;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean enableMultiChoose() {
        return enableMultiChoose;
    }
}
