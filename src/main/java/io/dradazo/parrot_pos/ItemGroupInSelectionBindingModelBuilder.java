/*
 * Declares the chainable setters for a group row used in a selection: identity, layout, lifecycle
 * and visibility callbacks, and span size. It offers no data setters, so nothing beyond the layout
 * determines the row's content. ItemGroupInSelectionBindingModel_ implements it, and each setter
 * returns the builder for chaining.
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

public interface ItemGroupInSelectionBindingModelBuilder {
  /**
   * The id overloads set the model's identity from longs, one or more char sequences, or numbers.
   */
  ItemGroupInSelectionBindingModelBuilder id(long id);

  ItemGroupInSelectionBindingModelBuilder id(long id1, long id2);

  ItemGroupInSelectionBindingModelBuilder id(@Nullable CharSequence key);

  ItemGroupInSelectionBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemGroupInSelectionBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemGroupInSelectionBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout the implementing model would otherwise use by default.
   */
  ItemGroupInSelectionBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each callback setter keeps one listener, and null clears it.
   */
  ItemGroupInSelectionBindingModelBuilder onBind(OnModelBoundListener<ItemGroupInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemGroupInSelectionBindingModelBuilder onUnbind(OnModelUnboundListener<ItemGroupInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemGroupInSelectionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemGroupInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemGroupInSelectionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemGroupInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemGroupInSelectionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
