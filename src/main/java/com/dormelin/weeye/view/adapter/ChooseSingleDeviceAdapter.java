/*
 * Lets the user set a purchase quantity on one camera at a time, in months or years depending on
 * mealType. The quantity is stored in CameraInfo num and mirrored in the row's count text, which
 * the plus and minus buttons parse as their starting value. currentDevId records which device
 * holds the quantity. A plus tap on a different device first zeroes every item's num and redraws,
 * so only one device keeps a nonzero count. Each change notifies the listener, which receives no
 * data.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class ChooseSingleDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {
    private String currentDevId;//当前选择的设备
    /**
     * "M" selects monthly units and a limit of 12; any other value selects yearly units and a
     * limit of 10.
     */
    private String mealType="M";
    /**
     * Scratch value shared by both buttons for the count being written.
     */
    private int num;

    public ChooseSingleDeviceAdapter(int layoutResId, ArrayList<CameraInfo> data) {
        super(layoutResId, data);
    }

    /**
     * mealType must not be null, since convert and the plus button call equals on it.
     */
    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo cameraInfo) {
        View view = helper.getConvertView();
        ViewGroup rootLayout = view.findViewById(R.id.layout_round);
        SimpleDraweeView sdv_device_icon = view.findViewById(R.id.sdv_device_icon);
        TextView tv_device_name = view.findViewById(R.id.tv_device_name);
        TextView tv_count= view.findViewById(R.id.tv_count);
        TextView tv_count_ = view.findViewById(R.id.tv_count_);
        ImageView iv_minus = view.findViewById(R.id.iv_minus);
        ImageView iv_add = view.findViewById(R.id.iv_add);
        if (mealType.equals("M")){
            tv_count_.setText(mContext.getString(R.string.cloud_service_month_unit));
        }else {
            tv_count_.setText(mContext.getString(R.string.cloud_service_year_unit));
        }
        Glide.with(mContext).load(cameraInfo.getDeviceIcon()).into(sdv_device_icon);
        tv_device_name.setText(cameraInfo.getDeviceName());
        // The buttons parse this text back, so it must always hold a plain integer.
        tv_count.setText(cameraInfo.getNum()+"");
        rootLayout.setTag(cameraInfo);
        // Binding a row with a positive quantity makes it the current device; if several rows have
        // one, the last one bound wins.
        if (cameraInfo.getNum()>0){
            currentDevId=cameraInfo.getDeviceID();
        }
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: A holds 3 months and B's plus is tapped. Every num becomes 0, B's text
                // still reads 0, so B becomes 1, and A redraws as 0.
                if (!cameraInfo.getDeviceID().equals(currentDevId)){//切换了选择设备&&数量清零
                    List<CameraInfo> list = getData();
                    for (int i = 0;i<list.size();i++){
                        list.get(i).setNum(0);
                    }
                    notifyDataSetChanged();
                }
                currentDevId=cameraInfo.getDeviceID();
                if (mealType.equals("M")){
                    // At 12 the tap only shows a tip; from 11 the count rises to 12.
                    if (Integer.parseInt(tv_count.getText().toString())>=12){
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.cloud_service_buy_no_more_than_12months));
                        return;
                    }else {
                        num=Integer.parseInt(tv_count.getText().toString());
                        num++;
                    }
                }else {
                    // Yearly limit: at 10 the tap only shows a tip.
                    if (Integer.parseInt(tv_count.getText().toString())>=10){
                        ToastUtils.getInstance().showToast(mContext.getString(R.string.cloud_service_buy_no_more_than_10years));
                        return;
                    }else {
                        num=Integer.parseInt(tv_count.getText().toString());
                        num++;
                    }
                }
                tv_count.setText(num+"");
                cameraInfo.setNum(num);
                // Called without a null check, so a listener must be set before either button is
                // used.
                onItemClickListener.onItemClick();
            }
        });
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1 and does nothing on a row showing 0, so a chosen device keeps
                // at least one unit until plus is tapped on another device.
                int count=Integer.parseInt(tv_count.getText().toString());
                if (count<=1){
                    return;
                }else {
                    num=count;
                    num--;
                }
                tv_count.setText(num+"");
                cameraInfo.setNum(num);
                onItemClickListener.onItemClick();
            }
        });
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
