/*
 * Binds the printers screen layout to typed view references and to two bindable variables, a click
 * listener and a PrintersViewModel, whose setters are left to a subclass. Every inflate and bind
 * entry point ends in ViewDataBinding's internal inflate or bind for
 * R.layout.fragment_pos_printers. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.dradazo.parrot_pos.ui.printers.PrintersViewModel;
import io.dradazo.parrot_pos.R;

public abstract class FragmentPosPrintersBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonAddPrinter;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgPrintersIconAdd;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutPrintersAdd;

  @NonNull
  public final ConstraintLayout layoutPrintersContainer;

  @NonNull
  public final ConstraintLayout layoutPrintersMainContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerPrintersConnected;

  @NonNull
  public final TextView textBluetooth;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPrintersAddLabel;

  @NonNull
  public final TextView textUSB;

  /**
   * Written only by the subclass setter; the getter below returns it as stored, null until a
   * listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnAddPrinterClick;

  /**
   * Read by the subclass when it rebinds views and when it handles clicks; null until setViewModel
   * is called.
   */
  @Bindable
  protected PrintersViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the observer slots the subclass can
   * register; each view argument is assigned once to a final field, so the references stay fixed
   * for the life of the binding.
   */
  protected FragmentPosPrintersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonAddPrinter, ImageView imgAlert, ImageView imgPrintersIconAdd,
      ConstraintLayout layoutBanner, ConstraintLayout layoutPrintersAdd,
      ConstraintLayout layoutPrintersContainer, ConstraintLayout layoutPrintersMainContainer,
      EpoxyRecyclerView recyclerPrintersConnected, TextView textBluetooth, TextView textMessage,
      TextView textPrintersAddLabel, TextView textUSB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPrinter = buttonAddPrinter;
    this.imgAlert = imgAlert;
    this.imgPrintersIconAdd = imgPrintersIconAdd;
    this.layoutBanner = layoutBanner;
    this.layoutPrintersAdd = layoutPrintersAdd;
    this.layoutPrintersContainer = layoutPrintersContainer;
    this.layoutPrintersMainContainer = layoutPrintersMainContainer;
    this.recyclerPrintersConnected = recyclerPrintersConnected;
    this.textBluetooth = textBluetooth;
    this.textMessage = textMessage;
    this.textPrintersAddLabel = textPrintersAddLabel;
    this.textUSB = textUSB;
  }

  public abstract void setOnAddPrinterClick(@Nullable View.OnClickListener onAddPrinterClick);

  @Nullable
  public View.OnClickListener getOnAddPrinterClick() {
    return mOnAddPrinterClick;
  }

  public abstract void setViewModel(@Nullable PrintersViewModel viewModel);

  @Nullable
  public PrintersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPosPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; with attachToRoot false,
    // root only supplies layout parameters and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPosPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is never added to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call casts the binding returned for this layout to this type.
    return ViewDataBinding.<FragmentPosPrintersBinding>inflateInternal(inflater, R.layout.fragment_pos_printers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPosPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPosPrintersBinding>inflateInternal(inflater, R.layout.fragment_pos_printers, null, false, component);
  }

  /**
   * Uses the default component; the view passed in has to be the root of fragment_pos_printers,
   * because the result is cast to this binding type.
   */
  public static FragmentPosPrintersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosPrintersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPosPrintersBinding)bind(component, view, R.layout.fragment_pos_printers);
  }
}
