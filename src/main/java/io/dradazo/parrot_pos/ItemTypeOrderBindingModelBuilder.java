/*
 * Declares the chainable setup for the order-type row, implemented by ItemTypeOrderBindingModel_.
 * Each method returns the builder, covering identity through the id overloads, layout choice, the
 * four callback hooks, spanSizeOverride, and type for the OrderTypeName the row displays.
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

import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName;

public interface ItemTypeOrderBindingModelBuilder {
  ItemTypeOrderBindingModelBuilder id(long id);

  ItemTypeOrderBindingModelBuilder id(long id1, long id2);

  ItemTypeOrderBindingModelBuilder id(@Nullable CharSequence key);

  ItemTypeOrderBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * One required key plus optional extra keys, together forming the row's identifier.
   */
  ItemTypeOrderBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemTypeOrderBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the resource the model would otherwise return from getDefaultLayout.
   */
  ItemTypeOrderBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed to the concrete model and receive it with its DataBindingHolder.
   */
  ItemTypeOrderBindingModelBuilder onBind(OnModelBoundListener<ItemTypeOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemTypeOrderBindingModelBuilder onUnbind(OnModelUnboundListener<ItemTypeOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemTypeOrderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemTypeOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemTypeOrderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemTypeOrderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemTypeOrderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the OrderTypeName written into the layout's type variable and used when comparing rows.
   */
  ItemTypeOrderBindingModelBuilder type(OrderTypeName type);
}
