/*
 * Gives typed access to the two views of the item-availability warning banner layout, an image
 * view and a text view. Instances come either from inflating that layout or from binding a view
 * that was already inflated. Every factory method ends in the base class's bind or inflateInternal
 * with the same layout resource, and this class only casts the object those return. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

public abstract class FragmentItemAvailabilityWarnBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView alertBannerIcon;

  @NonNull
  public final AppCompatTextView alertBannerTitle;

  /**
   * Only subclasses call this, after they have looked up the views. The icon and title are kept in
   * final fields, so they always point to the same views for the life of the binding.
   */
  protected FragmentItemAvailabilityWarnBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView alertBannerIcon, AppCompatTextView alertBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBannerIcon = alertBannerIcon;
    this.alertBannerTitle = alertBannerTitle;
  }

  /**
   * Use this for a view that was already inflated from the banner layout; the base bind is given
   * that layout's resource id to match against.
   */
  public static FragmentItemAvailabilityWarnBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemAvailabilityWarnBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemAvailabilityWarnBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentItemAvailabilityWarnBannerBinding)bind(component, view, R.layout.fragment_item_availability_warn_banner);
  }

  @Deprecated
  @NonNull
  public static FragmentItemAvailabilityWarnBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through unchanged, so the parent only lends layout
    // parameters when the flag is false.
    return (FragmentItemAvailabilityWarnBannerBinding)inflateInternal(inflater, R.layout.fragment_item_availability_warn_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemAvailabilityWarnBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemAvailabilityWarnBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container and is never
    // attached; the caller must add it somewhere itself.
    return (FragmentItemAvailabilityWarnBannerBinding)inflateInternal(inflater, R.layout.fragment_item_availability_warn_banner, null, false, component);
  }
}
