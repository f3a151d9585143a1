/*
 * Concrete binding for activity_chimesetting_devicehealth. Setters record a value and set a dirty
 * bit. executeBindings later copies only status into lineStatus, then runs the included
 * actionbar's own bindings. Changes that the actionbar reports come back through onFieldChange as
 * local field 0.
 */
package com.fenrofen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrofen.base.BR;
import com.fenrofen.base.R;

public class ActivityChimesettingDevicehealthBindingImpl extends ActivityChimesettingDevicehealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, holds the activity_actionbar include in slot 1. line_status takes slot
        // 2, for 3 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {com.fenrofen.base.R.layout.activity_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_status, 2);
    }

    public ActivityChimesettingDevicehealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChimesettingDevicehealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included actionbar, which setContainedBinding below registers so
        // that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.parentLayout.setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; together with actionbar.invalidateAll, the
                // include is refreshed as well.
                mDirtyFlags = 0x10L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.params == variableId) {
            setParams((com.fenrofen.sdk.bean.DeviceParams) variable);
        }
        else if (BR.cameraInfo == variableId) {
            setCameraInfo((com.fenrofen.sdk.bean.CameraInfo) variable);
        }
        else if (BR.status == variableId) {
            setStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParams(@Nullable com.fenrofen.sdk.bean.DeviceParams Params) {
        this.mParams = Params;
        synchronized(this) {
            // Dirty bits are 0x1 actionbar, 0x2 params, 0x4 cameraInfo, 0x8 status and 0x10
            // everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }

    public void setCameraInfo(@Nullable com.fenrofen.sdk.bean.CameraInfo CameraInfo) {
        this.mCameraInfo = CameraInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cameraInfo);
        super.requestRebind();
    }

    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include shares this binding's lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.fenrofen.base.databinding.ActivityActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.fenrofen.base.databinding.ActivityActionbarBinding Actionbar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any single field id of the include is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setter running during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        // 0x18 covers status or a full invalidate. setStatus("ok") gives 0x8, and 0x8 & 0x18 != 0,
        // so the text is set. setParams gives 0x2, and 0x2 & 0x18 == 0, so lineStatus is left
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.lineStatus, status);
        }
        // Runs after this binding's own views, so the include's pending bindings are flushed in
        // the same pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): params
        flag 2 (0x4L): cameraInfo
        flag 3 (0x8L): status
        flag 4 (0x10L): null
    flag mapping end*/
}
