/*
 * Declares the chaining setters for configuring one availability list row. The id overloads give
 * the row its identity, and layout and spanSizeOverride choose its view and grid span. Four
 * optional callbacks observe bind, unbind and visibility events. The item, the showFullColumns
 * flag and two click handlers carry what the row binds, and each setter returns the builder so
 * calls chain.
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

import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem;

public interface ItemAvailabilityBindingModelBuilder {
  ItemAvailabilityBindingModelBuilder id(long id);

  ItemAvailabilityBindingModelBuilder id(long id1, long id2);

  ItemAvailabilityBindingModelBuilder id(@Nullable CharSequence key);

  ItemAvailabilityBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemAvailabilityBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemAvailabilityBindingModelBuilder id(@Nullable Number... ids);

  ItemAvailabilityBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemAvailabilityBindingModelBuilder onBind(OnModelBoundListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemAvailabilityBindingModelBuilder onUnbind(OnModelUnboundListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemAvailabilityBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemAvailabilityBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemAvailabilityBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ItemAvailabilityBindingModelBuilder item(AvailabilityItem item);

  /**
   * onItemClick and onRowClick each take two forms: a plain View.OnClickListener, or an
   * OnModelClickListener typed to this row's model class and its DataBindingHolder.
   */
  ItemAvailabilityBindingModelBuilder onItemClick(View.OnClickListener onItemClick);

  /**
   * The model-typed form hands the handler the row's model rather than only the clicked View, so
   * the handler need not capture the model itself.
   */
  ItemAvailabilityBindingModelBuilder onItemClick(OnModelClickListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onItemClick);

  ItemAvailabilityBindingModelBuilder onRowClick(View.OnClickListener onRowClick);

  ItemAvailabilityBindingModelBuilder onRowClick(OnModelClickListener<ItemAvailabilityBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onRowClick);

  /**
   * A boxed Boolean, so it may be null as well as true or false.
   */
  ItemAvailabilityBindingModelBuilder showFullColumns(Boolean showFullColumns);
}
