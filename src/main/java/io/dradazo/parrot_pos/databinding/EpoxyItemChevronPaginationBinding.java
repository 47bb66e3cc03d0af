/*
 * Declares the pagination chevron's binding: one image view and four bindable values (direction,
 * enabled state, a String item and a click listener). Each value has a getter here and an abstract
 * setter. The implementation overrides each setter to store the value and schedule a rebind. The
 * static factories inflate or bind the epoxy_item_chevron_pagination layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
 * Chevron button of the pagination bar: pointing left or right, enabled or not.
 */
public abstract class EpoxyItemChevronPaginationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgChevron;

  /**
   * The implementation unboxes null as false, which disables the chevron, dims it and drops its
   * click listener.
   */
  @Bindable
  protected java.lang.Boolean mIsEnabled;

  /**
   * Null or false selects the right-pointing arrow; only true selects the left one.
   */
  @Bindable
  protected java.lang.Boolean mIsIconLeft;

  @Bindable
  protected java.lang.String mItem;

  /**
   * The implementation attaches this listener to the layout root only while the chevron is
   * enabled.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Keeps the single mapped image view. The subclass passes 0 observable local fields.
   */
  protected EpoxyItemChevronPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgChevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChevron = imgChevron;
  }

  /**
   * Implementations store the value, raise the dirty flag and request a rebind; the getter only
   * reads the field.
   */
  public abstract void setIsEnabled(@Nullable java.lang.Boolean isEnabled);

  @Nullable
  public java.lang.Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsIconLeft(@Nullable java.lang.Boolean isIconLeft);

  @Nullable
  public java.lang.Boolean getIsIconLeft() {
    return mIsIconLeft;
  }

  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyItemChevronPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemChevronPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemChevronPaginationBinding>inflateInternal(inflater, R.layout.epoxy_item_chevron_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemChevronPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemChevronPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root takes no layout parameters from a container.
    return ViewDataBinding.<EpoxyItemChevronPaginationBinding>inflateInternal(inflater, R.layout.epoxy_item_chevron_pagination, null, false, component);
  }

  public static EpoxyItemChevronPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemChevronPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that was already inflated.
    return (EpoxyItemChevronPaginationBinding)bind(component, view, R.layout.epoxy_item_chevron_pagination);
  }
}
