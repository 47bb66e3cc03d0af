/*
 * Declares the five text views and two bindable variables of a closed-order row in the historical
 * search, plus static entry points to inflate epoxy_item_historical_order_in_search or bind an
 * existing view of it. The subclass constructor fills the views from the mapped layout. mItem and
 * mOnClick are meant to change only through the abstract setters, so that each change schedules a
 * rebind. The inflate and bind overloads without a component use DataBindingUtil's default one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Row of a closed order in the historical search: number, name, state, date and time; a tap
 * goes to onClick.
 */
public abstract class EpoxyItemHistoricalOrderInSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textDate;

  @NonNull
  public final android.widget.TextView textOrderName;

  @NonNull
  public final android.widget.TextView textOrderNumber;

  @NonNull
  public final android.widget.TextView textState;

  @NonNull
  public final android.widget.TextView textTime;

  /**
   * The order shown in the row; the subclass's bind pass reads its tab name, state and creation
   * time from it.
   */
  @Bindable
  protected io.dradazo.parrot_pos.domain.Order mItem;

  /**
   * The handler put on the row's root; it is applied during the bind pass, not when set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The views arrive in the same order the subclass casts them from the mapped array;
   * _localFieldCount is 0 there.
   */
  protected EpoxyItemHistoricalOrderInSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textDate,
      android.widget.TextView textOrderName,
      android.widget.TextView textOrderNumber,
      android.widget.TextView textState,
      android.widget.TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.textOrderName = textOrderName;
    this.textOrderNumber = textOrderNumber;
    this.textState = textState;
    this.textTime = textTime;
  }

  public abstract void setItem(@Nullable io.dradazo.parrot_pos.domain.Order item);

  @Nullable
  public io.dradazo.parrot_pos.domain.Order getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyItemHistoricalOrderInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemHistoricalOrderInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument form, both using this layout id.
    return ViewDataBinding.<EpoxyItemHistoricalOrderInSearchBinding>inflateInternal(inflater, R.layout.epoxy_item_historical_order_in_search, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemHistoricalOrderInSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemHistoricalOrderInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<EpoxyItemHistoricalOrderInSearchBinding>inflateInternal(inflater, R.layout.epoxy_item_historical_order_in_search, null, false, component);
  }

  public static EpoxyItemHistoricalOrderInSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemHistoricalOrderInSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of epoxy_item_historical_order_in_search for the cast to hold.
    return (EpoxyItemHistoricalOrderInSearchBinding)bind(component, view, R.layout.epoxy_item_historical_order_in_search);
  }
}
