/*
 * Declares the chainable setters for a fixed service charge row model: identity through six id
 * overloads, layout, span size, the four lifecycle callbacks and the ServiceChargeUsage item. Each
 * method returns the builder so calls can be chained.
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

/**
 * ListItemServiceChargeFixedBindingModel_ implements this interface and narrows each return type
 * to itself.
 */
public interface ListItemServiceChargeFixedBindingModelBuilder {
  ListItemServiceChargeFixedBindingModelBuilder id(long id);

  ListItemServiceChargeFixedBindingModelBuilder id(long id1, long id2);

  ListItemServiceChargeFixedBindingModelBuilder id(@Nullable CharSequence key);

  ListItemServiceChargeFixedBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a first key plus any number of further keys, so at least one key is always passed.
   */
  ListItemServiceChargeFixedBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ListItemServiceChargeFixedBindingModelBuilder id(@Nullable Number... ids);

  ListItemServiceChargeFixedBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callbacks are typed on the concrete model and DataBindingHolder, so they receive that
   * model when invoked.
   */
  ListItemServiceChargeFixedBindingModelBuilder onBind(OnModelBoundListener<ListItemServiceChargeFixedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ListItemServiceChargeFixedBindingModelBuilder onUnbind(OnModelUnboundListener<ListItemServiceChargeFixedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ListItemServiceChargeFixedBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemServiceChargeFixedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ListItemServiceChargeFixedBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemServiceChargeFixedBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ListItemServiceChargeFixedBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The item is the only row data this builder sets. It has no listener setter.
   */
  ListItemServiceChargeFixedBindingModelBuilder item(io.dradazo.local_comm.domain.entities.ServiceChargeUsage item);
}
