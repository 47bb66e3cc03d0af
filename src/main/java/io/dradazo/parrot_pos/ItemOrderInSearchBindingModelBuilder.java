/*
 * Declares the chainable setters a controller uses to configure one order row in the search list.
 * They cover the row's identity, an optional layout override, bind, unbind and visibility
 * callbacks, a span size callback, and the two values written into the layout.
 * ItemOrderInSearchBindingModel_ implements every method by returning itself, so calls can be
 * strung together before the model is added. After it is added, further setter calls are rejected.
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

import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.ui.order_search.OrderEpoxyController;

public interface ItemOrderInSearchBindingModelBuilder {
  /**
   * Each id overload reduces its arguments to the single identity the list diff uses to match this
   * row across rebuilds. It should stay the same for the same order, or the row is treated as
   * removed and re-inserted.
   */
  ItemOrderInSearchBindingModelBuilder id(long id);

  ItemOrderInSearchBindingModelBuilder id(long id1, long id2);

  ItemOrderInSearchBindingModelBuilder id(@Nullable CharSequence key);

  ItemOrderInSearchBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOrderInSearchBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOrderInSearchBindingModelBuilder id(@Nullable Number... ids);

  ItemOrderInSearchBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The model type is fixed to ItemOrderInSearchBindingModel_, so callbacks receive this row's
   * model and its DataBindingHolder.
   */
  ItemOrderInSearchBindingModelBuilder onBind(OnModelBoundListener<ItemOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOrderInSearchBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOrderInSearchBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOrderInSearchBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOrderInSearchBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemOrderInSearchBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Order written to the layout's item variable. It is compared by value, so a different order
   * marks the row as changed.
   */
  ItemOrderInSearchBindingModelBuilder item(Order item);

  /**
   * Callback written to the layout's listener variable. Only whether it is set affects equality.
   */
  ItemOrderInSearchBindingModelBuilder listener(OrderEpoxyController.OrderListener listener);
}
