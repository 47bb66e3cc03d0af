/*
 * Declares the views of a menu-item availability row and the four values bound to it: an
 * availability item, an item-click listener, a row-click listener and a flag for showing full
 * columns. The views are text values, a header layout, a general divider, and four channel
 * columns, each made of a checkbox, a relative layout and a divider. The setters are abstract and
 * left to a subclass, while the getters return the stored fields. Every static inflate and bind
 * overload reaches the same layout id.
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

import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem;

public abstract class EpoxyItemAvailabilityBinding extends ViewDataBinding {
  /**
   * These hold the brand, category, item and menu values. The Simple-prefixed brand and item text
   * views further down are separate fields.
   */
  @NonNull
  public final TextView itemAvailabilityBrandValue;

  @NonNull
  public final TextView itemAvailabilityCategoryValue;

  /**
   * Each channel has a checkbox, a RelativeLayout and a divider that share the channel's name.
   * When a channel is added or removed, all three of its fields and their constructor parameters
   * must change together.
   */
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
  public final TextView itemAvailabilitySimpleBrandValue;

  @NonNull
  public final TextView itemAvailabilitySimpleItemValue;

  @NonNull
  public final AppCompatCheckBox itemAvailabilityUberCheckbox;

  @NonNull
  public final RelativeLayout itemAvailabilityUberLayout;

  @NonNull
  public final ConstraintLayout layoutHeaders;

  /**
   * viewDivider is separate from the four channel dividers.
   */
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

  @Bindable
  protected AvailabilityItem mItem;

  @Bindable
  protected android.view.View.OnClickListener mOnItemClick;

  @Bindable
  protected android.view.View.OnClickListener mOnRowClick;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mShowFullColumns;

  /**
   * Only stores the views it is given, in this fixed parameter order. Several parameters share a
   * type, so swapping two of them still compiles but binds the wrong view.
   */
  protected EpoxyItemAvailabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAvailabilityBrandValue, TextView itemAvailabilityCategoryValue,
      AppCompatCheckBox itemAvailabilityDidiCheckbox, RelativeLayout itemAvailabilityDidiLayout,
      TextView itemAvailabilityItemValue, TextView itemAvailabilityMenuValue,
      AppCompatCheckBox itemAvailabilityOnlineCheckbox, RelativeLayout itemAvailabilityOnlineLayout,
      AppCompatCheckBox itemAvailabilityRappiCheckbox, RelativeLayout itemAvailabilityRappiLayout,
      TextView itemAvailabilitySimpleBrandValue, TextView itemAvailabilitySimpleItemValue,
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
    this.itemAvailabilitySimpleBrandValue = itemAvailabilitySimpleBrandValue;
    this.itemAvailabilitySimpleItemValue = itemAvailabilitySimpleItemValue;
    this.itemAvailabilityUberCheckbox = itemAvailabilityUberCheckbox;
    this.itemAvailabilityUberLayout = itemAvailabilityUberLayout;
    this.layoutHeaders = layoutHeaders;
    this.viewDivider = viewDivider;
    this.viewDividerDidi = viewDividerDidi;
    this.viewDividerOnline = viewDividerOnline;
    this.viewDividerRappi = viewDividerRappi;
    this.viewDividerUber = viewDividerUber;
  }

  public abstract void setItem(@Nullable AvailabilityItem item);

  @Nullable
  public AvailabilityItem getItem() {
    return mItem;
  }

  public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener onItemClick);

  @Nullable
  public android.view.View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setOnRowClick(@Nullable android.view.View.OnClickListener onRowClick);

  @Nullable
  public android.view.View.OnClickListener getOnRowClick() {
    return mOnRowClick;
  }

  public abstract void setShowFullColumns(@Nullable Boolean showFullColumns);

  @Nullable
  public Boolean getShowFullColumns() {
    return mShowFullColumns;
  }

  /**
   * Delegates with the default component. With attachToRoot false the row is not attached, and
   * root only supplies layout parameters.
   */
  @NonNull
  public static EpoxyItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the row unattached.
   */
  @NonNull
  public static EpoxyItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and call inflateInternal
   * directly, with the layout id that every overload and bind share.
   */
  @NonNull
  @Deprecated
  public static EpoxyItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAvailabilityBinding>inflateInternal(inflater, 2131558508, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemAvailabilityBinding>inflateInternal(inflater, 2131558508, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static EpoxyItemAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static EpoxyItemAvailabilityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpoxyItemAvailabilityBinding)bind(component, view, 2131558508);
  }
}
