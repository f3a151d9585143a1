/*
 * Lists the cameras linked to a chime, showing each one's name and serial number. Its remove
 * button passes that camera to the contract view's showRemoveDialog, which handles the removal.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeDeviceListContract;

public class ChimeDeviceListAdapter extends BaseQuickAdapter<CameraInfo, ChimeDeviceListAdapter.Holder> {
    private ChimeDeviceListContract.View view;
    public ChimeDeviceListAdapter(ChimeDeviceListContract.View view) {
        super(R.layout.item_chime_devicelist);
        this.view = view;
    }

    @Override
    protected void convert(Holder holder, CameraInfo cameraInfo) {
        holder.deviceType.setText(cameraInfo.getDeviceName());
        holder.sn.setText(cameraInfo.getSnNum());
        // The lambda captures the CameraInfo bound now, so a recycled holder's button always
        // refers to its current row.
        holder.remove.setOnClickListener(v -> {
            view.showRemoveDialog(cameraInfo);
        });
    }

    public class Holder extends BaseViewHolder {
        private TextView deviceType;
        private TextView sn;
        private TextView remove;

        public Holder(View itemView) {
            super(itemView);
            deviceType = itemView.findViewById(R.id.deviceType);
            sn = itemView.findViewById(R.id.sn);
            remove = itemView.findViewById(R.id.remove);
        }
    }
}
