/*
 * Wires the two views with ids tv_go_face_camera and tv_go_face_album in FaceAddChooseActivity to
 * its onViewClicked handler, and removes that wiring on unbind. Both views share one handler,
 * which receives the clicked view and must tell the two apart by that view.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class FaceAddChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FaceAddChooseActivity target;
    private View tvGoFaceCamera;
    private View tvGoFaceAlbum;

    public FaceAddChooseActivity_ViewBinding(FaceAddChooseActivity target) {
        // The window's decor view is used as the root, so the id lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public FaceAddChooseActivity_ViewBinding(final FaceAddChooseActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the
        // failed binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_go_face_camera, "method 'onViewClicked'");
        tvGoFaceCamera = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_face_album, "method 'onViewClicked'");
        tvGoFaceAlbum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are cleared because the anonymous classes capture target and would otherwise
        // keep the activity reachable from the views.
        tvGoFaceCamera.setOnClickListener(null);
        tvGoFaceCamera = null;
        tvGoFaceAlbum.setOnClickListener(null);
        tvGoFaceAlbum = null;

        super.unbind();
    }
}
