/*
 * Declares the binding of an additional-filter entry: a text view, a content ConstraintLayout and
 * two bindable values. The values are a MultiSelectionItem.FilterAdditional item and a
 * MultiSelectionListener. Getters read the protected fields, and the abstract setters are for an
 * implementation to store the values and schedule the update. The static inflate and bind
 * overloads supply the epoxy_item_filter_additional layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding base of an additional-filter chip (label and background) with its listener.
 */
public abstract class EpoxyItemFilterAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imageText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  /**
   * Null until setItem runs; getItem returns whatever was last set, including null.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional mItem;

  /**
   * Kept alongside the item. getListener returns the last listener set, or null if none was set.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener mListener;

  /**
   * Stores the two mapped views. The caller passes how many observable fields the base class
   * should track.
   */
  protected EpoxyItemFilterAdditionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imageText,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageText = imageText;
    this.layoutContent = layoutContent;
  }

  /**
   * The implementation stores the item and requests a rebind; the getter only reads the field.
   */
  public abstract void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item);

  @Nullable
  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener);

  @Nullable
  public io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemFilterAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemFilterAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemFilterAdditionalBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_additional, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemFilterAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemFilterAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root takes no layout parameters from a container.
    return ViewDataBinding.<EpoxyItemFilterAdditionalBinding>inflateInternal(inflater, R.layout.epoxy_item_filter_additional, null, false, component);
  }

  public static EpoxyItemFilterAdditionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemFilterAdditionalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that was already inflated.
    return (EpoxyItemFilterAdditionalBinding)bind(component, view, R.layout.epoxy_item_filter_additional);
  }
}
