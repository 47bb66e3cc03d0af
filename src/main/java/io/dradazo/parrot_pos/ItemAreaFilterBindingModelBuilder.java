/*
 * Declares the chaining setters a controller calls to configure one area-filter list row. The id
 * overloads give the row its identity, and layout and spanSizeOverride choose its view and grid
 * span. Four optional callbacks observe bind, unbind and visibility events, while item and
 * listener carry the values bound into the row's layout. Each setter returns the builder so calls
 * chain, and ItemAreaFilterBindingModel_ implements the whole interface.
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

import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem;
import io.dradazo.parrot_pos.ui.area_table.AreaFilterEpoxyController;

public interface ItemAreaFilterBindingModelBuilder {
  ItemAreaFilterBindingModelBuilder id(long id);

  ItemAreaFilterBindingModelBuilder id(long id1, long id2);

  ItemAreaFilterBindingModelBuilder id(@Nullable CharSequence key);

  ItemAreaFilterBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemAreaFilterBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemAreaFilterBindingModelBuilder id(@Nullable Number... ids);

  ItemAreaFilterBindingModelBuilder layout(@LayoutRes int layoutRes);

  ItemAreaFilterBindingModelBuilder onBind(OnModelBoundListener<ItemAreaFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemAreaFilterBindingModelBuilder onUnbind(OnModelUnboundListener<ItemAreaFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemAreaFilterBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemAreaFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemAreaFilterBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemAreaFilterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemAreaFilterBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The model compares the item with equals when rows are diffed, so an item that is not equal to
   * the old one rebinds the row.
   */
  ItemAreaFilterBindingModelBuilder item(MultiSelectionAreaItem item);

  /**
   * Only whether a listener is set counts when rows are compared, so replacing one non-null
   * listener with another does not rebind the row.
   */
  ItemAreaFilterBindingModelBuilder listener(AreaFilterEpoxyController.FilterListener listener);
}
