/*
 * Binds the two size labels of the cache screen and sends clicks on both clear rows to the
 * activity's single onViewClicked. The tapped view is passed along so the activity can branch on
 * its id. The row views are kept so that unbind, which may run only once, can detach their
 * listeners before the parent binding is released.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ClearCacheActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ClearCacheActivity target;

    private View layoutClearImageView;
    private View layoutClearCacheView;

    public ClearCacheActivity_ViewBinding(
            ClearCacheActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClearCacheActivity_ViewBinding(final ClearCacheActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);

        // The row has no field. It is looked up only to attach the listener, and the required
        // lookup throws if the layout lacks it.
        View v1 = Utils.findRequiredView(source, R.id.layout_clear_image, "method 'onViewClicked'");
        layoutClearImageView = v1;
        v1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                // Passes the clicked view through, so both rows share one handler.
                target.onViewClicked(p);
            }
        });

        View v2 = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onViewClicked'");
        layoutClearCacheView = v2;
        v2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        ClearCacheActivity t = target;
        // Guards against a second unbind after the target was cleared.
        if (t == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        t.tvImageSize = null;
        t.tvCacheSize = null;

        // Detaches each row's listener before dropping the reference.
        layoutClearImageView.setOnClickListener(null);
        layoutClearImageView = null;
        layoutClearCacheView.setOnClickListener(null);
        layoutClearCacheView = null;

        super.unbind();
    }
}
