/*
 * Declares the chained setters for one option row shown in a group list: id, layout, bind and
 * visibility listeners, span size, an OptionInSelection item and a click handler. Every method
 * returns the builder, so configuration reads as one chain. ItemOptionInGroupListBindingModel_
 * implements it, returning itself from each method.
 */
package io.dradazo.parrot_pos;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection;

public interface ItemOptionInGroupListBindingModelBuilder {
  /**
   * The six id overloads all pass straight through to the base-class id methods in the
   * implementation.
   */
  ItemOptionInGroupListBindingModelBuilder id(long id);

  ItemOptionInGroupListBindingModelBuilder id(long id1, long id2);

  ItemOptionInGroupListBindingModelBuilder id(@Nullable CharSequence key);

  ItemOptionInGroupListBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOptionInGroupListBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOptionInGroupListBindingModelBuilder id(@Nullable Number... ids);

  ItemOptionInGroupListBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemOptionInGroupListBindingModelBuilder onBind(OnModelBoundListener<ItemOptionInGroupListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOptionInGroupListBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOptionInGroupListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOptionInGroupListBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOptionInGroupListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOptionInGroupListBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOptionInGroupListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Span size callback; null is allowed and forwarded to the base class.
   */
  ItemOptionInGroupListBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The option to show; the implementation stores it and binds it to the layout's item variable.
   */
  ItemOptionInGroupListBindingModelBuilder item(OptionInSelection item);

  /**
   * Plain view listener, kept as given; null clears it.
   */
  ItemOptionInGroupListBindingModelBuilder onClick(View.OnClickListener onClick);

  /**
   * Model-aware variant: a non-null listener is wrapped in WrappedEpoxyModelClickListener and null
   * clears the handler, so both overloads share one field.
   */
  ItemOptionInGroupListBindingModelBuilder onClick(OnModelClickListener<ItemOptionInGroupListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
