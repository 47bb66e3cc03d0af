/*
 * Declares the binding for a brand/menu filter item. It exposes two bound views, a text label and
 * a content container, which are set once through the constructor. It also holds two bindable
 * variables whose setters are left to the implementing class. Every static inflate and bind method
 * resolves to the epoxy_item_availability_filter_brand_menu layout, and the overloads without a
 * component argument use DataBindingUtil's default component.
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

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem;

public abstract class EpoxyItemAvailabilityFilterBrandMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageText;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Written by the subclass's setItem and returned as is by getItem; reading it never triggers a
   * rebind.
   */
  @Bindable
  protected AvailabilityBrandMenuItem mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The implementing class passes in the label and container views it located in the layout.
   */
  protected EpoxyItemAvailabilityFilterBrandMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageText, ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText = imageText;
    this.layoutContent = layoutContent;
  }

  public abstract void setItem(@Nullable AvailabilityBrandMenuItem item);

  @Nullable
  public AvailabilityBrandMenuItem getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root no parent layout
   * params are applied.
   */
  @NonNull
  public static EpoxyItemAvailabilityFilterBrandMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemAvailabilityFilterBrandMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static EpoxyItemAvailabilityFilterBrandMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemAvailabilityFilterBrandMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAvailabilityFilterBrandMenuBinding>inflateInternal(inflater, R.layout.epoxy_item_availability_filter_brand_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemAvailabilityFilterBrandMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAvailabilityFilterBrandMenuBinding>inflateInternal(inflater, R.layout.epoxy_item_availability_filter_brand_menu, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static EpoxyItemAvailabilityFilterBrandMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyItemAvailabilityFilterBrandMenuBinding)bind(component, view, R.layout.epoxy_item_availability_filter_brand_menu);
  }
}
