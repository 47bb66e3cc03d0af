/*
 * Declares the chainable setters for a card payment row: identity, an optional layout override,
 * bind, unbind and visibility callbacks, a span size callback, and the OrderPaymentWithChange to
 * show. ItemOrderPaymentCardBindingModel_ implements them by returning itself. Unlike the payment
 * builder, it has no click handler; the payment value is its only bound data.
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

import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange;

public interface ItemOrderPaymentCardBindingModelBuilder {
  /**
   * Each id variant reduces to the identity used by the list diff. Keep it stable for the same
   * payment, so the row is updated rather than removed and re-added.
   */
  ItemOrderPaymentCardBindingModelBuilder id(long id);

  ItemOrderPaymentCardBindingModelBuilder id(long id1, long id2);

  ItemOrderPaymentCardBindingModelBuilder id(@Nullable CharSequence key);

  ItemOrderPaymentCardBindingModelBuilder id(@Nullable CharSequence key, long id);

  ItemOrderPaymentCardBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ItemOrderPaymentCardBindingModelBuilder id(@Nullable Number... ids);

  ItemOrderPaymentCardBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Callbacks are typed to the card model, so they receive that model and its DataBindingHolder.
   */
  ItemOrderPaymentCardBindingModelBuilder onBind(OnModelBoundListener<ItemOrderPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemOrderPaymentCardBindingModelBuilder onUnbind(OnModelUnboundListener<ItemOrderPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemOrderPaymentCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemOrderPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemOrderPaymentCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemOrderPaymentCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemOrderPaymentCardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The only value written to the layout and the only field compared by content in equals.
   */
  ItemOrderPaymentCardBindingModelBuilder item(OrderPaymentWithChange item);
}
