/*
 * Binds sub-devices into rows with a type image, the device name and a tap-to-toggle check icon,
 * and hides the update button. The selection is kept in the adapter's checkedItems set rather than
 * on the items. Each time convert runs, a recycled row redraws its icon from that set. A tap adds
 * or removes the bound item and swaps the icon at once, without a rebind.
 */
package com.dormelin.weeye.view.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.chime.ChimeNetworkContract;

public class ChimeNetworkAdapter extends BaseQuickAdapter<ChimeSubDeviceResult.SubDevice, ChimeNetworkAdapter.Holder> {
    private ChimeNetworkContract.View view;
    /**
     * Membership follows SubDevice's equals and hashCode, so whether a reloaded copy of a device
     * still counts as checked depends on them.
     */
    private final Set<ChimeSubDeviceResult.SubDevice> checkedItems = new HashSet<>();

    public ChimeNetworkAdapter(ChimeNetworkContract.View view) {
        super(R.layout.item_chime_network);
        this.view = view;
    }

    @Override
    protected void convert(Holder holder, ChimeSubDeviceResult.SubDevice item) {
        // The device type name is parsed as a URI and used as the image source.
        holder.nvrImg.setImageURI(Uri.parse(item.getDeviceTypeName()));
        holder.deviceName.setText(item.getDeviceName());
        holder.wifiName.setText("wifiName");
        // The checked state is kept per item, so every row reads and flips its own flag.
        holder.selectImg.setImageResource(checkedItems.contains(item)
                ? R.drawable.ic_checkbox_circle_big_n : R.drawable.ic_checkbox_circle_big_p);
        // The listener captures this bind's item, so it is replaced on every bind; otherwise a
        // recycled row would toggle the item it showed before.
        holder.selectImg.setOnClickListener(view -> {
            if (checkedItems.contains(item)) {
                holder.selectImg.setImageResource(R.drawable.ic_checkbox_circle_big_p);
                checkedItems.remove(item);
            } else {
                holder.selectImg.setImageResource(R.drawable.ic_checkbox_circle_big_n);
                checkedItems.add(item);
            }
        });
        holder.updateBtn.setVisibility(View.GONE);
    }

    /**
     * Looks up the row's views once per holder, so convert only sets their contents.
     */
    public class Holder extends BaseViewHolder {
        private SimpleDraweeView nvrImg;
        private TextView deviceName;
        private TextView wifiName;
        private ImageView selectImg;
        private Button updateBtn;

        public Holder(View view) {
            super(view);
            nvrImg = view.findViewById(R.id.nvr_img);
            deviceName = view.findViewById(R.id.deviceName);
            wifiName = view.findViewById(R.id.wifiName);
            selectImg = view.findViewById(R.id.checkbox);
            updateBtn = view.findViewById(R.id.update);
        }
    }
}
