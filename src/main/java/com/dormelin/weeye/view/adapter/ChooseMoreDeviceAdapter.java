/*
 * Lets the user tick cameras, keeping each choice in the CameraInfo isChecked flag; getCheckDevice
 * returns the ticked device IDs. convert rebinds the checkbox from the flag with its listener
 * detached, then attaches a listener that caps the selection, updates the flag and notifies an
 * optional listener. The cap counts flags across all of getData, so it also applies to items
 * scrolled off screen.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseMoreDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {
    public ChooseMoreDeviceAdapter(int layoutResId, ArrayList<CameraInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        View view = helper.getConvertView();
        ViewGroup rootLayout = view.findViewById(R.id.layout_round);
        SimpleDraweeView sdv_device_icon = view.findViewById(R.id.sdv_device_icon);
        TextView tv_device_name = view.findViewById(R.id.tv_device_name);
        CheckBox cb_confirm = view.findViewById(R.id.cb_confirm);
        Glide.with(mContext).load(item.getDeviceIcon()).into(sdv_device_icon);
        tv_device_name.setText(item.getDeviceName());
        // The listener is detached before setChecked, so restoring a recycled row does not run the
        // previous item's listener.
        cb_confirm.setOnCheckedChangeListener(null);
        cb_confirm.setChecked(item.isChecked);
        cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The count includes only items checked before this change. With six or more
                // already checked, a new check is not stored and the box is unchecked again.
                if (isChecked && getCheckDevice().size()>5){
                    ToastUtils.getInstance().showToast(mContext.getString(R.string.cloud_service_bind_devices_max));
                    // Unchecking re-enters this listener with isChecked false. That stores false
                    // and notifies the listener, but the flag was already false, so the state is
                    // unchanged.
                    buttonView.setChecked(false);
                    return;
                }
                item.isChecked=isChecked;
                // The callback carries no data, so the receiver has to read the state back, for
                // example through getCheckDevice.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick();
                }
            }
        });
        rootLayout.setTag(item);
    }

    /**
     * Walks the whole data list in order and collects the IDs of flagged items. A null or empty
     * list yields an empty result, never null.
     */
    public ArrayList<String> getCheckDevice(){
        List<CameraInfo> list = getData();
        ArrayList<String> result = new ArrayList<>();
        if (list!=null&&list.size()>0){
            for (int i = 0;i<list.size();i++){
                if (list.get(i).isChecked){
                    result.add(list.get(i).getDeviceID());
                }
            }
        }
        return result;
    }
    /**
     * Null until set; convert's listener checks for null before calling it.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
