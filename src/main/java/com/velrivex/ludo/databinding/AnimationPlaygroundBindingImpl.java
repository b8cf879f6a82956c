/*
 * Connects an inflated view tree to a typed binding object. A static table gives each view id in
 * the layout a slot number. The public constructor has the data binding library walk the root and
 * fill an array of 129 slots, and the private constructor casts each slot to its widget type and
 * hands the views to the superclass. The binding has no variables and no observed fields, so its
 * rebind cycle only moves one dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Every read and
 * write of that word happens under the object's own lock.
 */
package com.velrivex.ludo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

/**
 * Subclass of AnimationPlaygroundBinding whose work is to find the views and feed them to the
 * superclass constructor; beyond that it only keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects.
 */
public class AnimationPlaygroundBindingImpl extends AnimationPlaygroundBinding {

    /**
     * Null because this binding names no included sublayouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; mapBindings uses it to drop every
     * matching view it finds under root into that slot. It is static, so all instances share it,
     * and it is filled once when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id maps to 0; slot 0 is filled by mapBindings from the root layout, and the private
        // constructor reads it as a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs an id with a distinct index from 1 to 128. The order of the puts does not
        // matter, but an index must never repeat and must stay below the array size given in the
        // public constructor.
        sViewsWithIds.put(R.id.mainlayout, 1);
        sViewsWithIds.put(R.id.inner_red, 2);
        sViewsWithIds.put(R.id.hmg0, 3);
        sViewsWithIds.put(R.id.hmg1, 4);
        sViewsWithIds.put(R.id.hmg2, 5);
        sViewsWithIds.put(R.id.hmg3, 6);
        sViewsWithIds.put(R.id.rp15, 7);
        sViewsWithIds.put(R.id.rp15g00, 8);
        sViewsWithIds.put(R.id.rp20, 9);
        sViewsWithIds.put(R.id.rp20g00, 10);
        sViewsWithIds.put(R.id.rp30, 11);
        sViewsWithIds.put(R.id.rp30g00, 12);
        sViewsWithIds.put(R.id.rp14, 13);
        sViewsWithIds.put(R.id.rp14g00, 14);
        sViewsWithIds.put(R.id.rp21, 15);
        sViewsWithIds.put(R.id.rp21g00, 16);
        sViewsWithIds.put(R.id.rp31, 17);
        sViewsWithIds.put(R.id.rp31g00, 18);
        sViewsWithIds.put(R.id.rp13, 19);
        sViewsWithIds.put(R.id.rp13g00, 20);
        sViewsWithIds.put(R.id.rp22, 21);
        sViewsWithIds.put(R.id.rp22g00, 22);
        sViewsWithIds.put(R.id.rp32, 23);
        sViewsWithIds.put(R.id.rp32g00, 24);
        sViewsWithIds.put(R.id.rp12, 25);
        sViewsWithIds.put(R.id.rp12g00, 26);
        sViewsWithIds.put(R.id.rp23, 27);
        // An index is tied to exactly one cast in the private constructor: here bindings[28] is
        // passed on as a RippleBackground. Changing the number here without changing that cast
        // would hand the superclass the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.cntntt, 28);
        sViewsWithIds.put(R.id.rp33, 29);
        sViewsWithIds.put(R.id.rp11, 30);
        sViewsWithIds.put(R.id.rp11g00, 31);
        sViewsWithIds.put(R.id.rp24, 32);
        sViewsWithIds.put(R.id.rp24g00, 33);
        sViewsWithIds.put(R.id.rp34, 34);
        sViewsWithIds.put(R.id.rp10, 35);
        sViewsWithIds.put(R.id.rp10g00, 36);
        sViewsWithIds.put(R.id.rp25, 37);
        sViewsWithIds.put(R.id.rp25g00, 38);
        sViewsWithIds.put(R.id.rp35, 39);
        sViewsWithIds.put(R.id.rp35g00, 40);
        sViewsWithIds.put(R.id.rp00, 41);
        sViewsWithIds.put(R.id.rp00g00, 42);
        sViewsWithIds.put(R.id.rp01, 43);
        sViewsWithIds.put(R.id.rp02, 44);
        sViewsWithIds.put(R.id.rp02g00, 45);
        sViewsWithIds.put(R.id.rp03, 46);
        sViewsWithIds.put(R.id.rp03g00, 47);
        sViewsWithIds.put(R.id.rp04, 48);
        sViewsWithIds.put(R.id.rp04g00, 49);
        sViewsWithIds.put(R.id.rp05, 50);
        sViewsWithIds.put(R.id.rp110, 51);
        sViewsWithIds.put(R.id.rp110g00, 52);
        sViewsWithIds.put(R.id.rp111, 53);
        sViewsWithIds.put(R.id.rp111g00, 54);
        sViewsWithIds.put(R.id.rp112, 55);
        sViewsWithIds.put(R.id.rp112g00, 56);
        sViewsWithIds.put(R.id.rp113, 57);
        sViewsWithIds.put(R.id.rp113g00, 58);
        sViewsWithIds.put(R.id.rp114, 59);
        sViewsWithIds.put(R.id.rp114g00, 60);
        sViewsWithIds.put(R.id.rp115, 61);
        sViewsWithIds.put(R.id.rp115g00, 62);
        sViewsWithIds.put(R.id.rp105, 63);
        sViewsWithIds.put(R.id.rp105g00, 64);
        sViewsWithIds.put(R.id.rp104, 65);
        sViewsWithIds.put(R.id.rp104g00, 66);
        sViewsWithIds.put(R.id.rp103, 67);
        sViewsWithIds.put(R.id.rp103g00, 68);
        sViewsWithIds.put(R.id.rp102, 69);
        sViewsWithIds.put(R.id.rp102g00, 70);
        sViewsWithIds.put(R.id.rp101, 71);
        sViewsWithIds.put(R.id.rp101g00, 72);
        sViewsWithIds.put(R.id.rp100, 73);
        sViewsWithIds.put(R.id.rp100g00, 74);
        sViewsWithIds.put(R.id.rp40, 75);
        sViewsWithIds.put(R.id.rp41, 76);
        sViewsWithIds.put(R.id.rp42, 77);
        sViewsWithIds.put(R.id.rp43, 78);
        sViewsWithIds.put(R.id.rp44, 79);
        sViewsWithIds.put(R.id.rp45, 80);
        sViewsWithIds.put(R.id.rp55, 81);
        sViewsWithIds.put(R.id.rp54, 82);
        sViewsWithIds.put(R.id.rp53, 83);
        sViewsWithIds.put(R.id.rp52, 84);
        sViewsWithIds.put(R.id.rp51, 85);
        sViewsWithIds.put(R.id.rp50, 86);
        sViewsWithIds.put(R.id.rp65, 87);
        sViewsWithIds.put(R.id.rp64, 88);
        sViewsWithIds.put(R.id.rp63, 89);
        sViewsWithIds.put(R.id.rp62, 90);
        sViewsWithIds.put(R.id.rp61, 91);
        sViewsWithIds.put(R.id.rp60, 92);
        sViewsWithIds.put(R.id.rp95, 93);
        sViewsWithIds.put(R.id.rp85, 94);
        sViewsWithIds.put(R.id.rp70, 95);
        sViewsWithIds.put(R.id.rp94, 96);
        sViewsWithIds.put(R.id.rp84, 97);
        sViewsWithIds.put(R.id.rp71, 98);
        sViewsWithIds.put(R.id.rp93, 99);
        sViewsWithIds.put(R.id.rp83, 100);
        sViewsWithIds.put(R.id.rp72, 101);
        sViewsWithIds.put(R.id.rp92, 102);
        sViewsWithIds.put(R.id.rp82, 103);
        sViewsWithIds.put(R.id.rp73, 104);
        sViewsWithIds.put(R.id.rp91, 105);
        sViewsWithIds.put(R.id.rp81, 106);
        sViewsWithIds.put(R.id.rp74, 107);
        sViewsWithIds.put(R.id.rp90, 108);
        sViewsWithIds.put(R.id.rp80, 109);
        sViewsWithIds.put(R.id.rp75, 110);
        // Slot 111 is cast to AppCompatButton below, so the view with this id must be that widget
        // type in the layout, or construction fails with ClassCastException.
        sViewsWithIds.put(R.id.dice, 111);
        sViewsWithIds.put(R.id.zoom, 112);
        sViewsWithIds.put(R.id.one, 113);
        sViewsWithIds.put(R.id.two, 114);
        sViewsWithIds.put(R.id.dice_anim, 115);
        sViewsWithIds.put(R.id.shuttle, 116);
        sViewsWithIds.put(R.id.shut, 117);
        sViewsWithIds.put(R.id.shut1, 118);
        sViewsWithIds.put(R.id.avatar, 119);
        sViewsWithIds.put(R.id.cntnt, 120);
        sViewsWithIds.put(R.id.blue_dest, 121);
        sViewsWithIds.put(R.id.red_dest, 122);
        sViewsWithIds.put(R.id.green_dest, 123);
        sViewsWithIds.put(R.id.yellow_dest, 124);
        sViewsWithIds.put(R.id.g0, 125);
        sViewsWithIds.put(R.id.g1, 126);
        sViewsWithIds.put(R.id.g2, 127);
        // This last entry holds the highest index, 128, which is why the public constructor asks
        // for 128 + 1 = 129 slots; adding a view at index 129 would require raising that count to
        // 130.
        sViewsWithIds.put(R.id.g3, 128);
    }

    /**
     * Entry point for an already inflated root. mapBindings walks root once, collects the views
     * whose ids appear in sViewsWithIds, and returns them as an Object array that the private
     * constructor then unpacks.
     */
    public AnimationPlaygroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 129 is the array length: slot 0 plus indexes 1 to 128 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes each slot, cast to its widget type, to the superclass.
     * Which field a view lands in depends on its position in the argument list, not on its slot
     * number.
     */
    private AnimationPlaygroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If mapBindings found no view for some index, that slot stays null, and the cast passes
        // null to the superclass instead of failing.
        super(bindingComponent, root, 0
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[119]
            , (android.widget.LinearLayout) bindings[121]
            , (com.velrivex.ludo.views.RippleBackground) bindings[120]
            , (com.velrivex.ludo.views.RippleBackground) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[125]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[128]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[113]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[93]
            , (com.velrivex.ludo.views.RippleBackground) bindings[117]
            , (com.velrivex.ludo.views.RippleBackground) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatButton) bindings[114]
            , (android.widget.LinearLayout) bindings[124]
            , (androidx.appcompat.widget.AppCompatButton) bindings[112]
            );
        // Sets the tag of parent to null, so the view no longer carries the tag value it was
        // inflated with.
        this.parent.setTag(null);
        // Records this binding on root through the library, so a later lookup of the binding from
        // that root view returns this object.
        setRootTag(root);
        // Called only after every view field is assigned, so the rebind it schedules cannot run
        // against unset fields.
        invalidateAll();
    }

    /**
     * Marks the binding stale and schedules a rebind; the constructor relies on this call to start
     * the first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x1 is the only flag this binding uses. The
                // lock is the same one that executeBindings and hasPendingBindings take, so
                // neither of them sees the 64-bit write half done.
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is set, so whatever pass it triggers finds work pending.
        requestRebind();
    }

    /**
     * Returns true whenever any bit of mDirtyFlags is set. The field starts as all ones, so a new
     * instance already reports pending work before invalidateAll runs, and it reports false only
     * after executeBindings has zeroed the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and never stores the value, because nothing ever changes
     * variableSet.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field change, so a change notification never marks this binding dirty
     * or requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the library processes a requested rebind. It only resets the flags to 0 under the
     * lock, so it updates no view, and hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 here ends the pending state that both the all-ones starting value and
            // invalidateAll create.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
