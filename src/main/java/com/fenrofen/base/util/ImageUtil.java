/*
 * Loads URLs or drawable resources into image views with Glide, binding each request to the image
 * view's context. Device icons get a default picture.
 */
package com.fenrofen.base.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.R;

/**
 * Loads device icons and other pictures from the cloud into image views.
 */
public class ImageUtil {

    public static void showImg(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void showImg(ImageView imageView, String url, int placeholder) {
        // The single placeholder id also serves as the error picture, so a failed load looks the
        // same as one still in progress.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void showImg(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static void showImg(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }

    public static void showDevIcon(ImageView imageView, String iconUrl) {
        // A null or unreachable URL leaves R.drawable.ic_default_ipc shown, since it is both the
        // placeholder and the error picture.
        showImg(imageView, iconUrl, R.drawable.ic_default_ipc);
    }
}
