/*
 * Finds every view of the night light settings layout in an inflated tree and keeps the included
 * action bar binding in step with this one. The public constructor lets mapBindings walk the root
 * into a 22-slot array, using the include table and id table built in the static block. It then
 * passes the slots to the parent constructor in the parent's parameter order. Rebind state lives
 * in mDirtyFlags, which is guarded by a lock on this object. invalidateAll and a whole-object
 * change of the action bar set bits, and executeBindings clears them and hands the work to the
 * action bar binding, with no view values set here.
 */
package com.fenrofen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.BR;
import com.fenrofen.base.R;

public class ActivityNightLightSettingBindingImpl extends ActivityNightLightSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 22, the total slot count. Slot 0 is the root, slot 1 is the included action bar
        // binding, and slots 2 to 21 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits inside the view in slot 0 and its binding lands in slot 1. The layout
        // name and id tell mapBindings which layout to bind there.
        sIncludes.setIncludes(0, 
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {com.fenrofen.base.R.layout.activity_actionbar});
        // Maps each view id to its slot, so each slot number must be unique and below 22. For
        // example, R.id.hsv_view goes to slot 21, which the private constructor casts to
        // LightHsvView for hsvView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group1, 2);
        sViewsWithIds.put(R.id.layout_light_open, 3);
        sViewsWithIds.put(R.id.tv_switch_light, 4);
        sViewsWithIds.put(R.id.switch_light_open, 5);
        sViewsWithIds.put(R.id.layout_timing_open, 6);
        sViewsWithIds.put(R.id.switch_timing_open, 7);
        sViewsWithIds.put(R.id.layout_timing_start, 8);
        sViewsWithIds.put(R.id.iv_timing_start_arrow, 9);
        sViewsWithIds.put(R.id.tv_timing_start, 10);
        sViewsWithIds.put(R.id.layout_timing_end, 11);
        sViewsWithIds.put(R.id.iv_timing_end_arrow, 12);
        sViewsWithIds.put(R.id.tv_timing_end, 13);
        sViewsWithIds.put(R.id.group2, 14);
        sViewsWithIds.put(R.id.rg_lighting_mode, 15);
        sViewsWithIds.put(R.id.rb_always, 16);
        sViewsWithIds.put(R.id.rb_flow, 17);
        sViewsWithIds.put(R.id.rb_breath, 18);
        sViewsWithIds.put(R.id.group3, 19);
        sViewsWithIds.put(R.id.layout_rotate, 20);
        sViewsWithIds.put(R.id.hsv_view, 21);
    }

    public ActivityNightLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, which needs the filled array to
        // pass views to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNightLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, local field 0, which onFieldChange treats as the
        // action bar binding. Each cast must match the type found in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.fenrofen.base.view.widget.LightHsvView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (com.fenrofen.base.view.ManualRadioGroup) bindings[15]
            , (com.fenrofen.base.view.widget.SwitchButton) bindings[5]
            , (com.fenrofen.base.view.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // parentLayout is the root from slot 0. Its tag is cleared after mapBindings has read it.
        this.parentLayout.setTag(null);
        // Sets this binding as the container of the included action bar binding.
        setContainedBinding(this.actionbar);
        // Ties this binding to the root view, so a later lookup on that root finds this object.
        setRootTag(root);
        // Runs last, once every field is assigned, because invalidateAll reaches actionbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. At construction, the all-ones value
                // from the field initializer is dropped and only bit 0x2 stays set.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so this binding's lock is not held while the included
        // binding marks itself dirty.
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
        // Checked only when this binding's own flags are clear. Pending work in the action bar
        // alone still makes this return true.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, which matches the count of 1 given to super. Any other
        // id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.fenrofen.base.databinding.ActivityActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.fenrofen.base.databinding.ActivityActionbarBinding Actionbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property returns false and leaves the flags unchanged.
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
        synchronized(this) {
            // The flags are cleared before the work starts, so a change that arrives during the
            // call sets fresh bits that a later rebind picks up.
            mDirtyFlags = 0;
        }
        // The only work is to run the included action bar binding's pending bindings.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
