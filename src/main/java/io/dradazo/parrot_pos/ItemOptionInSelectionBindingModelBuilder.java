/*
 * Declares chained setters for configuring an option row in a selection: id, layout, bind and
 * visibility listeners, span size, an OptionInSelection item and a click handler. Each method
 * returns the builder, so calls can be chained. The listener types are parameterised on
 * ItemOptionInSelectionBindingModel_ and DataBindingEpoxyModel.DataBindingHolder.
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

public interface ItemOptionInSelectionBindingModelBuilder {
  /**
   * Six id overloads accept a long, two longs, a key, a key with a long, several keys or several
   * numbers.
   */
  ItemOptionInSelectionBindingModelBuilder id(long id);

  ItemOptionInSelectionBindingModelBuilder id(long id1, long id2);

  ItemOptionInSelectionBindingModelBuilder id(@Nullable CharSequence key);

  ItemOptionInSelectionBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOptionInSelectionBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOptionInSelectionBindingModelBuilder id(@Nullable Number... ids);

  ItemOptionInSelectionBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemOptionInSelectionBindingModelBuilder onBind(OnModelBoundListener<ItemOptionInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOptionInSelectionBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOptionInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOptionInSelectionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOptionInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOptionInSelectionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOptionInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemOptionInSelectionBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes the same OptionInSelection type as the group list builder.
   */
  ItemOptionInSelectionBindingModelBuilder item(OptionInSelection item);

  /**
   * Two onClick overloads: one takes a plain View.OnClickListener, the other a listener that also
   * receives the model and its holder.
   */
  ItemOptionInSelectionBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemOptionInSelectionBindingModelBuilder onClick(OnModelClickListener<ItemOptionInSelectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
