/*
 * Declares the chainable setters for the model of an additional-filter row in a multi-selection
 * list. Besides the id, layout, lifecycle listener and span setters that the row models share, it
 * takes the row's data item and a MultiSelectionListener. ItemFilterAdditionalBindingModel_
 * implements it and passes both values to the layout's data-binding variables of the same names.
 * Each setter returns the builder so calls chain.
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

public interface ItemFilterAdditionalBindingModelBuilder {
  ItemFilterAdditionalBindingModelBuilder id(long id);

  ItemFilterAdditionalBindingModelBuilder id(long id1, long id2);

  ItemFilterAdditionalBindingModelBuilder id(@Nullable CharSequence key);

  ItemFilterAdditionalBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemFilterAdditionalBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemFilterAdditionalBindingModelBuilder id(@Nullable Number... ids);

  ItemFilterAdditionalBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemFilterAdditionalBindingModelBuilder onBind(OnModelBoundListener<ItemFilterAdditionalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFilterAdditionalBindingModelBuilder onUnbind(OnModelUnboundListener<ItemFilterAdditionalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFilterAdditionalBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterAdditionalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemFilterAdditionalBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterAdditionalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFilterAdditionalBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The item is compared with equals when models are diffed, so a changed item rebinds the row.
   */
  ItemFilterAdditionalBindingModelBuilder item(io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterAdditional item);

  /**
   * Only whether a listener is set counts when diffing, not which instance it is.
   */
  ItemFilterAdditionalBindingModelBuilder listener(io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener);
}
