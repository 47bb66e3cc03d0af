/*
 * Declares the discount-usage row binding. It provides inflate and bind helpers for
 * R.layout.epoxy_list_item_discount_usage, two TextViews for the discount name and value, and a
 * bindable DiscountUsage item set through the abstract setItem.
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
import io.dradazo.parrot_pos.domain.DiscountUsage;

public abstract class EpoxyListItemDiscountUsageBinding extends ViewDataBinding {
  @NonNull
  public static EpoxyListItemDiscountUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and attaches to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyListItemDiscountUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyListItemDiscountUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyListItemDiscountUsageBinding>inflateInternal(inflater, R.layout.epoxy_list_item_discount_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyListItemDiscountUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyListItemDiscountUsageBinding>inflateInternal(inflater, R.layout.epoxy_list_item_discount_usage, null, false, component);
  }

  public static EpoxyListItemDiscountUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyListItemDiscountUsageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_list_item_discount_usage.
    return (EpoxyListItemDiscountUsageBinding)bind(component, view, R.layout.epoxy_list_item_discount_usage);
  }

  /**
   * Subclasses pass the two text views already found in the inflated layout. They are kept in
   * public final fields, so callers can reach them directly.
   */
  protected EpoxyListItemDiscountUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textDiscountNameQuickOrder, TextView textDiscountValueQuickOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDiscountNameQuickOrder = textDiscountNameQuickOrder;
    this.textDiscountValueQuickOrder = textDiscountValueQuickOrder;
  }

  @Nullable
  public DiscountUsage getItem() {
    return mItem;
  }

  /**
   * Implementations store mItem and schedule a rebind that refreshes both text views.
   */
  public abstract void setItem(@Nullable DiscountUsage item);

  @NonNull
  public final TextView textDiscountNameQuickOrder;

  @NonNull
  public final TextView textDiscountValueQuickOrder;

  @Bindable
  protected DiscountUsage mItem;
}
