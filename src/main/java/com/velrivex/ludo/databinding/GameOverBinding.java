/*
 * Declares the game-over screen's sixteen typed view handles and the static factories for
 * R.layout.game_over. The inflate overloads differ only in whether a parent is given, whether the
 * root is attached and which binding component is used; each ends in
 * ViewDataBinding.inflateInternal. bind wraps a tree that is already inflated. GameOverBindingImpl
 * fills every field once in the protected constructor, and the fields are final and marked
 * non-null.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.velrivex.ludo.R;

/**
 * Binding for game_over: the winner, the other places by rank and the two buttons.
 */
public abstract class GameOverBinding extends ViewDataBinding {
  /**
   * Exposed as a plain view; this binding loads nothing into it.
   */
  @NonNull
  public final AdView ads;

  /**
   * Three separate Lottie views are exposed; this binding starts none of them.
   */
  @NonNull
  public final LottieAnimationView gameOverAnim;

  @NonNull
  public final LottieAnimationView gameOverAnimFour;

  @NonNull
  public final LottieAnimationView gameOverAnimThree;

  @NonNull
  public final MaterialButton home;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final MaterialButton newGame;

  @NonNull
  public final AppCompatImageView p1;

  @NonNull
  public final AppCompatTextView p1Name;

  @NonNull
  public final AppCompatImageView p2;

  @NonNull
  public final AppCompatTextView p2Name;

  @NonNull
  public final AppCompatImageView p3;

  @NonNull
  public final AppCompatTextView p3Name;

  @NonNull
  public final AppCompatTextView winName;

  @NonNull
  public final AppCompatImageView winner;

  /**
   * Parameters follow the alphabetical field order, from ads to winner, so GameOverBindingImpl
   * must cast its slots in this order and not in layout order.
   */
  protected GameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView ads,
      LottieAnimationView gameOverAnim,
      LottieAnimationView gameOverAnimFour,
      LottieAnimationView gameOverAnimThree,
      MaterialButton home,
      LinearLayout layout2,
      LinearLayout layout3,
      MaterialButton newGame,
      AppCompatImageView p1,
      AppCompatTextView p1Name,
      AppCompatImageView p2,
      AppCompatTextView p2Name,
      AppCompatImageView p3,
      AppCompatTextView p3Name,
      AppCompatTextView winName,
      AppCompatImageView winner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.gameOverAnim = gameOverAnim;
    this.gameOverAnimFour = gameOverAnimFour;
    this.gameOverAnimThree = gameOverAnimThree;
    this.home = home;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.newGame = newGame;
    this.p1 = p1;
    this.p1Name = p1Name;
    this.p2 = p2;
    this.p2Name = p2Name;
    this.p3 = p3;
    this.p3Name = p3Name;
    this.winName = winName;
    this.winner = winner;
  }

  @NonNull
  public static GameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go to inflateInternal; a null parent means the layout's
    // root parameters are not resolved against any container.
    return ViewDataBinding.<GameOverBinding>inflateInternal(inflater, R.layout.game_over, root, attachToRoot, component);
  }

  @NonNull
  public static GameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places getRoot() itself.
    return ViewDataBinding.<GameOverBinding>inflateInternal(inflater, R.layout.game_over, null, false, component);
  }

  public static GameOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from game_over, since the layout id selects the
    // generated class.
    return (GameOverBinding)bind(component, view, R.layout.game_over);
  }
}
