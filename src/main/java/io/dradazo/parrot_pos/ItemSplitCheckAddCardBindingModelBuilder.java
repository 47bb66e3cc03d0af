/*
 * Declares the chainable setup for the add-card split-check row, implemented by
 * ItemSplitCheckAddCardBindingModel_. Each method configures one aspect of the row and returns the
 * builder, so calls can be strung together: identity through an id overload, the view through
 * layout, lifecycle and visibility callbacks through the four on* hooks, grid width through
 * spanSizeOverride, and the row's one data input through listener.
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

import io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController;

public interface ItemSplitCheckAddCardBindingModelBuilder {
  ItemSplitCheckAddCardBindingModelBuilder id(long id);

  ItemSplitCheckAddCardBindingModelBuilder id(long id1, long id2);

  ItemSplitCheckAddCardBindingModelBuilder id(@Nullable CharSequence key);

  ItemSplitCheckAddCardBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is a separate parameter and any further keys go in the varargs array; all of
   * them together form the row's single identifier.
   */
  ItemSplitCheckAddCardBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemSplitCheckAddCardBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the resource the model would otherwise return from getDefaultLayout.
   */
  ItemSplitCheckAddCardBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback setters take listeners typed to the concrete model, so each callback receives
   * that model and its DataBindingHolder.
   */
  ItemSplitCheckAddCardBindingModelBuilder onBind(OnModelBoundListener<ItemSplitCheckAddCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemSplitCheckAddCardBindingModelBuilder onUnbind(OnModelUnboundListener<ItemSplitCheckAddCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemSplitCheckAddCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemSplitCheckAddCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemSplitCheckAddCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemSplitCheckAddCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemSplitCheckAddCardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the split-card callback object that the model later writes into the layout's listener
   * variable.
   */
  ItemSplitCheckAddCardBindingModelBuilder listener(SplitCheckEpoxyController.SplitCardListener listener);
}
