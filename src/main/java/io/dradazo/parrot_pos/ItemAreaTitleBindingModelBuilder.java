/*
 * Declares the chaining setters for configuring one area-title list row. The id overloads give the
 * row its identity, and layout and spanSizeOverride choose its view and grid span. Four optional
 * callbacks observe bind, unbind and visibility events, and showDivider and title carry the values
 * bound into the row. Each call returns the builder so setters chain, and
 * ItemAreaTitleBindingModel_ implements the interface.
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

public interface ItemAreaTitleBindingModelBuilder {
  ItemAreaTitleBindingModelBuilder id(long id);

  ItemAreaTitleBindingModelBuilder id(long id1, long id2);

  ItemAreaTitleBindingModelBuilder id(@Nullable CharSequence key);

  ItemAreaTitleBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemAreaTitleBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemAreaTitleBindingModelBuilder id(@Nullable Number... ids);

  ItemAreaTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemAreaTitleBindingModelBuilder onBind(OnModelBoundListener<ItemAreaTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemAreaTitleBindingModelBuilder onUnbind(OnModelUnboundListener<ItemAreaTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemAreaTitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAreaTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemAreaTitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAreaTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemAreaTitleBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A boxed Boolean, so null is accepted and passed to the binding as is; it is compared by value,
   * so flipping it rebinds the row.
   */
  ItemAreaTitleBindingModelBuilder showDivider(Boolean showDivider);

  /**
   * Compared with String.equals, so a new string with the same text does not rebind the row.
   */
  ItemAreaTitleBindingModelBuilder title(String title);
}
