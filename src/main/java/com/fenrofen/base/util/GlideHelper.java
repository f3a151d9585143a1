package com.fenrofen.base.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for the app's pictures: kind 0 device pictures (whole picture shown), 1 home and
 * 2 head pictures (cropped to fill); placeholder and error pictures; optionally cut to a circle.
 */
public class GlideHelper {

    public static RequestOptions getRequestOptions(int kind, int placeholder, int error) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        return kind == 0 ? options.fitCenter() : options.centerCrop();
    }

    public static RequestOptions getRequestOptions(int kind, int placeholder, int error, boolean circle) {
        RequestOptions options = getRequestOptions(kind, placeholder, error);
        return circle ? options.circleCrop() : options;
    }
}
