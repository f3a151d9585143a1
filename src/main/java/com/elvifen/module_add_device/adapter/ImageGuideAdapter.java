/*
 * A ViewPager adapter that makes one full-size Fresco image view per list entry and loads the
 * entry's URI into it. Pages are keyed by the view itself, and destroyItem removes that same view.
 */
package com.elvifen.module_add_device.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Guide pictures in a pager; each item is an image URI string.
 */
public class ImageGuideAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Elements are turned into strings with String.valueOf, so a null entry becomes "null".
     */
    private final List<?> list;

    public ImageGuideAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view as the page key, so identity is all that is needed
        // here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        // Auto-play lets animated images run as soon as they load.
        imageView.setController(Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse(String.valueOf(list.get(position)))).build());
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view that instantiateItem added.
        container.removeView((View) object);
    }
}
