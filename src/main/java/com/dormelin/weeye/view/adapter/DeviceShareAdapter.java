/*
 * Binds each shared-device row with its icon, its name and a line naming the users it is shared
 * with, or a not-shared note when that list is empty. The background and divider are then chosen
 * from the row's position so the rows read as one rounded card: a lone row is rounded all round,
 * the first is rounded on top, the last is rounded at the bottom with its divider hidden, and
 * middle rows are square.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.ShareDeviceInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceShareAdapter extends BaseQuickAdapter<ShareDeviceInfo, BaseViewHolder> {
    public DeviceShareAdapter(int layoutResId, ArrayList<ShareDeviceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareDeviceInfo data) {
        View convertView = helper.getConvertView();
        SimpleDraweeView sdv = convertView.findViewById(R.id.fresco_iv);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvDesc = convertView.findViewById(R.id.tv_share_desc);
        sdv.setImageURI(data.getDeviceIcon());
        tvName.setText(data.getDeviceName());
        List<String> shareUserList = data.getShareUserList();
        // An empty list takes the else branch. For users a and b the text is the shared label, a
        // space, then LRM plus a, a comma, and LRM plus b, with no comma after the last name.
        if (shareUserList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mContext.getString(R.string.add_shared) + " ");
            for (int i = 0; i < shareUserList.size(); i++) {
                // U+200E is the left-to-right mark, placed before each name so the names keep
                // their reading order inside right-to-left text.
                stringBuffer.append("\u200E" + shareUserList.get(i));
                if (i != shareUserList.size() - 1) {
                    stringBuffer.append(",");
                }
            }
            tvDesc.setText(stringBuffer.toString());
        } else {
            tvDesc.setText(mContext.getString(R.string.add_device_not_shared));
        }
        if (getItemCount() == 1) {
            helper.setVisible(R.id.line, false);
            helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white_some, null));
        } else {
            helper.setVisible(R.id.line, true);
            // Each position is checked against the adapter count. With three rows, positions 0, 1
            // and 2 get the top, square and bottom backgrounds, and only position 2 hides the
            // divider.
            if (helper.getLayoutPosition() == 0) {
                helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white_top_some, null));
            } else if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setVisible(R.id.line, false);
                helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner10_fill_white_bottom_some, null));
            } else {
                helper.getConvertView().setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.shape_corner0_fill_white, null));
            }
        }
    }
}
