/*
 * Assigns ViewIotActivity's three text views from the layout by id and clears them again in
 * unbind. The base class binds first and unbinds last. Each binding may be unbound only once.
 */
package com.dormelin.weeye.view.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class ViewIotActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ViewIotActivity target;

    public ViewIotActivity_ViewBinding(ViewIotActivity target) {
        // The window's decor view is the root, so every view id in the content layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public ViewIotActivity_ViewBinding(ViewIotActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if any of the three ids is missing or is not a TextView.
        target.tvCloud = Utils.findRequiredViewAsType(source, R.id.tv_cloud, "field 'tvCloud'", TextView.class);
        target.tvIotUrl = Utils.findRequiredViewAsType(source, R.id.tv_iot_url, "field 'tvIotUrl'", TextView.class);
        target.tvIot = Utils.findRequiredViewAsType(source, R.id.tv_iot, "field 'tvIot'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewIotActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvCloud = null;
        target.tvIotUrl = null;
        target.tvIot = null;
        super.unbind();
    }
}
