/*
 * Holds references to the views of a screen with a search EditText, filter labels (area, brand,
 * waiter, clean), two EpoxyRecyclerViews, a SwipeRefreshLayout, column-header TextViews and an
 * empty-state ConstraintLayout, together with the HistoricalAreaTableViewModel bound to them. The
 * inflate overloads build the tree from one layout id, and the bind overloads wrap an existing
 * view. Both return a concrete subclass through ViewDataBinding. The model is set through the
 * abstract setViewModel and read back with getViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel;

/**
 * Abstract because setViewModel has no body here. Instances come only from the static inflate and
 * bind factories.
 */
public abstract class FragmentHistoricalAreaTableBinding extends ViewDataBinding {
  @NonNull
  public final Guideline dividerGuideline;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout emptyPrinters;

  @NonNull
  public final Barrier filtersBarrierBottom;

  @NonNull
  public final ImageView frameLayout;

  @NonNull
  public final ConstraintLayout layoutFilters;

  @NonNull
  public final ConstraintLayout layoutHeaders;

  @NonNull
  public final EpoxyRecyclerView recyclerFilters;

  @NonNull
  public final EpoxyRecyclerView recyclerOrders;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipeOrders;

  @NonNull
  public final TextView textFiltersArea;

  @NonNull
  public final TextView textFiltersBrand;

  @NonNull
  public final TextView textFiltersClean;

  @NonNull
  public final TextView textFiltersWaiter;

  @NonNull
  public final TextView textLabelTitle;

  @NonNull
  public final TextView textOrderDateHeader;

  @NonNull
  public final TextView textStateHeader;

  @NonNull
  public final TextView textTableHeader;

  @NonNull
  public final TextView textTotalHeader;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final View viewDefFocus;

  /**
   * Bindable model, null until assigned. getViewModel returns it unchanged, so callers must allow
   * for null.
   */
  @Bindable
  protected HistoricalAreaTableViewModel mViewModel;

  /**
   * Only stores each already-found view under its field of the same name after the base class
   * records the root. _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  protected FragmentHistoricalAreaTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline dividerGuideline, EditText editSearch,
      ConstraintLayout emptyPrinters, Barrier filtersBarrierBottom, ImageView frameLayout,
      ConstraintLayout layoutFilters, ConstraintLayout layoutHeaders,
      EpoxyRecyclerView recyclerFilters, EpoxyRecyclerView recyclerOrders,
      Guideline searchGuideline, Space space, SwipeRefreshLayout swipeOrders,
      TextView textFiltersArea, TextView textFiltersBrand, TextView textFiltersClean,
      TextView textFiltersWaiter, TextView textLabelTitle, TextView textOrderDateHeader,
      TextView textStateHeader, TextView textTableHeader, TextView textTotalHeader,
      TextView titleDesc, View viewDefFocus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerGuideline = dividerGuideline;
    this.editSearch = editSearch;
    this.emptyPrinters = emptyPrinters;
    this.filtersBarrierBottom = filtersBarrierBottom;
    this.frameLayout = frameLayout;
    this.layoutFilters = layoutFilters;
    this.layoutHeaders = layoutHeaders;
    this.recyclerFilters = recyclerFilters;
    this.recyclerOrders = recyclerOrders;
    this.searchGuideline = searchGuideline;
    this.space = space;
    this.swipeOrders = swipeOrders;
    this.textFiltersArea = textFiltersArea;
    this.textFiltersBrand = textFiltersBrand;
    this.textFiltersClean = textFiltersClean;
    this.textFiltersWaiter = textFiltersWaiter;
    this.textLabelTitle = textLabelTitle;
    this.textOrderDateHeader = textOrderDateHeader;
    this.textStateHeader = textStateHeader;
    this.textTableHeader = textTableHeader;
    this.textTotalHeader = textTotalHeader;
    this.titleDesc = titleDesc;
    this.viewDefFocus = viewDefFocus;
  }

  /**
   * Each concrete subclass decides how the model is stored and applied. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable HistoricalAreaTableViewModel viewModel);

  @Nullable
  public HistoricalAreaTableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoricalAreaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater: true attaches
    // the tree to root, false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalAreaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout id 2131558549 and casts the binding to this type. The id must match the one
    // used in bind so both factories agree on the layout.
    return ViewDataBinding.<FragmentHistoricalAreaTableBinding>inflateInternal(inflater, 2131558549, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalAreaTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoricalAreaTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same id with root null and attachToRoot false. This is the detached inflation behind the
    // one-argument overload.
    return ViewDataBinding.<FragmentHistoricalAreaTableBinding>inflateInternal(inflater, 2131558549, null, false, component);
  }

  public static FragmentHistoricalAreaTableBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component, instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalAreaTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind finds or creates the binding for the view under layout id 2131558549. The
    // cast holds only when the view is that layout's root.
    return (FragmentHistoricalAreaTableBinding)bind(component, view, 2131558549);
  }
}
