/*
 * Declares the typed view holder for the availability row layout. Its public final fields keep
 * direct references to the row's views: text views, four checkboxes with their wrapping layouts
 * and dividers, a header layout and a divider. Three bindable slots hold the item and two click
 * listeners. Static inflate and bind methods build an instance from
 * R.layout.epoxy_item_availability_v1, either by inflating it or by wrapping a view that is
 * already inflated. The concrete subclass supplies the setters and turns each stored value into
 * view updates on the next binding pass.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem;

/**
 * Abstract so that subclasses own the setters and the binding logic. Callers hold this type and
 * reach the views through the fields below, which are assigned once in the constructor and never
 * change.
 */
public abstract class EpoxyItemAvailabilityV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView itemAvailabilityBrandValue;

  @NonNull
  public final TextView itemAvailabilityCategoryValue;

  @NonNull
  public final AppCompatCheckBox itemAvailabilityDidiCheckbox;

  @NonNull
  public final RelativeLayout itemAvailabilityDidiLayout;

  @NonNull
  public final TextView itemAvailabilityItemValue;

  @NonNull
  public final TextView itemAvailabilityMenuValue;

  @NonNull
  public final AppCompatCheckBox itemAvailabilityOnlineCheckbox;

  @NonNull
  public final RelativeLayout itemAvailabilityOnlineLayout;

  @NonNull
  public final AppCompatCheckBox itemAvailabilityRappiCheckbox;

  @NonNull
  public final RelativeLayout itemAvailabilityRappiLayout;

  @NonNull
  public final AppCompatCheckBox itemAvailabilityUberCheckbox;

  @NonNull
  public final RelativeLayout itemAvailabilityUberLayout;

  @NonNull
  public final ConstraintLayout layoutHeaders;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerDidi;

  @NonNull
  public final View viewDividerOnline;

  @NonNull
  public final View viewDividerRappi;

  @NonNull
  public final View viewDividerUber;

  /**
   * Current row data, written by setItem in the subclass. It may be null, in which case the
   * subclass passes null texts and a null item on to its adapters.
   */
  @Bindable
  protected AvailabilityItem mItem;

  /**
   * The subclass attaches this listener to layoutHeaders, so a tap on the header area reaches it.
   */
  @Bindable
  protected View.OnClickListener mOnRowClick;

  /**
   * The subclass sets this one listener on all four checkboxes at once, so setting it to null
   * clears click handling on every checkbox.
   */
  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Stores the views that the subclass has already located. The order of these parameters must
   * match the order in which the subclass passes its bindings array entries; otherwise fields
   * point at the wrong views or the casts fail.
   */
  protected EpoxyItemAvailabilityV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAvailabilityBrandValue, TextView itemAvailabilityCategoryValue,
      AppCompatCheckBox itemAvailabilityDidiCheckbox, RelativeLayout itemAvailabilityDidiLayout,
      TextView itemAvailabilityItemValue, TextView itemAvailabilityMenuValue,
      AppCompatCheckBox itemAvailabilityOnlineCheckbox, RelativeLayout itemAvailabilityOnlineLayout,
      AppCompatCheckBox itemAvailabilityRappiCheckbox, RelativeLayout itemAvailabilityRappiLayout,
      AppCompatCheckBox itemAvailabilityUberCheckbox, RelativeLayout itemAvailabilityUberLayout,
      ConstraintLayout layoutHeaders, View viewDivider, View viewDividerDidi,
      View viewDividerOnline, View viewDividerRappi, View viewDividerUber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAvailabilityBrandValue = itemAvailabilityBrandValue;
    this.itemAvailabilityCategoryValue = itemAvailabilityCategoryValue;
    this.itemAvailabilityDidiCheckbox = itemAvailabilityDidiCheckbox;
    this.itemAvailabilityDidiLayout = itemAvailabilityDidiLayout;
    this.itemAvailabilityItemValue = itemAvailabilityItemValue;
    this.itemAvailabilityMenuValue = itemAvailabilityMenuValue;
    this.itemAvailabilityOnlineCheckbox = itemAvailabilityOnlineCheckbox;
    this.itemAvailabilityOnlineLayout = itemAvailabilityOnlineLayout;
    this.itemAvailabilityRappiCheckbox = itemAvailabilityRappiCheckbox;
    this.itemAvailabilityRappiLayout = itemAvailabilityRappiLayout;
    this.itemAvailabilityUberCheckbox = itemAvailabilityUberCheckbox;
    this.itemAvailabilityUberLayout = itemAvailabilityUberLayout;
    this.layoutHeaders = layoutHeaders;
    this.viewDivider = viewDivider;
    this.viewDividerDidi = viewDividerDidi;
    this.viewDividerOnline = viewDividerOnline;
    this.viewDividerRappi = viewDividerRappi;
    this.viewDividerUber = viewDividerUber;
  }

  /**
   * Each setter stores its value, marks it dirty and schedules a rebind. The getters below only
   * return the stored value and do not force pending bindings to run.
   */
  public abstract void setItem(@Nullable AvailabilityItem item);

  public abstract void setOnRowClick(@Nullable View.OnClickListener OnRowClick);

  public abstract void setOnItemClick(@Nullable View.OnClickListener OnItemClick);

  @Nullable
  public AvailabilityItem getItem() {
    return mItem;
  }

  @Nullable
  public View.OnClickListener getOnRowClick() {
    return mOnRowClick;
  }

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * Inflates through the default binding component. As with LayoutInflater, when attachToRoot is
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static EpoxyItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<EpoxyItemAvailabilityV1Binding>inflateInternal(inflater, R.layout.epoxy_item_availability_v1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAvailabilityV1Binding>inflateInternal(inflater, R.layout.epoxy_item_availability_v1, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated. The view is expected to come from
   * R.layout.epoxy_item_availability_v1, the layout id passed to bind below.
   */
  public static EpoxyItemAvailabilityV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemAvailabilityV1Binding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyItemAvailabilityV1Binding)bind(component, view, R.layout.epoxy_item_availability_v1);
  }
}
