/*
 * Finds every view of the temperature and humidity settings layout and keeps the included tool bar
 * binding in step with this one. The public constructor has mapBindings fill a 29-slot array from
 * the root, guided by the include table and id table set up in the static block. The private
 * constructor hands those slots to the parent in the parent's parameter order and keeps the root
 * in mboundView0. mDirtyFlags, guarded by a lock on this object, records what needs rebinding.
 * invalidateAll and a whole-object tool bar change set bits, and executeBindings clears them and
 * passes the work to the tool bar binding without setting any view values itself.
 */
package com.fenrofen.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrofen.base.BR;
import com.fenrofen.base.R;

public class ActivityTempHumidityBindingImpl extends ActivityTempHumidityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 29, the total slot count. Slot 0 is the root RelativeLayout, slot 1 is the
        // included tool bar binding, and slots 2 to 28 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The include is inside the view in slot 0, and its binding goes into slot 1. The name and
        // layout id tell mapBindings which layout that binding is for.
        sIncludes.setIncludes(0, 
            new String[] {"activity_actionbar"},
            new int[] {1},
            new int[] {com.fenrofen.base.R.layout.activity_actionbar});
        // Maps view ids to slots, so the numbers must stay unique and below 29. For example,
        // R.id.temperature_maximum maps to slot 18, which the private constructor casts to
        // TextView for temperatureMaximum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 2);
        sViewsWithIds.put(R.id.layout_motion, 3);
        sViewsWithIds.put(R.id.tv_motion_title, 4);
        sViewsWithIds.put(R.id.switch_temp_humidity_alarm, 5);
        sViewsWithIds.put(R.id.tv_content_pir_des, 6);
        sViewsWithIds.put(R.id.layout_temperature_unit, 7);
        sViewsWithIds.put(R.id.rl_temperature_humidity_alarm, 8);
        sViewsWithIds.put(R.id.iv_arrow_temperature_humidity_alarm, 9);
        sViewsWithIds.put(R.id.tv_temperature_unit, 10);
        sViewsWithIds.put(R.id.group1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.layout_temperature_minimum, 13);
        sViewsWithIds.put(R.id.iv_temperature_minimum, 14);
        sViewsWithIds.put(R.id.tv_temperature_minimum, 15);
        sViewsWithIds.put(R.id.layout_temperature_maximum, 16);
        sViewsWithIds.put(R.id.iv_temperature_maximum, 17);
        sViewsWithIds.put(R.id.temperature_maximum, 18);
        sViewsWithIds.put(R.id.layout_sensitivity, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.group2, 21);
        sViewsWithIds.put(R.id.tv2, 22);
        sViewsWithIds.put(R.id.layout_humidity_minimum, 23);
        sViewsWithIds.put(R.id.iv_humidity_minimum, 24);
        sViewsWithIds.put(R.id.tv_humidity_minimum, 25);
        sViewsWithIds.put(R.id.layout_humidity_maximum, 26);
        sViewsWithIds.put(R.id.iv_humidity_maximum, 27);
        sViewsWithIds.put(R.id.tv_humidity_maximum, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTempHumidityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs, because super needs the found
        // views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTempHumidityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, local field 0, which onFieldChange handles as the tool
        // bar. The casts follow the parent's parameter order, not slot order, and each must match
        // the view type in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.fenrofen.base.view.SwitchButton) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.fenrofen.base.databinding.ActivityActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // The root from slot 0 has no public field. It is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the tool bar binding.
        setContainedBinding(this.toolBar);
        // Attaches this binding to the root view, so a later lookup on the same root returns this
        // object.
        setRootTag(root);
        // Comes last because it reaches toolBar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so the all-ones value from the field initializer is
                // replaced with just 0x2 during construction.
                mDirtyFlags = 0x2L;
        }
        // Called with the lock released, so this binding's lock is not held while the tool bar
        // invalidates itself.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero, so work pending in the tool bar
        // alone still returns true.
        if (toolBar.hasPendingBindings()) {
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
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, matching the count of 1 given to super. Other ids fall
        // through to false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.fenrofen.base.databinding.ActivityActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.fenrofen.base.databinding.ActivityActionbarBinding ToolBar, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. A change to one property of the tool bar
        // returns false and leaves the flags unchanged.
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
            // The flags are zeroed before the work, so a change made while this runs sets new bits
            // that a later rebind handles.
            mDirtyFlags = 0;
        }
        // The only work is to run the tool bar binding's pending bindings, since this binding sets
        // no view values of its own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
