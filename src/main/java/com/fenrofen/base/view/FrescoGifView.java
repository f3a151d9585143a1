/*
 * A Fresco drawee view that loads every image URI with animation autoplay on, so animated images
 * such as GIFs play once loaded.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoGifView extends SimpleDraweeView {
    public FrescoGifView(Context context) {
        super(context);
    }

    public FrescoGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // Passing the old controller lets Fresco reuse it instead of building a fresh one.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setCallerContext(callerContext)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build());
    }

    public void setGifResource(int resId) {
        // Builds a URI with scheme res and the resource id as its path, with no caller context.
        setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build(), null);
    }
}
