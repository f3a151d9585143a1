/*
 * Shows each sub-device with a record switch and two radio-style icons that choose event or
 * all-day recording. Every change is written into the item's sdRecord before the view is asked to
 * save it. refreshChecked is the one place that maps a record mode to the switch, the icons and
 * the option row's visibility. convert, the switch listener and both icons all go through it.
 * Low-power devices never show the option row, but their mode is still stored.
 */
package com.dormelin.weeye.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeSDManageContract;

public class ChimeSdRecordAdapter extends BaseQuickAdapter<ChimeSubDeviceResult.SubDevice, ChimeSdRecordAdapter.Holder> {

    private ChimeSDManageContract.Record.View view;

    public ChimeSdRecordAdapter(ChimeSDManageContract.Record.View view) {
        super(R.layout.item_chime_sd_record);
        this.view = view;
    }

    @Override
    protected void convert(Holder holder, ChimeSubDeviceResult.SubDevice item) {
        holder.deviceName.setText(item.getDeviceName());
        holder.deviceTypeImg.setImageURI(Uri.parse(item.getDeviceTypeName()));
        holder.recordButton.setEnabled(true);
        // Clearing the listener first stops the setChecked calls below from firing the previous
        // bind's listener, which would overwrite and save that other item's mode.
        holder.recordButton.setOnCheckedChangeListener(null);
        // Restores the stored mode. refreshChecked writes the same value back to the item, so the
        // item's data does not change here.
        refreshChecked(holder, item.getSdRecord(), item);
        // Any mode other than NO_RECORD turns the switch on. This repeats what refreshChecked set
        // for normal devices and also covers low-power ones, whose switch refreshChecked leaves
        // alone.
        if(item.getSdRecord() != ChimeSubDeviceResult.SdRecord.NO_RECORD)
            holder.recordButton.setChecked(true);
        else{
            holder.recordButton.setChecked(false);
        }

        // Turning the switch on always sets EVENT_RECORD, even if the device was on ALL_DAY_RECORD
        // before it was switched off.
        holder.recordButton.setOnCheckedChangeListener((button, checked) -> {
            if(checked)
                refreshChecked(holder, ChimeSubDeviceResult.SdRecord.EVENT_RECORD, item);
            else{
                refreshChecked(holder, ChimeSubDeviceResult.SdRecord.NO_RECORD, item);
            }
            // By this point the item already holds the new mode.
            view.saveRecordEnable(item);
        });
        // Both icons save through saveRecordEvent; the chosen mode travels in the item, not in the
        // call.
        holder.eventCheckbox.setOnClickListener(view -> {
            refreshChecked(holder, ChimeSubDeviceResult.SdRecord.EVENT_RECORD, item);
            // The lambda parameter named view hides the field, hence this.view.
            this.view.saveRecordEvent(item);
        });
        holder.allCheckbox.setOnClickListener(view -> {
            refreshChecked(holder, ChimeSubDeviceResult.SdRecord.ALL_DAY_RECORD, item);
            this.view.saveRecordEvent(item);
        });
    }

    /**
     * The parameter named position holds a record mode, not a list index. The mode is stored on
     * the item last, in every branch, including the low-power one.
     */
    private void refreshChecked(Holder holder, ChimeSubDeviceResult.SdRecord position, ChimeSubDeviceResult.SubDevice item){
        // For low-power devices only the option row is hidden; the switch and icons are left as
        // they are.
        if(item.isLowPowerDevice()){
            holder.videoLayout.setVisibility(View.GONE);
        }else{
            switch (position){
                case EVENT_RECORD:
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.recordButton.setChecked(true);
                    holder.eventCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                    holder.allCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    break;
                case ALL_DAY_RECORD:
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.recordButton.setChecked(true);
                    holder.eventCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    holder.allCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                    break;
                case NO_RECORD:
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.recordButton.setChecked(false);
                    holder.eventCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    holder.allCheckbox.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                    break;
            }
        }
        item.setSdRecord(position);
    }

    /**
     * Looks up the row's widgets once per holder.
     */
    public class Holder extends BaseViewHolder {
        private SwitchButton recordButton;
        private LinearLayout videoLayout;
        private ImageView eventCheckbox;
        private ImageView allCheckbox;
        private SimpleDraweeView deviceTypeImg;
        private TextView deviceName;
        public Holder(View view) {
            super(view);
            recordButton = view.findViewById(R.id.record_button);
            videoLayout = view.findViewById(R.id.layout_video);
            eventCheckbox = view.findViewById(R.id.cb_event);
            allCheckbox = view.findViewById(R.id.cb_all);
            deviceTypeImg = view.findViewById(R.id.nvr_img);
            deviceName = view.findViewById(R.id.deviceName);
        }
    }
}
