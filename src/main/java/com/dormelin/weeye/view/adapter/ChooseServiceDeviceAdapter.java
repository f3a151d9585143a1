/*
 * Lets the user choose cameras up to a configurable maximum, keeping each choice in
 * CameraInfo.isChecked and reading choices back through getCheckSize, getCheckData and getCheckId.
 * With maxNum 1 it acts as a radio list: a check clears every flag and redraws. With a larger
 * maxNum it counts flags across all of getData and refuses a check once the count reaches the
 * maximum, showing a tip. showCheck only hides the checkbox; the flags and read-back methods are
 * unaffected.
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
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseServiceDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {
    /**
     * Defaults to 1, which gives single-choice behaviour until setMaxNum raises it.
     */
    private int maxNum=1;
    private boolean showCheck=true;
    public ChooseServiceDeviceAdapter(int layoutResId, ArrayList<CameraInfo> data) {
        super(layoutResId, data);
    }

    /*
    * 最大选中数
    * */
    public void setMaxNum(int maxNum) {
        // Zero or negative values are ignored, so maxNum stays at least 1.
        if (maxNum>0){
            this.maxNum = maxNum;
        }
    }

    /*
    * CheckBox 是否显示
    * */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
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
        // The listener is detached before the flag is restored, so binding a recycled row does not
        // run the previous item's listener.
        cb_confirm.setOnCheckedChangeListener(null);
        cb_confirm.setChecked(item.isChecked);
        cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.i("tag","checkTrue----: ");
                if (isChecked){
                    List<CameraInfo> list=getData();
                    // Single-choice case: every flag is cleared, including flags on rows off
                    // screen, then this item is set. The full redraw unticks the previously
                    // checked row. No listener is notified in this branch.
                    if (maxNum==1){
                        for (int i = 0;i<list.size();i++){
                            list.get(i).isChecked=false;
                        }
                        item.isChecked=true;
                        notifyDataSetChanged();
                    }else {
                        int count=0;//已选中的个数；
                        for (int i = 0;i<list.size();i++){
                            if (list.get(i).isChecked){
                                count++;
                            }
                        }
                        Logger.i("tag","checkTrue: "+count);
                        // Example with maxNum 3: three flagged items give count 3, so a fourth
                        // check is refused. This item's flag is still false here, so it is not
                        // counted.
                        if (count>=maxNum){
                            // The tip text includes maxNum and is formatted with Locale.CHINA.
                            String tips=String.format(Locale.CHINA,"最多绑定%d台设备",maxNum);
                            ToastUtils.getInstance().showToast(tips);
                            // Unchecking re-enters the listener with isChecked false, which only
                            // stores false on the item.
                            cb_confirm.setChecked(false);
                            return;
                        }else {
                            item.isChecked=true;
                            // Called without a null check, so setOnItemClickListener must have
                            // been called before a row can be checked while maxNum is above 1.
                            onItemClickListener.onItemClick();
                        }

                    }
                }else {
                    // Unchecking only clears the flag; no listener is notified and nothing is
                    // redrawn.
                    item.isChecked=false;
                }
            }
        });
        if (showCheck){
            cb_confirm.setVisibility(View.VISIBLE);
        }else {
            cb_confirm.setVisibility(View.GONE);
        }
        rootLayout.setTag(item);
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 返回选中的数量
     * */
    public int getCheckSize() {
        List<CameraInfo> list = getCheckData();
        if (null != list) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * 获取选中的 CameraInfo
     */
    public List<CameraInfo> getCheckData() {
        // Keeps data order and returns the adapter's own CameraInfo objects, so changing them
        // changes the adapter's items. A null or empty list yields an empty result.
        List<CameraInfo> list = getData();
        List<CameraInfo> result = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked) {
                    result.add(list.get(i));
                }
            }
        }
        return result;
    }


    /**
     * Same walk as getCheckData, but it collects device IDs; the result is never null.
     */
    public ArrayList<String> getCheckId() {
        List<CameraInfo> list = getData();
        ArrayList<String> result = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked) {
                    result.add(list.get(i).getDeviceID());
                }
            }
        }
        return result;
    }

}
