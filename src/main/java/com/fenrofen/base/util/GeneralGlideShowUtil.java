/*
 * Loads pictures into image views through Glide; the model may be anything Glide accepts, such as
 * a URL, a file or a resource id. It also sets bounded drawables as compound icons on text views.
 * The text-view methods all go through drawable(), which sizes the icon before it is attached.
 */
package com.fenrofen.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/**
 * Shows pictures (a URL, a file or a drawable id) in image views with Glide, and icons beside texts.
 */
public class GeneralGlideShowUtil {

    public static void toImgShow(ImageView imageView, Object model) {
        toImgShow(imageView.getContext(), imageView, model);
    }

    public static void toImgShow(Context context, ImageView imageView, Object model) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    public static void toImgShow(ImageView imageView, Object model, int defaultResId) {
        if (imageView == null) {
            return;
        }
        // The same picture is shown while loading and when loading fails.
        Glide.with(imageView.getContext()).load(model).placeholder(defaultResId).error(defaultResId).into(imageView);
    }

    /**
     * asGif makes Glide decode the resource as an animated GIF rather than a still picture.
     */
    public static void toImgShowGif(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).asGif().load(resId).into(imageView);
    }

    private static Drawable drawable(TextView textView, int resId, int size) {
        // A resource that resolves to no drawable gives null, which leaves that side of the text
        // view empty.
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            int w = size > 0 ? size : drawable.getIntrinsicWidth();
            int h = size > 0 ? size : drawable.getIntrinsicHeight();
            // setCompoundDrawables draws a drawable only within the bounds it already has, so the
            // bounds must be set here. A size above zero makes the icon a size-by-size square;
            // otherwise the drawable's own size is used.
            drawable.setBounds(0, 0, w, h);
        }
        return drawable;
    }

    public static void toImgTextViewDrwableLeft(TextView textView, int resId) {
        textView.setCompoundDrawables(drawable(textView, resId, 0), null, null, null);
    }

    public static void toImgTextViewDrwabletop(TextView textView, int resId) {
        textView.setCompoundDrawables(null, drawable(textView, resId, 0), null, null);
    }

    public static void toImgTextViewDrwableRight(TextView textView, int resId) {
        textView.setCompoundDrawables(null, null, drawable(textView, resId, 0), null);
    }

    public static void toImgTextViewDrwableRight(TextView textView, int resId, int size) {
        textView.setCompoundDrawables(null, null, drawable(textView, resId, size), null);
    }

    public static void toImgTextViewDrwableClear(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
