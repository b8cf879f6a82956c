/*
 * Builds the game-over binding by walking an inflated tree once. The static table maps sixteen
 * view ids to slots 1 to 16, mapBindings fills a 17-entry array, and the private constructor casts
 * each slot to the field its superclass expects. No layout variables or observables exist, so the
 * dirty flag is the only state and executeBindings only clears it.
 */
package com.velrivex.ludo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

public class GameOverBindingImpl extends GameOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 1 to 16; slot 0 belongs to the root and has no entry
        // here.
        sViewsWithIds.put(R.id.game_over_anim, 1);
        sViewsWithIds.put(R.id.game_over_anim_three, 2);
        sViewsWithIds.put(R.id.game_over_anim_four, 3);
        sViewsWithIds.put(R.id.winner, 4);
        sViewsWithIds.put(R.id.win_name, 5);
        sViewsWithIds.put(R.id.p1, 6);
        sViewsWithIds.put(R.id.p1_name, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.p2, 9);
        sViewsWithIds.put(R.id.p2_name, 10);
        sViewsWithIds.put(R.id.layout3, 11);
        sViewsWithIds.put(R.id.p3, 12);
        sViewsWithIds.put(R.id.p3_name, 13);
        sViewsWithIds.put(R.id.home, 14);
        sViewsWithIds.put(R.id.new_game, 15);
        sViewsWithIds.put(R.id.ads, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GameOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, because slot 0 holds the root; a new id'd view
        // needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow GameOverBinding's field order, so the slot numbers jump: ads is slot 16
        // yet comes first, gameOverAnimFour (slot 3) precedes gameOverAnimThree (slot 2), and
        // winner (slot 4) is last. Two views of the same type with swapped slots would compile and
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The root has no id in the table and is kept privately; the layout's root must be a
        // RelativeLayout or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as set without being stored, as the layout declares
            // none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever watched and a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
