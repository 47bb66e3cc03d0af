/*
 * Declares the views and bindable variables of the order-state filter chip, plus static entry
 * points that inflate epoxy_item_filter_state or bind an existing view of it. The subclass
 * constructor fills imageText and layoutContent from the mapped views. mItem and mListener are
 * meant to be written through the abstract setters, so that each write also schedules a rebind.
 * Every inflate and bind overload ends in the data binding library with this layout id; the
 * overloads that take no component pass DataBindingUtil's default one.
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
 * Filter chip of an order state: its name in the state colour, and a tap that reports the item
 * to the listener.
 */
public abstract class EpoxyItemFilterStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imageText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  /**
   * Read by getItem and by the subclass's bind pass; writing it directly instead of through
   * setItem would not mark the binding dirty.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState mItem;

  /**
   * Receives the item when the chip's root is tapped; it is read at tap time, not captured.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected EpoxyItemFilterStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imageText,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText = imageText;
    this.layoutContent = layoutContent;
  }

  public abstract void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState item);

  @Nullable
  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener);

  @Nullable
  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemFilterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemFilterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemFilterStateBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_state, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemFilterStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemFilterStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<EpoxyItemFilterStateBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_state, null, false, component);
  }

  public static EpoxyItemFilterStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemFilterStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of epoxy_item_filter_state; the library result is cast
    // to this type.
    return (EpoxyItemFilterStateBinding)bind(component, view, R.layout.epoxy_item_filter_state);
  }
}
