/*
 * Declares the typed binding for the fragment_cashier layout. It holds final references to the
 * layout's three buttons, its empty-state views and its list, plus two bindable variables (a
 * request code and a CashierViewModel) whose setters a concrete subclass implements. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which builds that
 * subclass. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.dradazo.parrot_pos.ui.cashier.CashierViewModel;

public abstract class FragmentCashierBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCashierOpen;

  @NonNull
  public final AppCompatButton btnCashierTipReport;

  @NonNull
  public final AppCompatButton btnOpenCashBox;

  @NonNull
  public final ImageView imgCashierEmpty;

  @NonNull
  public final ConstraintLayout layoutCashierEmpty;

  @NonNull
  public final RecyclerView recyclerCashier;

  @NonNull
  public final TextView textCashierEmpty;

  @NonNull
  public final TextView textCashierEmptyTitle;

  /**
   * Holds the value passed to setRequestCodeOpenCashier; getRequestCodeOpenCashier only returns
   * it, and it starts at 0.
   */
  @Bindable
  protected int mRequestCodeOpenCashier;

  @Bindable
  protected CashierViewModel mViewModel;

  protected FragmentCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCashierOpen, AppCompatButton btnCashierTipReport,
      AppCompatButton btnOpenCashBox, ImageView imgCashierEmpty,
      ConstraintLayout layoutCashierEmpty, RecyclerView recyclerCashier, TextView textCashierEmpty,
      TextView textCashierEmptyTitle) {
    // The base class receives the number of observed fields so it can size its observer slots
    // before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCashierOpen = btnCashierOpen;
    this.btnCashierTipReport = btnCashierTipReport;
    this.btnOpenCashBox = btnOpenCashBox;
    this.imgCashierEmpty = imgCashierEmpty;
    this.layoutCashierEmpty = layoutCashierEmpty;
    this.recyclerCashier = recyclerCashier;
    this.textCashierEmpty = textCashierEmpty;
    this.textCashierEmptyTitle = textCashierEmptyTitle;
  }

  /**
   * Left abstract so the subclass decides whether storing the value also marks the binding dirty.
   */
  public abstract void setRequestCodeOpenCashier(int requestCodeOpenCashier);

  public int getRequestCodeOpenCashier() {
    return mRequestCodeOpenCashier;
  }

  public abstract void setViewModel(@Nullable CashierViewModel viewModel);

  @Nullable
  public CashierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view gets no parent layout parameters
    // and is attached nowhere.
    return ViewDataBinding.<FragmentCashierBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_cashier, null, false, component);
  }

  public static FragmentCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_cashier layout, since the lookup is
    // keyed by that layout id.
    return (FragmentCashierBinding)bind(component, view, io.dradazo.parrot_pos.R.layout.fragment_cashier);
  }
}
