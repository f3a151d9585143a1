package com.dormelin.weeye.view.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvifen.module_add_device.view.DeviceStatusHelpActivity;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dormelin.weeye.R;

public class SearchDevicePop extends PopupWindow {

    /**
     * Used to start the help screen and, through instanceof checks, to reach SmartWiFiActivity;
     * any other host gets no refresh.
     */
    private Context mContext;
    private View rootView;
    /**
     * Chooses the sketch image and is passed to the help screen under the key deviceTypeID.
     */
    private int mDeviceTypeId;

    @BindView(R.id.sdv_sketch)
    SimpleDraweeView sdv_sketch;

    /**
     * bellType matters only for type 4, where 2 selects the bell5c image instead of the doorbell
     * one.
     */
    public SearchDevicePop(Context context, int deviceTypeId, int bellType) {
        super(context);
        mDeviceTypeId = deviceTypeId;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        setWidth(width);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        setHeight(height);
        Drawable drawable = context.getResources().getDrawable(R.color.white);
        setBackgroundDrawable(drawable);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_search_device_failed, null);
        setContentView(rootView);
        // Binding fills sdv_sketch, so it must run before the image is set below.
        ButterKnife.bind(this, rootView);

        Uri uri;
        switch (mDeviceTypeId) {
            case 4:
                if (bellType == 2) {
                    uri = Uri.parse("res://" + context.getPackageName()
                            + "/" + R.mipmap.add_search_failed_bell5c);
                } else {
                    uri = Uri.parse("res://" + context.getPackageName()
                            + "/" + R.mipmap.add_search_failed_doorbell);
                }
                break;
            case 5:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_battery_camera);
                break;
            case 8:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_flight_camera);
                break;
            // Types 1, 2, 3 and any unlisted type all fall through to the ipc image.
            case 1:
            case 2:
            case 3:
            default:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_ipc);
        }
        sdv_sketch.setImageURI(uri);
    }

    /**
     * Same setup as the other constructor without the bell variant: type 4 always shows the
     * doorbell image, as a bellType other than 2 would.
     */
    public SearchDevicePop(Context context, int deviceTypeId) {
        super(context);
        mDeviceTypeId = deviceTypeId;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        setWidth(width);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        setHeight(height);
        Drawable drawable = context.getResources().getDrawable(R.color.white);
        setBackgroundDrawable(drawable);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_search_device_failed, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        Uri uri;
        switch (mDeviceTypeId) {
            case 1:
            case 2:
            case 3:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_ipc);
                break;
            case 4:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_doorbell);
                break;
            case 8:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_flight_camera);
                break;
            case 5:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_battery_camera);
                break;
            default:
                uri = Uri.parse("res://" + context.getPackageName()
                        + "/" + R.mipmap.add_search_failed_ipc);

        }
        sdv_sketch.setImageURI(uri);
    }

    /**
     * Back and retry behave alike, help opens DeviceStatusHelpActivity, and other-mode only closes
     * the popup.
     */
    @OnClick({R.id.back_img, R.id.tv_help, R.id.tv_retry, R.id.tv_other_mode})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            // Refreshes the hosting SmartWiFiActivity before closing; with any other host the
            // popup simply closes.
            if (mContext instanceof SmartWiFiActivity) {
                ((SmartWiFiActivity) mContext).onRefreshClick();
            }
            dismiss();
        } else if (id == R.id.tv_help) {
            Bundle bundle = new Bundle();
            // The key is spelled deviceTypeID, and the help screen must read it under that exact
            // name.
            bundle.putInt("deviceTypeID", mDeviceTypeId);
            Intent intent = new Intent(mContext, DeviceStatusHelpActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
            dismiss();
        } else if (id == R.id.tv_retry) {
            if (mContext instanceof SmartWiFiActivity) {
                ((SmartWiFiActivity) mContext).onRefreshClick();
            }
            dismiss();
        } else if (id == R.id.tv_other_mode) {
            // With a host other than SmartWiFiActivity this tap does nothing and the popup stays
            // open.
            if (mContext instanceof SmartWiFiActivity) dismiss();
        }
    }
}
