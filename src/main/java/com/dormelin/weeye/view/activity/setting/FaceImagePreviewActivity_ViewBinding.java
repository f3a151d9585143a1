/*
 * Binds the two views of FaceImagePreviewActivity, a plain View and a MyViewPager, into its
 * fields, and nulls them on unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.fenrofen.base.view.MyViewPager;
import com.dormelin.weeye.R;

public class FaceImagePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FaceImagePreviewActivity target;

    public FaceImagePreviewActivity_ViewBinding(FaceImagePreviewActivity target) {
        // The decor view is used as the root, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public FaceImagePreviewActivity_ViewBinding(FaceImagePreviewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rlFacePreview = Utils.findRequiredView(source, R.id.rl_face_preview, "field 'rlFacePreview'");
        // findRequiredViewAsType throws if the id is missing or the view is not a MyViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.preview_view_pager, "field 'viewPager'", MyViewPager.class);
    }

    @Override
    public void unbind() {
        FaceImagePreviewActivity target = this.target;
        // The field is read into a local and cleared before the views, so a second unbind throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFacePreview = null;
        target.viewPager = null;

        super.unbind();
    }
}
