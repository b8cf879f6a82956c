/*
 * Holds typed, non-null references to the views of the ludoview layout and gives static factories
 * that create or attach this binding. A caller gets an instance only through the inflate or bind
 * factories. The three-argument and one-argument inflate overloads fill in DataBindingUtil's
 * default component and hand off to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.ludoview. bind goes through ViewDataBinding's
 * static bind for a view tree that already exists. The constructor stores each view it receives in
 * a public final field, so the references never change after construction. The fields are the 16
 * AppCompatImageViews b0 to y3, the four dice buttons, 16 hm RelativeLayouts, 72 rp LinearLayouts
 * each with a paired image, the inner and main layouts, and shuttle.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

/**
 * The class is abstract, so inflate and bind can only return an instance of some concrete subclass
 * produced through ViewDataBinding. Code holding a LudoviewBinding reads views through these
 * fields instead of calling findViewById. The fields are declared and passed in name-sorted order,
 * not in the order the views appear on screen.
 */
public abstract class LudoviewBinding extends ViewDataBinding {
  /**
   * b0 to b3 are four AppCompatImageView fields numbered from 0. The same 0-to-3 pattern repeats
   * for g, r and y, giving sixteen image views in these four groups.
   */
  @NonNull
  public final AppCompatImageView b0;

  @NonNull
  public final AppCompatImageView b1;

  @NonNull
  public final AppCompatImageView b2;

  @NonNull
  public final AppCompatImageView b3;

  /**
   * These four dice fields are AppCompatButtons, not image views. Unlike the other groups, they
   * are numbered 1 to 4 rather than 0 to 3, so loops over them must start at 1.
   */
  @NonNull
  public final AppCompatButton dice1;

  @NonNull
  public final AppCompatButton dice2;

  @NonNull
  public final AppCompatButton dice3;

  @NonNull
  public final AppCompatButton dice4;

  /**
   * g0 to g3 are AppCompatImageViews and arrive in the constructor right after the dice buttons.
   * That position matters because the parameters are matched by order, not by name.
   */
  @NonNull
  public final AppCompatImageView g0;

  @NonNull
  public final AppCompatImageView g1;

  @NonNull
  public final AppCompatImageView g2;

  @NonNull
  public final AppCompatImageView g3;

  /**
   * The hm fields form four groups, hmb, hmg, hmr and hmy, each with indices 0 to 3. That makes
   * sixteen RelativeLayouts in total, unlike the LinearLayout containers used for the rp fields.
   */
  @NonNull
  public final RelativeLayout hmb0;

  @NonNull
  public final RelativeLayout hmb1;

  @NonNull
  public final RelativeLayout hmb2;

  @NonNull
  public final RelativeLayout hmb3;

  /**
   * hmg0 to hmg3 are RelativeLayouts; they hold whatever children the layout file places in them.
   */
  @NonNull
  public final RelativeLayout hmg0;

  @NonNull
  public final RelativeLayout hmg1;

  @NonNull
  public final RelativeLayout hmg2;

  @NonNull
  public final RelativeLayout hmg3;

  /**
   * hmr0 to hmr3 follow the same 0-to-3 numbering as the other hm groups.
   */
  @NonNull
  public final RelativeLayout hmr0;

  @NonNull
  public final RelativeLayout hmr1;

  @NonNull
  public final RelativeLayout hmr2;

  @NonNull
  public final RelativeLayout hmr3;

  /**
   * hmy0 to hmy3 close the hm set; in the constructor they come just before innerGreen.
   */
  @NonNull
  public final RelativeLayout hmy0;

  @NonNull
  public final RelativeLayout hmy1;

  @NonNull
  public final RelativeLayout hmy2;

  @NonNull
  public final RelativeLayout hmy3;

  /**
   * Only three inner LinearLayouts exist: innerGreen, innerRed and innerYellow. Code that assumes
   * a fourth inner container would have no field to read.
   */
  @NonNull
  public final LinearLayout innerGreen;

  @NonNull
  public final LinearLayout innerRed;

  @NonNull
  public final LinearLayout innerYellow;

  /**
   * mainlayout is a LinearLayout field separate from the binding's root view. Whether the two are
   * the same view depends on the layout file, so code should not use one in place of the other.
   */
  @NonNull
  public final LinearLayout mainlayout;

  /**
   * r0 to r3 are AppCompatImageViews; they come between mainlayout and the first rp container in
   * the parameter list.
   */
  @NonNull
  public final AppCompatImageView r0;

  @NonNull
  public final AppCompatImageView r1;

  @NonNull
  public final AppCompatImageView r2;

  @NonNull
  public final AppCompatImageView r3;

  /**
   * The rp containers are LinearLayouts named rp plus a number from 00 up to 115, whose last digit
   * always runs 0 to 5. That gives twelve runs of six, 72 containers in all, and each container
   * has a matching rpNNg00 AppCompatImageView.
   */
  @NonNull
  public final LinearLayout rp00;

  /**
   * Each rpNNg00 image is declared and passed right after its rpNN container. For example, rp00 is
   * followed by rp00g00, and rp01 by rp01g00.
   */
  @NonNull
  public final AppCompatImageView rp00g00;

  @NonNull
  public final LinearLayout rp01;

  @NonNull
  public final AppCompatImageView rp01g00;

  @NonNull
  public final LinearLayout rp02;

  @NonNull
  public final AppCompatImageView rp02g00;

  @NonNull
  public final LinearLayout rp03;

  @NonNull
  public final AppCompatImageView rp03g00;

  @NonNull
  public final LinearLayout rp04;

  @NonNull
  public final AppCompatImageView rp04g00;

  @NonNull
  public final LinearLayout rp05;

  @NonNull
  public final AppCompatImageView rp05g00;

  /**
   * Sorting by name puts rp100 through rp105 between rp10 and rp10g00, because the character 0
   * sorts before g. So the three-digit containers interrupt the rp10 pair here and again after
   * rp11.
   */
  @NonNull
  public final LinearLayout rp10;

  @NonNull
  public final LinearLayout rp100;

  @NonNull
  public final AppCompatImageView rp100g00;

  @NonNull
  public final LinearLayout rp101;

  @NonNull
  public final AppCompatImageView rp101g00;

  @NonNull
  public final LinearLayout rp102;

  @NonNull
  public final AppCompatImageView rp102g00;

  @NonNull
  public final LinearLayout rp103;

  @NonNull
  public final AppCompatImageView rp103g00;

  @NonNull
  public final LinearLayout rp104;

  @NonNull
  public final AppCompatImageView rp104g00;

  @NonNull
  public final LinearLayout rp105;

  @NonNull
  public final AppCompatImageView rp105g00;

  /**
   * rp10g00 lands after rp105g00 for the same sorting reason. Code that walks the fields in
   * declaration order would not visit rp10 and rp10g00 back to back.
   */
  @NonNull
  public final AppCompatImageView rp10g00;

  @NonNull
  public final LinearLayout rp11;

  @NonNull
  public final LinearLayout rp110;

  @NonNull
  public final AppCompatImageView rp110g00;

  @NonNull
  public final LinearLayout rp111;

  @NonNull
  public final AppCompatImageView rp111g00;

  @NonNull
  public final LinearLayout rp112;

  @NonNull
  public final AppCompatImageView rp112g00;

  @NonNull
  public final LinearLayout rp113;

  @NonNull
  public final AppCompatImageView rp113g00;

  @NonNull
  public final LinearLayout rp114;

  @NonNull
  public final AppCompatImageView rp114g00;

  @NonNull
  public final LinearLayout rp115;

  @NonNull
  public final AppCompatImageView rp115g00;

  /**
   * rp11g00 likewise follows rp115g00, after the run rp110 to rp115. From rp12 onward, each
   * container is followed directly by its image.
   */
  @NonNull
  public final AppCompatImageView rp11g00;

  @NonNull
  public final LinearLayout rp12;

  @NonNull
  public final AppCompatImageView rp12g00;

  @NonNull
  public final LinearLayout rp13;

  @NonNull
  public final AppCompatImageView rp13g00;

  @NonNull
  public final LinearLayout rp14;

  @NonNull
  public final AppCompatImageView rp14g00;

  @NonNull
  public final LinearLayout rp15;

  @NonNull
  public final AppCompatImageView rp15g00;

  @NonNull
  public final LinearLayout rp20;

  @NonNull
  public final AppCompatImageView rp20g00;

  @NonNull
  public final LinearLayout rp21;

  @NonNull
  public final AppCompatImageView rp21g00;

  @NonNull
  public final LinearLayout rp22;

  @NonNull
  public final AppCompatImageView rp22g00;

  @NonNull
  public final LinearLayout rp23;

  @NonNull
  public final AppCompatImageView rp23g00;

  @NonNull
  public final LinearLayout rp24;

  @NonNull
  public final AppCompatImageView rp24g00;

  @NonNull
  public final LinearLayout rp25;

  @NonNull
  public final AppCompatImageView rp25g00;

  @NonNull
  public final LinearLayout rp30;

  @NonNull
  public final AppCompatImageView rp30g00;

  @NonNull
  public final LinearLayout rp31;

  @NonNull
  public final AppCompatImageView rp31g00;

  @NonNull
  public final LinearLayout rp32;

  @NonNull
  public final AppCompatImageView rp32g00;

  @NonNull
  public final LinearLayout rp33;

  @NonNull
  public final AppCompatImageView rp33g00;

  @NonNull
  public final LinearLayout rp34;

  @NonNull
  public final AppCompatImageView rp34g00;

  @NonNull
  public final LinearLayout rp35;

  @NonNull
  public final AppCompatImageView rp35g00;

  @NonNull
  public final LinearLayout rp40;

  @NonNull
  public final AppCompatImageView rp40g00;

  @NonNull
  public final LinearLayout rp41;

  @NonNull
  public final AppCompatImageView rp41g00;

  @NonNull
  public final LinearLayout rp42;

  @NonNull
  public final AppCompatImageView rp42g00;

  @NonNull
  public final LinearLayout rp43;

  @NonNull
  public final AppCompatImageView rp43g00;

  @NonNull
  public final LinearLayout rp44;

  @NonNull
  public final AppCompatImageView rp44g00;

  @NonNull
  public final LinearLayout rp45;

  @NonNull
  public final AppCompatImageView rp45g00;

  @NonNull
  public final LinearLayout rp50;

  @NonNull
  public final AppCompatImageView rp50g00;

  @NonNull
  public final LinearLayout rp51;

  @NonNull
  public final AppCompatImageView rp51g00;

  @NonNull
  public final LinearLayout rp52;

  @NonNull
  public final AppCompatImageView rp52g00;

  @NonNull
  public final LinearLayout rp53;

  @NonNull
  public final AppCompatImageView rp53g00;

  @NonNull
  public final LinearLayout rp54;

  @NonNull
  public final AppCompatImageView rp54g00;

  @NonNull
  public final LinearLayout rp55;

  @NonNull
  public final AppCompatImageView rp55g00;

  @NonNull
  public final LinearLayout rp60;

  @NonNull
  public final AppCompatImageView rp60g00;

  @NonNull
  public final LinearLayout rp61;

  @NonNull
  public final AppCompatImageView rp61g00;

  @NonNull
  public final LinearLayout rp62;

  @NonNull
  public final AppCompatImageView rp62g00;

  @NonNull
  public final LinearLayout rp63;

  @NonNull
  public final AppCompatImageView rp63g00;

  @NonNull
  public final LinearLayout rp64;

  @NonNull
  public final AppCompatImageView rp64g00;

  @NonNull
  public final LinearLayout rp65;

  @NonNull
  public final AppCompatImageView rp65g00;

  @NonNull
  public final LinearLayout rp70;

  @NonNull
  public final AppCompatImageView rp70g00;

  @NonNull
  public final LinearLayout rp71;

  @NonNull
  public final AppCompatImageView rp71g00;

  @NonNull
  public final LinearLayout rp72;

  @NonNull
  public final AppCompatImageView rp72g00;

  @NonNull
  public final LinearLayout rp73;

  @NonNull
  public final AppCompatImageView rp73g00;

  @NonNull
  public final LinearLayout rp74;

  @NonNull
  public final AppCompatImageView rp74g00;

  @NonNull
  public final LinearLayout rp75;

  @NonNull
  public final AppCompatImageView rp75g00;

  @NonNull
  public final LinearLayout rp80;

  @NonNull
  public final AppCompatImageView rp80g00;

  @NonNull
  public final LinearLayout rp81;

  @NonNull
  public final AppCompatImageView rp81g00;

  @NonNull
  public final LinearLayout rp82;

  @NonNull
  public final AppCompatImageView rp82g00;

  @NonNull
  public final LinearLayout rp83;

  @NonNull
  public final AppCompatImageView rp83g00;

  @NonNull
  public final LinearLayout rp84;

  @NonNull
  public final AppCompatImageView rp84g00;

  @NonNull
  public final LinearLayout rp85;

  @NonNull
  public final AppCompatImageView rp85g00;

  @NonNull
  public final LinearLayout rp90;

  @NonNull
  public final AppCompatImageView rp90g00;

  @NonNull
  public final LinearLayout rp91;

  @NonNull
  public final AppCompatImageView rp91g00;

  @NonNull
  public final LinearLayout rp92;

  @NonNull
  public final AppCompatImageView rp92g00;

  @NonNull
  public final LinearLayout rp93;

  @NonNull
  public final AppCompatImageView rp93g00;

  @NonNull
  public final LinearLayout rp94;

  @NonNull
  public final AppCompatImageView rp94g00;

  @NonNull
  public final LinearLayout rp95;

  @NonNull
  public final AppCompatImageView rp95g00;

  /**
   * shuttle is a single AppCompatImageView outside every numbered group. It is the only image
   * field without a digit in its name.
   */
  @NonNull
  public final AppCompatImageView shuttle;

  /**
   * y0 to y3 are the last four fields and the last four constructor parameters.
   */
  @NonNull
  public final AppCompatImageView y0;

  @NonNull
  public final AppCompatImageView y1;

  @NonNull
  public final AppCompatImageView y2;

  @NonNull
  public final AppCompatImageView y3;

  /**
   * The constructor is protected, so only subclasses can create a binding, and they must pass 178
   * views plus the three base arguments. Many neighbouring parameters share a type, for example
   * two AppCompatImageViews in a row. A caller that swaps two of them still compiles but leaves a
   * field pointing at the wrong view.
   */
  protected LudoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView b0, AppCompatImageView b1, AppCompatImageView b2, AppCompatImageView b3,
      AppCompatButton dice1, AppCompatButton dice2, AppCompatButton dice3, AppCompatButton dice4,
      AppCompatImageView g0, AppCompatImageView g1, AppCompatImageView g2, AppCompatImageView g3,
      RelativeLayout hmb0, RelativeLayout hmb1, RelativeLayout hmb2, RelativeLayout hmb3,
      RelativeLayout hmg0, RelativeLayout hmg1, RelativeLayout hmg2, RelativeLayout hmg3,
      RelativeLayout hmr0, RelativeLayout hmr1, RelativeLayout hmr2, RelativeLayout hmr3,
      RelativeLayout hmy0, RelativeLayout hmy1, RelativeLayout hmy2, RelativeLayout hmy3,
      LinearLayout innerGreen, LinearLayout innerRed, LinearLayout innerYellow,
      LinearLayout mainlayout, AppCompatImageView r0, AppCompatImageView r1, AppCompatImageView r2,
      AppCompatImageView r3, LinearLayout rp00, AppCompatImageView rp00g00, LinearLayout rp01,
      AppCompatImageView rp01g00, LinearLayout rp02, AppCompatImageView rp02g00, LinearLayout rp03,
      AppCompatImageView rp03g00, LinearLayout rp04, AppCompatImageView rp04g00, LinearLayout rp05,
      AppCompatImageView rp05g00, LinearLayout rp10, LinearLayout rp100,
      AppCompatImageView rp100g00, LinearLayout rp101, AppCompatImageView rp101g00,
      LinearLayout rp102, AppCompatImageView rp102g00, LinearLayout rp103,
      AppCompatImageView rp103g00, LinearLayout rp104, AppCompatImageView rp104g00,
      LinearLayout rp105, AppCompatImageView rp105g00, AppCompatImageView rp10g00, LinearLayout rp11,
      LinearLayout rp110, AppCompatImageView rp110g00, LinearLayout rp111,
      AppCompatImageView rp111g00, LinearLayout rp112, AppCompatImageView rp112g00,
      LinearLayout rp113, AppCompatImageView rp113g00, LinearLayout rp114,
      AppCompatImageView rp114g00, LinearLayout rp115, AppCompatImageView rp115g00,
      AppCompatImageView rp11g00, LinearLayout rp12, AppCompatImageView rp12g00, LinearLayout rp13,
      AppCompatImageView rp13g00, LinearLayout rp14, AppCompatImageView rp14g00, LinearLayout rp15,
      AppCompatImageView rp15g00, LinearLayout rp20, AppCompatImageView rp20g00, LinearLayout rp21,
      AppCompatImageView rp21g00, LinearLayout rp22, AppCompatImageView rp22g00, LinearLayout rp23,
      AppCompatImageView rp23g00, LinearLayout rp24, AppCompatImageView rp24g00, LinearLayout rp25,
      AppCompatImageView rp25g00, LinearLayout rp30, AppCompatImageView rp30g00, LinearLayout rp31,
      AppCompatImageView rp31g00, LinearLayout rp32, AppCompatImageView rp32g00, LinearLayout rp33,
      AppCompatImageView rp33g00, LinearLayout rp34, AppCompatImageView rp34g00, LinearLayout rp35,
      AppCompatImageView rp35g00, LinearLayout rp40, AppCompatImageView rp40g00, LinearLayout rp41,
      AppCompatImageView rp41g00, LinearLayout rp42, AppCompatImageView rp42g00, LinearLayout rp43,
      AppCompatImageView rp43g00, LinearLayout rp44, AppCompatImageView rp44g00, LinearLayout rp45,
      AppCompatImageView rp45g00, LinearLayout rp50, AppCompatImageView rp50g00, LinearLayout rp51,
      AppCompatImageView rp51g00, LinearLayout rp52, AppCompatImageView rp52g00, LinearLayout rp53,
      AppCompatImageView rp53g00, LinearLayout rp54, AppCompatImageView rp54g00, LinearLayout rp55,
      AppCompatImageView rp55g00, LinearLayout rp60, AppCompatImageView rp60g00, LinearLayout rp61,
      AppCompatImageView rp61g00, LinearLayout rp62, AppCompatImageView rp62g00, LinearLayout rp63,
      AppCompatImageView rp63g00, LinearLayout rp64, AppCompatImageView rp64g00, LinearLayout rp65,
      AppCompatImageView rp65g00, LinearLayout rp70, AppCompatImageView rp70g00, LinearLayout rp71,
      AppCompatImageView rp71g00, LinearLayout rp72, AppCompatImageView rp72g00, LinearLayout rp73,
      AppCompatImageView rp73g00, LinearLayout rp74, AppCompatImageView rp74g00, LinearLayout rp75,
      AppCompatImageView rp75g00, LinearLayout rp80, AppCompatImageView rp80g00, LinearLayout rp81,
      AppCompatImageView rp81g00, LinearLayout rp82, AppCompatImageView rp82g00, LinearLayout rp83,
      AppCompatImageView rp83g00, LinearLayout rp84, AppCompatImageView rp84g00, LinearLayout rp85,
      AppCompatImageView rp85g00, LinearLayout rp90, AppCompatImageView rp90g00, LinearLayout rp91,
      AppCompatImageView rp91g00, LinearLayout rp92, AppCompatImageView rp92g00, LinearLayout rp93,
      AppCompatImageView rp93g00, LinearLayout rp94, AppCompatImageView rp94g00, LinearLayout rp95,
      AppCompatImageView rp95g00, AppCompatImageView shuttle, AppCompatImageView y0,
      AppCompatImageView y1, AppCompatImageView y2, AppCompatImageView y3) {
    // The binding component, root view and local field count go to ViewDataBinding first, so that
    // base state is set before any field here is assigned. Java also requires the super call to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the final field of the same name, in the same
    // order the fields are declared. Because the fields are final, this is the only place any of
    // them can be set.
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.dice3 = dice3;
    this.dice4 = dice4;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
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
    this.innerGreen = innerGreen;
    this.innerRed = innerRed;
    this.innerYellow = innerYellow;
    this.mainlayout = mainlayout;
    this.r0 = r0;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    // From here to rp95g00, the assignments take each rp container and then its image, interrupted
    // only by the rp100 to rp105 and rp110 to rp115 runs.
    this.rp00 = rp00;
    this.rp00g00 = rp00g00;
    this.rp01 = rp01;
    this.rp01g00 = rp01g00;
    this.rp02 = rp02;
    this.rp02g00 = rp02g00;
    this.rp03 = rp03;
    this.rp03g00 = rp03g00;
    this.rp04 = rp04;
    this.rp04g00 = rp04g00;
    this.rp05 = rp05;
    this.rp05g00 = rp05g00;
    this.rp10 = rp10;
    this.rp100 = rp100;
    this.rp100g00 = rp100g00;
    this.rp101 = rp101;
    this.rp101g00 = rp101g00;
    this.rp102 = rp102;
    this.rp102g00 = rp102g00;
    this.rp103 = rp103;
    this.rp103g00 = rp103g00;
    this.rp104 = rp104;
    this.rp104g00 = rp104g00;
    this.rp105 = rp105;
    this.rp105g00 = rp105g00;
    this.rp10g00 = rp10g00;
    this.rp11 = rp11;
    this.rp110 = rp110;
    this.rp110g00 = rp110g00;
    this.rp111 = rp111;
    this.rp111g00 = rp111g00;
    this.rp112 = rp112;
    this.rp112g00 = rp112g00;
    this.rp113 = rp113;
    this.rp113g00 = rp113g00;
    this.rp114 = rp114;
    this.rp114g00 = rp114g00;
    this.rp115 = rp115;
    this.rp115g00 = rp115g00;
    this.rp11g00 = rp11g00;
    this.rp12 = rp12;
    this.rp12g00 = rp12g00;
    this.rp13 = rp13;
    this.rp13g00 = rp13g00;
    this.rp14 = rp14;
    this.rp14g00 = rp14g00;
    this.rp15 = rp15;
    this.rp15g00 = rp15g00;
    this.rp20 = rp20;
    this.rp20g00 = rp20g00;
    this.rp21 = rp21;
    this.rp21g00 = rp21g00;
    this.rp22 = rp22;
    this.rp22g00 = rp22g00;
    this.rp23 = rp23;
    this.rp23g00 = rp23g00;
    this.rp24 = rp24;
    this.rp24g00 = rp24g00;
    this.rp25 = rp25;
    this.rp25g00 = rp25g00;
    this.rp30 = rp30;
    this.rp30g00 = rp30g00;
    this.rp31 = rp31;
    this.rp31g00 = rp31g00;
    this.rp32 = rp32;
    this.rp32g00 = rp32g00;
    this.rp33 = rp33;
    this.rp33g00 = rp33g00;
    this.rp34 = rp34;
    this.rp34g00 = rp34g00;
    this.rp35 = rp35;
    this.rp35g00 = rp35g00;
    this.rp40 = rp40;
    this.rp40g00 = rp40g00;
    this.rp41 = rp41;
    this.rp41g00 = rp41g00;
    this.rp42 = rp42;
    this.rp42g00 = rp42g00;
    this.rp43 = rp43;
    this.rp43g00 = rp43g00;
    this.rp44 = rp44;
    this.rp44g00 = rp44g00;
    this.rp45 = rp45;
    this.rp45g00 = rp45g00;
    this.rp50 = rp50;
    this.rp50g00 = rp50g00;
    this.rp51 = rp51;
    this.rp51g00 = rp51g00;
    this.rp52 = rp52;
    this.rp52g00 = rp52g00;
    this.rp53 = rp53;
    this.rp53g00 = rp53g00;
    this.rp54 = rp54;
    this.rp54g00 = rp54g00;
    this.rp55 = rp55;
    this.rp55g00 = rp55g00;
    this.rp60 = rp60;
    this.rp60g00 = rp60g00;
    this.rp61 = rp61;
    this.rp61g00 = rp61g00;
    this.rp62 = rp62;
    this.rp62g00 = rp62g00;
    this.rp63 = rp63;
    this.rp63g00 = rp63g00;
    this.rp64 = rp64;
    this.rp64g00 = rp64g00;
    this.rp65 = rp65;
    this.rp65g00 = rp65g00;
    this.rp70 = rp70;
    this.rp70g00 = rp70g00;
    this.rp71 = rp71;
    this.rp71g00 = rp71g00;
    this.rp72 = rp72;
    this.rp72g00 = rp72g00;
    this.rp73 = rp73;
    this.rp73g00 = rp73g00;
    this.rp74 = rp74;
    this.rp74g00 = rp74g00;
    this.rp75 = rp75;
    this.rp75g00 = rp75g00;
    this.rp80 = rp80;
    this.rp80g00 = rp80g00;
    this.rp81 = rp81;
    this.rp81g00 = rp81g00;
    this.rp82 = rp82;
    this.rp82g00 = rp82g00;
    this.rp83 = rp83;
    this.rp83g00 = rp83g00;
    this.rp84 = rp84;
    this.rp84g00 = rp84g00;
    this.rp85 = rp85;
    this.rp85g00 = rp85g00;
    this.rp90 = rp90;
    this.rp90g00 = rp90g00;
    this.rp91 = rp91;
    this.rp91g00 = rp91g00;
    this.rp92 = rp92;
    this.rp92g00 = rp92g00;
    this.rp93 = rp93;
    this.rp93g00 = rp93g00;
    this.rp94 = rp94;
    this.rp94g00 = rp94g00;
    this.rp95 = rp95;
    this.rp95g00 = rp95g00;
    // shuttle and the y group are assigned last; after that, the view references cannot change for
    // the life of the binding.
    this.shuttle = shuttle;
    this.y0 = y0;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
  }

  /**
   * This overload inflates ludoview under a parent the caller supplies. If attachToRoot is true,
   * the inflated tree is added to root; if false, root is used only for layout parameters, which
   * follows LayoutInflater's usual rules.
   */
  @NonNull
  public static LudoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies the component, and may be null if none has
    // been set. For example, inflate(inflater, parent, false) becomes inflate(inflater, parent,
    // false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated but does the actual work for the three-argument form above.
   * It accepts a binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static LudoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ludoview and returns the binding typed as LudoviewBinding,
    // with the generic argument making the result type explicit. The root and attach flag are
    // passed through unchanged.
    return ViewDataBinding.<LudoviewBinding>inflateInternal(inflater, R.layout.ludoview, root, attachToRoot, component);
  }

  /**
   * This overload inflates ludoview with no parent, so the new tree is detached. The caller must
   * add getRoot() to a view hierarchy before it can be shown.
   */
  @NonNull
  public static LudoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is filled in here, and the call moves on to the two-argument overload
    // below. There root becomes null and attachToRoot becomes false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated and takes an explicit binding component, which may be null, for
   * parentless inflation.
   */
  @NonNull
  @Deprecated
  public static LudoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with false for attachToRoot means nothing is attached. Layout
    // parameters declared on the layout's root element are not resolved against any parent.
    return ViewDataBinding.<LudoviewBinding>inflateInternal(inflater, R.layout.ludoview, null, false, component);
  }

  /**
   * This factory wraps a view tree that already exists instead of inflating a new one. The view
   * passed in should be the root of a ludoview layout.
   */
  public static LudoviewBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil is used here, just as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated and lets the caller pass a specific binding component, which may
   * be null.
   */
  @Deprecated
  public static LudoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a ViewDataBinding for the layout id, so a cast is
    // needed to get LudoviewBinding. It matches the same R.layout.ludoview used by the inflate
    // overloads.
    return (LudoviewBinding)bind(component, view, R.layout.ludoview);
  }
}
