/*
 * Shows camera cards for picking a device by tap. mSelectedPosition remembers the last tapped row:
 * a tap on a new row unchecks the old one and checks the new one, and a repeat tap toggles the
 * row. Redraws after a tap pass TYPE_IV_CHECK as the payload, so only the card border changes.
 * After each tap, the hosting OnlineHelpSelectActivity gets enableEdit(false) if any camera is
 * checked and enableEdit(true) if none is.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.OnlineHelpSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCameraAdapter extends RecyclerView.Adapter<SelectCameraAdapter.ViewHolder> {
    private List<CameraInfo> deviceList = new ArrayList<>();
    /**
     * Payload meaning that only the check border needs redrawing.
     */
    private static final int TYPE_IV_CHECK = 0;
    private Context context;

    public List<CameraInfo> getDeviceList() {
        return deviceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_square_select_camera, viewGroup, false));
    }

    public SelectCameraAdapter(Context context, List<CameraInfo> datas) {
        this.context = context;
        // The given list replaces the empty default and is held by reference, so check flags set
        // here change the caller's CameraInfo objects.
        this.deviceList = datas;
    }


    /**
     * All binding happens in the payload overload below, which RecyclerView calls instead of this
     * one.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

    }

    /**
     * Row of the last camera picked by tap, or -1 before any tap. A repeat tap that unchecks the
     * row keeps this value, so a third tap checks it again.
     */
    private int mSelectedPosition = -1;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {

        int pos = viewHolder.getAdapterPosition();
        // An empty payload list means a full bind of icon, name, elevation and border. A
        // TYPE_IV_CHECK payload redraws only the border from the check flag.
        if (payloads.isEmpty()) {
            GeneralGlideShowUtil.toImgShow(viewHolder.sdvIcon, deviceList.get(pos).getDeviceIcon());
            viewHolder.tvName.setText(deviceList.get(pos).getDeviceName());
            viewHolder.cv.setCardElevation(20.0F);
            if (deviceList.get(pos).isCheck()) {
                viewHolder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_main_color_radius10));
            } else {
                viewHolder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius10));

            }

        } else if ((int) payloads.get(0) == TYPE_IV_CHECK) {
            if (deviceList.get(pos).isCheck()) {
                viewHolder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_main_color_radius10));
            } else {
                viewHolder.rl_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_line_gray_radius10));
            }
        }
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, tapping row 2 and then row 5 unchecks 2, redraws it, checks 5 and
                // stores 5. Tapping 5 again just unchecks it.
                if (pos == mSelectedPosition) {
                    //如果之前选中项是现在选中项，则状态取反
                    deviceList.get(pos).setCheck(!deviceList.get(pos).isCheck());
                } else {
                    //否则，之前选中项取消选中状态，现在选中项变为选中状态
                    if (mSelectedPosition != -1) {
                        deviceList.get(mSelectedPosition).setCheck(false); //取消之前的选中状态
                        notifyItemChanged(mSelectedPosition, TYPE_IV_CHECK);   // 局部更新
                    }
                    deviceList.get(pos).setCheck(true);
                    mSelectedPosition = pos;
                }

                notifyItemChanged(pos, TYPE_IV_CHECK);  // 局部更新
                // The context must be an OnlineHelpSelectActivity, or the cast throws. The loop
                // returns as soon as it finds the first checked camera.
                for (BaseDeviceInfo sdAlarmPlanBean : deviceList) {
                    if (sdAlarmPlanBean.isCheck()) {
                        ((OnlineHelpSelectActivity) context).enableEdit(false);
                        return;
                    }
                }
                ((OnlineHelpSelectActivity) context).enableEdit(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView sdvIcon;
        private TextView tvName;
        private RelativeLayout rl_content;
        private CardView cv;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            sdvIcon = (ImageView) view.findViewById(R.id.sdv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
            cv = (CardView) view.findViewById(R.id.cv);

        }
    }
}
