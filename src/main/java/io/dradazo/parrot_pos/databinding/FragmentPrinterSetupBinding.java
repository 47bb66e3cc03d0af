/*
 * Declares the abstract data binding for the printer setup layout, exposing its button and text
 * view as final fields. The static inflate and bind methods all delegate to ViewDataBinding with
 * R.layout.fragment_printer_setup, falling back to DataBindingUtil's default component when none
 * is given. ViewDataBinding then produces the concrete subclass for that layout.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

public abstract class FragmentPrinterSetupBinding extends ViewDataBinding {

  @NonNull
  public final Button button4;

  @NonNull
  public final TextView textView3;

  protected FragmentPrinterSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button4, TextView textView3) {
    // _localFieldCount sets how many observable fields the subclass can track; the views are
    // stored as passed and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentPrinterSetupBinding>inflateInternal(inflater, R.layout.fragment_printer_setup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentPrinterSetupBinding>inflateInternal(inflater, R.layout.fragment_printer_setup, null, false, component);
  }

  public static FragmentPrinterSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the printer setup layout.
    return (FragmentPrinterSetupBinding)bind(component, view, R.layout.fragment_printer_setup);
  }
}
