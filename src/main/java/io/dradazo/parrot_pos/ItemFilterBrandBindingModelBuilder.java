/*
 * Declares the chainable setters for the model of a brand-filter row in the multi-selection list.
 * It matches the additional-filter builder except that the row item is a
 * MultiSelectionItem.FilterBrand. The id overloads, layout, four lifecycle and visibility
 * listeners and span override each return the builder so calls chain. The listener types name
 * ItemFilterBrandBindingModel_, so callbacks receive that concrete model.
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

public interface ItemFilterBrandBindingModelBuilder {
  ItemFilterBrandBindingModelBuilder id(long id);

  ItemFilterBrandBindingModelBuilder id(long id1, long id2);

  ItemFilterBrandBindingModelBuilder id(@Nullable CharSequence key);

  ItemFilterBrandBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The varargs form joins one key with any number of further keys into a single id.
   */
  ItemFilterBrandBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemFilterBrandBindingModelBuilder id(@Nullable Number... ids);

  ItemFilterBrandBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemFilterBrandBindingModelBuilder onBind(OnModelBoundListener<ItemFilterBrandBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFilterBrandBindingModelBuilder onUnbind(OnModelUnboundListener<ItemFilterBrandBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFilterBrandBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterBrandBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemFilterBrandBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterBrandBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFilterBrandBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The brand entry that the row displays; item and listener are the only setters beyond the
   * shared ones.
   */
  ItemFilterBrandBindingModelBuilder item(MultiSelectionItem.FilterBrand item);

  /**
   * Takes the same MultiSelectionListener type that the additional-filter builder uses, so both
   * kinds of row can report to one handler.
   */
  ItemFilterBrandBindingModelBuilder listener(MultiSelectionEpoxyController.MultiSelectionListener listener);
}
