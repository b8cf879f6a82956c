/*
 * Builds the settings binding from the inflated tree. Six ids map to slots 1 to 6, mapBindings
 * fills a seven-entry array, and the constructor casts them in the superclass constructor's
 * parameter order. The layout declares one variable, callback, which Settings sets to itself;
 * setVariable routes it by its BR id to setCallback. executeBindings only clears the dirty flags,
 * so no view is updated from the variable.
 */
package com.velrivex.ludo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these run from 1 to 6, one slot per id.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sound, 2);
        sViewsWithIds.put(R.id.feedback, 3);
        sViewsWithIds.put(R.id.problem, 4);
        sViewsWithIds.put(R.id.about_us, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, to leave room for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots 5, 6, 3, 4, 2, 1 in turn. Only slot 6 is a MaterialButton, so a
        // swap among the five text views would compile and bind the wrong view without an error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root has no id in the table and must be a RelativeLayout for this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the all-views bit is 0x2 rather than 0x1; any nonzero value still makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast to Settings, so another object type throws ClassCastException; null
        // passes the cast.
        if (com.velrivex.ludo.BR.callback == variableId) {
            setCallback((com.velrivex.ludo.home.Settings) variable);
        }
        else {
            // Unknown ids are reported as not set so the caller can tell the variable was refused.
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.velrivex.ludo.home.Settings Callback) {
        // Only stored; no dirty bit is set and no rebind is requested.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variable, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
