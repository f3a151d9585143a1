/*
 * Wires an avatar-changing screen's views to the activity's fields and click handlers, on top of
 * what the parent binding class binds. The constructor looks up each required view in the source
 * tree and stores it in the activity. It keeps the three clickable views so that unbind can detach
 * their listeners. unbind may run only once, after the constructor. It clears the activity fields,
 * removes the listeners and then lets the parent release its own bindings.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dormelin.weeye.R;

public class ChangeHeadIconActivity_ViewBinding extends BaseUpIconActivity_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * released.
     */
    private ChangeHeadIconActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners attached here.
     */
    private View backIconView;
    private View cameraButtonView;
    private View galleryButtonView;

    public ChangeHeadIconActivity_ViewBinding(
            ChangeHeadIconActivity target) {
        // Binds against the window's decor view, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeHeadIconActivity_ViewBinding(final ChangeHeadIconActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mCenter = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mCenter'", TextView.class);
        // One lookup serves both the field and the click handler: the same view is cast to
        // ImageView for the field and also gets the listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackBtn' and method 'imgBackClick'");
        target.mBackBtn = Utils.castView(view, R.id.iv_back, "field 'mBackBtn'", ImageView.class);
        backIconView = view;
        // The debouncing listener ignores repeated taps until it re-enables itself, so a quick
        // double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBackClick();
            }
        });
        View v1 = Utils.findRequiredView(source, R.id.camera, "field 'btnCamera' and method 'goOpenCamera'");
        target.btnCamera = Utils.castView(v1, R.id.camera, "field 'btnCamera'", Button.class);
        cameraButtonView = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goOpenCamera();
            }
        });
        View v2 = Utils.findRequiredView(source, R.id.gallery, "field 'btnGallery' and method 'goOpenAlbum'");
        target.btnGallery = Utils.castView(v2, R.id.gallery, "field 'btnGallery'", Button.class);
        galleryButtonView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.goOpenAlbum();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeHeadIconActivity t = target;
        // A second unbind call stops here instead of nulling fields on an activity it no longer
        // tracks.
        if (t == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.mCenter = null;
        t.mBackBtn = null;
        t.btnCamera = null;
        t.btnGallery = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // callbacks into the activity.
        backIconView.setOnClickListener(null);
        backIconView = null;
        cameraButtonView.setOnClickListener(null);
        cameraButtonView = null;
        galleryButtonView.setOnClickListener(null);
        galleryButtonView = null;

        // The parent is released last, after this subclass has cleared everything it bound.
        super.unbind();
    }
}
