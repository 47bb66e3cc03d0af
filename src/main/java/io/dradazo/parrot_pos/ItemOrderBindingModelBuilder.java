/*
 * Lists the chained setters for ItemOrderBindingModel_, each returning the builder so calls can be
 * strung together. They cover ids, the layout, span size, the four lifecycle listeners and the one
 * data value, productItem.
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

import io.dradazo.parrot_pos.domain.menus.ProductItem;

public interface ItemOrderBindingModelBuilder {
  ItemOrderBindingModelBuilder id(long id);

  ItemOrderBindingModelBuilder id(long id1, long id2);

  ItemOrderBindingModelBuilder id(@Nullable CharSequence key);

  ItemOrderBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines one required key with any number of further keys into a single id.
   */
  ItemOrderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOrderBindingModelBuilder id(@Nullable Number... ids);

  ItemOrderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to ItemOrderBindingModel_ and DataBindingHolder, so callbacks receive
   * the concrete model and its binding holder.
   */
  ItemOrderBindingModelBuilder onBind(OnModelBoundListener<ItemOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOrderBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOrderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOrderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Null is accepted to clear any span size override.
   */
  ItemOrderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the only data value; the model binds it to the layout variable BR.productItem.
   */
  ItemOrderBindingModelBuilder productItem(ProductItem productItem);
}
