/*
 * Connects the offline green board layout to a binding object. A static table gives each view ID a
 * slot in a 174-entry array, and the constructor hands each mapped view to the superclass. It also
 * clears the tags on the root and the four dice and creates four click listeners numbered 1 to 4.
 * invalidateAll and setCallback record pending work in mDirtyFlags and request a rebind;
 * executeBindings later consumes those flags and, on a full rebind, attaches the listeners to the
 * dice. A click reaches _internalCallbackOnClick with its listener number, and every number leads
 * to the same step: the current callback's onClick gets the clicked view, or nothing happens when
 * no callback is set.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;

/**
 * Binding for the offline green board layout; clicks on the four dice are forwarded to the callback.
 */
public class OfflineGreenBoardBindingImpl extends com.velrivex.ludo.databinding.OfflineGreenBoardBinding implements com.velrivex.ludo.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is told there are no included layouts to resolve alongside the ID-based
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the array that mapBindings fills. The constructor
     * then reads each slot by number and casts it to the type the superclass expects, so an ID,
     * its slot and the cast at that index must all agree.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 get no entry here. They hold the root layout and the four image views that
        // the constructor reads as bindings[0] to bindings[4] and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.input goes to slot 5, and the constructor casts bindings[5] to
        // AppCompatEditText; a different view type at that ID would fail with ClassCastException
        // there.
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.ads_up, 6);
        sViewsWithIds.put(R.id.board_layout, 7);
        sViewsWithIds.put(R.id.outer, 8);
        sViewsWithIds.put(R.id.ylay, 9);
        sViewsWithIds.put(R.id.avatar3, 10);
        sViewsWithIds.put(R.id.y, 11);
        sViewsWithIds.put(R.id.yname, 12);
        sViewsWithIds.put(R.id.blay, 13);
        sViewsWithIds.put(R.id.b, 14);
        sViewsWithIds.put(R.id.avatar0, 15);
        sViewsWithIds.put(R.id.bname, 16);
        sViewsWithIds.put(R.id.mainlayout, 17);
        sViewsWithIds.put(R.id.outer_yellow, 18);
        sViewsWithIds.put(R.id.hmy0, 19);
        sViewsWithIds.put(R.id.yb0, 20);
        sViewsWithIds.put(R.id.y0, 21);
        sViewsWithIds.put(R.id.hmy1, 22);
        sViewsWithIds.put(R.id.yb1, 23);
        sViewsWithIds.put(R.id.y1, 24);
        sViewsWithIds.put(R.id.hmy2, 25);
        sViewsWithIds.put(R.id.yb2, 26);
        sViewsWithIds.put(R.id.y2, 27);
        sViewsWithIds.put(R.id.hmy3, 28);
        sViewsWithIds.put(R.id.yb3, 29);
        sViewsWithIds.put(R.id.y3, 30);
        sViewsWithIds.put(R.id.yellow_auto, 31);
        sViewsWithIds.put(R.id.yellow_auto_check, 32);
        sViewsWithIds.put(R.id.rp105, 33);
        sViewsWithIds.put(R.id.rp110, 34);
        sViewsWithIds.put(R.id.rp00, 35);
        sViewsWithIds.put(R.id.rp104, 36);
        sViewsWithIds.put(R.id.rp111, 37);
        sViewsWithIds.put(R.id.rp01, 38);
        sViewsWithIds.put(R.id.rp103, 39);
        sViewsWithIds.put(R.id.rp112, 40);
        sViewsWithIds.put(R.id.rp02, 41);
        sViewsWithIds.put(R.id.rp102, 42);
        sViewsWithIds.put(R.id.rp113, 43);
        sViewsWithIds.put(R.id.rp03, 44);
        sViewsWithIds.put(R.id.rp101, 45);
        sViewsWithIds.put(R.id.rp114, 46);
        sViewsWithIds.put(R.id.rp04, 47);
        sViewsWithIds.put(R.id.rp100, 48);
        sViewsWithIds.put(R.id.rp115, 49);
        sViewsWithIds.put(R.id.rp05, 50);
        sViewsWithIds.put(R.id.outer_blue, 51);
        sViewsWithIds.put(R.id.inner_blue, 52);
        sViewsWithIds.put(R.id.hmb0, 53);
        sViewsWithIds.put(R.id.bb0, 54);
        sViewsWithIds.put(R.id.b0, 55);
        sViewsWithIds.put(R.id.hmb1, 56);
        sViewsWithIds.put(R.id.bb1, 57);
        sViewsWithIds.put(R.id.b1, 58);
        sViewsWithIds.put(R.id.hmb2, 59);
        sViewsWithIds.put(R.id.bb2, 60);
        sViewsWithIds.put(R.id.b2, 61);
        sViewsWithIds.put(R.id.hmb3, 62);
        sViewsWithIds.put(R.id.bb3, 63);
        sViewsWithIds.put(R.id.b3, 64);
        sViewsWithIds.put(R.id.blue_auto, 65);
        sViewsWithIds.put(R.id.blue_auto_check, 66);
        sViewsWithIds.put(R.id.rp90, 67);
        sViewsWithIds.put(R.id.rp91, 68);
        sViewsWithIds.put(R.id.rp92, 69);
        sViewsWithIds.put(R.id.rp93, 70);
        sViewsWithIds.put(R.id.rp94, 71);
        sViewsWithIds.put(R.id.rp95, 72);
        sViewsWithIds.put(R.id.rp80, 73);
        sViewsWithIds.put(R.id.rp81, 74);
        sViewsWithIds.put(R.id.rp82, 75);
        sViewsWithIds.put(R.id.rp83, 76);
        sViewsWithIds.put(R.id.rp84, 77);
        sViewsWithIds.put(R.id.rp85, 78);
        sViewsWithIds.put(R.id.rp75, 79);
        sViewsWithIds.put(R.id.rp74, 80);
        sViewsWithIds.put(R.id.rp73, 81);
        sViewsWithIds.put(R.id.rp72, 82);
        sViewsWithIds.put(R.id.rp71, 83);
        sViewsWithIds.put(R.id.rp70, 84);
        // The four destination layouts take slots 85 to 88, and the constructor casts every one of
        // them to LinearLayout.
        sViewsWithIds.put(R.id.yellow_dest, 85);
        sViewsWithIds.put(R.id.blue_dest, 86);
        sViewsWithIds.put(R.id.red_dest, 87);
        sViewsWithIds.put(R.id.green_dest, 88);
        sViewsWithIds.put(R.id.rp10, 89);
        sViewsWithIds.put(R.id.rp11, 90);
        sViewsWithIds.put(R.id.rp12, 91);
        sViewsWithIds.put(R.id.rp13, 92);
        sViewsWithIds.put(R.id.rp14, 93);
        sViewsWithIds.put(R.id.rp15, 94);
        sViewsWithIds.put(R.id.rp25, 95);
        sViewsWithIds.put(R.id.rp24, 96);
        sViewsWithIds.put(R.id.rp23, 97);
        sViewsWithIds.put(R.id.rp22, 98);
        sViewsWithIds.put(R.id.rp21, 99);
        sViewsWithIds.put(R.id.rp20, 100);
        sViewsWithIds.put(R.id.rp35, 101);
        sViewsWithIds.put(R.id.rp34, 102);
        sViewsWithIds.put(R.id.rp33, 103);
        sViewsWithIds.put(R.id.rp32, 104);
        sViewsWithIds.put(R.id.rp31, 105);
        sViewsWithIds.put(R.id.rp30, 106);
        sViewsWithIds.put(R.id.outer_green, 107);
        sViewsWithIds.put(R.id.inner_yellow, 108);
        sViewsWithIds.put(R.id.hmg0, 109);
        sViewsWithIds.put(R.id.gb0, 110);
        sViewsWithIds.put(R.id.g0, 111);
        sViewsWithIds.put(R.id.hmg1, 112);
        sViewsWithIds.put(R.id.gb1, 113);
        sViewsWithIds.put(R.id.g1, 114);
        sViewsWithIds.put(R.id.hmg2, 115);
        sViewsWithIds.put(R.id.gb2, 116);
        sViewsWithIds.put(R.id.g2, 117);
        sViewsWithIds.put(R.id.hmg3, 118);
        sViewsWithIds.put(R.id.gb3, 119);
        sViewsWithIds.put(R.id.g3, 120);
        sViewsWithIds.put(R.id.green_auto, 121);
        sViewsWithIds.put(R.id.green_auto_check, 122);
        sViewsWithIds.put(R.id.rp65, 123);
        sViewsWithIds.put(R.id.rp55, 124);
        sViewsWithIds.put(R.id.rp40, 125);
        sViewsWithIds.put(R.id.rp64, 126);
        sViewsWithIds.put(R.id.rp54, 127);
        sViewsWithIds.put(R.id.rp41, 128);
        sViewsWithIds.put(R.id.rp63, 129);
        sViewsWithIds.put(R.id.rp53, 130);
        sViewsWithIds.put(R.id.rp42, 131);
        sViewsWithIds.put(R.id.rp62, 132);
        sViewsWithIds.put(R.id.rp52, 133);
        sViewsWithIds.put(R.id.rp43, 134);
        sViewsWithIds.put(R.id.rp61, 135);
        sViewsWithIds.put(R.id.rp51, 136);
        sViewsWithIds.put(R.id.rp44, 137);
        sViewsWithIds.put(R.id.rp60, 138);
        sViewsWithIds.put(R.id.rp50, 139);
        sViewsWithIds.put(R.id.rp45, 140);
        sViewsWithIds.put(R.id.outer_red, 141);
        sViewsWithIds.put(R.id.inner_red, 142);
        sViewsWithIds.put(R.id.hmr0, 143);
        sViewsWithIds.put(R.id.rb0, 144);
        sViewsWithIds.put(R.id.r0, 145);
        sViewsWithIds.put(R.id.hmr1, 146);
        sViewsWithIds.put(R.id.rb1, 147);
        sViewsWithIds.put(R.id.r1, 148);
        sViewsWithIds.put(R.id.hmr2, 149);
        // rb3 sits at 150 and rb2 at 153, and the constructor passes bindings[153] ahead of
        // bindings[150]. The slot number, not the order of this list, decides which superclass
        // argument receives a view.
        sViewsWithIds.put(R.id.rb3, 150);
        sViewsWithIds.put(R.id.r2, 151);
        sViewsWithIds.put(R.id.hmr3, 152);
        sViewsWithIds.put(R.id.rb2, 153);
        sViewsWithIds.put(R.id.r3, 154);
        sViewsWithIds.put(R.id.red_auto, 155);
        sViewsWithIds.put(R.id.red_auto_check, 156);
        sViewsWithIds.put(R.id.gname, 157);
        sViewsWithIds.put(R.id.avatar2, 158);
        sViewsWithIds.put(R.id.g, 159);
        sViewsWithIds.put(R.id.router, 160);
        sViewsWithIds.put(R.id.rname, 161);
        sViewsWithIds.put(R.id.r, 162);
        sViewsWithIds.put(R.id.avatar1, 163);
        sViewsWithIds.put(R.id.shuttle, 164);
        sViewsWithIds.put(R.id.rip0, 165);
        sViewsWithIds.put(R.id.rip1, 166);
        sViewsWithIds.put(R.id.rip2, 167);
        sViewsWithIds.put(R.id.rip3, 168);
        sViewsWithIds.put(R.id.goti_home_lottie_anim, 169);
        sViewsWithIds.put(R.id.goti_cut_lottie_anim, 170);
        sViewsWithIds.put(R.id.team_srch, 171);
        sViewsWithIds.put(R.id.timer_txt, 172);
        // 173 is the highest slot, which is why the constructor asks mapBindings for an array of
        // 174 entries. A new entry above 173 needs that size raised as well, or the put has no
        // matching array slot.
        sViewsWithIds.put(R.id.ads_down, 173);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field is final and is created once with its own source number: mCallback13
     * with 1, mCallback14 with 2, mCallback15 with 3 and mCallback16 with 4. Every full rebind
     * therefore attaches the same objects again.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    // dirty flag: bit 0 = callback changed, bit 1 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the 174-slot array from the inflated root, using sViewsWithIds for views found by ID
     * and sIncludes for includes, then passes it to the private constructor.
     */
    public OfflineGreenBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and passes each view to the superclass, cast to the declared type; a
     * slot holding another view type throws ClassCastException at that argument.
     */
    private OfflineGreenBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observable fields this binding tracks. With none
        // registered, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[173]
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[15]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[163]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[158]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[66]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[157]
            , (com.airbnb.lottie.LottieAnimationView) bindings[170]
            , (com.airbnb.lottie.LottieAnimationView) bindings[169]
            , (android.widget.RelativeLayout) bindings[121]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[122]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[154]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[150]
            , (android.widget.RelativeLayout) bindings[155]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[156]
            , (android.widget.LinearLayout) bindings[87]
            , (com.velrivex.ludo.views.RippleBackground) bindings[165]
            , (com.velrivex.ludo.views.RippleBackground) bindings[166]
            , (com.velrivex.ludo.views.RippleBackground) bindings[167]
            , (com.velrivex.ludo.views.RippleBackground) bindings[168]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (android.widget.RelativeLayout) bindings[160]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (android.widget.RelativeLayout) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // After the array is built, the tags on the four dice and on the root layout are reset to
        // null. setRootTag then records this binding on the root view.
        this.dice1.setTag(null);
        this.dice2.setTag(null);
        this.dice3.setTag(null);
        this.dice4.setTag(null);
        // Slot 0 is the root RelativeLayout; no superclass argument takes it, so only this class
        // keeps a reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 3);
        // These numbers are what _internalCallbackOnClick receives as sourceId. The field names do
        // not follow them, so match listeners by the number passed here, not by the name.
        mCallback16 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules a rebind, so the dice receive their listeners on
        // the first executeBindings even if setCallback is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending flag with the full-rebind bit 0x2 instead of OR-ing it
                // in. Nothing is lost, because executeBindings acts on that bit alone.
                mDirtyFlags = 0x2L;
        }
        // Asks the superclass to schedule executeBindings; the flag written above decides what
        // that pass does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L and a lone 0x1 left
            // by setCallback that executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one this layout accepts; it is routed to setCallback. The cast
        // throws ClassCastException for an object that is not an OfflineGreenBoard, while null
        // passes through and clears the callback.
        if (1 == variableId) {
            setCallback((com.velrivex.ludo.offlineboard.OfflineGreenBoard) variable);
        }
        else {
            // Any other ID is declined, and false tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback) {
        // The callback is stored before the flag is set, so a click handled right after this line
        // already reaches the new object.
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x1 is added. executeBindings does not re-attach listeners for it, and it
            // need not, because each click reads mCallback at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told the callback changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and false is
        // always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one synchronized block. A flag set while the rest of this
        // method runs is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback = mCallback;
        // Only a full rebind (0x2) attaches listeners; a pass triggered by a callback change alone
        // (0x1) leaves the dice as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // The dice take listeners 2, 4, 3 and 1 in that order. Every source number leads to
            // the same callback call, so this pairing changes nothing a callback can observe.
            this.dice1.setOnClickListener(mCallback14);
            this.dice2.setOnClickListener(mCallback16);
            this.dice3.setOnClickListener(mCallback15);
            this.dice4.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a listener was built with in the constructor. An ID outside 1 to
        // 4 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                // Copying the field into a local keeps the null check and the call on the same
                // object, even if setCallback runs on another thread in between.
                com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback = mCallback;

                // The flag is true when a callback is set, so a click before setCallback, or after
                // it is given null, is dropped.
                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    // The callback receives the clicked dice view itself and must tell the four
                    // apart from it, since the source number is not passed on.
                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1 for listener 2, which executeBindings attaches to dice1.
            case 2: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback = mCallback;

                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1 for listener 3, which executeBindings attaches to dice3.
            case 3: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback = mCallback;

                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Same steps as case 1 for listener 4, which executeBindings attaches to dice2; case 1
            // itself serves dice4.
            case 4: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull = false;
                com.velrivex.ludo.offlineboard.OfflineGreenBoard Callback = mCallback;

                callbackJavaLangObjectNull = (Callback) != (null);
                if (callbackJavaLangObjectNull) {

                    Callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
