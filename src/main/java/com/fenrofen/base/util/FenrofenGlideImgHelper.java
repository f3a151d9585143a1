/*
 * Loads device, home and profile images into ImageViews through Glide. Each method pairs a source
 * with placeholder and error drawables taken from the constants below. Every loader builds its
 * RequestOptions through GlideHelper.getRequestOptions and then binds the request to the target
 * view, so Glide ties the load to that view and replaces any earlier request on it. The
 * serial-number and OSS variants only rewrite their input into a prefixed string before loading,
 * so that string is the model Glide receives.
 */
package com.fenrofen.base.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrofen.base.R;

public class FenrofenGlideImgHelper {
    private static final String TAG = "FenrofenGlideImgHelper";
    /**
     * Used as both placeholder and error image by every plain and rounded device loader, so
     * changing it changes all of them.
     */
    public static final int IC_DEVICE = R.drawable.ic_default_ipc; // 设备默认图
    public static final int IC_DEVICE_MSG = R.drawable.ic_msg_new_device_share;
    public static final int IC_HOME = R.drawable.ic_msg_new_home_share;
    public static final int IC_DEFAULT_HEADSHOT = R.drawable.personalhead; //默认头像

    public static void setDeviceIcon(ImageView deviceIcon, String url) {
        RequestOptions options = GlideHelper.getRequestOptions(0, IC_DEVICE, IC_DEVICE);
        Glide.with(deviceIcon)
                .load(url)
                .apply(options)
                .into(deviceIcon);
    }

    public static void setDeviceIconRound(ImageView deviceIcon, String url) {
        // Same as setDeviceIcon(String) except for the trailing true flag passed to GlideHelper;
        // setDeviceIconBySn goes through this method.
        RequestOptions options =  GlideHelper.getRequestOptions(0, IC_DEVICE, IC_DEVICE, true);
        Glide.with(deviceIcon)
                .load(url)
                .apply(options)
                .into(deviceIcon);
    }

    /**
     * Overload for a drawable resource ID; the device default still shows while loading or if that
     * resource fails to load.
     */
    public static void setDeviceIcon(ImageView deviceIcon, int img) {
        RequestOptions options = GlideHelper.getRequestOptions(0, IC_DEVICE, IC_DEVICE);
        Glide.with(deviceIcon)
                .load(img)
                .apply(options)
                .into(deviceIcon);
    }

    public static void setHomeIcon(ImageView homeIcon, String url) {
        RequestOptions options = GlideHelper.getRequestOptions(1, IC_HOME, IC_HOME);
        Glide.with(homeIcon)
                .load(url)
                .apply(options)
                .into(homeIcon);
    }

    public static void setHeadshot(ImageView headshot, String url) {
        RequestOptions options = GlideHelper.getRequestOptions(2, IC_DEFAULT_HEADSHOT, IC_DEFAULT_HEADSHOT, true);
        Glide.with(headshot)
                .load(url)
                .apply(options)
                .into(headshot);
    }

    public static void setHeadshotByOSS(ImageView headshot, String url) {
        RequestOptions options = GlideHelper.getRequestOptions(2, IC_DEFAULT_HEADSHOT, IC_DEFAULT_HEADSHOT, true);
        // The key is not loaded as is: toAliOSSUrl turns a key such as "abc.png" into
        // "redirect-ali-user:abc.png", and that string is what Glide gets.
        Glide.with(headshot)
                .load(toAliOSSUrl(url))
                .apply(options)
                .into(headshot);

    }

    public static void setDeviceIcon2(ImageView deviceIcon, String url) {
        RequestOptions options = GlideHelper.getRequestOptions(3, IC_DEVICE_MSG, IC_DEVICE_MSG);
        Glide.with(deviceIcon)
                .load(url)
                .apply(options)
                .into(deviceIcon);
    }

    public static void setDeviceIconBySn(ImageView deviceIcon, String sn) {
        // Example: sn "X1" becomes "device-sn:X1", which is loaded with the rounded device
        // options.
        setDeviceIconRound(deviceIcon, snToDeviceTypeUrl(sn));
    }


    public static String toAliOSSUrl(String imgKey) {
        return "redirect-ali-user:" + imgKey;
    }

    public static String snToDeviceTypeUrl(String sn) {
        return "device-sn:" + sn;
    }

}
