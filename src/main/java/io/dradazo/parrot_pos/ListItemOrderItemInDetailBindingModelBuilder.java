/*
 * Declares the chainable setters for a list row model that shows one OrderItem in a detail list.
 * It has the id, layout, callback and span options of the other row builders, plus item,
 * modifyValues and newItem. Each call returns the builder. The model class also has a listener
 * setter that this interface does not declare, so that setter can only be called through
 * ListItemOrderItemInDetailBindingModel_.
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

import io.dradazo.parrot_pos.domain.OrderItem;

public interface ListItemOrderItemInDetailBindingModelBuilder {
  /**
   * All id overloads give the row its identity, built from numbers, strings or a mix. Epoxy
   * matches rows across builds by that id.
   */
  ListItemOrderItemInDetailBindingModelBuilder id(long id);

  ListItemOrderItemInDetailBindingModelBuilder id(long id1, long id2);

  ListItemOrderItemInDetailBindingModelBuilder id(@Nullable CharSequence key);

  ListItemOrderItemInDetailBindingModelBuilder id(@Nullable CharSequence key, long id);

  ListItemOrderItemInDetailBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ListItemOrderItemInDetailBindingModelBuilder id(@Nullable Number... ids);

  ListItemOrderItemInDetailBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callbacks receive ListItemOrderItemInDetailBindingModel_ as the model, and passing null
   * clears a callback.
   */
  ListItemOrderItemInDetailBindingModelBuilder onBind(OnModelBoundListener<ListItemOrderItemInDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ListItemOrderItemInDetailBindingModelBuilder onUnbind(OnModelUnboundListener<ListItemOrderItemInDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ListItemOrderItemInDetailBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ListItemOrderItemInDetailBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemOrderItemInDetailBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ListItemOrderItemInDetailBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the OrderItem that the layout reads through its item variable.
   */
  ListItemOrderItemInDetailBindingModelBuilder item(OrderItem item);

  /**
   * modifyValues and newItem are nullable Boolean flags bound to layout variables of the same
   * names. Null is accepted and passed to the layout as is.
   */
  ListItemOrderItemInDetailBindingModelBuilder modifyValues(Boolean modifyValues);

  ListItemOrderItemInDetailBindingModelBuilder newItem(Boolean newItem);
}
