/*
 * Butter Knife binding that lets the base class bind its own views, then finds the head image view
 * and stores it in the activity's mIcon field. Unbinding clears that field before the base
 * binding.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class BaseUpIconActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BaseUpIconActivity target;

    public BaseUpIconActivity_ViewBinding(BaseUpIconActivity target) {
        // The window's decor view is the root searched for R.id.img_head.
        this(target, target.getWindow().getDecorView());
    }

    public BaseUpIconActivity_ViewBinding(BaseUpIconActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mIcon = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mIcon'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        BaseUpIconActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIcon = null;

        super.unbind();
    }
}
