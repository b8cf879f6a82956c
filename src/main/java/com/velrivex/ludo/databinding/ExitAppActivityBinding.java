/*
 * Declares the typed view handles for the exit question layout and the static factories that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.exit_app_activity, and each bind overload wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass fills
 * the three final fields once, through the protected constructor.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrivex.ludo.R;

/**
 * Binding for exit_app_activity: the question and its two answers.
 */
public abstract class ExitAppActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton no;

  @NonNull
  public final MaterialButton yes;

  protected ExitAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView message,
      MaterialButton no,
      MaterialButton yes) {
    // _localFieldCount sizes the base class's table of observed fields; ExitAppActivityBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @NonNull
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitAppActivityBinding>inflateInternal(inflater, R.layout.exit_app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree or hand it to setContentView.
    return ViewDataBinding.<ExitAppActivityBinding>inflateInternal(inflater, R.layout.exit_app_activity, null, false, component);
  }

  public static ExitAppActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated class to build, so the cast holds only for a
    // view inflated from exit_app_activity.
    return (ExitAppActivityBinding)bind(component, view, R.layout.exit_app_activity);
  }
}
