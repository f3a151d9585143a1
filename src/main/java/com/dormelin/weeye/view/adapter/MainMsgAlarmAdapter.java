package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.SwipeLayout;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.dormelin.weeye.R;
import com.dormelin.weeye.bean.DevicesWithNewestMsgForMultiSelect;
import com.dormelin.weeye.utils.ServerConstant;

import java.util.ArrayList;

/**
 * Alarm list rows, one per device with its newest message. A row can be swiped unless multi-choose
 * mode is on; in that mode it shows a checkbox instead.
 */
public class MainMsgAlarmAdapter extends BaseQuickAdapter<DevicesWithNewestMsgForMultiSelect, BaseViewHolder> implements IMultiChoose {
    private boolean enableMultiChoose;

    public MainMsgAlarmAdapter(ArrayList<DevicesWithNewestMsgForMultiSelect> data) {
        super(R.layout.item_main_msg_alarm, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        //除样式17外，内容区域宽度为屏幕宽度减去两侧页边距
        if (CustomUiManager.getUIType() != 17) {
            Context context = parent.getContext();
            int margin = context.getResources().getDimensionPixelSize(R.dimen.new_list_page_margin);
            // For example, a 1080 px wide screen with a 48 px margin gives 1080 - 2 * 48 = 984 px.
            int contentWidth = DisplayUtil.getDisplayPxWidth(context) - 2 * margin;
            View rl = baseViewHolder.getView(R.id.rl);
            // This runs once per created holder rather than on every bind, so the width stays
            // fixed for the life of the holder.
            rl.getLayoutParams().width = contentWidth;
            rl.requestLayout();
        }
        baseViewHolder.setNestView(R.id.ll_checkbox);
        baseViewHolder.setNestView(R.id.layout);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesWithNewestMsgForMultiSelect item) {
        helper.getConvertView().setTag(item);
        DevicesWithNewestMsg devicesWithNewestMsg = item.data;
        String deviceName = CommonUtils.getNvrChannelName(helper.convertView.getContext(), devicesWithNewestMsg);
        helper.setText(R.id.tv_device_name, deviceName);
        //根据imageAlertType显示消息类型
        String msgType = null;
        // imageAlertType must not be null, because intValue() is called on it. Types 1, 2, 8 and
        // 12 share the motion-detection label. Any value not listed leaves msgType null, and that
        // null is passed to the type label.
        if (devicesWithNewestMsg.imageAlertType.intValue() == 1 || devicesWithNewestMsg.imageAlertType.intValue() == 2) {
            msgType = mContext.getString(R.string.device_setting_motion_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 3) {
            msgType = mContext.getString(R.string.device_visit);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 6) {
            msgType = mContext.getString(R.string.device_setting_noise_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 7) {
            msgType = mContext.getString(R.string.device_setting_cry_detection);
        } else if (devicesWithNewestMsg.imageAlertType.intValue() == 8 || devicesWithNewestMsg.imageAlertType.intValue() == 12) {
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
        }
        helper.setText(R.id.tv_msg_type, msgType);
        helper.setText(R.id.tv_msg_time, devicesWithNewestMsg.devLocalTime);

        // Only type 3 rows show the call icon. Every other row hides it, so a recycled row never
        // keeps a call icon.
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

        // An evt of exactly 1 always hides the unread dot. Other rows show it only when hasMsgFlag
        // reads as true through ServerConstant.StringFlagOfBool.
        if (devicesWithNewestMsg.evt == 1) {
            helper.setVisible(R.id.v_red_dot, false);
        } else {
            helper.setVisible(R.id.v_red_dot, ServerConstant.StringFlagOfBool.isTrue(devicesWithNewestMsg.hasMsgFlag));
        }

        FenrofenGlideImgHelper.setDeviceIcon((SimpleDraweeView) helper.getView(R.id.fresco_iv), devicesWithNewestMsg.deviceImg);
        // The item layout's root must be a SwipeLayout, or this cast throws a ClassCastException.
        // Swiping is turned off while multi-choose is on.
        SwipeLayout swipeLayout = (SwipeLayout) helper.getConvertView();
        swipeLayout.enableSwipe(!enableMultiChoose);
        swipeLayout.setTag(item);
        // The arrow is only toggled under style 17. Other styles leave it as the layout defines
        // it.
        if (CustomUiManager.getUIType() == 17) {
            helper.setVisible(R.id.v_arrow, !enableMultiChoose);
        }
        helper.setVisible(R.id.ll_checkbox, enableMultiChoose);
        if (enableMultiChoose) {
            helper.setChecked(R.id.checkbox, item.isSelected);

            // Shared rows with evt of 1 or more hide their checkbox, so they show no selection box
            // in multi-choose mode.
            if (item.data.evt >= 1 && item.data.isShare) {
                helper.setVisible(R.id.checkbox, false);
            }

        }

    }

    /**
     * A null or empty callbackUser counts as not answered.
     */
    private boolean isAnswered(DevicesWithNewestMsg devicesWithNewestMsg) {
        return !TextUtils.isEmpty(devicesWithNewestMsg.callbackUser);
    }

    @Override
    public void enableMultiChoose(boolean isMulti) {
        // Every row is rebound only when the mode actually changes, since each row's checkbox,
        // swipe and arrow state depend on it.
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
