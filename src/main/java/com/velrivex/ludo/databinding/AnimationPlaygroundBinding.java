/*
 * Declares the typed view holder for R.layout.animation_playground: each public final field keeps
 * one view of that layout, set once by the protected constructor that a subclass calls with every
 * view. Callers get an instance through the static inflate overloads, which inflate the layout, or
 * the bind overloads, which wrap a view already inflated from it. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), so all
 * creation passes through inflateInternal or the inherited bind. The class only holds references;
 * it sets no listeners and declares no variables.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;
import com.velrivex.ludo.views.RippleBackground;
import com.mobstac.circularimageprogress.CircularImageProgressView;

public abstract class AnimationPlaygroundBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageProgressView avatar;

  @NonNull
  public final LinearLayout blueDest;

  /**
   * RippleBackground is the app's own view class and four fields use it (cntnt, cntntt, shut,
   * shut1), so a change to that class affects all four references held here.
   */
  @NonNull
  public final RippleBackground cntnt;

  @NonNull
  public final RippleBackground cntntt;

  /**
   * dice, one, two and zoom are the four AppCompatButton fields; this class attaches no click
   * handling to them and only exposes the references.
   */
  @NonNull
  public final AppCompatButton dice;

  @NonNull
  public final AppCompatImageView diceAnim;

  @NonNull
  public final AppCompatImageView g0;

  @NonNull
  public final AppCompatImageView g1;

  @NonNull
  public final AppCompatImageView g2;

  @NonNull
  public final AppCompatImageView g3;

  @NonNull
  public final LinearLayout greenDest;

  @NonNull
  public final RelativeLayout hmg0;

  @NonNull
  public final RelativeLayout hmg1;

  @NonNull
  public final RelativeLayout hmg2;

  @NonNull
  public final RelativeLayout hmg3;

  @NonNull
  public final LinearLayout innerRed;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final AppCompatButton one;

  /**
   * The field parent is just the view with that name in the layout; it is not necessarily the
   * binding root, which getRoot() returns.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout redDest;

  /**
   * The rp fields are containers: most are LinearLayout, but rp01, rp02, rp75, rp80 and rp90 are
   * RelativeLayout, so code that casts them or builds layout params for them across the set must
   * allow for both types.
   */
  @NonNull
  public final LinearLayout rp00;

  /**
   * Only some rp containers have a matching g00 image field: none exists for rp01, rp05, rp23,
   * rp33, rp34 or any rp40 through rp95, so code that derives a g00 field from a container name
   * must handle its absence.
   */
  @NonNull
  public final AppCompatImageView rp00g00;

  @NonNull
  public final RelativeLayout rp01;

  @NonNull
  public final RelativeLayout rp02;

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
  public final LinearLayout rp10;

  /**
   * Three-digit names such as rp100 sit between rp10 and rp10g00 because fields and constructor
   * parameters follow string order of the names, not numeric order.
   */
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
  public final LinearLayout rp34;

  @NonNull
  public final LinearLayout rp35;

  @NonNull
  public final AppCompatImageView rp35g00;

  @NonNull
  public final LinearLayout rp40;

  @NonNull
  public final LinearLayout rp41;

  @NonNull
  public final LinearLayout rp42;

  @NonNull
  public final LinearLayout rp43;

  @NonNull
  public final LinearLayout rp44;

  @NonNull
  public final LinearLayout rp45;

  @NonNull
  public final LinearLayout rp50;

  @NonNull
  public final LinearLayout rp51;

  @NonNull
  public final LinearLayout rp52;

  @NonNull
  public final LinearLayout rp53;

  @NonNull
  public final LinearLayout rp54;

  @NonNull
  public final LinearLayout rp55;

  @NonNull
  public final LinearLayout rp60;

  @NonNull
  public final LinearLayout rp61;

  @NonNull
  public final LinearLayout rp62;

  @NonNull
  public final LinearLayout rp63;

  @NonNull
  public final LinearLayout rp64;

  @NonNull
  public final LinearLayout rp65;

  @NonNull
  public final LinearLayout rp70;

  @NonNull
  public final LinearLayout rp71;

  @NonNull
  public final LinearLayout rp72;

  @NonNull
  public final LinearLayout rp73;

  @NonNull
  public final LinearLayout rp74;

  /**
   * rp75 is one of the few RelativeLayout rp containers, while its neighbours rp70 to rp74 are
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rp75;

  @NonNull
  public final RelativeLayout rp80;

  @NonNull
  public final LinearLayout rp81;

  @NonNull
  public final LinearLayout rp82;

  @NonNull
  public final LinearLayout rp83;

  @NonNull
  public final LinearLayout rp84;

  @NonNull
  public final LinearLayout rp85;

  @NonNull
  public final RelativeLayout rp90;

  @NonNull
  public final LinearLayout rp91;

  @NonNull
  public final LinearLayout rp92;

  @NonNull
  public final LinearLayout rp93;

  @NonNull
  public final LinearLayout rp94;

  @NonNull
  public final LinearLayout rp95;

  @NonNull
  public final RippleBackground shut;

  @NonNull
  public final RippleBackground shut1;

  @NonNull
  public final AppCompatImageView shuttle;

  @NonNull
  public final AppCompatButton two;

  @NonNull
  public final LinearLayout yellowDest;

  @NonNull
  public final AppCompatButton zoom;

  /**
   * Stores each passed view into the field of the same name and does nothing else: no null checks,
   * no listeners. The parameters run in string order of the names (rp10, rp100 … rp105g00,
   * rp10g00, rp11), so a subclass passing views by position must follow that order exactly; many
   * neighbours share a type, so a swap still compiles and silently puts a view into the wrong
   * field.
   */
  protected AnimationPlaygroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageProgressView avatar, LinearLayout blueDest, RippleBackground cntnt,
      RippleBackground cntntt, AppCompatButton dice, AppCompatImageView diceAnim,
      AppCompatImageView g0, AppCompatImageView g1, AppCompatImageView g2, AppCompatImageView g3,
      LinearLayout greenDest, RelativeLayout hmg0, RelativeLayout hmg1, RelativeLayout hmg2,
      RelativeLayout hmg3, LinearLayout innerRed, LinearLayout mainlayout, AppCompatButton one,
      RelativeLayout parent, LinearLayout redDest, LinearLayout rp00, AppCompatImageView rp00g00,
      RelativeLayout rp01, RelativeLayout rp02, AppCompatImageView rp02g00, LinearLayout rp03,
      AppCompatImageView rp03g00, LinearLayout rp04, AppCompatImageView rp04g00, LinearLayout rp05,
      LinearLayout rp10, LinearLayout rp100, AppCompatImageView rp100g00, LinearLayout rp101,
      AppCompatImageView rp101g00, LinearLayout rp102, AppCompatImageView rp102g00,
      LinearLayout rp103, AppCompatImageView rp103g00, LinearLayout rp104, AppCompatImageView rp104g00,
      LinearLayout rp105, AppCompatImageView rp105g00, AppCompatImageView rp10g00, LinearLayout rp11,
      LinearLayout rp110, AppCompatImageView rp110g00, LinearLayout rp111,
      AppCompatImageView rp111g00, LinearLayout rp112, AppCompatImageView rp112g00,
      LinearLayout rp113, AppCompatImageView rp113g00, LinearLayout rp114,
      AppCompatImageView rp114g00, LinearLayout rp115, AppCompatImageView rp115g00,
      AppCompatImageView rp11g00, LinearLayout rp12, AppCompatImageView rp12g00, LinearLayout rp13,
      AppCompatImageView rp13g00, LinearLayout rp14, AppCompatImageView rp14g00, LinearLayout rp15,
      AppCompatImageView rp15g00, LinearLayout rp20, AppCompatImageView rp20g00, LinearLayout rp21,
      AppCompatImageView rp21g00, LinearLayout rp22, AppCompatImageView rp22g00, LinearLayout rp23,
      LinearLayout rp24, AppCompatImageView rp24g00, LinearLayout rp25, AppCompatImageView rp25g00,
      LinearLayout rp30, AppCompatImageView rp30g00, LinearLayout rp31, AppCompatImageView rp31g00,
      LinearLayout rp32, AppCompatImageView rp32g00, LinearLayout rp33, LinearLayout rp34,
      LinearLayout rp35, AppCompatImageView rp35g00, LinearLayout rp40, LinearLayout rp41,
      LinearLayout rp42, LinearLayout rp43, LinearLayout rp44, LinearLayout rp45, LinearLayout rp50,
      LinearLayout rp51, LinearLayout rp52, LinearLayout rp53, LinearLayout rp54, LinearLayout rp55,
      LinearLayout rp60, LinearLayout rp61, LinearLayout rp62, LinearLayout rp63, LinearLayout rp64,
      LinearLayout rp65, LinearLayout rp70, LinearLayout rp71, LinearLayout rp72, LinearLayout rp73,
      LinearLayout rp74, RelativeLayout rp75, RelativeLayout rp80, LinearLayout rp81,
      LinearLayout rp82, LinearLayout rp83, LinearLayout rp84, LinearLayout rp85,
      RelativeLayout rp90, LinearLayout rp91, LinearLayout rp92, LinearLayout rp93,
      LinearLayout rp94, LinearLayout rp95, RippleBackground shut, RippleBackground shut1,
      AppCompatImageView shuttle, AppCompatButton two, LinearLayout yellowDest,
      AppCompatButton zoom) {
    // super stores the binding component and root and sizes observable-field tracking by
    // _localFieldCount; Java requires it to run before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order; every field is final, so this is the only place a
    // view reference can be set.
    this.avatar = avatar;
    this.blueDest = blueDest;
    this.cntnt = cntnt;
    this.cntntt = cntntt;
    this.dice = dice;
    this.diceAnim = diceAnim;
    this.g0 = g0;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.greenDest = greenDest;
    this.hmg0 = hmg0;
    this.hmg1 = hmg1;
    this.hmg2 = hmg2;
    this.hmg3 = hmg3;
    this.innerRed = innerRed;
    this.mainlayout = mainlayout;
    this.one = one;
    this.parent = parent;
    this.redDest = redDest;
    this.rp00 = rp00;
    this.rp00g00 = rp00g00;
    this.rp01 = rp01;
    this.rp02 = rp02;
    this.rp02g00 = rp02g00;
    this.rp03 = rp03;
    this.rp03g00 = rp03g00;
    this.rp04 = rp04;
    this.rp04g00 = rp04g00;
    this.rp05 = rp05;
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
    this.rp34 = rp34;
    this.rp35 = rp35;
    this.rp35g00 = rp35g00;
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
    this.shut = shut;
    this.shut1 = shut1;
    this.shuttle = shuttle;
    this.two = two;
    this.yellowDest = yellowDest;
    this.zoom = zoom;
  }

  /**
   * Inflates animation_playground under root and returns its binding; with attachToRoot true the
   * new tree is added to root, otherwise root only supplies layout params.
   */
  public static AnimationPlaygroundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; the non-deprecated overloads reach
   * it by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static AnimationPlaygroundBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id and builds its binding; the cast relies on that
    // layout's binding being a subclass of this type.
    return (AnimationPlaygroundBinding)ViewDataBinding.<AnimationPlaygroundBinding>inflateInternal(inflater, R.layout.animation_playground, root, attachToRoot, component);
  }

  /**
   * No-parent form that forwards with the default component.
   */
  public static AnimationPlaygroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationPlaygroundBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout params, so the caller has to add it to a view tree to show it.
    return (AnimationPlaygroundBinding)ViewDataBinding.<AnimationPlaygroundBinding>inflateInternal(inflater, R.layout.animation_playground, null, false, component);
  }

  /**
   * Wraps a view already inflated from animation_playground instead of inflating a new tree.
   */
  public static AnimationPlaygroundBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationPlaygroundBinding bind(View view, Object component) {
    // The inherited bind(component, view, layoutId) builds the binding for that view; the cast
    // expects the view to come from animation_playground.
    return (AnimationPlaygroundBinding)bind(component, view, R.layout.animation_playground);
  }
}
