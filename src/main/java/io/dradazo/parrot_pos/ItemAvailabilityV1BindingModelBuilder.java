/*
 * Declares the chaining setters that configure ItemAvailabilityV1BindingModel_, which implements
 * each method and returns itself. The row data is an AvailabilityItem plus separate row and item
 * click listeners. Unlike ItemAvailabilityBindingModel_, there is no showFullColumns setter. The
 * other methods set the id, layout, span size and lifecycle callbacks.
 */
package io.dradazo.parrot_pos;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem;

public interface ItemAvailabilityV1BindingModelBuilder {
  /**
   * The six id overloads compose, from longs, strings or both, the id the list uses to track this
   * row.
   */
  ItemAvailabilityV1BindingModelBuilder id(long id);

  ItemAvailabilityV1BindingModelBuilder id(long id1, long id2);

  ItemAvailabilityV1BindingModelBuilder id(@Nullable CharSequence key);

  ItemAvailabilityV1BindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemAvailabilityV1BindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemAvailabilityV1BindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout, which must declare item, onRowClick and onItemClick.
   */
  ItemAvailabilityV1BindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four callback setters store optional listeners that count only by presence in equality.
   */
  ItemAvailabilityV1BindingModelBuilder onBind(OnModelBoundListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemAvailabilityV1BindingModelBuilder onUnbind(OnModelUnboundListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemAvailabilityV1BindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemAvailabilityV1BindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemAvailabilityV1BindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemAvailabilityV1BindingModelBuilder item(AvailabilityItem item);

  /**
   * Each click listener has a plain overload and a model-aware overload, and both overloads write
   * the same field, so the later call replaces the earlier one.
   */
  ItemAvailabilityV1BindingModelBuilder onRowClick(View.OnClickListener onRowClick);

  ItemAvailabilityV1BindingModelBuilder onRowClick(OnModelClickListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onRowClick);

  ItemAvailabilityV1BindingModelBuilder onItemClick(View.OnClickListener onItemClick);

  ItemAvailabilityV1BindingModelBuilder onItemClick(OnModelClickListener<ItemAvailabilityV1BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onItemClick);
}
