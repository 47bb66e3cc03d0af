/*
 * Backs the cashier-close list row: it holds each widget of the list_item_cashier_close layout as
 * a final field and stores three bindable values: the closing summary, the header flag and the
 * blind-closing flag. The setters are abstract, so the concrete subclass decides how a new value
 * reaches the views; the getters return whatever was last stored, including null. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the real work through inflateInternal or bind, and every overload
 * uses the same layout resource.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;

import io.dradazo.arch.design.views.AmountEditText;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.CashierClosingSummary;

/**
 * Callers get instances only through the static inflate and bind methods, because the constructor
 * is protected and the setters are abstract.
 */
public abstract class ListItemCashierCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountPay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout currencyConstraint;

  @NonNull
  public final ConstraintLayout differenceConstraint;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AmountEditText editAmount;

  @NonNull
  public final ConstraintLayout expectedConstraint;

  @NonNull
  public final TextView payDescription;

  @NonNull
  public final TextView textCurrencyCode;

  @NonNull
  public final TextView textDifferenceAmount;

  @NonNull
  public final TextView textDifferenceAmountLabel;

  @NonNull
  public final TextView textDifferenceCurrencyCode;

  @NonNull
  public final TextView textExpectedAmount;

  @NonNull
  public final TextView textExpectedAmountLabel;

  @NonNull
  public final TextView textPaymentHeader;

  @NonNull
  public final TextView textPaymentLabel;

  @NonNull
  public final TextView textViewEnterAmount;

  @NonNull
  public final TextView textViewEnterTotalAmount;

  /**
   * Summary shown by this row; it may be null before the first setItem call, and getItem hands it
   * back unchanged.
   */
  @Bindable
  protected CashierClosingSummary mItem;

  /**
   * Boxed, so it can be null; the subclass decides how null is read when it decides header
   * visibility.
   */
  @Bindable
  protected Boolean mDisplayHeader;

  /**
   * Boxed like the header flag, so null is a possible stored value that the subclass must handle.
   */
  @Bindable
  protected Boolean mBlindClosing;

  /**
   * The eighteen view arguments arrive in the same order as the fields, and each is stored as
   * given, so a caller that swaps two arguments of the same type silently swaps the fields.
   */
  protected ListItemCashierCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountPay, ConstraintLayout constraintLayout, ConstraintLayout currencyConstraint,
      ConstraintLayout differenceConstraint, MaterialDivider divider, AmountEditText editAmount,
      ConstraintLayout expectedConstraint, TextView payDescription, TextView textCurrencyCode,
      TextView textDifferenceAmount, TextView textDifferenceAmountLabel,
      TextView textDifferenceCurrencyCode, TextView textExpectedAmount,
      TextView textExpectedAmountLabel, TextView textPaymentHeader, TextView textPaymentLabel,
      TextView textViewEnterAmount, TextView textViewEnterTotalAmount) {
    // Passes the component, root view and count of observed local fields to ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPay = amountPay;
    this.constraintLayout = constraintLayout;
    this.currencyConstraint = currencyConstraint;
    this.differenceConstraint = differenceConstraint;
    this.divider = divider;
    this.editAmount = editAmount;
    this.expectedConstraint = expectedConstraint;
    this.payDescription = payDescription;
    this.textCurrencyCode = textCurrencyCode;
    this.textDifferenceAmount = textDifferenceAmount;
    this.textDifferenceAmountLabel = textDifferenceAmountLabel;
    this.textDifferenceCurrencyCode = textDifferenceCurrencyCode;
    this.textExpectedAmount = textExpectedAmount;
    this.textExpectedAmountLabel = textExpectedAmountLabel;
    this.textPaymentHeader = textPaymentHeader;
    this.textPaymentLabel = textPaymentLabel;
    this.textViewEnterAmount = textViewEnterAmount;
    this.textViewEnterTotalAmount = textViewEnterTotalAmount;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setItem(@Nullable CashierClosingSummary item);

  @Nullable
  public CashierClosingSummary getItem() {
    return mItem;
  }

  public abstract void setDisplayHeader(@Nullable Boolean displayHeader);

  @Nullable
  public Boolean getDisplayHeader() {
    return mDisplayHeader;
  }

  public abstract void setBlindClosing(@Nullable Boolean blindClosing);

  @Nullable
  public Boolean getBlindClosing() {
    return mBlindClosing;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, which is the usual case
   * for list rows added later by an adapter.
   */
  @NonNull
  public static ListItemCashierCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCashierCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that belongs to it, using the
    // supplied component for any custom adapters.
    return ViewDataBinding.<ListItemCashierCloseBinding>inflateInternal(inflater, R.layout.list_item_cashier_close, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor sized against a container.
   */
  @NonNull
  public static ListItemCashierCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCashierCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ListItemCashierCloseBinding>inflateInternal(inflater, R.layout.list_item_cashier_close, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ListItemCashierCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCashierCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_cashier_close; any other layout yields a
    // different binding type.
    return (ListItemCashierCloseBinding)bind(component, view, R.layout.list_item_cashier_close);
  }
}
