/*
 * Binds four views of FaceManageActivity (an error TextView, the face RecyclerView, the delete
 * RelativeLayout and the SwipeRefreshLayout) into its fields, and nulls them on unbind.
 */
package com.dormelin.weeye.view.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;
import com.dormelin.weeye.R;

public class FaceManageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FaceManageActivity target;

    public FaceManageActivity_ViewBinding(FaceManageActivity target) {
        // The decor view is the lookup root, so views anywhere in the window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public FaceManageActivity_ViewBinding(FaceManageActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the given class, and names
        // the field in the error.
        target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tv_error_text, "field 'tvErrorText'", TextView.class);
        target.rvFace = Utils.findRequiredViewAsType(source, R.id.rv_face, "field 'rvFace'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FaceManageActivity target = this.target;
        // Clearing this.target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvErrorText = null;
        target.rvFace = null;
        target.tvDelete = null;
        target.swipeRefreshLayout = null;

        // The base class's bindings are released after this class's own fields.
        super.unbind();
    }
}
