/*
 * Backs one row of the cashier-movement-reason spinner: it holds the reason-hint and reason-name
 * text views and stores a reason item and a header flag. The setters are abstract, so the concrete
 * subclass turns a new value into view updates; the getters return the last stored value, which
 * may be null. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and all of them use the spinner_item_movement_reason_name
 * layout.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason;

public abstract class SpinnerItemMovementReasonNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textReasonHint;

  @NonNull
  public final TextView textReasonName;

  /**
   * Reason shown in the row; null is accepted and returned as is by getItem.
   */
  @Bindable
  protected CashierMovementReason mItem;

  /**
   * Boxed flag that marks the row as a header; null is a possible stored value.
   */
  @Bindable
  protected Boolean mIsHeader;

  /**
   * The hint view comes before the name view in the argument list, so callers must keep that
   * order.
   */
  protected SpinnerItemMovementReasonNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textReasonHint, TextView textReasonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textReasonHint = textReasonHint;
    this.textReasonName = textReasonName;
  }

  public abstract void setItem(@Nullable CashierMovementReason item);

  @Nullable
  public CashierMovementReason getItem() {
    return mItem;
  }

  /**
   * Implementations store the flag and schedule a rebind rather than setting visibility directly.
   */
  public abstract void setIsHeader(@Nullable Boolean isHeader);

  @Nullable
  public Boolean getIsHeader() {
    return mIsHeader;
  }

  @NonNull
  public static SpinnerItemMovementReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemMovementReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with the given parent and attach flag, building the binding
    // for this layout.
    return ViewDataBinding.<SpinnerItemMovementReasonNameBinding>inflateInternal(inflater, R.layout.spinner_item_movement_reason_name, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerItemMovementReasonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerItemMovementReasonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, for callers that add the row themselves.
    return ViewDataBinding.<SpinnerItemMovementReasonNameBinding>inflateInternal(inflater, R.layout.spinner_item_movement_reason_name, null, false, component);
  }

  public static SpinnerItemMovementReasonNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemMovementReasonNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from spinner_item_movement_reason_name.
    return (SpinnerItemMovementReasonNameBinding)bind(component, view, R.layout.spinner_item_movement_reason_name);
  }
}
