/*
 * Declares the chainable setup for the payment-card split-check row, implemented by
 * ItemSplitCheckPaymentCardBindingModel_. Every method returns the builder so configuration can be
 * chained: an id overload for identity, layout for the view, four callback hooks, spanSizeOverride
 * for grids, and item for the card the row displays.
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

import io.dradazo.parrot_pos.domain.order.SplitCheckCard;

public interface ItemSplitCheckPaymentCardBindingModelBuilder {
  ItemSplitCheckPaymentCardBindingModelBuilder id(long id);

  ItemSplitCheckPaymentCardBindingModelBuilder id(long id1, long id2);

  ItemSplitCheckPaymentCardBindingModelBuilder id(@Nullable CharSequence key);

  ItemSplitCheckPaymentCardBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One required key plus any number of extra keys in the varargs array, all combined into the
   * row's identifier.
   */
  ItemSplitCheckPaymentCardBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemSplitCheckPaymentCardBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the resource the model would otherwise return from getDefaultLayout.
   */
  ItemSplitCheckPaymentCardBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed to the concrete model so they receive it together with its
   * DataBindingHolder.
   */
  ItemSplitCheckPaymentCardBindingModelBuilder onBind(OnModelBoundListener<ItemSplitCheckPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemSplitCheckPaymentCardBindingModelBuilder onUnbind(OnModelUnboundListener<ItemSplitCheckPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemSplitCheckPaymentCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSplitCheckPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemSplitCheckPaymentCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSplitCheckPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemSplitCheckPaymentCardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the SplitCheckCard that the model writes into the layout's item variable and uses when
   * comparing rows.
   */
  ItemSplitCheckPaymentCardBindingModelBuilder item(SplitCheckCard item);
}
