/*
 * Holds a final reference to every id-bearing view of the computer_red_board layout, plus a
 * bindable ComputerRedBoard callback. A concrete subclass looks up the views and passes them to
 * the protected constructor, which stores each one once. After that, other code reaches a view
 * through its field rather than by an id lookup. Instances come from the inflate overloads, which
 * build the layout fresh, or from bind, which wraps a view already inflated from that layout. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerRedBoard;
import com.velrivex.ludo.views.RippleBackground;
import com.mobstac.circularimageprogress.CircularImageProgressView;

/**
 * Abstract only because setCallback has no body here. The view fields are public final, so they
 * are fixed at construction and callers cannot reassign them.
 */
public abstract class ComputerRedBoardBinding extends ViewDataBinding {
  @NonNull
  public final AdView adsDown;

  @NonNull
  public final AdView adsUp;

  /**
   * avatar0 to avatar3 are numbered from 0, like rip0 to rip3, hmb0 to hmy3 and bb0 to bb3, while
   * dice1 to dice4 start at 1. One loop index used on both kinds of group must be offset by one,
   * for example index 0 pairs avatar0 with dice1.
   */
  @NonNull
  public final CircularImageProgressView avatar0;

  @NonNull
  public final CircularImageProgressView avatar1;

  @NonNull
  public final CircularImageProgressView avatar2;

  @NonNull
  public final CircularImageProgressView avatar3;

  @NonNull
  public final AppCompatTextView b;

  @NonNull
  public final AppCompatImageView b0;

  @NonNull
  public final AppCompatImageView b1;

  @NonNull
  public final AppCompatImageView b2;

  @NonNull
  public final AppCompatImageView b3;

  /**
   * bPlayerInfo is the only PlayerInfo field; there are no counterparts starting with g, r or y.
   */
  @NonNull
  public final RelativeLayout bPlayerInfo;

  @NonNull
  public final AppCompatImageView bb0;

  @NonNull
  public final AppCompatImageView bb1;

  @NonNull
  public final AppCompatImageView bb2;

  @NonNull
  public final AppCompatImageView bb3;

  /**
   * Blue, green, red and yellow each have the same trio: a RelativeLayout named with Auto, an
   * AppCompatCheckBox named with AutoCheck and a LinearLayout named with Dest. Per-colour code can
   * therefore treat all four sets alike.
   */
  @NonNull
  public final RelativeLayout blueAuto;

  @NonNull
  public final AppCompatCheckBox blueAutoCheck;

  @NonNull
  public final LinearLayout blueDest;

  @NonNull
  public final AppCompatTextView bname;

  @NonNull
  public final RelativeLayout boardLayout;

  /**
   * dice1 to dice4 are AppCompatImageViews numbered 1 to 4, unlike the zero-based groups.
   */
  @NonNull
  public final AppCompatImageView dice1;

  @NonNull
  public final AppCompatImageView dice2;

  @NonNull
  public final AppCompatImageView dice3;

  @NonNull
  public final AppCompatImageView dice4;

  @NonNull
  public final AppCompatTextView g;

  @NonNull
  public final AppCompatImageView g0;

  @NonNull
  public final AppCompatImageView g1;

  @NonNull
  public final AppCompatImageView g2;

  @NonNull
  public final AppCompatImageView g3;

  @NonNull
  public final AppCompatImageView gb0;

  @NonNull
  public final AppCompatImageView gb1;

  @NonNull
  public final AppCompatImageView gb2;

  @NonNull
  public final AppCompatImageView gb3;

  /**
   * Only glay and ylay exist among the lay fields; there is no blay or rlay, so code looping over
   * colours cannot expect one for every colour.
   */
  @NonNull
  public final LinearLayout glay;

  /**
   * gname has siblings bname, rname and yname, one AppCompatTextView for each of the letters b, g,
   * r and y.
   */
  @NonNull
  public final AppCompatTextView gname;

  /**
   * gotiCutLottieAnim and gotiHomeLottieAnim are the only LottieAnimationView fields, and each is
   * a single view held for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView gotiCutLottieAnim;

  @NonNull
  public final LottieAnimationView gotiHomeLottieAnim;

  @NonNull
  public final RelativeLayout greenAuto;

  @NonNull
  public final AppCompatCheckBox greenAutoCheck;

  @NonNull
  public final LinearLayout greenDest;

  /**
   * hmb0 to hmy3 are sixteen RelativeLayouts, four for each of the letters b, g, r and y. They use
   * the same 0 to 3 index as groups such as bb0 to bb3, so hmr2 lines up with rb2 by index.
   */
  @NonNull
  public final RelativeLayout hmb0;

  @NonNull
  public final RelativeLayout hmb1;

  @NonNull
  public final RelativeLayout hmb2;

  @NonNull
  public final RelativeLayout hmb3;

  @NonNull
  public final RelativeLayout hmg0;

  @NonNull
  public final RelativeLayout hmg1;

  @NonNull
  public final RelativeLayout hmg2;

  @NonNull
  public final RelativeLayout hmg3;

  @NonNull
  public final RelativeLayout hmr0;

  @NonNull
  public final RelativeLayout hmr1;

  @NonNull
  public final RelativeLayout hmr2;

  @NonNull
  public final RelativeLayout hmr3;

  @NonNull
  public final RelativeLayout hmy0;

  @NonNull
  public final RelativeLayout hmy1;

  @NonNull
  public final RelativeLayout hmy2;

  @NonNull
  public final RelativeLayout hmy3;

  /**
   * Inner layouts exist for blue, red and yellow only. There is no innerGreen field, although the
   * outer layouts below cover all four colours.
   */
  @NonNull
  public final LinearLayout innerBlue;

  @NonNull
  public final LinearLayout innerRed;

  @NonNull
  public final LinearLayout innerYellow;

  /**
   * input is the only AppCompatEditText in the layout.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final LinearLayout mainlayout;

  /**
   * outer is a RelativeLayout separate from the four per-colour outer layouts that follow it.
   */
  @NonNull
  public final RelativeLayout outer;

  @NonNull
  public final RelativeLayout outerBlue;

  @NonNull
  public final RelativeLayout outerGreen;

  @NonNull
  public final RelativeLayout outerRed;

  @NonNull
  public final RelativeLayout outerYellow;

  @NonNull
  public final AppCompatTextView r;

  @NonNull
  public final AppCompatImageView r0;

  @NonNull
  public final AppCompatImageView r1;

  @NonNull
  public final AppCompatImageView r2;

  @NonNull
  public final AppCompatImageView r3;

  @NonNull
  public final AppCompatImageView rb0;

  @NonNull
  public final AppCompatImageView rb1;

  @NonNull
  public final AppCompatImageView rb2;

  @NonNull
  public final AppCompatImageView rb3;

  @NonNull
  public final RelativeLayout redAuto;

  @NonNull
  public final AppCompatCheckBox redAutoCheck;

  @NonNull
  public final LinearLayout redDest;

  /**
   * rip0 to rip3 are RippleBackground views from this app's views package, indexed 0 to 3.
   */
  @NonNull
  public final RippleBackground rip0;

  @NonNull
  public final RippleBackground rip1;

  @NonNull
  public final RippleBackground rip2;

  @NonNull
  public final RippleBackground rip3;

  @NonNull
  public final AppCompatTextView rname;

  /**
   * rp00 to rp115 are seventy-two RelativeLayouts. Each name is rp, then a leading number from 0
   * to 11, then a last single digit from 0 to 5, giving twelve groups of six. Because the last
   * part is always one digit, names split cleanly: number 10 with digit 5 gives rp105, and number
   * 1 with digit 0 gives rp10. The fields are declared in text order, so rp100 to rp105 sit
   * between rp10 and rp11.
   */
  @NonNull
  public final RelativeLayout rp00;

  @NonNull
  public final RelativeLayout rp01;

  @NonNull
  public final RelativeLayout rp02;

  @NonNull
  public final RelativeLayout rp03;

  @NonNull
  public final RelativeLayout rp04;

  @NonNull
  public final RelativeLayout rp05;

  @NonNull
  public final RelativeLayout rp10;

  @NonNull
  public final RelativeLayout rp100;

  @NonNull
  public final RelativeLayout rp101;

  @NonNull
  public final RelativeLayout rp102;

  @NonNull
  public final RelativeLayout rp103;

  @NonNull
  public final RelativeLayout rp104;

  @NonNull
  public final RelativeLayout rp105;

  @NonNull
  public final RelativeLayout rp11;

  @NonNull
  public final RelativeLayout rp110;

  @NonNull
  public final RelativeLayout rp111;

  @NonNull
  public final RelativeLayout rp112;

  @NonNull
  public final RelativeLayout rp113;

  @NonNull
  public final RelativeLayout rp114;

  @NonNull
  public final RelativeLayout rp115;

  @NonNull
  public final RelativeLayout rp12;

  @NonNull
  public final RelativeLayout rp13;

  @NonNull
  public final RelativeLayout rp14;

  @NonNull
  public final RelativeLayout rp15;

  @NonNull
  public final RelativeLayout rp20;

  @NonNull
  public final RelativeLayout rp21;

  @NonNull
  public final RelativeLayout rp22;

  @NonNull
  public final RelativeLayout rp23;

  @NonNull
  public final RelativeLayout rp24;

  @NonNull
  public final RelativeLayout rp25;

  @NonNull
  public final RelativeLayout rp30;

  @NonNull
  public final RelativeLayout rp31;

  @NonNull
  public final RelativeLayout rp32;

  @NonNull
  public final RelativeLayout rp33;

  @NonNull
  public final RelativeLayout rp34;

  @NonNull
  public final RelativeLayout rp35;

  @NonNull
  public final RelativeLayout rp40;

  @NonNull
  public final RelativeLayout rp41;

  @NonNull
  public final RelativeLayout rp42;

  @NonNull
  public final RelativeLayout rp43;

  @NonNull
  public final RelativeLayout rp44;

  @NonNull
  public final RelativeLayout rp45;

  @NonNull
  public final RelativeLayout rp50;

  @NonNull
  public final RelativeLayout rp51;

  @NonNull
  public final RelativeLayout rp52;

  @NonNull
  public final RelativeLayout rp53;

  @NonNull
  public final RelativeLayout rp54;

  @NonNull
  public final RelativeLayout rp55;

  @NonNull
  public final RelativeLayout rp60;

  @NonNull
  public final RelativeLayout rp61;

  @NonNull
  public final RelativeLayout rp62;

  @NonNull
  public final RelativeLayout rp63;

  @NonNull
  public final RelativeLayout rp64;

  @NonNull
  public final RelativeLayout rp65;

  @NonNull
  public final RelativeLayout rp70;

  @NonNull
  public final RelativeLayout rp71;

  @NonNull
  public final RelativeLayout rp72;

  @NonNull
  public final RelativeLayout rp73;

  @NonNull
  public final RelativeLayout rp74;

  @NonNull
  public final RelativeLayout rp75;

  @NonNull
  public final RelativeLayout rp80;

  @NonNull
  public final RelativeLayout rp81;

  @NonNull
  public final RelativeLayout rp82;

  @NonNull
  public final RelativeLayout rp83;

  @NonNull
  public final RelativeLayout rp84;

  @NonNull
  public final RelativeLayout rp85;

  @NonNull
  public final RelativeLayout rp90;

  @NonNull
  public final RelativeLayout rp91;

  @NonNull
  public final RelativeLayout rp92;

  @NonNull
  public final RelativeLayout rp93;

  @NonNull
  public final RelativeLayout rp94;

  @NonNull
  public final RelativeLayout rp95;

  /**
   * shuttle, teamSrch and timerTxt are single views with no per-colour counterparts.
   */
  @NonNull
  public final AppCompatImageView shuttle;

  @NonNull
  public final RelativeLayout teamSrch;

  @NonNull
  public final AppCompatTextView timerTxt;

  @NonNull
  public final AppCompatTextView y;

  @NonNull
  public final AppCompatImageView y0;

  @NonNull
  public final AppCompatImageView y1;

  @NonNull
  public final AppCompatImageView y2;

  @NonNull
  public final AppCompatImageView y3;

  @NonNull
  public final AppCompatImageView yb0;

  @NonNull
  public final AppCompatImageView yb1;

  @NonNull
  public final AppCompatImageView yb2;

  @NonNull
  public final AppCompatImageView yb3;

  @NonNull
  public final RelativeLayout yellowAuto;

  @NonNull
  public final AppCompatCheckBox yellowAutoCheck;

  @NonNull
  public final LinearLayout yellowDest;

  @NonNull
  public final LinearLayout ylay;

  @NonNull
  public final AppCompatTextView yname;

  @Bindable
  protected ComputerRedBoard mCallback;

  /**
   * Every view arrives as its own parameter, in the same order as the field declarations. Long
   * runs of parameters share a type (RelativeLayout, AppCompatImageView), so swapping two
   * arguments still compiles but stores the wrong view. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ComputerRedBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adsDown, AdView adsUp, CircularImageProgressView avatar0,
      CircularImageProgressView avatar1, CircularImageProgressView avatar2,
      CircularImageProgressView avatar3, AppCompatTextView b,
      AppCompatImageView b0, AppCompatImageView b1,
      AppCompatImageView b2, AppCompatImageView b3,
      RelativeLayout bPlayerInfo, AppCompatImageView bb0,
      AppCompatImageView bb1, AppCompatImageView bb2,
      AppCompatImageView bb3, RelativeLayout blueAuto, AppCompatCheckBox blueAutoCheck,
      LinearLayout blueDest, AppCompatTextView bname, RelativeLayout boardLayout,
      AppCompatImageView dice1, AppCompatImageView dice2, AppCompatImageView dice3,
      AppCompatImageView dice4, AppCompatTextView g, AppCompatImageView g0,
      AppCompatImageView g1, AppCompatImageView g2,
      AppCompatImageView g3, AppCompatImageView gb0,
      AppCompatImageView gb1, AppCompatImageView gb2,
      AppCompatImageView gb3, LinearLayout glay, AppCompatTextView gname,
      LottieAnimationView gotiCutLottieAnim, LottieAnimationView gotiHomeLottieAnim,
      RelativeLayout greenAuto, AppCompatCheckBox greenAutoCheck, LinearLayout greenDest,
      RelativeLayout hmb0, RelativeLayout hmb1, RelativeLayout hmb2, RelativeLayout hmb3,
      RelativeLayout hmg0, RelativeLayout hmg1, RelativeLayout hmg2, RelativeLayout hmg3,
      RelativeLayout hmr0, RelativeLayout hmr1, RelativeLayout hmr2, RelativeLayout hmr3,
      RelativeLayout hmy0, RelativeLayout hmy1, RelativeLayout hmy2, RelativeLayout hmy3,
      LinearLayout innerBlue, LinearLayout innerRed, LinearLayout innerYellow,
      AppCompatEditText input, LinearLayout mainlayout, RelativeLayout outer,
      RelativeLayout outerBlue, RelativeLayout outerGreen, RelativeLayout outerRed,
      RelativeLayout outerYellow, AppCompatTextView r, AppCompatImageView r0,
      AppCompatImageView r1, AppCompatImageView r2,
      AppCompatImageView r3, AppCompatImageView rb0,
      AppCompatImageView rb1, AppCompatImageView rb2,
      AppCompatImageView rb3, RelativeLayout redAuto, AppCompatCheckBox redAutoCheck,
      LinearLayout redDest, RippleBackground rip0, RippleBackground rip1, RippleBackground rip2,
      RippleBackground rip3, AppCompatTextView rname, RelativeLayout rp00, RelativeLayout rp01,
      RelativeLayout rp02, RelativeLayout rp03, RelativeLayout rp04, RelativeLayout rp05,
      RelativeLayout rp10, RelativeLayout rp100, RelativeLayout rp101, RelativeLayout rp102,
      RelativeLayout rp103, RelativeLayout rp104, RelativeLayout rp105, RelativeLayout rp11,
      RelativeLayout rp110, RelativeLayout rp111, RelativeLayout rp112, RelativeLayout rp113,
      RelativeLayout rp114, RelativeLayout rp115, RelativeLayout rp12, RelativeLayout rp13,
      RelativeLayout rp14, RelativeLayout rp15, RelativeLayout rp20, RelativeLayout rp21,
      RelativeLayout rp22, RelativeLayout rp23, RelativeLayout rp24, RelativeLayout rp25,
      RelativeLayout rp30, RelativeLayout rp31, RelativeLayout rp32, RelativeLayout rp33,
      RelativeLayout rp34, RelativeLayout rp35, RelativeLayout rp40, RelativeLayout rp41,
      RelativeLayout rp42, RelativeLayout rp43, RelativeLayout rp44, RelativeLayout rp45,
      RelativeLayout rp50, RelativeLayout rp51, RelativeLayout rp52, RelativeLayout rp53,
      RelativeLayout rp54, RelativeLayout rp55, RelativeLayout rp60, RelativeLayout rp61,
      RelativeLayout rp62, RelativeLayout rp63, RelativeLayout rp64, RelativeLayout rp65,
      RelativeLayout rp70, RelativeLayout rp71, RelativeLayout rp72, RelativeLayout rp73,
      RelativeLayout rp74, RelativeLayout rp75, RelativeLayout rp80, RelativeLayout rp81,
      RelativeLayout rp82, RelativeLayout rp83, RelativeLayout rp84, RelativeLayout rp85,
      RelativeLayout rp90, RelativeLayout rp91, RelativeLayout rp92, RelativeLayout rp93,
      RelativeLayout rp94, RelativeLayout rp95, AppCompatImageView shuttle,
      RelativeLayout teamSrch, AppCompatTextView timerTxt, AppCompatTextView y,
      AppCompatImageView y0, AppCompatImageView y1,
      AppCompatImageView y2, AppCompatImageView y3,
      AppCompatImageView yb0, AppCompatImageView yb1,
      AppCompatImageView yb2, AppCompatImageView yb3,
      RelativeLayout yellowAuto, AppCompatCheckBox yellowAutoCheck, LinearLayout yellowDest,
      LinearLayout ylay, AppCompatTextView yname) {
    // The superclass constructor must run first. Each parameter is then copied into its field with
    // no null check, so the @NonNull contract depends on the caller passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsDown = adsDown;
    this.adsUp = adsUp;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.b = b;
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.bPlayerInfo = bPlayerInfo;
    this.bb0 = bb0;
    this.bb1 = bb1;
    this.bb2 = bb2;
    this.bb3 = bb3;
    this.blueAuto = blueAuto;
    this.blueAutoCheck = blueAutoCheck;
    this.blueDest = blueDest;
    this.bname = bname;
    this.boardLayout = boardLayout;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.dice3 = dice3;
    this.dice4 = dice4;
    this.g = g;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.gb0 = gb0;
    this.gb1 = gb1;
    this.gb2 = gb2;
    this.gb3 = gb3;
    this.glay = glay;
    this.gname = gname;
    this.gotiCutLottieAnim = gotiCutLottieAnim;
    this.gotiHomeLottieAnim = gotiHomeLottieAnim;
    this.greenAuto = greenAuto;
    this.greenAutoCheck = greenAutoCheck;
    this.greenDest = greenDest;
    this.hmb0 = hmb0;
    this.hmb1 = hmb1;
    this.hmb2 = hmb2;
    this.hmb3 = hmb3;
    this.hmg0 = hmg0;
    this.hmg1 = hmg1;
    this.hmg2 = hmg2;
    this.hmg3 = hmg3;
    this.hmr0 = hmr0;
    this.hmr1 = hmr1;
    this.hmr2 = hmr2;
    this.hmr3 = hmr3;
    this.hmy0 = hmy0;
    this.hmy1 = hmy1;
    this.hmy2 = hmy2;
    this.hmy3 = hmy3;
    this.innerBlue = innerBlue;
    this.innerRed = innerRed;
    this.innerYellow = innerYellow;
    this.input = input;
    this.mainlayout = mainlayout;
    this.outer = outer;
    this.outerBlue = outerBlue;
    this.outerGreen = outerGreen;
    this.outerRed = outerRed;
    this.outerYellow = outerYellow;
    this.r = r;
    this.r0 = r0;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.redAuto = redAuto;
    this.redAutoCheck = redAutoCheck;
    this.redDest = redDest;
    this.rip0 = rip0;
    this.rip1 = rip1;
    this.rip2 = rip2;
    this.rip3 = rip3;
    this.rname = rname;
    // The rp assignments keep the declarations' text order, so rp100 to rp105 are set between rp10
    // and rp11, matching the parameter list.
    this.rp00 = rp00;
    this.rp01 = rp01;
    this.rp02 = rp02;
    this.rp03 = rp03;
    this.rp04 = rp04;
    this.rp05 = rp05;
    this.rp10 = rp10;
    this.rp100 = rp100;
    this.rp101 = rp101;
    this.rp102 = rp102;
    this.rp103 = rp103;
    this.rp104 = rp104;
    this.rp105 = rp105;
    this.rp11 = rp11;
    this.rp110 = rp110;
    this.rp111 = rp111;
    this.rp112 = rp112;
    this.rp113 = rp113;
    this.rp114 = rp114;
    this.rp115 = rp115;
    this.rp12 = rp12;
    this.rp13 = rp13;
    this.rp14 = rp14;
    this.rp15 = rp15;
    this.rp20 = rp20;
    this.rp21 = rp21;
    this.rp22 = rp22;
    this.rp23 = rp23;
    this.rp24 = rp24;
    this.rp25 = rp25;
    this.rp30 = rp30;
    this.rp31 = rp31;
    this.rp32 = rp32;
    this.rp33 = rp33;
    this.rp34 = rp34;
    this.rp35 = rp35;
    this.rp40 = rp40;
    this.rp41 = rp41;
    this.rp42 = rp42;
    this.rp43 = rp43;
    this.rp44 = rp44;
    this.rp45 = rp45;
    this.rp50 = rp50;
    this.rp51 = rp51;
    this.rp52 = rp52;
    this.rp53 = rp53;
    this.rp54 = rp54;
    this.rp55 = rp55;
    this.rp60 = rp60;
    this.rp61 = rp61;
    this.rp62 = rp62;
    this.rp63 = rp63;
    this.rp64 = rp64;
    this.rp65 = rp65;
    this.rp70 = rp70;
    this.rp71 = rp71;
    this.rp72 = rp72;
    this.rp73 = rp73;
    this.rp74 = rp74;
    this.rp75 = rp75;
    this.rp80 = rp80;
    this.rp81 = rp81;
    this.rp82 = rp82;
    this.rp83 = rp83;
    this.rp84 = rp84;
    this.rp85 = rp85;
    this.rp90 = rp90;
    this.rp91 = rp91;
    this.rp92 = rp92;
    this.rp93 = rp93;
    this.rp94 = rp94;
    this.rp95 = rp95;
    this.shuttle = shuttle;
    this.teamSrch = teamSrch;
    this.timerTxt = timerTxt;
    this.y = y;
    this.y0 = y0;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
    this.yb0 = yb0;
    this.yb1 = yb1;
    this.yb2 = yb2;
    this.yb3 = yb3;
    this.yellowAuto = yellowAuto;
    this.yellowAutoCheck = yellowAutoCheck;
    this.yellowDest = yellowDest;
    this.ylay = ylay;
    this.yname = yname;
  }

  /**
   * The subclass decides what setting the callback does beyond storing it in mCallback, such as
   * whether it requests a rebind.
   */
  public abstract void setCallback(@Nullable ComputerRedBoard callback);

  @Nullable
  public ComputerRedBoard getCallback() {
    // Returns the last callback stored in mCallback, or null if none has been set.
    return mCallback;
  }

  @NonNull
  public static ComputerRedBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params for the layout's top view, and none are applied when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputerRedBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields a binding for computer_red_board.
    // This deprecated form only differs in taking the component explicitly, typed as Object.
    return ViewDataBinding.<ComputerRedBoardBinding>inflateInternal(inflater, R.layout.computer_red_board, root, attachToRoot, component);
  }

  @NonNull
  public static ComputerRedBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputerRedBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params reach the top view until the caller
    // attaches it somewhere.
    return ViewDataBinding.<ComputerRedBoardBinding>inflateInternal(inflater, R.layout.computer_red_board, null, false, component);
  }

  public static ComputerRedBoardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from computer_red_board instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComputerRedBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under computer_red_board and casts the result to this
    // type.
    return (ComputerRedBoardBinding)bind(component, view, R.layout.computer_red_board);
  }
}
