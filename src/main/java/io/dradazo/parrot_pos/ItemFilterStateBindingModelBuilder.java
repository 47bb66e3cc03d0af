/*
 * Declares the chainable setters through which a caller configures a filter-state row model:
 * identity, layout, lifecycle and visibility callbacks, span size, and the two data values item
 * and listener. Every method returns the builder, so calls can be chained in any order, and
 * ItemFilterStateBindingModel_ implements it.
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

public interface ItemFilterStateBindingModelBuilder {
  /**
   * The id overloads all set the model's identity from longs, char sequences or numbers, which
   * Epoxy uses to match a row between builds.
   */
  ItemFilterStateBindingModelBuilder id(long id);

  ItemFilterStateBindingModelBuilder id(long id1, long id2);

  ItemFilterStateBindingModelBuilder id(@Nullable CharSequence key);

  ItemFilterStateBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemFilterStateBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemFilterStateBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout resource; if it is never called, the implementing model uses its default
   * layout.
   */
  ItemFilterStateBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemFilterStateBindingModelBuilder onBind(OnModelBoundListener<ItemFilterStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFilterStateBindingModelBuilder onUnbind(OnModelUnboundListener<ItemFilterStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFilterStateBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemFilterStateBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterStateBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFilterStateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * item and listener are the values later written into the layout's data binding variables of the
   * same names.
   */
  ItemFilterStateBindingModelBuilder item(io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState item);

  ItemFilterStateBindingModelBuilder listener(io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener);
}
