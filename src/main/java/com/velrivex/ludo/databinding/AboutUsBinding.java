/*
 * Typed entry point for R.layout.about_us: the inflate overloads build that layout with its
 * binding, bind wraps a view already inflated from it, and each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.velrivex.ludo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrivex.ludo.R;

public abstract class AboutUsBinding extends ViewDataBinding {
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (AboutUsBinding)ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.about_us, root, attachToRoot, component);
  }

  public static AboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root view that has no parent layout
    // params.
    return (AboutUsBinding)ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.about_us, null, false, component);
  }

  public static AboutUsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(View view, Object component) {
    // The cast expects view to come from about_us.
    return (AboutUsBinding)bind(component, view, R.layout.about_us);
  }
}
