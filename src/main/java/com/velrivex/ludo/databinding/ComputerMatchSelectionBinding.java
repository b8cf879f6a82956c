/*
 * Declares the typed view fields and factory methods for the computer_match_selection layout,
 * while a concrete subclass supplies setCallback and the binding logic. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and the bind overloads obtain a
 * binding for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component. The constructor stores the views handed over by the subclass, and mCallback
 * holds the ComputerMatchSelection object that getCallback returns.
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;
import com.velrivex.ludo.computerboard.ComputerMatchSelection;

public abstract class ComputerMatchSelectionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final View appbar;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton blue;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton four;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton green;
    @NonNull
    public final com.google.android.material.button.MaterialButton play;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton red;
    @NonNull
    public final android.widget.RadioGroup sizeGroup;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton three;
    @NonNull
    public final android.widget.RadioGroup tokenGroup;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton two;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton yellow;
    /**
     * Set only through the subclass's setCallback. Marked Bindable so data binding gives callback
     * a property id that change notifications can use.
     */
    @Bindable
    protected ComputerMatchSelection mCallback;

    /**
     * Receives views already located by the subclass and stores them as public final fields.
     * _localFieldCount goes to the superclass, which sizes its tracking of observed fields from
     * it.
     */
    protected ComputerMatchSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.gms.ads.AdView adView, View appbar,
        com.google.android.material.radiobutton.MaterialRadioButton blue,
        com.google.android.material.radiobutton.MaterialRadioButton four,
        com.google.android.material.radiobutton.MaterialRadioButton green,
        com.google.android.material.button.MaterialButton play,
        com.google.android.material.radiobutton.MaterialRadioButton red,
        android.widget.RadioGroup sizeGroup,
        com.google.android.material.radiobutton.MaterialRadioButton three,
        android.widget.RadioGroup tokenGroup,
        com.google.android.material.radiobutton.MaterialRadioButton two,
        com.google.android.material.radiobutton.MaterialRadioButton yellow) {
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
    public abstract void setCallback(@Nullable ComputerMatchSelection Callback);
    @Nullable
    public ComputerMatchSelection getCallback() {
        return mCallback;
    }
    /**
     * Delegates to the four-argument overload with the default component. When attachToRoot is
     * true, the inflated layout is added to root.
     */
    @NonNull
    public static ComputerMatchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComputerMatchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ComputerMatchSelectionBinding>inflateInternal(inflater, R.layout.computer_match_selection, root, attachToRoot, component);
    }
    @NonNull
    public static ComputerMatchSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComputerMatchSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no container's layout parameters
        // are applied and the view is not attached anywhere.
        return ViewDataBinding.<ComputerMatchSelectionBinding>inflateInternal(inflater, R.layout.computer_match_selection, null, false, component);
    }
    public static ComputerMatchSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComputerMatchSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ComputerMatchSelectionBinding, so view must be the root of a
        // computer_match_selection layout.
        return (ComputerMatchSelectionBinding)bind(component, view, R.layout.computer_match_selection);
    }
}
