/*
 * Binds each chime sub-device to a row with ring and motion switches whose states come from the
 * bits of its ring type. Flipping a switch updates the sub-device's checked flags and sends the
 * combined mask through FenrofenUser.setChimeSubRingType, and the outcome is reported to the
 * attached alert view. The listeners are removed before the switches are set from data, so a bind
 * or recycle never triggers a save.
 */
package com.dormelin.weeye.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeAudioContract;

public class ChimeAudioAlertAdapter extends BaseQuickAdapter<ChimeSubDeviceResult.SubDevice, ChimeAudioAlertAdapter.Holder> {
    private ChimeAudioContract.Alert.View view;
    public ChimeAudioAlertAdapter(ChimeAudioContract.Alert.View view) {
        super(R.layout.item_chime_alerts);
        this.view = view;
    }

    @Override
    protected void convert(Holder holder, ChimeSubDeviceResult.SubDevice subDevice) {
        holder.deviceTypeImg.setImageURI(Uri.parse(subDevice.getDeviceTypeName()));
        // Without these null listeners, setChecked below would fire the previous binding's
        // listener and save a value the user never chose.
        holder.ringSwitch.setOnCheckedChangeListener(null);
        holder.motionSwitch.setOnCheckedChangeListener(null);
        // Bit 1 means ring and bit 2 means motion: a value of 3 turns both switches on, and 2
        // turns on motion only. The checked flags are copied onto the sub-device so saveAudioAlert
        // can rebuild the mask.
        int motion = subDevice.getRingType();
        if ((motion & 1) == 1) {
            holder.ringSwitch.setChecked(true);
            subDevice.setRingChecked(true);
        } else {
            holder.ringSwitch.setChecked(false);
            subDevice.setRingChecked(false);
        }
        if ((motion & 2) == 2) {
            holder.motionSwitch.setChecked(true);
            subDevice.setMotionChecked(true);
        } else {
            holder.motionSwitch.setChecked(false);
            subDevice.setMotionChecked(false);
        }

        // The ring row is shown only when getRng() is not -1 and has bit 1 set. The motion row's
        // visibility is not changed here.
        if (subDevice.getRng() != -1 && (subDevice.getRng() & 1) == 1) {
            holder.ringLayout.setVisibility(View.VISIBLE);
        } else { holder.ringLayout.setVisibility(View.GONE); }
        holder.deviceName.setText(subDevice.getDeviceName());
        holder.ringSwitch.setEnabled(true);
        holder.motionSwitch.setEnabled(true);
        holder.ringSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            subDevice.setRingChecked(checked);
            saveAudioAlert(subDevice);
        });
        holder.motionSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            subDevice.setMotionChecked(checked);
            saveAudioAlert(subDevice);
        });
    }

    private void saveAudioAlert(ChimeSubDeviceResult.SubDevice subDeviceInfo) {
        // Rebuilds the mask from both flags, so toggling one switch also resends the other's
        // current state. For example, ring on and motion off sends 1.
        int type = 0;
        if (subDeviceInfo.isRingChecked()) {
            type += 1;
        }
        if (subDeviceInfo.isMotionChecked()) {
            type += 2;
        }
        // The request is keyed by the sub-device's serial number. The view gets saveAlertsSuccess
        // or saveAlertsFailed, and the switch is not reset on error.
        FenrofenUser.getInstance().setChimeSubRingType(subDeviceInfo.getSnNum(), type,
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String data) {
                        view.saveAlertsSuccess();
                    }

                    @Override
                    public void onError(int errorId, String error) {
                        view.saveAlertsFailed();
                    }
                });
    }

    public class Holder extends BaseViewHolder {
        private ImageView deviceTypeImg;
        private SwitchButton ringSwitch, motionSwitch;
        private RelativeLayout ringLayout, motionLayout;
        private TextView deviceName;

        public Holder(View itemView) {
            super(itemView);
            this.deviceTypeImg = itemView.findViewById(R.id.nvr_img);
            this.ringSwitch = itemView.findViewById(R.id.switch_ring);
            this.motionSwitch = itemView.findViewById(R.id.switch_motion);
            this.ringLayout = itemView.findViewById(R.id.type_ring);
            this.motionLayout = itemView.findViewById(R.id.type_motion);
            this.deviceName = itemView.findViewById(R.id.deviceName);
        }
    }
}
