/*
 * Declares the chainable setters for a list row model that shows one DiscountUsage. Each call sets
 * one property and returns the builder, so a row can be configured in a single expression before
 * it is added to an Epoxy controller. The callback types take ListItemDiscountUsageBindingModel_
 * as the model, so callbacks receive the concrete row model along with its data binding holder.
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

import io.dradazo.parrot_pos.domain.DiscountUsage;

public interface ListItemDiscountUsageBindingModelBuilder {
  /**
   * The id overloads differ only in how the identity is formed: from one or two longs, strings, a
   * string with a long, or any numbers. Epoxy matches rows across list builds by the resulting id.
   */
  ListItemDiscountUsageBindingModelBuilder id(long id);

  ListItemDiscountUsageBindingModelBuilder id(long id1, long id2);

  ListItemDiscountUsageBindingModelBuilder id(@Nullable CharSequence key);

  ListItemDiscountUsageBindingModelBuilder id(@Nullable CharSequence key, long id);

  ListItemDiscountUsageBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ListItemDiscountUsageBindingModelBuilder id(@Nullable Number... ids);

  ListItemDiscountUsageBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * onBind, onUnbind and the two visibility setters are optional, and passing null clears the
   * callback. The model invokes each callback only while it is set.
   */
  ListItemDiscountUsageBindingModelBuilder onBind(OnModelBoundListener<ListItemDiscountUsageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ListItemDiscountUsageBindingModelBuilder onUnbind(OnModelUnboundListener<ListItemDiscountUsageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ListItemDiscountUsageBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemDiscountUsageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ListItemDiscountUsageBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemDiscountUsageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ListItemDiscountUsageBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the DiscountUsage that the row layout reads through its data binding variable named
   * item.
   */
  ListItemDiscountUsageBindingModelBuilder item(DiscountUsage item);
}
