/*
 * Declares the chainable setters for a group row shown in a list: identity, layout, lifecycle and
 * visibility callbacks, and span size. It has no data setters, so the row's content comes only
 * from its layout. ItemGroupInListBindingModel_ implements it.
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

public interface ItemGroupInListBindingModelBuilder {
  /**
   * The id overloads build the model's identity from longs, one or more char sequences, or
   * numbers.
   */
  ItemGroupInListBindingModelBuilder id(long id);

  ItemGroupInListBindingModelBuilder id(long id1, long id2);

  ItemGroupInListBindingModelBuilder id(@Nullable CharSequence key);

  ItemGroupInListBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemGroupInListBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemGroupInListBindingModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout resource the implementing model would otherwise use.
   */
  ItemGroupInListBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each callback setter stores one listener, and passing null removes it.
   */
  ItemGroupInListBindingModelBuilder onBind(OnModelBoundListener<ItemGroupInListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemGroupInListBindingModelBuilder onUnbind(OnModelUnboundListener<ItemGroupInListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemGroupInListBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemGroupInListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemGroupInListBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemGroupInListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemGroupInListBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
