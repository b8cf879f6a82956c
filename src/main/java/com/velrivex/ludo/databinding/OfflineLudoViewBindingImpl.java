/*
 * Connects a Ludo board layout to a board object that handles its clicks. The constructor locates
 * every view once into an array of 167 slots, hands them to the superclass fields, clears the tags
 * on the eight clickable views and creates eight click listeners, each carrying a fixed id from 1
 * to 8. Dirty bits, read and written under the instance lock, record what needs rebinding, and
 * executeBindings attaches the listeners only when the 0x2 bit set by invalidateAll is present.
 * Each click goes through _internalCallbackOnClick, which reads the current callback at click
 * time, so setCallback works whether it is called before or after the listeners are attached.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;

/**
 * Implements the listener interface so that each per-view click object can call back into
 * _internalCallbackOnClick with its own id.
 */
public class OfflineLudoViewBindingImpl extends com.velrivex.ludo.databinding.OfflineLudoViewBinding implements com.velrivex.ludo.generated.callback.OnClickListener.Listener {

    /**
     * Left null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; the constructor then reads
     * each view back by that slot and casts it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here run from 9 to 166. Slot 0 is the root and slots 1 to 8 are found through
        // layout tags, so they never appear in this table. For example R.id.input lands in slot 9
        // and is later cast to AppCompatEditText, while R.id.ads_down lands in slot 166 and is
        // cast to AdView. A slot changed here without the matching index in the private
        // constructor hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input, 9);
        sViewsWithIds.put(R.id.ads_up, 10);
        sViewsWithIds.put(R.id.board_layout, 11);
        sViewsWithIds.put(R.id.outer, 12);
        sViewsWithIds.put(R.id.blay, 13);
        sViewsWithIds.put(R.id.avatar0, 14);
        sViewsWithIds.put(R.id.b, 15);
        sViewsWithIds.put(R.id.bname, 16);
        sViewsWithIds.put(R.id.rlay, 17);
        sViewsWithIds.put(R.id.r, 18);
        sViewsWithIds.put(R.id.avatar1, 19);
        sViewsWithIds.put(R.id.rname, 20);
        sViewsWithIds.put(R.id.mainlayout, 21);
        sViewsWithIds.put(R.id.outer_blue, 22);
        sViewsWithIds.put(R.id.hmb0, 23);
        sViewsWithIds.put(R.id.bb0, 24);
        sViewsWithIds.put(R.id.hmb1, 25);
        sViewsWithIds.put(R.id.bb1, 26);
        sViewsWithIds.put(R.id.hmb2, 27);
        sViewsWithIds.put(R.id.bb2, 28);
        sViewsWithIds.put(R.id.hmb3, 29);
        sViewsWithIds.put(R.id.bb3, 30);
        sViewsWithIds.put(R.id.rp15, 31);
        sViewsWithIds.put(R.id.rp20, 32);
        sViewsWithIds.put(R.id.rp30, 33);
        sViewsWithIds.put(R.id.rp14, 34);
        sViewsWithIds.put(R.id.rp21, 35);
        sViewsWithIds.put(R.id.rp31, 36);
        sViewsWithIds.put(R.id.rp13, 37);
        sViewsWithIds.put(R.id.rp22, 38);
        sViewsWithIds.put(R.id.rp32, 39);
        sViewsWithIds.put(R.id.rp12, 40);
        sViewsWithIds.put(R.id.rp23, 41);
        sViewsWithIds.put(R.id.rp33, 42);
        sViewsWithIds.put(R.id.rp11, 43);
        sViewsWithIds.put(R.id.rp24, 44);
        sViewsWithIds.put(R.id.rp34, 45);
        sViewsWithIds.put(R.id.rp10, 46);
        sViewsWithIds.put(R.id.rp25, 47);
        sViewsWithIds.put(R.id.rp35, 48);
        sViewsWithIds.put(R.id.outer_red, 49);
        sViewsWithIds.put(R.id.inner_red, 50);
        sViewsWithIds.put(R.id.hmr0, 51);
        sViewsWithIds.put(R.id.rb0, 52);
        sViewsWithIds.put(R.id.r0, 53);
        sViewsWithIds.put(R.id.hmr1, 54);
        sViewsWithIds.put(R.id.rb1, 55);
        sViewsWithIds.put(R.id.r1, 56);
        sViewsWithIds.put(R.id.hmr2, 57);
        sViewsWithIds.put(R.id.rb2, 58);
        sViewsWithIds.put(R.id.r2, 59);
        sViewsWithIds.put(R.id.hmr3, 60);
        sViewsWithIds.put(R.id.rb3, 61);
        sViewsWithIds.put(R.id.r3, 62);
        sViewsWithIds.put(R.id.rp00, 63);
        sViewsWithIds.put(R.id.rp01, 64);
        sViewsWithIds.put(R.id.rp02, 65);
        sViewsWithIds.put(R.id.rp03, 66);
        sViewsWithIds.put(R.id.rp04, 67);
        sViewsWithIds.put(R.id.rp05, 68);
        sViewsWithIds.put(R.id.rp110, 69);
        sViewsWithIds.put(R.id.rp111, 70);
        sViewsWithIds.put(R.id.rp112, 71);
        sViewsWithIds.put(R.id.rp113, 72);
        sViewsWithIds.put(R.id.rp114, 73);
        sViewsWithIds.put(R.id.rp115, 74);
        sViewsWithIds.put(R.id.rp105, 75);
        sViewsWithIds.put(R.id.rp104, 76);
        sViewsWithIds.put(R.id.rp103, 77);
        sViewsWithIds.put(R.id.rp102, 78);
        sViewsWithIds.put(R.id.rp101, 79);
        sViewsWithIds.put(R.id.rp100, 80);
        sViewsWithIds.put(R.id.blue_dest, 81);
        sViewsWithIds.put(R.id.red_dest, 82);
        sViewsWithIds.put(R.id.green_dest, 83);
        sViewsWithIds.put(R.id.yellow_dest, 84);
        sViewsWithIds.put(R.id.rp40, 85);
        sViewsWithIds.put(R.id.rp41, 86);
        sViewsWithIds.put(R.id.rp42, 87);
        sViewsWithIds.put(R.id.rp43, 88);
        sViewsWithIds.put(R.id.rp44, 89);
        sViewsWithIds.put(R.id.rp45, 90);
        sViewsWithIds.put(R.id.rp55, 91);
        sViewsWithIds.put(R.id.rp54, 92);
        sViewsWithIds.put(R.id.rp53, 93);
        sViewsWithIds.put(R.id.rp52, 94);
        sViewsWithIds.put(R.id.rp51, 95);
        sViewsWithIds.put(R.id.rp50, 96);
        sViewsWithIds.put(R.id.rp65, 97);
        sViewsWithIds.put(R.id.rp64, 98);
        sViewsWithIds.put(R.id.rp63, 99);
        sViewsWithIds.put(R.id.rp62, 100);
        sViewsWithIds.put(R.id.rp61, 101);
        sViewsWithIds.put(R.id.rp60, 102);
        sViewsWithIds.put(R.id.outer_yellow, 103);
        sViewsWithIds.put(R.id.inner_yellow, 104);
        sViewsWithIds.put(R.id.hmy0, 105);
        sViewsWithIds.put(R.id.yb0, 106);
        sViewsWithIds.put(R.id.y0, 107);
        sViewsWithIds.put(R.id.hmy1, 108);
        sViewsWithIds.put(R.id.yb1, 109);
        sViewsWithIds.put(R.id.y1, 110);
        sViewsWithIds.put(R.id.hmy2, 111);
        sViewsWithIds.put(R.id.yb2, 112);
        sViewsWithIds.put(R.id.y2, 113);
        sViewsWithIds.put(R.id.hmy3, 114);
        sViewsWithIds.put(R.id.yb3, 115);
        sViewsWithIds.put(R.id.y3, 116);
        sViewsWithIds.put(R.id.rp95, 117);
        sViewsWithIds.put(R.id.rp85, 118);
        sViewsWithIds.put(R.id.rp70, 119);
        sViewsWithIds.put(R.id.rp94, 120);
        sViewsWithIds.put(R.id.rp84, 121);
        sViewsWithIds.put(R.id.rp71, 122);
        sViewsWithIds.put(R.id.rp93, 123);
        sViewsWithIds.put(R.id.rp83, 124);
        sViewsWithIds.put(R.id.rp72, 125);
        sViewsWithIds.put(R.id.rp92, 126);
        sViewsWithIds.put(R.id.rp82, 127);
        sViewsWithIds.put(R.id.rp73, 128);
        sViewsWithIds.put(R.id.rp91, 129);
        sViewsWithIds.put(R.id.rp81, 130);
        sViewsWithIds.put(R.id.rp74, 131);
        sViewsWithIds.put(R.id.rp90, 132);
        sViewsWithIds.put(R.id.rp80, 133);
        sViewsWithIds.put(R.id.rp75, 134);
        sViewsWithIds.put(R.id.outer_green, 135);
        sViewsWithIds.put(R.id.inner_green, 136);
        sViewsWithIds.put(R.id.hmg0, 137);
        sViewsWithIds.put(R.id.gb0, 138);
        sViewsWithIds.put(R.id.g0, 139);
        sViewsWithIds.put(R.id.hmg1, 140);
        sViewsWithIds.put(R.id.gb1, 141);
        sViewsWithIds.put(R.id.g1, 142);
        sViewsWithIds.put(R.id.hmg2, 143);
        sViewsWithIds.put(R.id.gb3, 144);
        sViewsWithIds.put(R.id.g2, 145);
        sViewsWithIds.put(R.id.hmg3, 146);
        sViewsWithIds.put(R.id.gb2, 147);
        sViewsWithIds.put(R.id.g3, 148);
        sViewsWithIds.put(R.id.ylay, 149);
        sViewsWithIds.put(R.id.yname, 150);
        sViewsWithIds.put(R.id.avatar3, 151);
        sViewsWithIds.put(R.id.y, 152);
        sViewsWithIds.put(R.id.glay, 153);
        sViewsWithIds.put(R.id.gname, 154);
        sViewsWithIds.put(R.id.g, 155);
        sViewsWithIds.put(R.id.avatar2, 156);
        sViewsWithIds.put(R.id.shuttle, 157);
        sViewsWithIds.put(R.id.rip0, 158);
        sViewsWithIds.put(R.id.rip1, 159);
        sViewsWithIds.put(R.id.rip2, 160);
        sViewsWithIds.put(R.id.rip3, 161);
        sViewsWithIds.put(R.id.goti_home_lottie_anim, 162);
        sViewsWithIds.put(R.id.goti_cut_lottie_anim, 163);
        sViewsWithIds.put(R.id.team_srch, 164);
        sViewsWithIds.put(R.id.timer_txt, 165);
        sViewsWithIds.put(R.id.ads_down, 166);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These are the eight listeners, one per clickable view. The number in each field name is not
     * the id it passes: mCallback17 passes 1 and mCallback24 passes 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * The size of 167 is one more than the highest slot, 166. mapBindings walks the root once and
     * places each view at its slot before the private constructor runs.
     */
    public OfflineLudoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 167, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass parameter expects, in the superclass's
     * parameter order. The 0 passed first means the binding tracks no observable fields.
     */
    private OfflineLudoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[166]
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[14]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[19]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[156]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[151]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[155]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[139]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[142]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[138]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[141]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (android.widget.RelativeLayout) bindings[153]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (com.airbnb.lottie.LottieAnimationView) bindings[163]
            , (com.airbnb.lottie.LottieAnimationView) bindings[162]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[140]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[104]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[82]
            , (com.velrivex.ludo.views.RippleBackground) bindings[158]
            , (com.velrivex.ludo.views.RippleBackground) bindings[159]
            , (com.velrivex.ludo.views.RippleBackground) bindings[160]
            , (com.velrivex.ludo.views.RippleBackground) bindings[161]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (android.widget.RelativeLayout) bindings[164]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[165]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[152]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[150]
            );
        // These eight views, held in slots 1 to 8, were located through their tags. Clearing the
        // tags after mapping leaves each tag free for other use.
        this.b0.setTag(null);
        this.b1.setTag(null);
        this.b2.setTag(null);
        this.b3.setTag(null);
        this.dice1.setTag(null);
        this.dice2.setTag(null);
        this.dice3.setTag(null);
        this.dice4.setTag(null);
        // Slot 0 is the root RelativeLayout. It is kept here because none of the superclass fields
        // holds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run, since field initializers run right after
        // super returns. This call replaces its all-ones value with 0x2 and requests a rebind, so
        // the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits instead of OR-ing them in, so a pending 0x1 from setCallback is
        // dropped. This changes nothing, because executeBindings does not act on 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. For example, after setCallback sets 0x1 it reports
        // pending work even though the next pass will not touch any view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setCallback reports through notifyPropertyChanged.
     * Any other id returns false and leaves the state unchanged. A value of the wrong type for id
     * 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((com.velrivex.ludo.offlineboard.OfflineYellowBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback before marking it dirty. Listeners that are already attached read
     * mCallback on every click, so a new or null callback takes effect on the next click without
     * re-attaching anything. The method then sets 0x1, notifies observers of property 1 and
     * requests a rebind.
     */
    @Override
    public void setCallback(@Nullable com.velrivex.ludo.offlineboard.OfflineYellowBoard Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false. The superclass was given a field count of 0, so no observed field
     * exists that could make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setCallback or invalidateAll that
     * arrives during the pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
        // Only the 0x2 bit from invalidateAll attaches listeners; a pass with just 0x1 changes
        // nothing. Resulting pairs: b0 to b3 get ids 3 to 6, dice1 and dice2 get 1 and 2, dice3
        // gets 8 and dice4 gets 7.
        if ((dirtyFlags & 0x2L) != 0) {

            this.b0.setOnClickListener(mCallback19);
            this.b1.setOnClickListener(mCallback20);
            this.b2.setOnClickListener(mCallback21);
            this.b3.setOnClickListener(mCallback22);
            this.dice1.setOnClickListener(mCallback17);
            this.dice2.setOnClickListener(mCallback18);
            this.dice3.setOnClickListener(mCallback24);
            this.dice4.setOnClickListener(mCallback23);
        }
    }

    /**
     * Dispatches a click by listener id. Ids 1, 2, 7 and 8 (dice1, dice2, dice4, dice3) all call
     * onClick, and ids 3 to 6 call onClickBlue0 to onClickBlue3. For example, tapping b2 fires
     * mCallback21, which passes 5 and reaches onClickBlue2. An id outside 1 to 8 matches no case
     * and the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // With no callback set, either before setCallback or after setCallback(null), the
                // click on dice4 is ignored without error.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Reached from b0 through mCallback19.
                    callback.onClickBlue0(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // dice3 passes id 8 but ends in the same onClick as the other dice, so the
                    // handler must tell the dice apart by the view it receives.
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // dice1 passes id 1 and the clicked view is forwarded unchanged.
                    callback.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Reached from b2; the same null guard drops the click when no callback is
                    // set.
                    callback.onClickBlue2(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Reached from b1 through mCallback20.
                    callback.onClickBlue1(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // Reached from b3 through mCallback22.
                    callback.onClickBlue3(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velrivex.ludo.offlineboard.OfflineYellowBoard callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    // dice2 passes id 2 and also ends in onClick.
                    callback.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
