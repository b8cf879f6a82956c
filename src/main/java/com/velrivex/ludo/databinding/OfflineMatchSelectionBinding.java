/*
 * Holds typed references to the views of the offline match selection screen and offers factory
 * methods that create or attach the binding. The constructor stores the twelve views it receives,
 * and setCallback is left to a subclass, which keeps the value in mCallback for getCallback to
 * return. The inflate variants inflate R.layout.offline_match_selection, and bind attaches to a
 * view that is already inflated. The forms without a component argument pass the default binding
 * component.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.velrivex.ludo.R;
import com.velrivex.ludo.offlineboard.OfflineMatchSelection;

public abstract class OfflineMatchSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final View appbar;

  @NonNull
  public final MaterialRadioButton blue;

  @NonNull
  public final MaterialRadioButton four;

  @NonNull
  public final MaterialRadioButton green;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final MaterialRadioButton red;

  @NonNull
  public final RadioGroup sizeGroup;

  @NonNull
  public final MaterialRadioButton three;

  @NonNull
  public final RadioGroup tokenGroup;

  @NonNull
  public final MaterialRadioButton two;

  @NonNull
  public final MaterialRadioButton yellow;

  @Bindable
  protected OfflineMatchSelection mCallback;

  protected OfflineMatchSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, View appbar, MaterialRadioButton blue, MaterialRadioButton four,
      MaterialRadioButton green, MaterialButton play, MaterialRadioButton red, RadioGroup sizeGroup,
      MaterialRadioButton three, RadioGroup tokenGroup, MaterialRadioButton two,
      MaterialRadioButton yellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appbar = appbar;
    this.blue = blue;
    this.four = four;
    this.green = green;
    this.play = play;
    this.red = red;
    this.sizeGroup = sizeGroup;
    this.three = three;
    this.tokenGroup = tokenGroup;
    this.two = two;
    this.yellow = yellow;
  }

  /**
   * Until a subclass implementation stores a value, getCallback returns null.
   */
  public abstract void setCallback(@Nullable OfflineMatchSelection Callback);

  @Nullable
  public OfflineMatchSelection getCallback() {
    return mCallback;
  }

  /**
   * attachToRoot is passed through unchanged. With a null root there is no parent to attach to.
   */
  @NonNull
  public static OfflineMatchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineMatchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfflineMatchSelectionBinding>inflateInternal(inflater, R.layout.offline_match_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form.
   */
  @NonNull
  public static OfflineMatchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineMatchSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfflineMatchSelectionBinding>inflateInternal(inflater, R.layout.offline_match_selection, null, false, component);
  }

  @NonNull
  public static OfflineMatchSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfflineMatchSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was inflated from R.layout.offline_match_selection.
    return (OfflineMatchSelectionBinding)bind(component, view, R.layout.offline_match_selection);
  }
}
