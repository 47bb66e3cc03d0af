/*
 * Holds typed references to the views of an item-availability fragment screen, including three
 * nested banner bindings and one warning-banner binding, plus one bindable
 * ItemAvailabilityViewModel slot. Instances come only from the static inflate and bind factories,
 * which hand the work to ViewDataBinding along with one integer constant shared by all of them.
 * The library then runs a concrete subclass constructor that fills every final view field exactly
 * once. After that, a caller supplies the view model through the abstract setViewModel and reads
 * it back with getViewModel. The class keeps no other state and contains no view logic of its own.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel;

/**
 * Abstract with a protected constructor, so every instance a caller receives is a subclass
 * produced through the factory methods below, and that subclass supplies the body of setViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentItemAvailabilityBinding extends ViewDataBinding {
  /**
   * This and every view field below is final and assigned only in the constructor. Adding a view
   * therefore means adding a field, a constructor parameter and an assignment together, in
   * matching order.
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
  public final LinearLayoutCompat itemAvailabilityBannerList;

  @NonNull
  public final TextView itemAvailabilityBrandHeader;

  @NonNull
  public final TextView itemAvailabilityCategoryHeader;

  @NonNull
  public final TextView itemAvailabilityDescription;

  /**
   * Typed as FragmentItemAvailabilityBannerBinding rather than as a View, so the banner's inner
   * views are reached through this nested binding, not through fields on this class.
   */
  @NonNull
  public final FragmentItemAvailabilityBannerBinding itemAvailabilityDidiBanner;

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

  /**
   * Shares the FragmentItemAvailabilityBannerBinding type with the two other banner fields, so any
   * change to that type's fields affects all three banners at once.
   */
  @NonNull
  public final FragmentItemAvailabilityBannerBinding itemAvailabilityRappiBanner;

  @NonNull
  public final TextView itemAvailabilityRappiHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityRappiProgress;

  @NonNull
  public final TextView itemAvailabilitySimpleBrandHeader;

  @NonNull
  public final TextView itemAvailabilitySimpleItemHeader;

  @NonNull
  public final TextView itemAvailabilityTitle;

  @NonNull
  public final FragmentItemAvailabilityBannerBinding itemAvailabilityUberBanner;

  @NonNull
  public final TextView itemAvailabilityUberHeader;

  @NonNull
  public final LinearProgressIndicator itemAvailabilityUberProgress;

  /**
   * Uses its own FragmentItemAvailabilityWarnBannerBinding type, separate from the type shared by
   * the three banner fields above.
   */
  @NonNull
  public final FragmentItemAvailabilityWarnBannerBinding itemAvailabilityWarnBanner;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final ConstraintLayout layoutHeaders;

  /**
   * Declared as a ConstraintLayout here, so code that treats it as a layout container can rely on
   * ConstraintLayout methods.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final NestedScrollView nestedScrollFilters;

  /**
   * This class only keeps the EpoxyRecyclerView references; no models, adapters or controllers are
   * attached to them here.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerAvailability;

  @NonNull
  public final EpoxyRecyclerView recyclerBrands;

  @NonNull
  public final EpoxyRecyclerView recyclerItems;

  /**
   * Guideline fields only position other views inside a ConstraintLayout and carry no content of
   * their own.
   */
  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final SwipeRefreshLayout swipeAvailableItems;

  @NonNull
  public final TextView textLabelAvailability;

  @NonNull
  public final TextView textLabelBrand;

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

  @NonNull
  public final View viewHeaderDivider;

  @NonNull
  public final View viewOnlineDivider;

  @NonNull
  public final View viewRappiDivider;

  @NonNull
  public final View viewUberDivider;

  @Bindable
  protected ItemAvailabilityViewModel mViewModel;

  /**
   * Reached only through a subclass, because the class is abstract and the constructor protected.
   * The view arguments are listed in field order, so their position must stay in step with the
   * subclass call whenever a parameter is added or removed.
   */
  protected FragmentItemAvailabilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEditDidi, AppCompatButton btnEditOnline,
      AppCompatButton btnEditRappi, AppCompatButton btnEditUber, ImageView btnHideFilters,
      ImageView btnShowFilters, Guideline dividerGuideline, ImageView emptyStateImageView,
      TextView emptyStateTexView, LinearLayoutCompat itemAvailabilityBannerList,
      TextView itemAvailabilityBrandHeader, TextView itemAvailabilityCategoryHeader,
      TextView itemAvailabilityDescription, FragmentItemAvailabilityBannerBinding itemAvailabilityDidiBanner,
      TextView itemAvailabilityDidiHeader, LinearProgressIndicator itemAvailabilityDidiProgress,
      AppCompatEditText itemAvailabilityEditSearch, TextView itemAvailabilityItemHeader,
      TextView itemAvailabilityMenuHeader, TextView itemAvailabilityOnlineHeader,
      LinearProgressIndicator itemAvailabilityOnlineProgress,
      FragmentItemAvailabilityBannerBinding itemAvailabilityRappiBanner,
      TextView itemAvailabilityRappiHeader, LinearProgressIndicator itemAvailabilityRappiProgress,
      TextView itemAvailabilitySimpleBrandHeader, TextView itemAvailabilitySimpleItemHeader,
      TextView itemAvailabilityTitle, FragmentItemAvailabilityBannerBinding itemAvailabilityUberBanner,
      TextView itemAvailabilityUberHeader, LinearProgressIndicator itemAvailabilityUberProgress,
      FragmentItemAvailabilityWarnBannerBinding itemAvailabilityWarnBanner,
      ConstraintLayout layoutFilters, ConstraintLayout layoutHeaders, ConstraintLayout loadingView,
      NestedScrollView nestedScrollFilters, EpoxyRecyclerView recyclerAvailability,
      EpoxyRecyclerView recyclerBrands, EpoxyRecyclerView recyclerItems, Guideline searchGuideline,
      SwipeRefreshLayout swipeAvailableItems, TextView textLabelAvailability, TextView textLabelBrand,
      TextView textLabelTitle, Guideline titleDescGuideline, View viewDefFocus, View viewDidiDivider,
      View viewDividerAvailability, View viewHeaderDivider, View viewOnlineDivider,
      View viewRappiDivider, View viewUberDivider) {
    // The three leading arguments pass through unchanged to ViewDataBinding, and Java requires
    // this call before any field assignment below.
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
    this.itemAvailabilityBannerList = itemAvailabilityBannerList;
    this.itemAvailabilityBrandHeader = itemAvailabilityBrandHeader;
    this.itemAvailabilityCategoryHeader = itemAvailabilityCategoryHeader;
    this.itemAvailabilityDescription = itemAvailabilityDescription;
    this.itemAvailabilityDidiBanner = itemAvailabilityDidiBanner;
    this.itemAvailabilityDidiHeader = itemAvailabilityDidiHeader;
    this.itemAvailabilityDidiProgress = itemAvailabilityDidiProgress;
    this.itemAvailabilityEditSearch = itemAvailabilityEditSearch;
    this.itemAvailabilityItemHeader = itemAvailabilityItemHeader;
    this.itemAvailabilityMenuHeader = itemAvailabilityMenuHeader;
    this.itemAvailabilityOnlineHeader = itemAvailabilityOnlineHeader;
    this.itemAvailabilityOnlineProgress = itemAvailabilityOnlineProgress;
    this.itemAvailabilityRappiBanner = itemAvailabilityRappiBanner;
    this.itemAvailabilityRappiHeader = itemAvailabilityRappiHeader;
    this.itemAvailabilityRappiProgress = itemAvailabilityRappiProgress;
    this.itemAvailabilitySimpleBrandHeader = itemAvailabilitySimpleBrandHeader;
    this.itemAvailabilitySimpleItemHeader = itemAvailabilitySimpleItemHeader;
    this.itemAvailabilityTitle = itemAvailabilityTitle;
    this.itemAvailabilityUberBanner = itemAvailabilityUberBanner;
    this.itemAvailabilityUberHeader = itemAvailabilityUberHeader;
    this.itemAvailabilityUberProgress = itemAvailabilityUberProgress;
    this.itemAvailabilityWarnBanner = itemAvailabilityWarnBanner;
    this.layoutFilters = layoutFilters;
    this.layoutHeaders = layoutHeaders;
    this.loadingView = loadingView;
    this.nestedScrollFilters = nestedScrollFilters;
    this.recyclerAvailability = recyclerAvailability;
    this.recyclerBrands = recyclerBrands;
    this.recyclerItems = recyclerItems;
    this.searchGuideline = searchGuideline;
    this.swipeAvailableItems = swipeAvailableItems;
    this.textLabelAvailability = textLabelAvailability;
    this.textLabelBrand = textLabelBrand;
    this.textLabelTitle = textLabelTitle;
    this.titleDescGuideline = titleDescGuideline;
    this.viewDefFocus = viewDefFocus;
    this.viewDidiDivider = viewDidiDivider;
    this.viewDividerAvailability = viewDividerAvailability;
    this.viewHeaderDivider = viewHeaderDivider;
    this.viewOnlineDivider = viewOnlineDivider;
    this.viewRappiDivider = viewRappiDivider;
    this.viewUberDivider = viewUberDivider;
  }

  /**
   * Has no body here; the subclass decides how the model is stored and applied to the views. It
   * accepts null.
   */
  public abstract void setViewModel(@Nullable ItemAvailabilityViewModel viewModel);

  /**
   * Returns mViewModel as the subclass last left it, which is null until a model has been set.
   */
  @Nullable
  public ItemAvailabilityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload, so
   * this path and the deprecated one end in the same inflateInternal call.
   */
  @NonNull
  public static FragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent. It forwards to the two-argument overload, which passes a null root
   * and attachToRoot false, so the returned root view is detached and the caller must add it to a
   * container if it is to be shown.
   */
  @NonNull
  public static FragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-wires a null root and no attachment. It passes the same integer constant as the other
   * factories here, so that constant has to stay identical across the inflate and bind paths.
   */
  @NonNull
  @Deprecated
  public static FragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemAvailabilityBinding>inflateInternal(inflater, 2131558551, null, false, component);
  }

  /**
   * The non-deprecated three-argument overload funnels into this one. root and attachToRoot keep
   * LayoutInflater meaning, so attachToRoot true with a null root attaches nothing.
   */
  @NonNull
  @Deprecated
  public static FragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemAvailabilityBinding>inflateInternal(inflater, 2131558551, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component just as
   * the non-deprecated inflate overloads do.
   */
  public static FragmentItemAvailabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemAvailabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is declared to return ViewDataBinding, so this explicit cast throws
    // ClassCastException if it hands back a binding of another class.
    return (FragmentItemAvailabilityBinding)bind(component, view, 2131558551);
  }
}
