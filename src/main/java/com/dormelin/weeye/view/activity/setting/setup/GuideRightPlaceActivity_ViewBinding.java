/*
 * ButterKnife binding for GuideRightPlaceActivity that assigns its title, guide image and sound
 * icon fields and attaches debounced click listeners to the sound icon and the next button, both
 * calling onViewClicked. The next button has no field and only a method binding, so the binding
 * holds the only reference it needs to detach it. unbind clears the fields and both listeners,
 * then calls the base unbind, and throws if called twice.
 */
package com.dormelin.weeye.view.activity.setting.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class GuideRightPlaceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GuideRightPlaceActivity target;

    private View view1fb9;

    private View view2425;

    public GuideRightPlaceActivity_ViewBinding(GuideRightPlaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuideRightPlaceActivity_ViewBinding(final GuideRightPlaceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_des_title = Utils.findRequiredViewAsType(source, R.id.tv_des_title, "field 'tv_des_title'", TextView.class);
        target.iv_install_guide = Utils.findRequiredViewAsType(source, R.id.iv_install_guide, "field 'iv_install_guide'", ImageView.class);
        View view;
        // One lookup serves both the field and the click binding, so the view is cast to ImageView
        // separately.
        view = Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onViewClicked'");
        target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
        view1fb9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click handler is bound here, so the view is stored for unbind and not assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
        view2425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideRightPlaceActivity target = this.target;
        // Fails on a second call because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_des_title = null;
        target.iv_install_guide = null;
        target.iv_sound_img = null;

        // Listeners are detached through the stored views, since the activity no longer holds them
        // at this point.
        view1fb9.setOnClickListener(null);
        view1fb9 = null;
        view2425.setOnClickListener(null);
        view2425 = null;

        super.unbind();
    }
}
