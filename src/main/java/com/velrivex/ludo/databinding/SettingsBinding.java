/*
 * Abstract binding for the settings layout: it holds six typed views and the bindable Settings
 * callback, while a subclass supplies setCallback and the binding work. The static inflate and
 * bind factories all resolve through R.layout.settings and cast the ViewDataBinding the library
 * returns to this type.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velrivex.ludo.R;
import com.velrivex.ludo.home.Settings;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final AppCompatTextView problem;

  @NonNull
  public final AppCompatTextView sound;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected so the subclass's setCallback can store the screen; getCallback returns whatever was
   * last set, possibly null.
   */
  @Bindable
  protected Settings mCallback;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutUs, MaterialButton close, AppCompatTextView feedback,
      AppCompatTextView problem, AppCompatTextView sound, AppCompatTextView title) {
    // Each view argument becomes a final public field as given; _localFieldCount passes straight
    // through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.close = close;
    this.feedback = feedback;
    this.problem = problem;
    this.sound = sound;
    this.title = title;
  }

  public abstract void setCallback(@Nullable Settings Callback);

  @Nullable
  public Settings getCallback() {
    return mCallback;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back detached for the caller
    // to add.
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from the settings layout; the cast below assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
