/*
 * Binds the offline board layout to its views and passes taps on four dice views to a board
 * callback. A static table gives each view id in the layout a slot in a 174-entry array, which the
 * public constructor fills through mapBindings. The private constructor hands those slots to the
 * base class as typed views, clears the tags on the root and on the four dice views, and creates
 * four numbered click listeners. Shared state is one dirty-flag word guarded by this object's
 * lock: invalidateAll and setCallback set bits, and executeBindings takes and clears them,
 * attaching the dice listeners when bit 0x2 is set. Each listener reports back through
 * _internalCallbackOnClick, which forwards the tapped view to the current callback's onClick if
 * one is set.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;
import com.velrivex.ludo.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the four listener objects call back into this
 * instance with its own number, so one method handles every dice tap.
 */
public class OfflineBlueBoardBindingImpl extends OfflineBlueBoardBinding  implements com.velrivex.ludo.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included layout in this board needs binding, and mapBindings receives
     * it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the index in the bindings array where mapBindings stores that
     * view, and the constructor reads the views back from those indexes. Indexes 0 to 4 never
     * appear here: index 0 holds the root and 1 to 4 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs once when the class loads, so every instance shares the same read-only table.
     */
    static
    {
        sIncludes = null;
        // Every index put here must be below 174, the array size passed by the public constructor,
        // and no two ids may share an index, or one view would overwrite another in the array. For
        // example, R.id.input goes to slot 5, so bindings[5] is the view the constructor casts to
        // AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must also match the type the constructor casts that slot to; slot 6 is read
        // back as an AdView.
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.ads_up, 6);
        sViewsWithIds.put(R.id.board_layout, 7);
        sViewsWithIds.put(R.id.outer, 8);
        sViewsWithIds.put(R.id.rlay, 9);
        sViewsWithIds.put(R.id.avatar1, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.rname, 12);
        sViewsWithIds.put(R.id.glay, 13);
        sViewsWithIds.put(R.id.g, 14);
        sViewsWithIds.put(R.id.avatar2, 15);
        sViewsWithIds.put(R.id.gname, 16);
        sViewsWithIds.put(R.id.mainlayout, 17);
        sViewsWithIds.put(R.id.outer_red, 18);
        sViewsWithIds.put(R.id.hmr0, 19);
        sViewsWithIds.put(R.id.rb0, 20);
        sViewsWithIds.put(R.id.r0, 21);
        sViewsWithIds.put(R.id.hmr1, 22);
        sViewsWithIds.put(R.id.rb1, 23);
        sViewsWithIds.put(R.id.r1, 24);
        sViewsWithIds.put(R.id.hmr2, 25);
        sViewsWithIds.put(R.id.rb2, 26);
        sViewsWithIds.put(R.id.r2, 27);
        sViewsWithIds.put(R.id.hmr3, 28);
        sViewsWithIds.put(R.id.rb3, 29);
        sViewsWithIds.put(R.id.r3, 30);
        sViewsWithIds.put(R.id.red_auto, 31);
        sViewsWithIds.put(R.id.red_auto_check, 32);
        sViewsWithIds.put(R.id.rp45, 33);
        sViewsWithIds.put(R.id.rp50, 34);
        sViewsWithIds.put(R.id.rp60, 35);
        sViewsWithIds.put(R.id.rp44, 36);
        sViewsWithIds.put(R.id.rp51, 37);
        sViewsWithIds.put(R.id.rp61, 38);
        sViewsWithIds.put(R.id.rp43, 39);
        sViewsWithIds.put(R.id.rp52, 40);
        sViewsWithIds.put(R.id.rp62, 41);
        sViewsWithIds.put(R.id.rp42, 42);
        sViewsWithIds.put(R.id.rp53, 43);
        sViewsWithIds.put(R.id.rp63, 44);
        sViewsWithIds.put(R.id.rp41, 45);
        sViewsWithIds.put(R.id.rp54, 46);
        sViewsWithIds.put(R.id.rp64, 47);
        sViewsWithIds.put(R.id.rp40, 48);
        sViewsWithIds.put(R.id.rp55, 49);
        sViewsWithIds.put(R.id.rp65, 50);
        sViewsWithIds.put(R.id.outer_green, 51);
        sViewsWithIds.put(R.id.inner_green, 52);
        sViewsWithIds.put(R.id.hmg0, 53);
        sViewsWithIds.put(R.id.gb0, 54);
        sViewsWithIds.put(R.id.g0, 55);
        sViewsWithIds.put(R.id.hmg1, 56);
        sViewsWithIds.put(R.id.gb1, 57);
        sViewsWithIds.put(R.id.g1, 58);
        sViewsWithIds.put(R.id.hmg2, 59);
        sViewsWithIds.put(R.id.gb2, 60);
        sViewsWithIds.put(R.id.g2, 61);
        sViewsWithIds.put(R.id.hmg3, 62);
        sViewsWithIds.put(R.id.gb3, 63);
        sViewsWithIds.put(R.id.g3, 64);
        sViewsWithIds.put(R.id.green_auto, 65);
        sViewsWithIds.put(R.id.green_auto_check, 66);
        sViewsWithIds.put(R.id.rp30, 67);
        sViewsWithIds.put(R.id.rp31, 68);
        sViewsWithIds.put(R.id.rp32, 69);
        sViewsWithIds.put(R.id.rp33, 70);
        sViewsWithIds.put(R.id.rp34, 71);
        sViewsWithIds.put(R.id.rp35, 72);
        sViewsWithIds.put(R.id.rp20, 73);
        sViewsWithIds.put(R.id.rp21, 74);
        sViewsWithIds.put(R.id.rp22, 75);
        sViewsWithIds.put(R.id.rp23, 76);
        sViewsWithIds.put(R.id.rp24, 77);
        sViewsWithIds.put(R.id.rp25, 78);
        sViewsWithIds.put(R.id.rp15, 79);
        sViewsWithIds.put(R.id.rp14, 80);
        sViewsWithIds.put(R.id.rp13, 81);
        sViewsWithIds.put(R.id.rp12, 82);
        sViewsWithIds.put(R.id.rp11, 83);
        sViewsWithIds.put(R.id.rp10, 84);
        sViewsWithIds.put(R.id.red_dest, 85);
        sViewsWithIds.put(R.id.green_dest, 86);
        sViewsWithIds.put(R.id.yellow_dest, 87);
        sViewsWithIds.put(R.id.blue_dest, 88);
        sViewsWithIds.put(R.id.rp70, 89);
        sViewsWithIds.put(R.id.rp71, 90);
        sViewsWithIds.put(R.id.rp72, 91);
        sViewsWithIds.put(R.id.rp73, 92);
        sViewsWithIds.put(R.id.rp74, 93);
        sViewsWithIds.put(R.id.rp75, 94);
        sViewsWithIds.put(R.id.rp85, 95);
        sViewsWithIds.put(R.id.rp84, 96);
        sViewsWithIds.put(R.id.rp83, 97);
        sViewsWithIds.put(R.id.rp82, 98);
        sViewsWithIds.put(R.id.rp81, 99);
        sViewsWithIds.put(R.id.rp80, 100);
        sViewsWithIds.put(R.id.rp95, 101);
        sViewsWithIds.put(R.id.rp94, 102);
        sViewsWithIds.put(R.id.rp93, 103);
        sViewsWithIds.put(R.id.rp92, 104);
        sViewsWithIds.put(R.id.rp91, 105);
        sViewsWithIds.put(R.id.rp90, 106);
        sViewsWithIds.put(R.id.outer_blue, 107);
        sViewsWithIds.put(R.id.inner_blue, 108);
        sViewsWithIds.put(R.id.hmb0, 109);
        sViewsWithIds.put(R.id.bb0, 110);
        sViewsWithIds.put(R.id.b0, 111);
        sViewsWithIds.put(R.id.hmb1, 112);
        sViewsWithIds.put(R.id.bb1, 113);
        sViewsWithIds.put(R.id.b1, 114);
        sViewsWithIds.put(R.id.hmb2, 115);
        sViewsWithIds.put(R.id.bb2, 116);
        sViewsWithIds.put(R.id.b2, 117);
        sViewsWithIds.put(R.id.hmb3, 118);
        sViewsWithIds.put(R.id.bb3, 119);
        sViewsWithIds.put(R.id.b3, 120);
        sViewsWithIds.put(R.id.blue_auto, 121);
        sViewsWithIds.put(R.id.blue_auto_check, 122);
        sViewsWithIds.put(R.id.rp05, 123);
        sViewsWithIds.put(R.id.rp115, 124);
        sViewsWithIds.put(R.id.rp100, 125);
        sViewsWithIds.put(R.id.rp04, 126);
        sViewsWithIds.put(R.id.rp114, 127);
        sViewsWithIds.put(R.id.rp101, 128);
        sViewsWithIds.put(R.id.rp03, 129);
        sViewsWithIds.put(R.id.rp113, 130);
        sViewsWithIds.put(R.id.rp102, 131);
        sViewsWithIds.put(R.id.rp02, 132);
        sViewsWithIds.put(R.id.rp112, 133);
        sViewsWithIds.put(R.id.rp103, 134);
        sViewsWithIds.put(R.id.rp01, 135);
        sViewsWithIds.put(R.id.rp111, 136);
        sViewsWithIds.put(R.id.rp104, 137);
        sViewsWithIds.put(R.id.rp00, 138);
        sViewsWithIds.put(R.id.rp110, 139);
        sViewsWithIds.put(R.id.rp105, 140);
        sViewsWithIds.put(R.id.outer_yellow, 141);
        sViewsWithIds.put(R.id.inner_yellow, 142);
        sViewsWithIds.put(R.id.hmy0, 143);
        sViewsWithIds.put(R.id.yb0, 144);
        sViewsWithIds.put(R.id.y0, 145);
        sViewsWithIds.put(R.id.hmy1, 146);
        sViewsWithIds.put(R.id.yb1, 147);
        sViewsWithIds.put(R.id.y1, 148);
        sViewsWithIds.put(R.id.hmy2, 149);
        sViewsWithIds.put(R.id.yb2, 150);
        sViewsWithIds.put(R.id.y2, 151);
        sViewsWithIds.put(R.id.hmy3, 152);
        sViewsWithIds.put(R.id.yb3, 153);
        sViewsWithIds.put(R.id.y3, 154);
        sViewsWithIds.put(R.id.yellow_auto, 155);
        sViewsWithIds.put(R.id.yellow_auto_check, 156);
        sViewsWithIds.put(R.id.bname, 157);
        sViewsWithIds.put(R.id.avatar0, 158);
        sViewsWithIds.put(R.id.b, 159);
        sViewsWithIds.put(R.id.ylay, 160);
        sViewsWithIds.put(R.id.yname, 161);
        sViewsWithIds.put(R.id.y, 162);
        sViewsWithIds.put(R.id.avatar3, 163);
        sViewsWithIds.put(R.id.shuttle, 164);
        sViewsWithIds.put(R.id.rip0, 165);
        sViewsWithIds.put(R.id.rip1, 166);
        sViewsWithIds.put(R.id.rip2, 167);
        sViewsWithIds.put(R.id.rip3, 168);
        sViewsWithIds.put(R.id.goti_home_lottie_anim, 169);
        sViewsWithIds.put(R.id.goti_cut_lottie_anim, 170);
        sViewsWithIds.put(R.id.team_srch, 171);
        sViewsWithIds.put(R.id.timer_txt, 172);
        // 173 is the highest index that fits in 174 slots, so adding a view here also means
        // raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.ads_down, 173);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is built once in the constructor with a fixed number, and that number selects
     * the case that runs in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when the layout is inflated; it collects the views and then lets the
     * private constructor wire them up.
     */
    public OfflineBlueBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 174-slot array, placing views
        // found by id at the indexes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and turns its slots into the typed view fields of the base class.
     */
    private OfflineBlueBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reporting a change. The views follow in the fixed order the base
        // constructor expects, and a cast throws ClassCastException if the layout holds a
        // different view type at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[173]
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[158]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[10]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[15]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[163]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[157]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[170]
            , (com.airbnb.lottie.LottieAnimationView) bindings[169]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[66]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[142]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[141]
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
            , (com.velrivex.ludo.views.RippleBackground) bindings[165]
            , (com.velrivex.ludo.views.RippleBackground) bindings[166]
            , (com.velrivex.ludo.views.RippleBackground) bindings[167]
            , (com.velrivex.ludo.views.RippleBackground) bindings[168]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[124]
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
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[90]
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (android.widget.RelativeLayout) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[154]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (android.widget.RelativeLayout) bindings[155]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[156]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[160]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            );
        // Clears the tags on the views that mapBindings located by tag, so those marker tags do
        // not stay on the views after binding.
        this.dice1.setTag(null);
        this.dice2.setTag(null);
        this.dice3.setTag(null);
        this.dice4.setTag(null);
        // The root layout sits at index 0 and is kept here as its own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // All four listener fields are final, so they are assigned here, before invalidateAll
        // schedules the bind that attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind, which
        // attaches the dice listeners.
        invalidateAll();
    }

    /**
     * Marks the whole binding for a refresh, which for this layout only means re-attaching the
     * dice listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // acts on 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling the rebind never happens while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, that is, from construction or a setter until
     * executeBindings clears the word. Because the flags start as all ones, this is true even
     * before invalidateAll runs.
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
     * Only variable id 1 is handled here and goes to setCallback. Any other id returns false so
     * the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException from this cast, while null
            // passes through and clears the callback.
            setCallback((com.velrivex.ludo.offlineboard.OfflineBlueBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new callback, sets bit 0x1, notifies observers of property 1 and schedules a
     * rebind. The listeners read mCallback at tap time, so a new callback takes effect on the next
     * tap even though executeBindings does nothing for bit 0x1.
     */
    @Override
    public void setCallback(@Nullable com.velrivex.ludo.offlineboard.OfflineBlueBoard Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the base class was given 0), so no field change ever
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies whatever the flags ask for; here that is only attaching the dice listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // bind sets its bits in the fresh word and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.ludo.offlineboard.OfflineBlueBoard callback = mCallback;
        // Only bit 0x2, set by invalidateAll, attaches listeners. After the constructor the flags
        // are 0x2, so they are attached; after a lone setCallback the flags are 0x1, so this block
        // is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {

            // dice1 gets listener 3, dice2 gets 1, dice3 gets 2 and dice4 gets 4. Every case below
            // makes the same onClick call with the tapped view, so the callback must use the view,
            // not the listener number, to tell the dice apart.
            this.dice1.setOnClickListener(mCallback3);
            this.dice2.setOnClickListener(mCallback1);
            this.dice3.setOnClickListener(mCallback2);
            this.dice4.setOnClickListener(mCallback4);
        }
    }
    /**
     * Called by each listener with its number and the tapped view. The callback is read from
     * mCallback once, before the switch, so the whole call works with a single reference even if
     * setCallback runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        com.velrivex.ludo.offlineboard.OfflineBlueBoard callback = null;
        // callback
        com.velrivex.ludo.offlineboard.OfflineBlueBoard callbackJavaLangObjectCallback = mCallback;



        // Numbers 1 to 4 each have a case. Any other number matches none and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // callback
                callback = callbackJavaLangObjectCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // With no callback set, the tap is dropped without error.
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback
                callback = callbackJavaLangObjectCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Same null rule as listener 1: a missing callback means the tap does nothing.
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // callback
                callback = callbackJavaLangObjectCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Listener 3 is the one on dice1, and it forwards the view the same way.
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // callback
                callback = callbackJavaLangObjectCallback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Listener 4 belongs to dice4; a null callback again leaves the tap unhandled.
                if (callbackJavaLangObjectNull) {


                    callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
