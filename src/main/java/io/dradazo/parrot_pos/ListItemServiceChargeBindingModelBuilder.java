/*
 * Declares the chainable setters for a list row model that shows one ServiceChargeUsage. It has
 * the shared id, layout, callback and span options plus item and listener. Each call returns the
 * builder, so a row is configured in one expression before it is added to a controller. Unlike the
 * order-item builder, listener is part of this interface, so code holding only the builder can
 * wire the row's actions.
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

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;
import io.dradazo.parrot_pos.presentation.servicecharge.ServiceChargeItemModel;

public interface ListItemServiceChargeBindingModelBuilder {
  /**
   * The id overloads build the row identity from longs, strings or a mix. Epoxy matches rows
   * across list builds by that id.
   */
  ListItemServiceChargeBindingModelBuilder id(long id);

  ListItemServiceChargeBindingModelBuilder id(long id1, long id2);

  ListItemServiceChargeBindingModelBuilder id(@Nullable CharSequence key);

  ListItemServiceChargeBindingModelBuilder id(@Nullable CharSequence key, long id);

  ListItemServiceChargeBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ListItemServiceChargeBindingModelBuilder id(@Nullable Number... ids);

  ListItemServiceChargeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * onBind, onUnbind and the visibility setters take callbacks that receive
   * ListItemServiceChargeBindingModel_ and its data binding holder. Passing null clears a
   * callback.
   */
  ListItemServiceChargeBindingModelBuilder onBind(OnModelBoundListener<ListItemServiceChargeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ListItemServiceChargeBindingModelBuilder onUnbind(OnModelUnboundListener<ListItemServiceChargeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ListItemServiceChargeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemServiceChargeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ListItemServiceChargeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemServiceChargeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Lets the row return its own span count in a grid instead of the default.
   */
  ListItemServiceChargeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the ServiceChargeUsage that the row layout reads.
   */
  ListItemServiceChargeBindingModelBuilder item(ServiceChargeUsage item);

  /**
   * Takes the ServiceChargeItemModel.OnServiceChargeListener that the row hands to its layout for
   * user actions.
   */
  ListItemServiceChargeBindingModelBuilder listener(ServiceChargeItemModel.OnServiceChargeListener listener);
}
