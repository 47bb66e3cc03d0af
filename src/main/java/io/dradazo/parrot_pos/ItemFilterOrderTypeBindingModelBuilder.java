/*
 * Lists the chainable calls that configure an order-type filter row: identity through the id
 * overloads, layout and span size, four lifecycle callbacks, and the item and listener data. Each
 * call returns the builder so a row can be set up in one expression, and
 * ItemFilterOrderTypeBindingModel_ implements it by returning itself.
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

import io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController;
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem;

public interface ItemFilterOrderTypeBindingModelBuilder {
  ItemFilterOrderTypeBindingModelBuilder id(long id);

  ItemFilterOrderTypeBindingModelBuilder id(long id1, long id2);

  ItemFilterOrderTypeBindingModelBuilder id(@Nullable CharSequence key);

  ItemFilterOrderTypeBindingModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The first key is fixed by the signature and any further keys are optional varargs, all
   * combined into one id.
   */
  ItemFilterOrderTypeBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemFilterOrderTypeBindingModelBuilder id(@Nullable Number... ids);

  ItemFilterOrderTypeBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed with the concrete model, so a listener receives
   * ItemFilterOrderTypeBindingModel_ without casting.
   */
  ItemFilterOrderTypeBindingModelBuilder onBind(OnModelBoundListener<ItemFilterOrderTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemFilterOrderTypeBindingModelBuilder onUnbind(OnModelUnboundListener<ItemFilterOrderTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemFilterOrderTypeBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemFilterOrderTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemFilterOrderTypeBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemFilterOrderTypeBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemFilterOrderTypeBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Taking FilterOrderTypeName here means only order-type data can reach this row's item variable.
   */
  ItemFilterOrderTypeBindingModelBuilder item(MultiSelectionItem.FilterOrderTypeName item);

  ItemFilterOrderTypeBindingModelBuilder listener(MultiSelectionEpoxyController.MultiSelectionListener listener);
}
