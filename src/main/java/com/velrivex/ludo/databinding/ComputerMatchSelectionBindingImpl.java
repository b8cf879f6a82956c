/*
 * Binds the computer-match selection screen's views. A static table places twelve view ids in
 * slots 1 to 12 of a 13-slot array, with slot 0 holding the root RelativeLayout. The private
 * constructor casts each slot to its widget type for the superclass. The one settable variable is
 * the ComputerMatchSelection callback, and nothing here reads it, so a rebind only clears
 * mDirtyFlags.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

public class ComputerMatchSelectionBindingImpl extends ComputerMatchSelectionBinding  {

    /**
     * Null because the layout pulls in no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array mapBindings fills. Slots run 1 to 12
        // with no gaps and slot 0 is kept for the root, which is why the array size passed below
        // is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.token_group, 2);
        sViewsWithIds.put(R.id.blue, 3);
        sViewsWithIds.put(R.id.red, 4);
        sViewsWithIds.put(R.id.yellow, 5);
        sViewsWithIds.put(R.id.green, 6);
        sViewsWithIds.put(R.id.size_group, 7);
        sViewsWithIds.put(R.id.two, 8);
        sViewsWithIds.put(R.id.three, 9);
        sViewsWithIds.put(R.id.four, 10);
        sViewsWithIds.put(R.id.play, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComputerMatchSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComputerMatchSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the AdView from slot 12
        // comes first and the appbar view from slot 1 second. The 0 is the number of observed
        // local fields. If the id table changes without matching casts here, a view lands in the
        // wrong slot and the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            );
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, which lets DataBindingUtil find the binding from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets, and any non-zero value counts as pending
                // in hasPendingBindings.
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
        // Only variable id 1 is accepted, and it goes to setCallback, where a value of another
        // type fails the cast. Any other id returns false.
        if (1 == variableId) {
            setCallback((com.velrivex.ludo.computerboard.ComputerMatchSelection) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.velrivex.ludo.computerboard.ComputerMatchSelection Callback) {
        // Stores the callback without raising a dirty flag or requesting a rebind, since no
        // binding expression reads it.
        this.mCallback = Callback;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags under the same lock as
            // invalidateAll is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
