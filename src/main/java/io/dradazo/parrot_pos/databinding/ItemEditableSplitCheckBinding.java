/*
 * Declares the abstract data binding for an editable split-check item. It exposes eleven views as
 * final fields and holds two bindable variables: the SplitCheckCard shown and the
 * SplitCardListener that handles its actions. The subclass implements setItem and setListener, and
 * the static inflate and bind methods pass R.layout.item_editable_split_check to ViewDataBinding
 * to obtain it.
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

import io.dradazo.arch.design.views.AmountEditText;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.order.SplitCheckCard;
import io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController;

public abstract class ItemEditableSplitCheckBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView textLabelRemaining;

  @NonNull
  public final TextView textLabelTotal;

  @NonNull
  public final TextView textPaymentName;

  @NonNull
  public final TextView textPaymentNumber;

  @NonNull
  public final TextView textPaymentPay;

  @NonNull
  public final TextView textPaymentRemaining;

  @NonNull
  public final TextView textPaymentReprint;

  @NonNull
  public final AmountEditText totalEditText;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the card whose data this item shows; it is written only by the subclass in setItem.
   */
  @Bindable
  protected SplitCheckCard mItem;

  /**
   * Holds the listener for this card's actions; it is written only by the subclass in setListener.
   */
  @Bindable
  protected SplitCheckEpoxyController.SplitCardListener mListener;

  protected ItemEditableSplitCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ConstraintLayout layoutHeader,
      TextView textLabelRemaining, TextView textLabelTotal, TextView textPaymentName,
      TextView textPaymentNumber, TextView textPaymentPay, TextView textPaymentRemaining,
      TextView textPaymentReprint, AmountEditText totalEditText, View viewDivider) {
    // The base class records the component, the root and the number of observed fields; the views
    // are kept as passed and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.layoutHeader = layoutHeader;
    this.textLabelRemaining = textLabelRemaining;
    this.textLabelTotal = textLabelTotal;
    this.textPaymentName = textPaymentName;
    this.textPaymentNumber = textPaymentNumber;
    this.textPaymentPay = textPaymentPay;
    this.textPaymentRemaining = textPaymentRemaining;
    this.textPaymentReprint = textPaymentReprint;
    this.totalEditText = totalEditText;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation stores the card and schedules a rebind so the views reflect it.
   */
  public abstract void setItem(@Nullable SplitCheckCard item);

  /**
   * Returns the last card set, or null before setItem has been called.
   */
  @Nullable
  public SplitCheckCard getItem() {
    return mItem;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so the views use the new
   * listener after the next pass.
   */
  public abstract void setListener(@Nullable SplitCheckEpoxyController.SplitCardListener listener);

  /**
   * Returns the last listener set, or null before setListener has been called.
   */
  @Nullable
  public SplitCheckEpoxyController.SplitCardListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemEditableSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditableSplitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditableSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<ItemEditableSplitCheckBinding>inflateInternal(inflater, R.layout.item_editable_split_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditableSplitCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ItemEditableSplitCheckBinding>inflateInternal(inflater, R.layout.item_editable_split_check, null, false, component);
  }

  public static ItemEditableSplitCheckBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditableSplitCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the split-check item layout for the cast to succeed.
    return (ItemEditableSplitCheckBinding)bind(component, view, R.layout.item_editable_split_check);
  }
}
