/*
 * Builds the warm-light settings binding from an inflated view tree. The static tables give each
 * view with an id, and the included action bar, a numbered slot. mapBindings fills a 17-slot
 * array, and the constructor casts each slot into the parent's fields. The layout declares no
 * variables, so a binding pass only clears the dirty flags and runs the pending bindings of the
 * included action bar. mDirtyFlags is read and written under synchronized(this) because
 * invalidation and execution can run on different threads.
 */
package com.fenrofen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.BR;

public class ActivityWarmLightSettingBindingImpl extends ActivityWarmLightSettingBinding  {

    /**
     * Says which layout is included and where: the activity_actionbar include inside the root
     * fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 for the root, 1 for the include, and 2 to 16 for the fifteen views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Index 0 means the include sits under the root view; the parallel arrays pair the include
        // name with its slot (1) and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {com.fenrofen.base.R.layout.activity_actionbar});
        // Maps each view id to its slot number, so, for example, the view with id iv_sun ends up
        // in bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenrofen.base.R.id.group1, 2);
        sViewsWithIds.put(com.fenrofen.base.R.id.layout_timing_open, 3);
        sViewsWithIds.put(com.fenrofen.base.R.id.switch_timing_open, 4);
        sViewsWithIds.put(com.fenrofen.base.R.id.layout_timing_start, 5);
        sViewsWithIds.put(com.fenrofen.base.R.id.iv_timing_start_arrow, 6);
        sViewsWithIds.put(com.fenrofen.base.R.id.tv_timing_start, 7);
        sViewsWithIds.put(com.fenrofen.base.R.id.layout_timing_end, 8);
        sViewsWithIds.put(com.fenrofen.base.R.id.iv_timing_end_arrow, 9);
        sViewsWithIds.put(com.fenrofen.base.R.id.tv_timing_end, 10);
        sViewsWithIds.put(com.fenrofen.base.R.id.group2, 11);
        sViewsWithIds.put(com.fenrofen.base.R.id.rg_lighting_mode, 12);
        sViewsWithIds.put(com.fenrofen.base.R.id.rb_always, 13);
        sViewsWithIds.put(com.fenrofen.base.R.id.rb_breath, 14);
        sViewsWithIds.put(com.fenrofen.base.R.id.sb_bri, 15);
        sViewsWithIds.put(com.fenrofen.base.R.id.iv_sun, 16);
    }

    public ActivityWarmLightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWarmLightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order; for example,
        // bindings[11] goes to group2 and bindings[0] to parentLayout.
        super(bindingComponent, root, 1
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (com.fenrofen.base.view.ManualRadioGroup) bindings[12]
            , (android.widget.SeekBar) bindings[15]
            , (com.fenrofen.base.view.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Registers actionbar as a child binding, so this binding's rebinds and lifecycle also
        // drive the included layout.
        setContainedBinding(this.actionbar);
        // Clears the root's tag, which was used while the tree was mapped.
        this.parentLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view find this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2), which the flag mapping lists as null, marks a full rebind; the
                // value is assigned, not OR-ed, so it replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it rebinds in the same pass.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts both this binding's flags and the child's.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is ignored and the method returns true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is actionbar; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.fenrofen.base.databinding.ActivityActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.fenrofen.base.databinding.ActivityActionbarBinding Actionbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and requests a rebind; changes to
        // single properties of the child are left to the child.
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
            // Flags are cleared before the work runs, so an invalidation that arrives during the
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
