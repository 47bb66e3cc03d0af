/*
 * Holds typed references to the views of an item-availability fragment screen, including a fourth
 * EpoxyRecyclerView, order-type and brand labels and their dividers, plus one bindable
 * ItemAvailabilityViewModelV1 slot. Callers obtain an instance only through the static inflate and
 * bind factories, each of which passes the same integer constant to ViewDataBinding. The library
 * then builds a concrete subclass whose constructor sets every final view field. A view model is
 * then attached with the abstract setViewModel and read with getViewModel. No other state or view
 * logic lives here.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1;

/**
 * Abstract with a protected constructor, so only a subclass created through the factories below
 * ever reaches callers, and that subclass implements setViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentItemAvailabilityV1Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a new view needs a field, a
   * constructor parameter and an assignment added in the same order.
   */
  @NonNull
  public final AppCompatButton btnEditDidi;

  @NonNull
  public final AppCompatButton btnEditOnline;

  @NonNull
  public final AppCompatButton btnEditRappi;

  @NonNull
  public final AppCompatButton btnEditUber;

  @NonNull
  public final ImageView btnHideFilters;

  @NonNull
  public final ImageView btnShowFilters;

  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTexView;

  @NonNull
  public final TextView itemAvailabilityBrandHeader;

  @NonNull
  public final TextView itemAvailabilityCategoryHeader;

  @NonNull
  public final TextView itemAvailabilityDescription;

  @NonNull
  public final TextView itemAvailabilityDidiHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityDidiProgress;

  @NonNull
  public final AppCompatEditText itemAvailabilityEditSearch;

  @NonNull
  public final TextView itemAvailabilityItemHeader;

  @NonNull
  public final TextView itemAvailabilityMenuHeader;

  @NonNull
  public final TextView itemAvailabilityOnlineHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityOnlineProgress;

  @NonNull
  public final TextView itemAvailabilityRappiHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityRappiProgress;

  @NonNull
  public final TextView itemAvailabilityTitle;

  @NonNull
  public final TextView itemAvailabilityUberHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityUberProgress;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final ConstraintLayout layoutHeaders;

  /**
   * Typed as FrameLayout here, while FragmentItemAvailabilityBinding declares loadingView as a
   * ConstraintLayout, so code written against one field type won't compile against the other.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final NestedScrollView nestedScrollFilters;

  @NonNull
  public final EpoxyRecyclerView recyclerAvailability;

  @NonNull
  public final EpoxyRecyclerView recyclerBrands;

  @NonNull
  public final EpoxyRecyclerView recyclerItems;

  /**
   * One of four EpoxyRecyclerView references kept here; this class attaches no models or
   * controllers to any of them.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerMenus;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final SwipeRefreshLayout swipeAvailableItems;

  @NonNull
  public final TextView textLabelAvailability;

  @NonNull
  public final TextView textLabelBrand;

  /**
   * Like the other plain TextView fields, this only exposes the view; nothing in this class sets
   * its text.
   */
  @NonNull
  public final TextView textLabelOrderType;

  @NonNull
  public final TextView textLabelTitle;

  @NonNull
  public final Guideline titleDescGuideline;

  @NonNull
  public final View viewDefFocus;

  @NonNull
  public final View viewDidiDivider;

  @NonNull
  public final View viewDividerAvailability;

  /**
   * Divider views carry no data, and this class never changes their visibility or position.
   */
  @NonNull
  public final View viewDividerBrand;

  @NonNull
  public final View viewDividerOrderTypes;

  @NonNull
  public final View viewHeaderDivider;

  @NonNull
  public final View viewOnlineDivider;

  @NonNull
  public final View viewRappiDivider;

  @NonNull
  public final View viewUberDivider;

  @Bindable
  protected ItemAvailabilityViewModelV1 mViewModel;

  /**
   * Callable only from the library-built subclass. The argument order mirrors the field order, so
   * inserting a view means updating the parameter list and the subclass call together.
   */
  protected FragmentItemAvailabilityV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEditDidi, AppCompatButton btnEditOnline,
      AppCompatButton btnEditRappi, AppCompatButton btnEditUber, ImageView btnHideFilters,
      ImageView btnShowFilters, Guideline dividerGuideline, ImageView emptyStateImageView,
      TextView emptyStateTexView, TextView itemAvailabilityBrandHeader,
      TextView itemAvailabilityCategoryHeader, TextView itemAvailabilityDescription,
      TextView itemAvailabilityDidiHeader, LinearProgressIndicator itemAvailabilityDidiProgress,
      AppCompatEditText itemAvailabilityEditSearch, TextView itemAvailabilityItemHeader,
      TextView itemAvailabilityMenuHeader, TextView itemAvailabilityOnlineHeader,
      LinearProgressIndicator itemAvailabilityOnlineProgress, TextView itemAvailabilityRappiHeader,
      LinearProgressIndicator itemAvailabilityRappiProgress, TextView itemAvailabilityTitle,
      TextView itemAvailabilityUberHeader, LinearProgressIndicator itemAvailabilityUberProgress,
      ConstraintLayout layoutFilters, ConstraintLayout layoutHeaders, FrameLayout loadingView,
      NestedScrollView nestedScrollFilters, EpoxyRecyclerView recyclerAvailability,
      EpoxyRecyclerView recyclerBrands, EpoxyRecyclerView recyclerItems,
      EpoxyRecyclerView recyclerMenus, Guideline searchGuideline,
      SwipeRefreshLayout swipeAvailableItems, TextView textLabelAvailability,
      TextView textLabelBrand, TextView textLabelOrderType, TextView textLabelTitle,
      Guideline titleDescGuideline, View viewDefFocus, View viewDidiDivider,
      View viewDividerAvailability, View viewDividerBrand, View viewDividerOrderTypes,
      View viewHeaderDivider, View viewOnlineDivider, View viewRappiDivider, View viewUberDivider) {
    // Passes the binding component, root view and local field count unchanged to ViewDataBinding,
    // and must run before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditDidi = btnEditDidi;
    this.btnEditOnline = btnEditOnline;
    this.btnEditRappi = btnEditRappi;
    this.btnEditUber = btnEditUber;
    this.btnHideFilters = btnHideFilters;
    this.btnShowFilters = btnShowFilters;
    this.dividerGuideline = dividerGuideline;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTexView = emptyStateTexView;
    this.itemAvailabilityBrandHeader = itemAvailabilityBrandHeader;
    this.itemAvailabilityCategoryHeader = itemAvailabilityCategoryHeader;
    this.itemAvailabilityDescription = itemAvailabilityDescription;
    this.itemAvailabilityDidiHeader = itemAvailabilityDidiHeader;
    this.itemAvailabilityDidiProgress = itemAvailabilityDidiProgress;
    this.itemAvailabilityEditSearch = itemAvailabilityEditSearch;
    this.itemAvailabilityItemHeader = itemAvailabilityItemHeader;
    this.itemAvailabilityMenuHeader = itemAvailabilityMenuHeader;
    this.itemAvailabilityOnlineHeader = itemAvailabilityOnlineHeader;
    this.itemAvailabilityOnlineProgress = itemAvailabilityOnlineProgress;
    this.itemAvailabilityRappiHeader = itemAvailabilityRappiHeader;
    this.itemAvailabilityRappiProgress = itemAvailabilityRappiProgress;
    this.itemAvailabilityTitle = itemAvailabilityTitle;
    this.itemAvailabilityUberHeader = itemAvailabilityUberHeader;
    this.itemAvailabilityUberProgress = itemAvailabilityUberProgress;
    this.layoutFilters = layoutFilters;
    this.layoutHeaders = layoutHeaders;
    this.loadingView = loadingView;
    this.nestedScrollFilters = nestedScrollFilters;
    this.recyclerAvailability = recyclerAvailability;
    this.recyclerBrands = recyclerBrands;
    this.recyclerItems = recyclerItems;
    this.recyclerMenus = recyclerMenus;
    this.searchGuideline = searchGuideline;
    this.swipeAvailableItems = swipeAvailableItems;
    this.textLabelAvailability = textLabelAvailability;
    this.textLabelBrand = textLabelBrand;
    this.textLabelOrderType = textLabelOrderType;
    this.textLabelTitle = textLabelTitle;
    this.titleDescGuideline = titleDescGuideline;
    this.viewDefFocus = viewDefFocus;
    this.viewDidiDivider = viewDidiDivider;
    this.viewDividerAvailability = viewDividerAvailability;
    this.viewDividerBrand = viewDividerBrand;
    this.viewDividerOrderTypes = viewDividerOrderTypes;
    this.viewHeaderDivider = viewHeaderDivider;
    this.viewOnlineDivider = viewOnlineDivider;
    this.viewRappiDivider = viewRappiDivider;
    this.viewUberDivider = viewUberDivider;
  }

  /**
   * Has no body here; storing and applying the model are left to the subclass. It accepts null.
   */
  public abstract void setViewModel(@Nullable ItemAvailabilityViewModelV1 viewModel);

  /**
   * Returns mViewModel as the subclass last left it, so it is null until a model has been set.
   */
  @Nullable
  public ItemAvailabilityViewModelV1 getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload, so
   * both inflate paths share one inflateInternal call.
   */
  @NonNull
  public static FragmentItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the two-argument overload, which uses a null root and no attachment, so the caller
   * receives a detached root view it must place in a container itself.
   */
  @NonNull
  public static FragmentItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes root to null and attachToRoot to false. It uses the same integer constant as the other
   * inflate overload and the bind path, and all three must keep that value identical.
   */
  @NonNull
  @Deprecated
  public static FragmentItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemAvailabilityV1Binding>inflateInternal(inflater, 2131558553, null, false, component);
  }

  /**
   * Target of the non-deprecated three-argument overload. root and attachToRoot follow
   * LayoutInflater rules, so attachToRoot true with a null root attaches nothing.
   */
  @NonNull
  @Deprecated
  public static FragmentItemAvailabilityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemAvailabilityV1Binding>inflateInternal(inflater, 2131558553, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view rather than inflating one, defaulting the component like the
   * non-deprecated inflate overloads.
   */
  public static FragmentItemAvailabilityV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemAvailabilityV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so this cast throws ClassCastException if the
    // result is a binding of another class.
    return (FragmentItemAvailabilityV1Binding)bind(component, view, 2131558553);
  }
}
