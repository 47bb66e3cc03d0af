/*
 * Declares the typed binding for the fragment_close_cashier layout. It holds final references to
 * the confirm and cancel dialog buttons, the accept and print buttons, a close-day check box, a
 * success image, four texts and a payment-type list. It also holds one bindable
 * CloseCashierViewModel whose setter a concrete subclass implements. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds that subclass. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel;

public abstract class FragmentCloseCashierBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnCashierClosedAccept;

  @NonNull
  public final Button btnConfirmDialog;

  @NonNull
  public final Button btnPrintReport;

  @NonNull
  public final AppCompatCheckBox checkCloseDay;

  @NonNull
  public final ImageView imgCashierClosedSuccess;

  @NonNull
  public final ConstraintLayout layoutSimpleConfirmDialog;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final TextView textAmountDialogMessage;

  @NonNull
  public final TextView textCashierClosedDescription;

  @NonNull
  public final TextView textCashierClosedTitle;

  @NonNull
  public final TextView textOpenCashierDialogTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CloseCashierViewModel mViewModel;

  protected FragmentCloseCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelDialog, Button btnCashierClosedAccept, Button btnConfirmDialog,
      Button btnPrintReport, AppCompatCheckBox checkCloseDay, ImageView imgCashierClosedSuccess,
      ConstraintLayout layoutSimpleConfirmDialog, RecyclerView recyclerPaymentTypes,
      TextView textAmountDialogMessage, TextView textCashierClosedDescription,
      TextView textCashierClosedTitle, TextView textOpenCashierDialogTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass registers, so it
    // can size its slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnCashierClosedAccept = btnCashierClosedAccept;
    this.btnConfirmDialog = btnConfirmDialog;
    this.btnPrintReport = btnPrintReport;
    this.checkCloseDay = checkCloseDay;
    this.imgCashierClosedSuccess = imgCashierClosedSuccess;
    this.layoutSimpleConfirmDialog = layoutSimpleConfirmDialog;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.textAmountDialogMessage = textAmountDialogMessage;
    this.textCashierClosedDescription = textCashierClosedDescription;
    this.textCashierClosedTitle = textCashierClosedTitle;
    this.textOpenCashierDialogTitle = textOpenCashierDialogTitle;
  }

  /**
   * Accepts null, which detaches the layout from any view model on the next rebind.
   */
  public abstract void setViewModel(@Nullable CloseCashierViewModel viewModel);

  @Nullable
  public CloseCashierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCloseCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached; with true it is added to root.
    return ViewDataBinding.<FragmentCloseCashierBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_close_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloseCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloseCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view is attached nowhere and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentCloseCashierBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_close_cashier, null, false, component);
  }

  public static FragmentCloseCashierBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloseCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_close_cashier layout, since the
    // lookup is keyed by that layout id.
    return (FragmentCloseCashierBinding)bind(component, view, io.dradazo.parrot_pos.R.layout.fragment_close_cashier);
  }
}
