/*
 * Declares the view handles and bindable variables for a split-check payment card. The views are a
 * delete icon, a header layout, a divider and eight TextViews for the two labels and the payment
 * name, number, pay, remaining, reprint and total; the variables are a SplitCheckCard item and a
 * SplitCardListener. The implementing subclass resolves the views, passes them to the constructor,
 * and supplies setItem and setListener; the getters return the fields those setters fill. The
 * static inflate and bind overloads create or wrap the card through ViewDataBinding using one
 * integer constant shared by all of them.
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

import io.dradazo.parrot_pos.domain.order.SplitCheckCard;
import io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController;

public abstract class EpoxyItemSplitCheckPaymentCardBinding extends ViewDataBinding {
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
  public final TextView textPaymentTotal;

  @NonNull
  public final View viewDivider;

  /**
   * Filled by the subclass's setItem and read back by getItem; no other code here writes it.
   */
  @Bindable
  protected SplitCheckCard mItem;

  @Bindable
  protected SplitCheckEpoxyController.SplitCardListener mListener;

  /**
   * The eleven view arguments are stored in the order given. A subclass must pass them in exactly
   * this order, and since several share the TextView type, type checking cannot catch a swap that
   * would point a handle at the wrong view.
   */
  protected EpoxyItemSplitCheckPaymentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ConstraintLayout layoutHeader,
      TextView textLabelRemaining, TextView textLabelTotal, TextView textPaymentName,
      TextView textPaymentNumber, TextView textPaymentPay, TextView textPaymentRemaining,
      TextView textPaymentReprint, TextView textPaymentTotal, View viewDivider) {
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
    this.textPaymentTotal = textPaymentTotal;
    this.viewDivider = viewDivider;
  }

  public abstract void setItem(@Nullable SplitCheckCard item);

  @Nullable
  public SplitCheckCard getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable SplitCheckEpoxyController.SplitCardListener listener);

  @Nullable
  public SplitCheckEpoxyController.SplitCardListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemSplitCheckPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemSplitCheckPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSplitCheckPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same integer as every other overload here; keep them in step so that inflate and
    // bind agree.
    return (EpoxyItemSplitCheckPaymentCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558534, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSplitCheckPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root itself.
    return (EpoxyItemSplitCheckPaymentCardBinding) ViewDataBinding.inflateInternal(inflater, 2131558534, null, false, component);
  }

  public static EpoxyItemSplitCheckPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemSplitCheckPaymentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and constant to the payment-card type.
    return (EpoxyItemSplitCheckPaymentCardBinding)bind(component, view, 2131558534);
  }
}
