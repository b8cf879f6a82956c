/*
 * Gives typed access to the home menu layout's six views and the static factories that inflate or
 * bind R.layout.home. Every inflate overload ends in ViewDataBinding.inflateInternal, the ones
 * without a component using DataBindingUtil's default. Home fills avatar and name from the saved
 * preferences in showProfile; the four buttons are exposed here with no listener set by the
 * binding.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrivex.ludo.R;

/**
 * Binding for the home menu: the saved player and the menu buttons.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final MaterialButton computer;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialButton offline;

  @NonNull
  public final MaterialButton passPlay;

  @NonNull
  public final MaterialButton settings;

  /**
   * Parameters run in alphabetical field order, and HomeBindingImpl casts its slots to that order:
   * computer (slot 3) comes before name (slot 2).
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar,
      MaterialButton computer,
      AppCompatTextView name,
      MaterialButton offline,
      MaterialButton passPlay,
      MaterialButton settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.computer = computer;
    this.name = name;
    this.offline = offline;
    this.passPlay = passPlay;
    this.settings = settings;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the parent and attach flag unchanged; with attachToRoot true the
    // root is added to that parent.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot(), as Home does
    // through DataBindingUtil.setContentView.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the home layout, because the layout id
    // chooses the generated class.
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
