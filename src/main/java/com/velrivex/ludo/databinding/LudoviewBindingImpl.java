/*
 * Links one inflated layout to typed view references and keeps a word of dirty flags that the data
 * binding runtime checks to decide when to rebind. The static table gives each listed view ID a
 * fixed slot from 1 to 185. The public constructor has ViewDataBinding.mapBindings walk the view
 * tree and fill a 186-slot array from that table, with the root placed at slot 0. The private
 * constructor casts each slot to its widget class and passes the references to the LudoviewBinding
 * superclass in that constructor's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. No variables or observable fields are
 * bound, so a rebind only clears the flags and never writes to a view.
 */
package com.velrivex.ludo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

/**
 * Declares no bindable variables. Every view reference is held by the superclass, and this class
 * adds only the root view field and the dirty-flag word.
 */
public class LudoviewBindingImpl extends LudoviewBinding  {

    /**
     * Left null, so mapBindings creates no nested bindings for included layouts while it walks the
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to a slot in the bindings array. mapBindings looks up each view it visits
     * that has an ID. A view whose ID is not listed here gets no slot, and the view that should
     * fill an unlisted slot stays null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both fields are final, so they are assigned once here, before any instance can call
        // mapBindings.
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root view, which reaches slot 0 through
        // its tag rather than through this table. The highest slot, 185, plus that root slot gives
        // the 186 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // R.id.mainlayout takes slot 1, and the private constructor casts that slot to
        // LinearLayout.
        sViewsWithIds.put(R.id.mainlayout, 1);
        // From here the entries come in adjacent pairs. hmb0 at slot 2 reaches the superclass as a
        // RelativeLayout and b0 at slot 3 as an AppCompatImageView. hmb1/b1 through hmb3/b3 follow
        // the same way at slots 4 to 9.
        sViewsWithIds.put(R.id.hmb0, 2);
        sViewsWithIds.put(R.id.b0, 3);
        sViewsWithIds.put(R.id.hmb1, 4);
        sViewsWithIds.put(R.id.b1, 5);
        sViewsWithIds.put(R.id.hmb2, 6);
        sViewsWithIds.put(R.id.b2, 7);
        sViewsWithIds.put(R.id.hmb3, 8);
        sViewsWithIds.put(R.id.b3, 9);
        // In this block each rp ID and its g00 partner take consecutive slots. The first is cast
        // to LinearLayout and the second to AppCompatImageView. For example, rp15 sits at slot 10
        // and rp15g00 at slot 11, and the pattern continues through rp35g00 at slot 45.
        sViewsWithIds.put(R.id.rp15, 10);
        sViewsWithIds.put(R.id.rp15g00, 11);
        sViewsWithIds.put(R.id.rp20, 12);
        sViewsWithIds.put(R.id.rp20g00, 13);
        sViewsWithIds.put(R.id.rp30, 14);
        sViewsWithIds.put(R.id.rp30g00, 15);
        sViewsWithIds.put(R.id.rp14, 16);
        sViewsWithIds.put(R.id.rp14g00, 17);
        sViewsWithIds.put(R.id.rp21, 18);
        sViewsWithIds.put(R.id.rp21g00, 19);
        sViewsWithIds.put(R.id.rp31, 20);
        sViewsWithIds.put(R.id.rp31g00, 21);
        sViewsWithIds.put(R.id.rp13, 22);
        sViewsWithIds.put(R.id.rp13g00, 23);
        sViewsWithIds.put(R.id.rp22, 24);
        sViewsWithIds.put(R.id.rp22g00, 25);
        sViewsWithIds.put(R.id.rp32, 26);
        sViewsWithIds.put(R.id.rp32g00, 27);
        sViewsWithIds.put(R.id.rp12, 28);
        sViewsWithIds.put(R.id.rp12g00, 29);
        sViewsWithIds.put(R.id.rp23, 30);
        sViewsWithIds.put(R.id.rp23g00, 31);
        sViewsWithIds.put(R.id.rp33, 32);
        sViewsWithIds.put(R.id.rp33g00, 33);
        sViewsWithIds.put(R.id.rp11, 34);
        sViewsWithIds.put(R.id.rp11g00, 35);
        sViewsWithIds.put(R.id.rp24, 36);
        sViewsWithIds.put(R.id.rp24g00, 37);
        sViewsWithIds.put(R.id.rp34, 38);
        sViewsWithIds.put(R.id.rp34g00, 39);
        sViewsWithIds.put(R.id.rp10, 40);
        sViewsWithIds.put(R.id.rp10g00, 41);
        sViewsWithIds.put(R.id.rp25, 42);
        sViewsWithIds.put(R.id.rp25g00, 43);
        sViewsWithIds.put(R.id.rp35, 44);
        sViewsWithIds.put(R.id.rp35g00, 45);
        // inner_red at slot 46 is cast to LinearLayout. The hmr/r pairs after it repeat the hmb/b
        // pattern at slots 47 to 54: a RelativeLayout, then an AppCompatImageView.
        sViewsWithIds.put(R.id.inner_red, 46);
        sViewsWithIds.put(R.id.hmr0, 47);
        sViewsWithIds.put(R.id.r0, 48);
        sViewsWithIds.put(R.id.hmr1, 49);
        sViewsWithIds.put(R.id.r1, 50);
        sViewsWithIds.put(R.id.hmr2, 51);
        sViewsWithIds.put(R.id.r2, 52);
        sViewsWithIds.put(R.id.hmr3, 53);
        sViewsWithIds.put(R.id.r3, 54);
        // Slots 55 to 126 continue the rp/g00 pairing. The order of the put calls has no effect,
        // because SparseIntArray looks up by key; only the slot values must agree with the casts
        // in the private constructor. If the same ID were put twice, the later slot would win and
        // the earlier one would stay null, and a cast of null passes without error.
        sViewsWithIds.put(R.id.rp00, 55);
        sViewsWithIds.put(R.id.rp00g00, 56);
        sViewsWithIds.put(R.id.rp01, 57);
        sViewsWithIds.put(R.id.rp01g00, 58);
        sViewsWithIds.put(R.id.rp02, 59);
        sViewsWithIds.put(R.id.rp02g00, 60);
        sViewsWithIds.put(R.id.rp03, 61);
        sViewsWithIds.put(R.id.rp03g00, 62);
        sViewsWithIds.put(R.id.rp04, 63);
        sViewsWithIds.put(R.id.rp04g00, 64);
        sViewsWithIds.put(R.id.rp05, 65);
        sViewsWithIds.put(R.id.rp05g00, 66);
        sViewsWithIds.put(R.id.rp110, 67);
        sViewsWithIds.put(R.id.rp110g00, 68);
        sViewsWithIds.put(R.id.rp111, 69);
        sViewsWithIds.put(R.id.rp111g00, 70);
        sViewsWithIds.put(R.id.rp112, 71);
        sViewsWithIds.put(R.id.rp112g00, 72);
        sViewsWithIds.put(R.id.rp113, 73);
        sViewsWithIds.put(R.id.rp113g00, 74);
        sViewsWithIds.put(R.id.rp114, 75);
        sViewsWithIds.put(R.id.rp114g00, 76);
        sViewsWithIds.put(R.id.rp115, 77);
        sViewsWithIds.put(R.id.rp115g00, 78);
        sViewsWithIds.put(R.id.rp105, 79);
        sViewsWithIds.put(R.id.rp105g00, 80);
        sViewsWithIds.put(R.id.rp104, 81);
        sViewsWithIds.put(R.id.rp104g00, 82);
        sViewsWithIds.put(R.id.rp103, 83);
        sViewsWithIds.put(R.id.rp103g00, 84);
        sViewsWithIds.put(R.id.rp102, 85);
        sViewsWithIds.put(R.id.rp102g00, 86);
        sViewsWithIds.put(R.id.rp101, 87);
        sViewsWithIds.put(R.id.rp101g00, 88);
        sViewsWithIds.put(R.id.rp100, 89);
        sViewsWithIds.put(R.id.rp100g00, 90);
        sViewsWithIds.put(R.id.rp40, 91);
        sViewsWithIds.put(R.id.rp40g00, 92);
        sViewsWithIds.put(R.id.rp41, 93);
        sViewsWithIds.put(R.id.rp41g00, 94);
        sViewsWithIds.put(R.id.rp42, 95);
        sViewsWithIds.put(R.id.rp42g00, 96);
        sViewsWithIds.put(R.id.rp43, 97);
        sViewsWithIds.put(R.id.rp43g00, 98);
        sViewsWithIds.put(R.id.rp44, 99);
        sViewsWithIds.put(R.id.rp44g00, 100);
        sViewsWithIds.put(R.id.rp45, 101);
        sViewsWithIds.put(R.id.rp45g00, 102);
        sViewsWithIds.put(R.id.rp55, 103);
        sViewsWithIds.put(R.id.rp55g00, 104);
        sViewsWithIds.put(R.id.rp54, 105);
        sViewsWithIds.put(R.id.rp54g00, 106);
        sViewsWithIds.put(R.id.rp53, 107);
        sViewsWithIds.put(R.id.rp53g00, 108);
        sViewsWithIds.put(R.id.rp52, 109);
        sViewsWithIds.put(R.id.rp52g00, 110);
        sViewsWithIds.put(R.id.rp51, 111);
        sViewsWithIds.put(R.id.rp51g00, 112);
        sViewsWithIds.put(R.id.rp50, 113);
        sViewsWithIds.put(R.id.rp50g00, 114);
        sViewsWithIds.put(R.id.rp65, 115);
        sViewsWithIds.put(R.id.rp65g00, 116);
        sViewsWithIds.put(R.id.rp64, 117);
        sViewsWithIds.put(R.id.rp64g00, 118);
        sViewsWithIds.put(R.id.rp63, 119);
        sViewsWithIds.put(R.id.rp63g00, 120);
        sViewsWithIds.put(R.id.rp62, 121);
        sViewsWithIds.put(R.id.rp62g00, 122);
        sViewsWithIds.put(R.id.rp61, 123);
        sViewsWithIds.put(R.id.rp61g00, 124);
        sViewsWithIds.put(R.id.rp60, 125);
        sViewsWithIds.put(R.id.rp60g00, 126);
        // inner_yellow at slot 127 is a LinearLayout, and hmy0..hmy3 with y0..y3 take slots 128 to
        // 135 in the same RelativeLayout/AppCompatImageView pattern. In the superclass call,
        // y0..y3 come last, after shuttle.
        sViewsWithIds.put(R.id.inner_yellow, 127);
        sViewsWithIds.put(R.id.hmy0, 128);
        sViewsWithIds.put(R.id.y0, 129);
        sViewsWithIds.put(R.id.hmy1, 130);
        sViewsWithIds.put(R.id.y1, 131);
        sViewsWithIds.put(R.id.hmy2, 132);
        sViewsWithIds.put(R.id.y2, 133);
        sViewsWithIds.put(R.id.hmy3, 134);
        sViewsWithIds.put(R.id.y3, 135);
        // Slots 136 to 171 are the last rp/g00 pairs. The put order here mixes rows, but the
        // private constructor reads them in its own order by slot number.
        sViewsWithIds.put(R.id.rp95, 136);
        sViewsWithIds.put(R.id.rp95g00, 137);
        sViewsWithIds.put(R.id.rp85, 138);
        sViewsWithIds.put(R.id.rp85g00, 139);
        sViewsWithIds.put(R.id.rp70, 140);
        sViewsWithIds.put(R.id.rp70g00, 141);
        sViewsWithIds.put(R.id.rp94, 142);
        sViewsWithIds.put(R.id.rp94g00, 143);
        sViewsWithIds.put(R.id.rp84, 144);
        sViewsWithIds.put(R.id.rp84g00, 145);
        sViewsWithIds.put(R.id.rp71, 146);
        sViewsWithIds.put(R.id.rp71g00, 147);
        sViewsWithIds.put(R.id.rp93, 148);
        sViewsWithIds.put(R.id.rp93g00, 149);
        sViewsWithIds.put(R.id.rp83, 150);
        sViewsWithIds.put(R.id.rp83g00, 151);
        sViewsWithIds.put(R.id.rp72, 152);
        sViewsWithIds.put(R.id.rp72g00, 153);
        sViewsWithIds.put(R.id.rp92, 154);
        sViewsWithIds.put(R.id.rp92g00, 155);
        sViewsWithIds.put(R.id.rp82, 156);
        sViewsWithIds.put(R.id.rp82g00, 157);
        sViewsWithIds.put(R.id.rp73, 158);
        sViewsWithIds.put(R.id.rp73g00, 159);
        sViewsWithIds.put(R.id.rp91, 160);
        sViewsWithIds.put(R.id.rp91g00, 161);
        sViewsWithIds.put(R.id.rp81, 162);
        sViewsWithIds.put(R.id.rp81g00, 163);
        sViewsWithIds.put(R.id.rp74, 164);
        sViewsWithIds.put(R.id.rp74g00, 165);
        sViewsWithIds.put(R.id.rp90, 166);
        sViewsWithIds.put(R.id.rp90g00, 167);
        sViewsWithIds.put(R.id.rp80, 168);
        sViewsWithIds.put(R.id.rp80g00, 169);
        sViewsWithIds.put(R.id.rp75, 170);
        sViewsWithIds.put(R.id.rp75g00, 171);
        // inner_green at slot 172 is a LinearLayout, followed by hmg/g pairs at slots 173 to 180.
        // The superclass receives g0..g3 right after the four dice buttons.
        sViewsWithIds.put(R.id.inner_green, 172);
        sViewsWithIds.put(R.id.hmg0, 173);
        sViewsWithIds.put(R.id.g0, 174);
        sViewsWithIds.put(R.id.hmg1, 175);
        sViewsWithIds.put(R.id.g1, 176);
        sViewsWithIds.put(R.id.hmg2, 177);
        sViewsWithIds.put(R.id.g2, 178);
        sViewsWithIds.put(R.id.hmg3, 179);
        sViewsWithIds.put(R.id.g3, 180);
        // dice1 to dice4 at slots 181 to 184 are the only slots cast to AppCompatButton.
        sViewsWithIds.put(R.id.dice1, 181);
        sViewsWithIds.put(R.id.dice2, 182);
        sViewsWithIds.put(R.id.dice3, 183);
        sViewsWithIds.put(R.id.dice4, 184);
        // shuttle holds the highest slot, 185, and is cast to AppCompatImageView. Adding an ID
        // above it means raising the 186 given to mapBindings and adding a matching cast in the
        // private constructor.
        sViewsWithIds.put(R.id.shuttle, 185);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for inflation. The bindings array must exist before the delegated constructor
     * runs, and Java requires this(...) to come first, so the tree walk happens inside the
     * argument expression.
     */
    public LudoviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 186 must be greater than every slot in sViewsWithIds. With the maximum
        // slot at 185, slot 185 is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 186, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and does all the wiring. It is private, so callers cannot pass an
     * array with a different layout.
     */
    private LudoviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the superclass's count of locally observed fields, which is why onFieldChange
        // never has anything to report. The casts follow the superclass parameter order, not slot
        // order: b0..b3, then dice1..dice4 as buttons, then g0..g3, and so on. A cast that does
        // not match the inflated widget's class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[181]
            , (androidx.appcompat.widget.AppCompatButton) bindings[182]
            , (androidx.appcompat.widget.AppCompatButton) bindings[183]
            , (androidx.appcompat.widget.AppCompatButton) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[174]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[176]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[178]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[180]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[173]
            , (android.widget.RelativeLayout) bindings[175]
            , (android.widget.RelativeLayout) bindings[177]
            , (android.widget.RelativeLayout) bindings[179]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (android.widget.LinearLayout) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (android.widget.LinearLayout) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (android.widget.LinearLayout) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (android.widget.LinearLayout) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (android.widget.LinearLayout) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (android.widget.LinearLayout) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (android.widget.LinearLayout) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (android.widget.LinearLayout) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (android.widget.LinearLayout) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (android.widget.LinearLayout) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
            , (android.widget.LinearLayout) bindings[125]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (android.widget.LinearLayout) bindings[123]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[124]
            , (android.widget.LinearLayout) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
            , (android.widget.LinearLayout) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (android.widget.LinearLayout) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (android.widget.LinearLayout) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (android.widget.LinearLayout) bindings[140]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[141]
            , (android.widget.LinearLayout) bindings[146]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (android.widget.LinearLayout) bindings[152]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (android.widget.LinearLayout) bindings[158]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[159]
            , (android.widget.LinearLayout) bindings[164]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[165]
            , (android.widget.LinearLayout) bindings[170]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[171]
            , (android.widget.LinearLayout) bindings[168]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[169]
            , (android.widget.LinearLayout) bindings[162]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[163]
            , (android.widget.LinearLayout) bindings[156]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (android.widget.LinearLayout) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (android.widget.LinearLayout) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (android.widget.LinearLayout) bindings[138]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[139]
            , (android.widget.LinearLayout) bindings[166]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[167]
            , (android.widget.LinearLayout) bindings[160]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[161]
            , (android.widget.LinearLayout) bindings[154]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[155]
            , (android.widget.LinearLayout) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[149]
            , (android.widget.LinearLayout) bindings[142]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (android.widget.LinearLayout) bindings[136]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[137]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[185]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[135]
            );
        // Slot 0 is the root, and this class keeps it itself rather than handing it to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag through which mapBindings placed the root at slot 0. That tag is needed
        // only during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    /**
     * Sets the single flag bit 0x1. With no variables, there are no other bits for this class to
     * mark.
     */
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are done under the instance lock. A call on one thread and a
        // pending executeBindings on another therefore see the same value.
        synchronized(this) {
                // This also replaces the field's all-ones starting value (-1L) with 1. Either
                // value is non-zero, so hasPendingBindings reports true from construction onward.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and the flag is already 1 by then. The rebind it
        // schedules therefore finds work pending.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set: from construction until executeBindings runs, and
     * again after each invalidateAll. There are no included bindings whose pending state would
     * also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock used by invalidateAll and executeBindings, so
            // a reset in progress is not seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, which happens after executeBindings has cleared it.
        return false;
    }

    /**
     * The layout declares no variables, so variableId and variable are never stored or compared.
     * The method reports true for any id, including when variable is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field and object. With a local field count of 0, no observable is
     * registered, so no change notification can request a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the runtime acts on a pending rebind. It only resets mDirtyFlags and writes
     * nothing to the views, so hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Only the flag reset needs the lock. There are no binding expressions to evaluate after
        // it.
        synchronized(this) {
            // Setting the flags to 0 rather than clearing single bits is enough, because 0x1 is
            // the only bit this class ever sets.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
