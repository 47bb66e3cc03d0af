/*
 * Abstract binding for the item-availability banner layout. It exposes five banner views as public
 * final fields and keeps five bindable inputs: button enabled, provider items, provider name, show
 * full row and show loader. Subclasses implement the setters, and the getters return the last
 * stored value, or null before any set. The static inflate and bind overloads create a binding for
 * a new view or attach one to an existing view. The non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

public abstract class FragmentItemAvailabilityBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertBannerArrow;

  @NonNull
  public final AppCompatTextView alertBannerButton;

  @NonNull
  public final AppCompatImageView alertBannerIcon;

  @NonNull
  public final AppCompatTextView alertBannerItems;

  @NonNull
  public final AppCompatTextView alertBannerTitle;

  @Bindable
  protected Boolean mButtonEnabled;

  @Bindable
  protected String mProviderItems;

  @Bindable
  protected String mProviderName;

  @Bindable
  protected Boolean mShowFullRow;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * _localFieldCount goes to the base class as the number of observable slots, and the views
   * arrive in the order the subclass takes them from its bindings array.
   */
  protected FragmentItemAvailabilityBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alertBannerArrow,
      AppCompatTextView alertBannerButton, AppCompatImageView alertBannerIcon,
      AppCompatTextView alertBannerItems, AppCompatTextView alertBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBannerArrow = alertBannerArrow;
    this.alertBannerButton = alertBannerButton;
    this.alertBannerIcon = alertBannerIcon;
    this.alertBannerItems = alertBannerItems;
    this.alertBannerTitle = alertBannerTitle;
  }

  @Nullable
  public Boolean getButtonEnabled() {
    return mButtonEnabled;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);

  @Nullable
  public String getProviderItems() {
    return mProviderItems;
  }

  public abstract void setProviderItems(@Nullable String providerItems);

  @Nullable
  public String getProviderName() {
    return mProviderName;
  }

  public abstract void setProviderName(@Nullable String providerName);

  @Nullable
  public Boolean getShowFullRow() {
    return mShowFullRow;
  }

  public abstract void setShowFullRow(@Nullable Boolean showFullRow);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @NonNull
  public static FragmentItemAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attaching, with the component supplied as a plain Object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_availability_banner, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentItemAvailabilityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as the overload above, but with the caller's parent and attach choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_item_availability_banner, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentItemAvailabilityBannerBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemAvailabilityBannerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind returns a generic binding, so the result is cast to this type.
    return (FragmentItemAvailabilityBannerBinding)bind(_bindingComponent, view, R.layout.fragment_item_availability_banner);
  }
}
