/*
 * Lists the chainable calls that configure a provider filter row: the id overloads, layout and
 * span size, the bind, unbind and visibility callbacks, and item and listener data. Every call
 * returns the builder so a row can be set up in one expression; ItemFilterProviderBindingModel_
 * implements it and returns itself.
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

import io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem;

public interface ItemFilterProviderBindingModelBuilder {
  ItemFilterProviderBindingModelBuilder id(long id);

  ItemFilterProviderBindingModelBuilder id(long id1, long id2);

  ItemFilterProviderBindingModelBuilder id(@Nullable CharSequence key);

  ItemFilterProviderBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One required key plus optional extra keys, combined into a single id.
   */
  ItemFilterProviderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemFilterProviderBindingModelBuilder id(@Nullable Number... ids);

  ItemFilterProviderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed with ItemFilterProviderBindingModel_, so they receive the concrete model
   * without casting.
   */
  ItemFilterProviderBindingModelBuilder onBind(OnModelBoundListener<ItemFilterProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFilterProviderBindingModelBuilder onUnbind(OnModelUnboundListener<ItemFilterProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFilterProviderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemFilterProviderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterProviderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFilterProviderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Accepting only FilterProvider keeps other filter data out of this row's item variable.
   */
  ItemFilterProviderBindingModelBuilder item(MultiSelectionItem.FilterProvider item);

  ItemFilterProviderBindingModelBuilder listener(MultiSelectionEpoxyController.MultiSelectionListener listener);
}
