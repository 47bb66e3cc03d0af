/*
 * Declares the chained setters for a list row that binds a String item, a Boolean selection flag
 * and a click handler. It also offers ways to build the row's id, choose its layout, attach bind,
 * unbind and visibility listeners and override its span size. Every method returns the builder for
 * chaining, and ItemNumberPaginationBindingModel_ implements each one, returning itself as the
 * concrete type.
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

public interface ItemNumberPaginationBindingModelBuilder {
  /**
   * The ids let Epoxy match this row across model rebuilds when diffing.
   */
  ItemNumberPaginationBindingModelBuilder id(long id);

  ItemNumberPaginationBindingModelBuilder id(long id1, long id2);

  ItemNumberPaginationBindingModelBuilder id(@Nullable CharSequence key);

  ItemNumberPaginationBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Joins one key with any number of further keys into a single id.
   */
  ItemNumberPaginationBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemNumberPaginationBindingModelBuilder id(@Nullable Number... ids);

  ItemNumberPaginationBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemNumberPaginationBindingModelBuilder onBind(OnModelBoundListener<ItemNumberPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemNumberPaginationBindingModelBuilder onUnbind(OnModelUnboundListener<ItemNumberPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemNumberPaginationBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemNumberPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemNumberPaginationBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemNumberPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemNumberPaginationBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A Boolean object rather than a primitive, so null is a separate value from false.
   */
  ItemNumberPaginationBindingModelBuilder isSelected(Boolean isSelected);

  ItemNumberPaginationBindingModelBuilder item(String item);

  /**
   * Takes either a plain View listener or a model-aware one. Both end up stored as a
   * View.OnClickListener in the model.
   */
  ItemNumberPaginationBindingModelBuilder onClick(View.OnClickListener onClick);

  ItemNumberPaginationBindingModelBuilder onClick(OnModelClickListener<ItemNumberPaginationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
}
