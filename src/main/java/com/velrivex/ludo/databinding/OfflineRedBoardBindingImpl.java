/*
 * Wires the views of an offline Ludo board layout into typed fields and sends taps on its four
 * dice image views to an OfflineRedBoard callback. A static table maps view ids to slots of a
 * 174-entry array, which the constructors fill and hand to the superclass as fields. The
 * constructor also builds four click listeners with source ids 1 to 4 and then calls
 * invalidateAll. The dirty bit that call sets makes the next executeBindings pass attach those
 * listeners to the dice. Each click then enters _internalCallbackOnClick, which forwards it to
 * whatever callback is set at that moment, and mDirtyFlags is read and written only under
 * synchronized(this).
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;

/**
 * The class is both the binding and the Listener target of its own four click listeners, so a dice
 * tap reaches this object's _internalCallbackOnClick without further objects.
 */
public class OfflineRedBoardBindingImpl extends OfflineRedBoardBinding implements com.velrivex.ludo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, valued by slot index; mapBindings uses it to decide where each found view
     * lands in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 never appear in this table: slot 0 is the root layout and slots 1 to 4 are
        // image views that mapBindings locates through their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here run upward from 5 to 173 without gaps, so adding a view means a new slot
        // here, a matching cast in the private constructor, and an array size one larger than the
        // new highest slot.
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.ads_up, 6);
        sViewsWithIds.put(R.id.board_layout, 7);
        sViewsWithIds.put(R.id.outer, 8);
        sViewsWithIds.put(R.id.glay, 9);
        sViewsWithIds.put(R.id.avatar2, 10);
        sViewsWithIds.put(R.id.g, 11);
        sViewsWithIds.put(R.id.gname, 12);
        sViewsWithIds.put(R.id.ylay, 13);
        sViewsWithIds.put(R.id.y, 14);
        sViewsWithIds.put(R.id.avatar3, 15);
        sViewsWithIds.put(R.id.yname, 16);
        sViewsWithIds.put(R.id.mainlayout, 17);
        sViewsWithIds.put(R.id.outer_green, 18);
        sViewsWithIds.put(R.id.hmg0, 19);
        sViewsWithIds.put(R.id.gb0, 20);
        sViewsWithIds.put(R.id.g0, 21);
        sViewsWithIds.put(R.id.hmg1, 22);
        sViewsWithIds.put(R.id.gb1, 23);
        sViewsWithIds.put(R.id.g1, 24);
        sViewsWithIds.put(R.id.hmg2, 25);
        sViewsWithIds.put(R.id.gb2, 26);
        sViewsWithIds.put(R.id.g2, 27);
        sViewsWithIds.put(R.id.hmg3, 28);
        sViewsWithIds.put(R.id.gb3, 29);
        sViewsWithIds.put(R.id.g3, 30);
        sViewsWithIds.put(R.id.green_auto, 31);
        sViewsWithIds.put(R.id.green_auto_check, 32);
        sViewsWithIds.put(R.id.rp75, 33);
        sViewsWithIds.put(R.id.rp80, 34);
        sViewsWithIds.put(R.id.rp90, 35);
        sViewsWithIds.put(R.id.rp74, 36);
        sViewsWithIds.put(R.id.rp81, 37);
        sViewsWithIds.put(R.id.rp91, 38);
        sViewsWithIds.put(R.id.rp73, 39);
        sViewsWithIds.put(R.id.rp82, 40);
        sViewsWithIds.put(R.id.rp92, 41);
        sViewsWithIds.put(R.id.rp72, 42);
        sViewsWithIds.put(R.id.rp83, 43);
        sViewsWithIds.put(R.id.rp93, 44);
        sViewsWithIds.put(R.id.rp71, 45);
        sViewsWithIds.put(R.id.rp84, 46);
        sViewsWithIds.put(R.id.rp94, 47);
        sViewsWithIds.put(R.id.rp70, 48);
        sViewsWithIds.put(R.id.rp85, 49);
        sViewsWithIds.put(R.id.rp95, 50);
        sViewsWithIds.put(R.id.outer_yellow, 51);
        sViewsWithIds.put(R.id.inner_yellow, 52);
        sViewsWithIds.put(R.id.hmy0, 53);
        sViewsWithIds.put(R.id.yb0, 54);
        sViewsWithIds.put(R.id.y0, 55);
        sViewsWithIds.put(R.id.hmy1, 56);
        sViewsWithIds.put(R.id.yb1, 57);
        sViewsWithIds.put(R.id.y1, 58);
        sViewsWithIds.put(R.id.hmy2, 59);
        sViewsWithIds.put(R.id.yb2, 60);
        sViewsWithIds.put(R.id.y2, 61);
        sViewsWithIds.put(R.id.hmy3, 62);
        sViewsWithIds.put(R.id.yb3, 63);
        sViewsWithIds.put(R.id.y3, 64);
        sViewsWithIds.put(R.id.yellow_auto, 65);
        sViewsWithIds.put(R.id.yellow_auto_check, 66);
        sViewsWithIds.put(R.id.rp60, 67);
        sViewsWithIds.put(R.id.rp61, 68);
        sViewsWithIds.put(R.id.rp62, 69);
        sViewsWithIds.put(R.id.rp63, 70);
        sViewsWithIds.put(R.id.rp64, 71);
        sViewsWithIds.put(R.id.rp65, 72);
        sViewsWithIds.put(R.id.rp50, 73);
        sViewsWithIds.put(R.id.rp51, 74);
        sViewsWithIds.put(R.id.rp52, 75);
        sViewsWithIds.put(R.id.rp53, 76);
        sViewsWithIds.put(R.id.rp54, 77);
        sViewsWithIds.put(R.id.rp55, 78);
        sViewsWithIds.put(R.id.rp45, 79);
        sViewsWithIds.put(R.id.rp44, 80);
        sViewsWithIds.put(R.id.rp43, 81);
        sViewsWithIds.put(R.id.rp42, 82);
        sViewsWithIds.put(R.id.rp41, 83);
        sViewsWithIds.put(R.id.rp40, 84);
        sViewsWithIds.put(R.id.green_dest, 85);
        sViewsWithIds.put(R.id.yellow_dest, 86);
        sViewsWithIds.put(R.id.blue_dest, 87);
        sViewsWithIds.put(R.id.red_dest, 88);
        sViewsWithIds.put(R.id.rp100, 89);
        sViewsWithIds.put(R.id.rp101, 90);
        sViewsWithIds.put(R.id.rp102, 91);
        sViewsWithIds.put(R.id.rp103, 92);
        sViewsWithIds.put(R.id.rp104, 93);
        sViewsWithIds.put(R.id.rp105, 94);
        sViewsWithIds.put(R.id.rp115, 95);
        sViewsWithIds.put(R.id.rp114, 96);
        sViewsWithIds.put(R.id.rp113, 97);
        sViewsWithIds.put(R.id.rp112, 98);
        sViewsWithIds.put(R.id.rp111, 99);
        sViewsWithIds.put(R.id.rp110, 100);
        sViewsWithIds.put(R.id.rp05, 101);
        sViewsWithIds.put(R.id.rp04, 102);
        sViewsWithIds.put(R.id.rp03, 103);
        sViewsWithIds.put(R.id.rp02, 104);
        sViewsWithIds.put(R.id.rp01, 105);
        sViewsWithIds.put(R.id.rp00, 106);
        sViewsWithIds.put(R.id.outer_red, 107);
        sViewsWithIds.put(R.id.inner_red, 108);
        sViewsWithIds.put(R.id.hmr0, 109);
        sViewsWithIds.put(R.id.rb0, 110);
        sViewsWithIds.put(R.id.r0, 111);
        sViewsWithIds.put(R.id.hmr1, 112);
        sViewsWithIds.put(R.id.rb1, 113);
        sViewsWithIds.put(R.id.r1, 114);
        sViewsWithIds.put(R.id.hmr2, 115);
        sViewsWithIds.put(R.id.rb2, 116);
        sViewsWithIds.put(R.id.r2, 117);
        sViewsWithIds.put(R.id.hmr3, 118);
        sViewsWithIds.put(R.id.rb3, 119);
        sViewsWithIds.put(R.id.r3, 120);
        sViewsWithIds.put(R.id.red_auto, 121);
        sViewsWithIds.put(R.id.red_auto_check, 122);
        sViewsWithIds.put(R.id.rp35, 123);
        sViewsWithIds.put(R.id.rp25, 124);
        sViewsWithIds.put(R.id.rp10, 125);
        sViewsWithIds.put(R.id.rp34, 126);
        sViewsWithIds.put(R.id.rp24, 127);
        sViewsWithIds.put(R.id.rp11, 128);
        sViewsWithIds.put(R.id.rp33, 129);
        sViewsWithIds.put(R.id.rp23, 130);
        sViewsWithIds.put(R.id.rp12, 131);
        sViewsWithIds.put(R.id.rp32, 132);
        sViewsWithIds.put(R.id.rp22, 133);
        sViewsWithIds.put(R.id.rp13, 134);
        sViewsWithIds.put(R.id.rp31, 135);
        sViewsWithIds.put(R.id.rp21, 136);
        sViewsWithIds.put(R.id.rp14, 137);
        sViewsWithIds.put(R.id.rp30, 138);
        sViewsWithIds.put(R.id.rp20, 139);
        sViewsWithIds.put(R.id.rp15, 140);
        sViewsWithIds.put(R.id.outer_blue, 141);
        sViewsWithIds.put(R.id.inner_blue, 142);
        sViewsWithIds.put(R.id.hmb0, 143);
        sViewsWithIds.put(R.id.bb0, 144);
        sViewsWithIds.put(R.id.b0, 145);
        sViewsWithIds.put(R.id.hmb1, 146);
        sViewsWithIds.put(R.id.bb1, 147);
        sViewsWithIds.put(R.id.b1, 148);
        sViewsWithIds.put(R.id.hmb2, 149);
        sViewsWithIds.put(R.id.bb3, 150);
        sViewsWithIds.put(R.id.b2, 151);
        sViewsWithIds.put(R.id.hmb3, 152);
        sViewsWithIds.put(R.id.bb2, 153);
        sViewsWithIds.put(R.id.b3, 154);
        sViewsWithIds.put(R.id.blue_auto, 155);
        sViewsWithIds.put(R.id.blue_auto_check, 156);
        sViewsWithIds.put(R.id.rname, 157);
        sViewsWithIds.put(R.id.avatar1, 158);
        sViewsWithIds.put(R.id.r, 159);
        sViewsWithIds.put(R.id.bouter, 160);
        sViewsWithIds.put(R.id.bname, 161);
        sViewsWithIds.put(R.id.b, 162);
        sViewsWithIds.put(R.id.avatar0, 163);
        sViewsWithIds.put(R.id.shuttle, 164);
        sViewsWithIds.put(R.id.rip0, 165);
        sViewsWithIds.put(R.id.rip1, 166);
        sViewsWithIds.put(R.id.rip2, 167);
        sViewsWithIds.put(R.id.rip3, 168);
        sViewsWithIds.put(R.id.goti_home_lottie_anim, 169);
        sViewsWithIds.put(R.id.goti_cut_lottie_anim, 170);
        sViewsWithIds.put(R.id.team_srch, 171);
        sViewsWithIds.put(R.id.timer_txt, 172);
        sViewsWithIds.put(R.id.ads_down, 173);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numeric suffixes of these four listeners do not match their source ids: mCallback25
     * carries id 1, mCallback26 id 2, mCallback27 id 3 and mCallback28 id 4, so the constructor,
     * not the field name, tells which case of the click switch a listener reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills one array entry per slot, so the private
     * constructor can cast each slot to its field type; a view whose type in the layout differs
     * from its cast fails with a ClassCastException during construction.
     */
    public OfflineRedBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 174 is one more than the highest slot, 173, which holds ads_down.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already filled array; the 0 passed to super is the number of observable local
     * fields, which is why onFieldChange never has anything to report.
     */
    private OfflineRedBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must match the superclass constructor's
        // parameter order; the slot numbers look shuffled because each one follows the field it
        // fills, not its place in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[173]
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[163]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[158]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[10]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[15]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[160]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[170]
            , (com.airbnb.lottie.LottieAnimationView) bindings[169]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (android.widget.RelativeLayout) bindings[121]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[122]
            , (android.widget.LinearLayout) bindings[88]
            , (com.velrivex.ludo.views.RippleBackground) bindings[165]
            , (com.velrivex.ludo.views.RippleBackground) bindings[166]
            , (com.velrivex.ludo.views.RippleBackground) bindings[167]
            , (com.velrivex.ludo.views.RippleBackground) bindings[168]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[157]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[95]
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
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (android.widget.RelativeLayout) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[66]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The dice views were found through their binding tags; clearing those tags once the views
        // are held leaves each view's tag free for other use.
        this.dice1.setTag(null);
        this.dice2.setTag(null);
        this.dice3.setTag(null);
        this.dice4.setTag(null);
        // Slot 0 is the root RelativeLayout, kept only in this private field and not exposed to
        // callers.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup of the binding
        // from that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 3);
        // Each listener holds this binding and a source id, and a click hands that id back to
        // _internalCallbackOnClick as sourceId; executeBindings puts id 4 on dice1, 3 on dice2, 1
        // on dice3 and 2 on dice4.
        mCallback28 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the rebind it requests reads them and
        // hands them to setOnClickListener; with the order swapped the dice could receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing in 0x2, the only bit executeBindings acts on.
        // Example: a new binding starts at -1L, this sets it to 0x2, and the next pass sees 0x2 &
        // 0x2 != 0 and attaches all four listeners. Any pending 0x1 from setCallback is dropped
        // here, which loses nothing since that bit drives no work of its own.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running the pass inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from setCallback even though a pass with
        // only that bit does nothing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the board callback; any other id leaves state unchanged and returns
        // false. For id 1, a non-null value of another type throws ClassCastException at the cast,
        // while null passes through and clears the callback.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((com.velrivex.ludo.offlineboard.OfflineRedBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.velrivex.ludo.offlineboard.OfflineRedBoard Callback) {
        // Stores the board without touching the listeners: they read mCallback on each tap, so a
        // new or null callback takes effect on the very next click with no reattachment needed.
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks a callback change; executeBindings ignores it, so it only makes
            // hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable callback property (id 1) that it changed, then asks for
        // a pass as with any variable change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setCallback or invalidateAll
        // arriving during the pass sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.ludo.offlineboard.OfflineRedBoard Callback = mCallback;
        // Only bit 0x2 attaches listeners. Example: after setCallback on a settled binding,
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the pass does nothing; after invalidateAll it is
        // 0x2 and all four dice get their listeners again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dice1.setOnClickListener(mCallback28);
            this.dice2.setOnClickListener(mCallback27);
            this.dice3.setOnClickListener(mCallback25);
            this.dice4.setOnClickListener(mCallback26);
        }
    }

    /**
     * mCallback is read once into a local, so a null stored after the check cannot cause a
     * NullPointerException at the call. Each source id forwards the tapped view unchanged to the
     * board's onClick, so the board tells the dice apart by the view it receives, not by the id.
     * With no callback set the tap is dropped, and an id outside 1 to 4 matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Callback != null
        boolean Callback_ = false;
        // Callback
        com.velrivex.ludo.offlineboard.OfflineRedBoard Callback = mCallback;

        switch(sourceId) {
            // Id 3 arrives from mCallback27, which executeBindings puts on dice2.
            case 3: {
                // Callback != null
                Callback_ = Callback != null;
                if (Callback_) {
                    // callback impl
                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 arrives from mCallback28, the listener on dice1.
            case 4: {
                // Callback != null
                Callback_ = Callback != null;
                if (Callback_) {
                    // callback impl
                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 arrives from mCallback25, the listener on dice3.
            case 1: {
                // Callback != null
                Callback_ = Callback != null;
                if (Callback_) {
                    // callback impl
                    Callback.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 arrives from mCallback26 on dice4; like the other cases it only forwards the
            // view.
            case 2: {
                // Callback != null
                Callback_ = Callback != null;
                if (Callback_) {
                    // callback impl
                    Callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
