/*
 * Binds the activity's radioGroup field to the rb_layout_two view and clears it again on unbind,
 * on top of the base activity's own bindings.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ScreenShotsHuntActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ScreenShotsHuntActivity target;

    public ScreenShotsHuntActivity_ViewBinding(ScreenShotsHuntActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public ScreenShotsHuntActivity_ViewBinding(ScreenShotsHuntActivity target, View source) {
        super(target, source);

        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rb_layout_two, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        ScreenShotsHuntActivity target = this.target;
        // A second unbind call fails, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;

        super.unbind();
    }
}
