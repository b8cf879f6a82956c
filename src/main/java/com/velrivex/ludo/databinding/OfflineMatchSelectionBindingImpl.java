/*
 * Binds the offline match selection layout to typed views. A static table maps twelve view ids to
 * fixed slots, and mapBindings fills a 13-slot array from the inflated root, with slot 0 holding
 * the root RelativeLayout. The private constructor then passes those slots to the base class as
 * typed views. The callback variable is stored, but executeBindings writes nothing to any view, so
 * a binding pass only clears the dirty flags that invalidateAll set.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;

public class OfflineMatchSelectionBindingImpl extends OfflineMatchSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has nothing to resolve beyond the ids
        // listed below.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings reserves slot 0 for the root. The 13 passed
        // to mapBindings must stay one larger than the highest slot used here.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OfflineMatchSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor resolves the views first, then delegates, so the private
        // constructor only casts array entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OfflineMatchSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is alphabetical by field
        // name rather than slot order. For example, R.id.four is slot 10, so bindings[10] goes
        // fourth, after adView, appbar and blue. The 0 tracks no observable fields, which is why
        // onFieldChange returns false.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root, so a later
        // lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings report true until
                // executeBindings resets the flags to 0.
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
        // Only variable id 1 is recognised; any other id returns false and leaves the callback
        // untouched. A value of the wrong type fails with ClassCastException at the cast.
        if (1 == variableId) {
            setCallback((com.velrivex.ludo.offlineboard.OfflineMatchSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.velrivex.ludo.offlineboard.OfflineMatchSelection Callback) {
        // Stores the reference without requesting a rebind, because no view in executeBindings
        // reads the callback.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under the same monitor as invalidateAll and hasPendingBindings, so flag reads
            // and writes from different threads do not interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
