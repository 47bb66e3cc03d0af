/*
 * Declares the data-binding surface of the order search layout: final references to its buttons,
 * search field, filter and header texts, recyclers, refresh layout, guideline, barriers and
 * divider views, plus a bindable OrderSearchViewModel slot. Views are fixed once construction
 * ends, while the view model is set later through the abstract setViewModel and read back with
 * getViewModel. The static inflate and bind methods are the entry points: the forms without a
 * component pass DataBindingUtil's default component to deprecated overloads. Those overloads hand
 * one layout number to ViewDataBinding, which builds the concrete binding object.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel;

public abstract class FragmentOrderSearchBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final Button btnAdminItems;

  @NonNull
  public final Button btnUncheckItems;

  /**
   * The Guideline and the two Barrier fields are ConstraintLayout helper views, kept here with the
   * other views of the layout.
   */
  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final Barrier filtersBarrierBottom;

  @NonNull
  public final Barrier filtersBarrierTop;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final LinearLayout layoutHeaders;

  /**
   * Six EpoxyRecyclerView fields follow; this class only stores them and configures none of them.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerAdditional;

  @NonNull
  public final EpoxyRecyclerView recyclerBrands;

  @NonNull
  public final EpoxyRecyclerView recyclerOrderTypes;

  @NonNull
  public final EpoxyRecyclerView recyclerOrders;

  @NonNull
  public final EpoxyRecyclerView recyclerProviders;

  @NonNull
  public final EpoxyRecyclerView recyclerStates;

  /**
   * Stored unchanged from the constructor like every other view field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeOrders;

  @NonNull
  public final TextView textDateHeader;

  @NonNull
  public final TextView textFiltersAdditional;

  @NonNull
  public final TextView textFiltersBrand;

  @NonNull
  public final TextView textFiltersClean;

  @NonNull
  public final TextView textFiltersOrderState;

  @NonNull
  public final TextView textFiltersOrderType;

  @NonNull
  public final TextView textFiltersProvider;

  @NonNull
  public final TextView textLabelAdditional;

  @NonNull
  public final TextView textLabelBrand;

  @NonNull
  public final TextView textLabelChannel;

  @NonNull
  public final TextView textLabelOrderType;

  @NonNull
  public final TextView textLabelState;

  @NonNull
  public final TextView textLabelTitle;

  @NonNull
  public final TextView textOrderNameHeader;

  @NonNull
  public final TextView textOrderTypeHeader;

  @NonNull
  public final TextView textProviderHeader;

  @NonNull
  public final TextView textStateHeader;

  @NonNull
  public final View viewDefFocus;

  @NonNull
  public final View viewDividerAdditional;

  @NonNull
  public final View viewDividerBrand;

  @NonNull
  public final View viewDividerChannel;

  @NonNull
  public final View viewDividerOrderTypes;

  /**
   * Null until setViewModel is called; it is protected so that a subclass can write it and the
   * public getter can read it.
   */
  @Bindable
  protected OrderSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register. The
   * view arguments come in the same order as the fields, and each is stored unchanged.
   */
  protected FragmentOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdminItems, Button btnUncheckItems, Guideline dividerGuideline,
      AppCompatEditText editSearch, Barrier filtersBarrierBottom, Barrier filtersBarrierTop,
      ConstraintLayout layoutFilters, LinearLayout layoutHeaders,
      EpoxyRecyclerView recyclerAdditional, EpoxyRecyclerView recyclerBrands,
      EpoxyRecyclerView recyclerOrderTypes, EpoxyRecyclerView recyclerOrders,
      EpoxyRecyclerView recyclerProviders, EpoxyRecyclerView recyclerStates,
      SwipeRefreshLayout swipeOrders, TextView textDateHeader, TextView textFiltersAdditional,
      TextView textFiltersBrand, TextView textFiltersClean, TextView textFiltersOrderState,
      TextView textFiltersOrderType, TextView textFiltersProvider, TextView textLabelAdditional,
      TextView textLabelBrand, TextView textLabelChannel, TextView textLabelOrderType,
      TextView textLabelState, TextView textLabelTitle, TextView textOrderNameHeader,
      TextView textOrderTypeHeader, TextView textProviderHeader, TextView textStateHeader,
      View viewDefFocus, View viewDividerAdditional, View viewDividerBrand,
      View viewDividerChannel, View viewDividerOrderTypes) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdminItems = btnAdminItems;
    this.btnUncheckItems = btnUncheckItems;
    this.dividerGuideline = dividerGuideline;
    this.editSearch = editSearch;
    this.filtersBarrierBottom = filtersBarrierBottom;
    this.filtersBarrierTop = filtersBarrierTop;
    this.layoutFilters = layoutFilters;
    this.layoutHeaders = layoutHeaders;
    this.recyclerAdditional = recyclerAdditional;
    this.recyclerBrands = recyclerBrands;
    this.recyclerOrderTypes = recyclerOrderTypes;
    this.recyclerOrders = recyclerOrders;
    this.recyclerProviders = recyclerProviders;
    this.recyclerStates = recyclerStates;
    this.swipeOrders = swipeOrders;
    this.textDateHeader = textDateHeader;
    this.textFiltersAdditional = textFiltersAdditional;
    this.textFiltersBrand = textFiltersBrand;
    this.textFiltersClean = textFiltersClean;
    this.textFiltersOrderState = textFiltersOrderState;
    this.textFiltersOrderType = textFiltersOrderType;
    this.textFiltersProvider = textFiltersProvider;
    this.textLabelAdditional = textLabelAdditional;
    this.textLabelBrand = textLabelBrand;
    this.textLabelChannel = textLabelChannel;
    this.textLabelOrderType = textLabelOrderType;
    this.textLabelState = textLabelState;
    this.textLabelTitle = textLabelTitle;
    this.textOrderNameHeader = textOrderNameHeader;
    this.textOrderTypeHeader = textOrderTypeHeader;
    this.textProviderHeader = textProviderHeader;
    this.textStateHeader = textStateHeader;
    this.viewDefFocus = viewDefFocus;
    this.viewDividerAdditional = viewDividerAdditional;
    this.viewDividerBrand = viewDividerBrand;
    this.viewDividerChannel = viewDividerChannel;
    this.viewDividerOrderTypes = viewDividerOrderTypes;
  }

  /**
   * Abstract, so the object returned by inflate or bind is a subclass that supplies it.
   */
  public abstract void setViewModel(@Nullable OrderSearchViewModel viewModel);

  @Nullable
  public OrderSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. For example, inflate(inflater, parent, true) becomes
    // inflateInternal with this layout number, parent, true and that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form passes a null parent and false, so the new root is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderSearchBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this number and returns the binding built for it;
    // the same number appears in all three deprecated methods and must match in each.
    return ViewDataBinding.<FragmentOrderSearchBinding>inflateInternal(inflater, 2131558564, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as above with no parent and no attach.
    return ViewDataBinding.<FragmentOrderSearchBinding>inflateInternal(inflater, 2131558564, null, false, component);
  }

  @Deprecated
  public static FragmentOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for view being a FragmentOrderSearchBinding, which
    // holds when view comes from this layout number.
    return (FragmentOrderSearchBinding)bind(component, view, 2131558564);
  }
}
