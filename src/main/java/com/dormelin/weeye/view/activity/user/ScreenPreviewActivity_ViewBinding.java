/*
 * Butter Knife binding that looks up the ViewPager into ScreenPreviewActivity's viewPager field
 * and clears it on unbind. unbind may run only once; a second call throws because target is
 * already null.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScreenPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScreenPreviewActivity target;

    public ScreenPreviewActivity_ViewBinding(ScreenPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScreenPreviewActivity_ViewBinding(ScreenPreviewActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws at bind time if the layout lacks R.id.viewPager or that view is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ScreenPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;

        super.unbind();
    }
}
