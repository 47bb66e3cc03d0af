/*
 * Declares the chainable setters for a list row that shows one ProviderOpenOrders value. Each call
 * returns the builder so calls can be strung together, and
 * ItemCashierProviderOpenOrdersBindingModel_ implements them with its own type as the return.
 * Callers set an id, may replace the layout or span size, attach lifecycle and visibility
 * listeners, and set the item that the row's layout binds.
 */
package io.dradazo.parrot_pos;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders;

public interface ItemCashierProviderOpenOrdersBindingModelBuilder {
  /**
   * The id overloads give the row its identity in the list; each call replaces the id set by an
   * earlier one, so a caller normally picks one overload.
   */
  ItemCashierProviderOpenOrdersBindingModelBuilder id(long id);

  ItemCashierProviderOpenOrdersBindingModelBuilder id(long id1, long id2);

  ItemCashierProviderOpenOrdersBindingModelBuilder id(@Nullable CharSequence key);

  ItemCashierProviderOpenOrdersBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemCashierProviderOpenOrdersBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemCashierProviderOpenOrdersBindingModelBuilder id(@Nullable Number... ids);

  ItemCashierProviderOpenOrdersBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners receive the concrete model type and the data binding holder, so a callback can read
   * the model's item without a cast.
   */
  ItemCashierProviderOpenOrdersBindingModelBuilder onBind(OnModelBoundListener<ItemCashierProviderOpenOrdersBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemCashierProviderOpenOrdersBindingModelBuilder onUnbind(OnModelUnboundListener<ItemCashierProviderOpenOrdersBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemCashierProviderOpenOrdersBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemCashierProviderOpenOrdersBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemCashierProviderOpenOrdersBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemCashierProviderOpenOrdersBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemCashierProviderOpenOrdersBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the value handed to the layout's item variable when the row is bound.
   */
  ItemCashierProviderOpenOrdersBindingModelBuilder item(ProviderOpenOrders item);
}
