/*
 * Connects a board layout of 174 looked-up views to a ComputerYellowBoard handler, so that taps on
 * eight of those views reach that handler. The constructor fills a slot array from the inflated
 * root and hands the slots to the superclass in a fixed order. It clears the tags on the root and
 * the eight clickable views, builds eight click listeners numbered 1 to 8, then calls
 * invalidateAll. The first executeBindings pass attaches those listeners; later taps come back
 * through _internalCallbackOnClick, which picks a handler method by listener number and reads the
 * current handler at tap time. The dirty-flag word, guarded by synchronizing on the instance, is
 * the only state shared between the setters and the binding pass.
 */
package com.velrivex.ludo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerYellowBoard;

/**
 * Implements the listener interface so each numbered OnClickListener can route its clicks back
 * into this instance through _internalCallbackOnClick.
 */
public class ComputerYellowBoardBindingImpl extends ComputerYellowBoardBinding implements com.velrivex.ludo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts: mapBindings receives null for them, so every slot is
     * filled either from the id map below or from a view found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; the ids cover slots 9 through
     * 173, which leaves slots 0 to 8 for the root and the tagged clickable views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer. Each entry must stay in step with the
        // bindings[...] index the constructor casts, because a slot number moved here without the
        // matching change there would hand the wrong view to the superclass or throw
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.input lands in slot 9, and the constructor later casts bindings[9] to
        // AppCompatEditText.
        sViewsWithIds.put(R.id.input, 9);
        // ads_up takes slot 10 and ads_down slot 173; these are the two AdView casts, passed to
        // the superclass first as bindings[173] and then bindings[10].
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
        sViewsWithIds.put(R.id.blue_auto, 31);
        sViewsWithIds.put(R.id.blue_auto_check, 32);
        sViewsWithIds.put(R.id.rp15, 33);
        sViewsWithIds.put(R.id.rp20, 34);
        sViewsWithIds.put(R.id.rp30, 35);
        sViewsWithIds.put(R.id.rp14, 36);
        sViewsWithIds.put(R.id.rp21, 37);
        sViewsWithIds.put(R.id.rp31, 38);
        sViewsWithIds.put(R.id.rp13, 39);
        sViewsWithIds.put(R.id.rp22, 40);
        sViewsWithIds.put(R.id.rp32, 41);
        sViewsWithIds.put(R.id.rp12, 42);
        sViewsWithIds.put(R.id.rp23, 43);
        sViewsWithIds.put(R.id.rp33, 44);
        sViewsWithIds.put(R.id.rp11, 45);
        sViewsWithIds.put(R.id.rp24, 46);
        sViewsWithIds.put(R.id.rp34, 47);
        sViewsWithIds.put(R.id.rp10, 48);
        sViewsWithIds.put(R.id.rp25, 49);
        sViewsWithIds.put(R.id.rp35, 50);
        sViewsWithIds.put(R.id.outer_red, 51);
        sViewsWithIds.put(R.id.inner_red, 52);
        sViewsWithIds.put(R.id.hmr0, 53);
        sViewsWithIds.put(R.id.rb0, 54);
        sViewsWithIds.put(R.id.r0, 55);
        sViewsWithIds.put(R.id.hmr1, 56);
        sViewsWithIds.put(R.id.rb1, 57);
        sViewsWithIds.put(R.id.r1, 58);
        sViewsWithIds.put(R.id.hmr2, 59);
        sViewsWithIds.put(R.id.rb2, 60);
        sViewsWithIds.put(R.id.r2, 61);
        sViewsWithIds.put(R.id.hmr3, 62);
        sViewsWithIds.put(R.id.rb3, 63);
        sViewsWithIds.put(R.id.r3, 64);
        sViewsWithIds.put(R.id.red_auto, 65);
        sViewsWithIds.put(R.id.red_auto_check, 66);
        sViewsWithIds.put(R.id.rp00, 67);
        sViewsWithIds.put(R.id.rp01, 68);
        sViewsWithIds.put(R.id.rp02, 69);
        sViewsWithIds.put(R.id.rp03, 70);
        sViewsWithIds.put(R.id.rp04, 71);
        sViewsWithIds.put(R.id.rp05, 72);
        sViewsWithIds.put(R.id.rp110, 73);
        sViewsWithIds.put(R.id.rp111, 74);
        sViewsWithIds.put(R.id.rp112, 75);
        sViewsWithIds.put(R.id.rp113, 76);
        sViewsWithIds.put(R.id.rp114, 77);
        sViewsWithIds.put(R.id.rp115, 78);
        sViewsWithIds.put(R.id.rp105, 79);
        sViewsWithIds.put(R.id.rp104, 80);
        sViewsWithIds.put(R.id.rp103, 81);
        sViewsWithIds.put(R.id.rp102, 82);
        sViewsWithIds.put(R.id.rp101, 83);
        sViewsWithIds.put(R.id.rp100, 84);
        // The four *_dest views occupy slots 85 to 88 and are cast to LinearLayout in the
        // constructor, so the layout must keep them as that class.
        sViewsWithIds.put(R.id.blue_dest, 85);
        sViewsWithIds.put(R.id.red_dest, 86);
        sViewsWithIds.put(R.id.green_dest, 87);
        sViewsWithIds.put(R.id.yellow_dest, 88);
        sViewsWithIds.put(R.id.rp40, 89);
        sViewsWithIds.put(R.id.rp41, 90);
        sViewsWithIds.put(R.id.rp42, 91);
        sViewsWithIds.put(R.id.rp43, 92);
        sViewsWithIds.put(R.id.rp44, 93);
        sViewsWithIds.put(R.id.rp45, 94);
        sViewsWithIds.put(R.id.rp55, 95);
        sViewsWithIds.put(R.id.rp54, 96);
        sViewsWithIds.put(R.id.rp53, 97);
        sViewsWithIds.put(R.id.rp52, 98);
        sViewsWithIds.put(R.id.rp51, 99);
        sViewsWithIds.put(R.id.rp50, 100);
        sViewsWithIds.put(R.id.rp65, 101);
        sViewsWithIds.put(R.id.rp64, 102);
        sViewsWithIds.put(R.id.rp63, 103);
        sViewsWithIds.put(R.id.rp62, 104);
        sViewsWithIds.put(R.id.rp61, 105);
        sViewsWithIds.put(R.id.rp60, 106);
        sViewsWithIds.put(R.id.outer_yellow, 107);
        sViewsWithIds.put(R.id.inner_yellow, 108);
        sViewsWithIds.put(R.id.hmy0, 109);
        sViewsWithIds.put(R.id.yb0, 110);
        sViewsWithIds.put(R.id.y0, 111);
        sViewsWithIds.put(R.id.hmy1, 112);
        sViewsWithIds.put(R.id.yb1, 113);
        sViewsWithIds.put(R.id.y1, 114);
        sViewsWithIds.put(R.id.hmy2, 115);
        sViewsWithIds.put(R.id.yb2, 116);
        sViewsWithIds.put(R.id.y2, 117);
        sViewsWithIds.put(R.id.hmy3, 118);
        sViewsWithIds.put(R.id.yb3, 119);
        sViewsWithIds.put(R.id.y3, 120);
        sViewsWithIds.put(R.id.yellow_auto, 121);
        sViewsWithIds.put(R.id.yellow_auto_check, 122);
        sViewsWithIds.put(R.id.rp95, 123);
        sViewsWithIds.put(R.id.rp85, 124);
        sViewsWithIds.put(R.id.rp70, 125);
        sViewsWithIds.put(R.id.rp94, 126);
        sViewsWithIds.put(R.id.rp84, 127);
        sViewsWithIds.put(R.id.rp71, 128);
        sViewsWithIds.put(R.id.rp93, 129);
        sViewsWithIds.put(R.id.rp83, 130);
        sViewsWithIds.put(R.id.rp72, 131);
        sViewsWithIds.put(R.id.rp92, 132);
        sViewsWithIds.put(R.id.rp82, 133);
        sViewsWithIds.put(R.id.rp73, 134);
        sViewsWithIds.put(R.id.rp91, 135);
        sViewsWithIds.put(R.id.rp81, 136);
        sViewsWithIds.put(R.id.rp74, 137);
        sViewsWithIds.put(R.id.rp90, 138);
        sViewsWithIds.put(R.id.rp80, 139);
        sViewsWithIds.put(R.id.rp75, 140);
        sViewsWithIds.put(R.id.outer_green, 141);
        sViewsWithIds.put(R.id.inner_green, 142);
        sViewsWithIds.put(R.id.hmg0, 143);
        sViewsWithIds.put(R.id.gb0, 144);
        sViewsWithIds.put(R.id.g0, 145);
        sViewsWithIds.put(R.id.hmg1, 146);
        sViewsWithIds.put(R.id.gb1, 147);
        sViewsWithIds.put(R.id.g1, 148);
        sViewsWithIds.put(R.id.hmg2, 149);
        // gb3 takes slot 150 and gb2 slot 153, so the constructor passes bindings[153] before
        // bindings[150]; keep that pairing when editing either side.
        sViewsWithIds.put(R.id.gb3, 150);
        sViewsWithIds.put(R.id.g2, 151);
        sViewsWithIds.put(R.id.hmg3, 152);
        // rip0 to rip3 sit in slots 165 to 168 and are cast to the app's RippleBackground view.
        sViewsWithIds.put(R.id.gb2, 153);
        sViewsWithIds.put(R.id.g3, 154);
        sViewsWithIds.put(R.id.green_auto, 155);
        sViewsWithIds.put(R.id.green_auto_check, 156);
        sViewsWithIds.put(R.id.yname, 157);
        sViewsWithIds.put(R.id.avatar3, 158);
        sViewsWithIds.put(R.id.y, 159);
        sViewsWithIds.put(R.id.g_player_info, 160);
        sViewsWithIds.put(R.id.gname, 161);
        sViewsWithIds.put(R.id.g, 162);
        sViewsWithIds.put(R.id.avatar2, 163);
        // shuttle is slot 164 and is cast to AppCompatImageView.
        sViewsWithIds.put(R.id.shuttle, 164);
        sViewsWithIds.put(R.id.rip0, 165);
        sViewsWithIds.put(R.id.rip1, 166);
        sViewsWithIds.put(R.id.rip2, 167);
        sViewsWithIds.put(R.id.rip3, 168);
        // The two Lottie views sit in slots 169 and 170, and the constructor passes 170 (cut)
        // ahead of 169 (home).
        sViewsWithIds.put(R.id.goti_home_lottie_anim, 169);
        sViewsWithIds.put(R.id.goti_cut_lottie_anim, 170);
        sViewsWithIds.put(R.id.team_srch, 171);
        sViewsWithIds.put(R.id.timer_txt, 172);
        // Slot 173 is the highest index in the map, which is why mapBindings is asked for 174
        // slots (0 to 173).
        sViewsWithIds.put(R.id.ads_down, 173);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Eight click listeners, each fixed to one source number. The field-name suffix is not that
     * number: mCallback29 carries 1 and mCallback36 carries 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 174-element array in
     * which slot i holds the view assigned index i, then the private constructor consumes that
     * array.
     */
    public ComputerYellowBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 174, sIncludes, sViewsWithIds));
    }
    private ComputerYellowBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // indices jump around. Each cast must match the view class declared in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[173]
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[14]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[19]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[163]
            , (com.mobstac.circularimageprogress.CircularImageProgressView) bindings[158]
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
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[154]
            , (android.widget.RelativeLayout) bindings[160]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[150]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (com.airbnb.lottie.LottieAnimationView) bindings[170]
            , (com.airbnb.lottie.LottieAnimationView) bindings[169]
            , (android.widget.RelativeLayout) bindings[155]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[156]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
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
            , (com.velrivex.ludo.views.RippleBackground) bindings[165]
            , (com.velrivex.ludo.views.RippleBackground) bindings[166]
            , (com.velrivex.ludo.views.RippleBackground) bindings[167]
            , (com.velrivex.ludo.views.RippleBackground) bindings[168]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (android.widget.RelativeLayout) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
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
            );
        // These eight views and the root have no id entry in the map, so mapBindings located them
        // through their binding tags; the tags are cleared once lookup is done.
        this.b0.setTag(null);
        this.b1.setTag(null);
        this.b2.setTag(null);
        this.b3.setTag(null);
        this.dice1.setTag(null);
        this.dice2.setTag(null);
        this.dice3.setTag(null);
        this.dice4.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept in this class rather than passed to
        // the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 2);
        // Each listener holds this instance and a source number that it passes back through
        // _internalCallbackOnClick, so the numbers 1 to 8 here must match the case labels there.
        // Creation order does not matter, because nothing is attached to a view until
        // executeBindings runs.
        mCallback32 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.velrivex.ludo.generated.callback.OnClickListener(this, 6);
        // Called last, after every field is set. It requests a full pass so that the first
        // executeBindings attaches all eight listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1. Nothing is lost,
     * because executeBindings only tests 0x2. The constructor's call here also replaces the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, like every other access to mDirtyFlags, so a flag set here cannot be lost
        // against the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. This includes the 0x1 bit from
     * setCallback, even though that bit alone makes executeBindings change nothing.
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
     * Variable id 1 is the only one accepted. Its value is cast to ComputerYellowBoard, so an
     * object of another type throws ClassCastException, while null passes through to setCallback.
     * Any other id leaves all state untouched and returns false, telling the caller the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((ComputerYellowBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler in mCallback and marks flag 0x1. Listeners read mCallback at click time,
     * so a new handler takes effect on the next tap without reattaching anything; setting null
     * makes later taps do nothing.
     */
    @Override
    public void setCallback(@Nullable ComputerYellowBoard Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property observers of id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings. With only 0x1 set, that pass touches no view.
        super.requestRebind();
    }

    /**
     * Returns false for every change. No field is observed, so only invalidateAll and setCallback
     * ever mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, then works only from the copy. A flag set by
     * another thread during the pass therefore survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrivex.ludo.computerboard.ComputerYellowBoard callback = mCallback;
        // Listeners are attached only when bit 0x2 is present, and only invalidateAll sets it. For
        // example, after setCallback alone the copy is 0x1, this test fails, and the views keep
        // the listeners they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            // The four b views get numbers 3 to 6 in order: b0 gets 3, b1 gets 4, b2 gets 5 and b3
            // gets 6.
            this.b0.setOnClickListener(mCallback31);
            this.b1.setOnClickListener(mCallback32);
            this.b2.setOnClickListener(mCallback33);
            this.b3.setOnClickListener(mCallback34);
            // The dice get numbers 1, 2, 8 and 7. dice3 takes mCallback36 (number 8) and dice4
            // takes mCallback35 (number 7), and all four dice end up in onClick.
            this.dice1.setOnClickListener(mCallback29);
            this.dice2.setOnClickListener(mCallback30);
            this.dice3.setOnClickListener(mCallback36);
            this.dice4.setOnClickListener(mCallback35);
        }
    }
    /**
     * Receives the source number of the tapped listener and the tapped view, then forwards the
     * view to the handler method chosen by that number. mCallback is read once into a local so the
     * null check and the call use the same reference, even if setCallback runs in between. A null
     * handler, or a number outside 1 to 8, makes the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.velrivex.ludo.computerboard.ComputerYellowBoard callback = mCallback;



        // Numbers 1, 2, 7 and 8 (the dice) all reach onClick, so for dice only the passed view
        // shows which one was tapped. Numbers 3 to 6 (b0 to b3) reach onClickBlue0 to
        // onClickBlue3.
        switch(sourceId) {
            // Comes from dice2 through mCallback30.
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                // Without a handler the tap is silently dropped; the same check guards every case
                // below.
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0);
                }
                break;
            }
            // Comes from dice4 through mCallback35.
            case 7: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0);
                }
                break;
            }
            // Comes from dice3 through mCallback36.
            case 8: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0);
                }
                break;
            }
            // Comes from dice1 through mCallback29.
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClick(callbackArg_0);
                }
                break;
            }
            // Comes from b0 through mCallback31; the suffix 0 matches the method called.
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickBlue0(callbackArg_0);
                }
                break;
            }
            // Comes from b2 through mCallback33. The cases run in the order 3, 5, 4, 6, but each
            // one ends with break, so the order does not affect routing.
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickBlue2(callbackArg_0);
                }
                break;
            }
            // Comes from b1 through mCallback32.
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickBlue1(callbackArg_0);
                }
                break;
            }
            // Comes from b3 through mCallback34, the last of the four b views.
            case 6: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onClickBlue3(callbackArg_0);
                }
                break;
            }
        }
    }
}
